// Stand-in for the data-binding runtime's DataBinderMapper (AndroidX is not served here): turns an
// inflated layout into its generated binding.
package b.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class c_2 {

    /** The other mappers this one depends on. */
    public List<c_2> a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding b(e_2 component, View view, int layoutId);

    public abstract ViewDataBinding c(e_2 component, View[] views, int layoutId);
}
