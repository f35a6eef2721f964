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
    public interface CreateWeakListener {
        WeakListener create(ViewDataBinding binding, int localFieldId);
    }

    /** One observed field: mTarget is the object it watches. */
    public static class WeakListener {
        public Object mTarget;

        public WeakListener(ViewDataBinding binding, int localFieldId) {
        }

        /** Stops watching; true when something was watched. */
        public boolean unregister() {
            boolean had = mTarget != null;
            mTarget = null;
            return had;
        }
    }

    public static final CreateWeakListener CREATE_PROPERTY_LISTENER = WeakListener::new;

    /** The root view of the bound layout. */
    public final View mRoot;
    public final WeakListener[] mLocalFieldObservers;
    public boolean mPendingRebind;

    public ViewDataBinding(Object component, View root, int localFieldCount) {
        this.mRoot = root;
        this.mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void notifyPropertyChanged(int fieldId) {
    }

    /** Registers target in slot localFieldId, replacing what was there. */
    public boolean updateRegistration(int localFieldId, Object target, CreateWeakListener creator) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            listener = creator.create(this, localFieldId);
            mLocalFieldObservers[localFieldId] = listener;
        }
        listener.mTarget = target;
        return true;
    }

    public void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    public void executePendingBindings() {
        synchronized (this) {
            mPendingRebind = false;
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
