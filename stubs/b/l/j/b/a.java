// Stand-in for the data-binding library's own mapper (AndroidX is not served here): it maps no
// layout.
package b.l.j.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.l.c_2;
import b.l.e_2;

public class a extends c_2 {

    @Override
    public ViewDataBinding b(e_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(e_2 component, View[] views, int layoutId) {
        return null;
    }
}
