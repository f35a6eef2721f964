/*
 * Maps this module's layout resource ids to binding classes for the data binding runtime.
 * getDataBinder translates a layout id through layoutIds into a local number, checks the root
 * view's tag against the expected "layout/<name>_0" value and constructs the matching binding; ids
 * it does not know yield null. collectDependencies adds the library base-adapters mapper and
 * EditorDataBinderMapper, so the runtime consults those for their own layouts as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.photo.editor.EditorDataBinderMapper;
import app.photo.main.binding.ActivityHomeBinding;
import app.ui.binding.ActivitySaveBinding;
import app.ui.binding.SquareActivityBinding;
import app.ui.binding.BackgroundItemBinding;
import app.ui.binding.BorderItemBinding;
import app.photo.main.binding.CropItemBinding;
import app.photo.main.binding.LayoutHelpBinding;

import com.zalmera.squarephoto.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids, values the local numbers 1 to 7 used by the switch in getDataBinder;
     * the capacity 7 matches the entry count.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        layoutIds.put(R.layout.activity_home, 1);
        layoutIds.put(R.layout.activity_save, 2);
        layoutIds.put(R.layout.activity_square, 3);
        layoutIds.put(R.layout.adapter_background_color, 4);
        layoutIds.put(R.layout.adapter_border_color, 5);
        layoutIds.put(R.layout.adapter_crop, 6);
        layoutIds.put(R.layout.layout_help, 7);
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new EditorDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, which is why the test is > 0: an unknown
        // layout id skips the switch and reaches the final null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A layout known here but a view with no tag throws at once; a tag with the wrong
            // value is reported per layout below, including the value received.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // For example, activity_home maps to 1, and only a root tagged
                    // "layout/activity_home_0" yields an ActivityHomeBinding; any other tag throws
                    // IllegalArgumentException.
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_save_0".equals(tag)) {
                        return new ActivitySaveBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_save is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_square_0".equals(tag)) {
                        return new SquareActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_square is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/adapter_background_color_0".equals(tag)) {
                        return new BackgroundItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_background_color is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/adapter_border_color_0".equals(tag)) {
                        return new BorderItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_border_color is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/adapter_crop_0".equals(tag)) {
                        return new CropItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_crop is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/layout_help_0".equals(tag)) {
                        return new LayoutHelpBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_help is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layouts not in layoutIds; returning null lets another registered mapper
        // handle the id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before indexing, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
