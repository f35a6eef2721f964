/*
 * Maps the sticker panel layout into fields: the root linear layout in slot 0 and four views by id
 * in slots 1 to 4. Setting a handler stores it, marks bit 0x1, notifies property 1 and asks for a
 * rebind. executeBindings clears all bits without touching any view, so the handler matters only
 * to code that reads mHandler.
 */
package app.editor.ids.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.StickerLayout;

import com.xiaopo.flying.sticker.StickerView;
import com.zalmera.squarephoto.R;

/**
 * Binding for the sticker panel. Bit 0x1 means the handler changed, and 0x2 is the initial bind;
 * nothing in the layout reads the handler.
 */
public class StickerLayoutBinding extends StickerLayoutBindingBase {

  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(R.id.captureLayout, 1);
    VIEW_INDEXES.put(R.id.ivImage, 2);
    VIEW_INDEXES.put(R.id.stickerView, 3);
    VIEW_INDEXES.put(R.id.stickerRecycler, 4);
  }

  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;


  public StickerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
  }

  // the views are mapped once and handed to the base constructor
  private StickerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the base's parameter order: the recycler is slot 4 but passed third,
    // and the sticker view is slot 3 but passed last.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2],
      (RecyclerView) bindings[4], (StickerView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
  public void setHandler(StickerLayout.ContextHolder Handler) {
    this.mHandler = Handler;
    synchronized (this) {
      // Or-ing keeps the initial bit 0x2 if no bind has run yet.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
