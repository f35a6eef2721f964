package app.editor.ids.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one sticker thumbnail in the sticker list.
 */
public abstract class StickerItemBindingBase extends ViewDataBinding {
  public final ImageView stickerImage;

  public StickerItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stickerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerImage = stickerImage;
  }

}
