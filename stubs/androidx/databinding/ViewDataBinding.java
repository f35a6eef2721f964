// Stand-in for the data-binding runtime's ViewDataBinding (AndroidX is not served here): maps a
// layout's tagged views into slots and runs the generated executeBindings on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** Makes the listener that watches one observed field. */
    public interface d_2 {
        h a(ViewDataBinding binding, int localFieldId);
    }

    /** One observed field: c is the object it watches. */
    public static class h {
        public Object c;

        public h(ViewDataBinding binding, int localFieldId) {
        }

        /** Stops watching; true when something was watched. */
        public boolean a() {
            boolean had = c != null;
            c = null;
            return had;
        }
    }

    public static final d_2 n = h::new;

    /** The root view of the bound layout. */
    public final View f_3;
    public final h[] e;
    public boolean pendingRebind;

    public ViewDataBinding(Object component, View root, int localFieldCount) {
        this.f_3 = root;
        this.e = new h[localFieldCount];
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void notifyPropertyChanged(int fieldId) {
    }

    /** Registers target in slot localFieldId, replacing what was there. */
    public boolean n(int localFieldId, Object target, d_2 creator) {
        h listener = e[localFieldId];
        if (listener == null) {
            listener = creator.a(this, localFieldId);
            e[localFieldId] = listener;
        }
        listener.c = target;
        return true;
    }

    public void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    public void executePendingBindings() {
        synchronized (this) {
            pendingRebind = false;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Slot 0 is the root (tag "layout/NAME_0"), slot N the view tagged "binding_N", and a view with
     * an id in viewsWithIds the slot given there. An included layout's views are left to its own
     * binding.
     */
    public static Object[] mapBindings(Object component, View root, int count, Object includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        mapBindings(root, root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View root, View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : "";
        boolean included = view != root && text.startsWith("layout/");
        int slot = -1;
        if (view == root && text.startsWith("layout/")) {
            slot = 0;
        } else if (text.startsWith("binding_")) {
            slot = Integer.parseInt(text.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup && !included) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(root, group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
