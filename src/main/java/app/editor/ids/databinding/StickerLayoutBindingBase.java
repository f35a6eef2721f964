/*
 * Holds the sticker panel's capture layout, image, sticker view and recycler, fixed at
 * construction, plus a mutable handler that subclasses set through setHandler.
 */
package app.editor.ids.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.StickerLayout;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Base binding for the sticker panel: the image under its stickers, and the thumbnail list.
 */
public abstract class StickerLayoutBindingBase extends ViewDataBinding {
  public final ConstraintLayout captureLayout;
  public final ImageView ivImage;
  public final RecyclerView stickerRecycler;
  public final StickerView stickerView;
  /**
   * Null until setHandler is called; the subclass's executeBindings does not read it.
   */
  public StickerLayout.ContextHolder mHandler;

  public StickerLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout captureLayout, ImageView ivImage, RecyclerView stickerRecycler,
      StickerView stickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureLayout = captureLayout;
    this.ivImage = ivImage;
    this.stickerRecycler = stickerRecycler;
    this.stickerView = stickerView;
  }

  /**
   * Implementations store the handler and schedule a rebind.
   */
  public abstract void setHandler(StickerLayout.ContextHolder Handler);
}
