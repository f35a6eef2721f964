// Stand-in for the data-binding runtime's DataBindingUtil (AndroidX is not served here): inflates a
// layout and asks the app's mapper, and every mapper it lists, for its binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.DataBinderMapperImpl;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class DataBindingUtil {

    public static final DataBinderMapper mapper = new DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attach) {
        View view = inflater.inflate(layoutId, parent, attach);
        // Unlike DataBindingUtil, this does not check for a null parent, so attaching with no
        // parent ends in a NullPointerException.
        if (attach) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        List<DataBinderMapper> seen = new ArrayList<>();
        Deque<DataBinderMapper> queue = new ArrayDeque<>();
        queue.add(mapper);
        while (!queue.isEmpty()) {
            DataBinderMapper next = queue.poll();
            if (seen.contains(next)) {
                continue;
            }
            seen.add(next);
            // This always passes a null component, whereas DataBindingUtil passes its default
            // component.
            ViewDataBinding binding = next.getDataBinder(null, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
            queue.addAll(next.collectDependencies());
        }
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
