package app.photo.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ItemBindingBase;

import com.zalmera.squarephoto.R;

/**
 * Binding for a ratio list item. It has no variables, so its only dirty bit is the initial bind.
 */
public class CropItemBinding extends ItemBindingBase {

  /**
   * Slot 1 comes from this id, and slot 0 is the root.
   */
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(R.id.ivIcon, 1);
  }

  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;


  public CropItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_INDEXES));
  }

  // the views are mapped once and handed to the base constructor
  private CropItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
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
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so the pass only clears the pending flag.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
