/*
 * Holds the text panel's fourteen views, each passed once to the constructor and never reassigned,
 * and the handler field the subclass fills through setHandler.
 */
package app.editor.ids.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.text.TextStickerLayout;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Base binding for the text panel: the image under its text stickers, the font, colour and
 * opacity panels, and the four tab icons.
 */
public abstract class TextLayoutBindingBase extends ViewDataBinding {
  /**
   * Slots 17 and 18 in the subclass; the binding itself writes no values to them.
   */
  public final SeekBar alphaSeekBar;
  public final TextView alphaValueText;
  public final ConstraintLayout captureLayout;
  /**
   * colorIcon, editIcon, fontIcon and opacityIcon are the tab icons that the subclass's
   * executeBindings gives click listeners.
   */
  public final ImageView colorIcon;
  public final LinearLayout colorPanel;
  public final RecyclerView colorRecycler;
  public final ImageView editIcon;
  public final ImageView fontIcon;
  public final LinearLayout fontPanel;
  public final RecyclerView fontRecycler;
  public final ImageView ivImage;
  public final ImageView opacityIcon;
  public final LinearLayout opacityPanel;
  public final StickerView stickerView;
  /**
   * Changed only through setHandler, which also marks the binding dirty.
   */
  public TextStickerLayout.TextToolbarHelper handler;

  /**
   * Parameters follow the fields' alphabetical order, not slot order; the subclass must pass views
   * in exactly this order, since two ImageViews swapped would still compile and wire the wrong
   * icon.
   */
  public TextLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar alphaSeekBar, TextView alphaValueText, ConstraintLayout captureLayout,
      ImageView colorIcon, LinearLayout colorPanel, RecyclerView colorRecycler, ImageView editIcon,
      ImageView fontIcon, LinearLayout fontPanel, RecyclerView fontRecycler, ImageView ivImage,
      ImageView opacityIcon, LinearLayout opacityPanel, StickerView stickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaSeekBar = alphaSeekBar;
    this.alphaValueText = alphaValueText;
    this.captureLayout = captureLayout;
    this.colorIcon = colorIcon;
    this.colorPanel = colorPanel;
    this.colorRecycler = colorRecycler;
    this.editIcon = editIcon;
    this.fontIcon = fontIcon;
    this.fontPanel = fontPanel;
    this.fontRecycler = fontRecycler;
    this.ivImage = ivImage;
    this.opacityIcon = opacityIcon;
    this.opacityPanel = opacityPanel;
    this.stickerView = stickerView;
  }

  /**
   * Must store the handler where executeBindings reads it and mark the binding dirty, or the tab
   * listeners are never updated.
   */
  public abstract void setHandler(TextStickerLayout.TextToolbarHelper Handler);
}
