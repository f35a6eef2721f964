package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.square.handler.ImageModel;
import com.zalmera.squarephoto.view.SaveActivity;

/**
 * Base binding for the save screen. It holds every view reference, the handler that click
 * listeners call into and the model whose bitmap the preview shows.
 */
public abstract class ActivitySaveBindingBase extends ViewDataBinding {
  public final ConstraintLayout clHeader;
  public final ConstraintLayout clSaveShare;
  public final ConstraintLayout constraintLayout;
  public final ConstraintLayout footerLayout;
  public final ImageView ivSave;
  public final ImageView ivShare;
  public final ImageView ivPreview;
  public final ImageView ivBack;
  public final ImageView ivBlendPhoto;
  public final ImageView ivHome;
  public final ImageView ivEmojiBackground;
  public final ImageView ivExport;
  public final ImageView ivDripArt;
  public final ImageView ivStickerMaker;
  public final TextView tvBlendPhoto;
  public final TextView tvEmojiBackground;
  public final TextView tvTitle;
  public final TextView tvDripArt;
  public final TextView tvStickerMaker;
  /**
   * Changed only through setHandler, which also marks the binding dirty.
   */
  public SaveActivity.ContextRef mHandler;
  /**
   * Changed only through setModel, which also marks the binding dirty.
   */
  public ImageModel mModel;

  /**
   * The parameter order is the order in which the subclass passes its bindings slots. Reordering
   * here needs the same reordering there.
   */
  public ActivitySaveBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clSaveShare, ConstraintLayout constraintLayout,
      ConstraintLayout footerLayout, ImageView ivSave, ImageView ivShare, ImageView ivPreview,
      ImageView ivBack, ImageView ivBlendPhoto, ImageView ivHome, ImageView ivEmojiBackground,
      ImageView ivExport, ImageView ivDripArt, ImageView ivStickerMaker, TextView tvBlendPhoto,
      TextView tvEmojiBackground, TextView tvTitle, TextView tvDripArt, TextView tvStickerMaker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clSaveShare = clSaveShare;
    this.constraintLayout = constraintLayout;
    this.footerLayout = footerLayout;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.ivPreview = ivPreview;
    this.ivBack = ivBack;
    this.ivBlendPhoto = ivBlendPhoto;
    this.ivHome = ivHome;
    this.ivEmojiBackground = ivEmojiBackground;
    this.ivExport = ivExport;
    this.ivDripArt = ivDripArt;
    this.ivStickerMaker = ivStickerMaker;
    this.tvBlendPhoto = tvBlendPhoto;
    this.tvEmojiBackground = tvEmojiBackground;
    this.tvTitle = tvTitle;
    this.tvDripArt = tvDripArt;
    this.tvStickerMaker = tvStickerMaker;
  }

  /**
   * Implementations must store the handler and request a rebind so listeners pick up the new host.
   */
  public abstract void setHandler(SaveActivity.ContextRef Handler);

  /**
   * Implementations must store the model, watch it, and request a rebind so the preview updates.
   */
  public abstract void setModel(ImageModel Model);
}
