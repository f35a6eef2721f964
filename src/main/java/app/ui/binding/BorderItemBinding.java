/*
 * Binds a border list item that has no variables. The constructor maps the root and three
 * id-addressed image views and requests one rebind, and executeBindings only clears the pending
 * bit because no view has a binding expression.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmera.squarephoto.R;

public class BorderItemBinding extends BorderItemBindingBase {

  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    // Ids map to slots 1 to 3; slot 0 of the four-slot array is the root layout.
    VIEW_INDEXES.put(R.id.itemSelection, 1);
    VIEW_INDEXES.put(R.id.itemBorderColor, 2);
    VIEW_INDEXES.put(R.id.itemNoSelection, 3);
  }

  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;


  public BorderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_INDEXES));
  }

  // the views are mapped once and handed to the base constructor
  private BorderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: slot 2 is itemBorderColor, 3 is
    // itemNoSelection and 1 is itemSelection, matching the id map above.
    super(bindingComponent, root, 0,
            (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // 0x1 marks the initial pass. It is the only bit ever set, and executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is never a change to
    // report.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
