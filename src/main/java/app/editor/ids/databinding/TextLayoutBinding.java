/*
 * Maps the text panel layout into nineteen slots and wires its four tab icons and four tab labels
 * to a handler. setHandler stores the handler, sets bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the dirty bits and, when either is set, points one cached listener per tab
 * at the handler and attaches it to both the icon and its label. Each listener forwards a click to
 * one handler method, and a null handler detaches all eight listeners.
 */
package app.editor.ids.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.text.TextStickerLayout;

import com.xiaopo.flying.sticker.StickerView;
import com.zalmera.squarephoto.R;

/**
 * Binding for the text panel. Bit 0x1 means the handler changed, and 0x2 is the initial full
 * bind.
 */
public class TextLayoutBinding extends TextLayoutBindingBase {

  /**
   * Slots 9 to 18 come from these ids. Slots 1 to 8 are the tagged tab icons and their labels,
   * and slot 0 is the root.
   */
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(R.id.captureLayout, 9);
    VIEW_INDEXES.put(R.id.ivImage, 10);
    VIEW_INDEXES.put(R.id.stickerView, 11);
    VIEW_INDEXES.put(R.id.fontPanel, 12);
    VIEW_INDEXES.put(R.id.fontRecycler, 13);
    VIEW_INDEXES.put(R.id.colorPanel, 14);
    VIEW_INDEXES.put(R.id.colorRecycler, 15);
    VIEW_INDEXES.put(R.id.opacityPanel, 16);
    VIEW_INDEXES.put(R.id.alphaSeekBar, 17);
    VIEW_INDEXES.put(R.id.alphaValueText, 18);
  }

  public final LinearLayout mboundView0;
  /**
   * The tab labels; each one gets the same listener as its icon.
   */
  public final TextView mboundView5;
  public final TextView mboundView6;
  public final TextView mboundView7;
  public final TextView mboundView8;

  public long mDirtyFlags = -1L;


  public TextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nineteen slots: root 0, tagged views 1 to 8, and the ten ids in VIEW_INDEXES.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, VIEW_INDEXES));
  }

  // the views are mapped once and handed to the base constructor
  private TextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base's parameter order, not slot order: 1 is the font icon, 2
    // colour, 3 opacity and 4 edit, matching labels 5 to 8 below.
    super(bindingComponent, root, 0,
      (SeekBar) bindings[17], (TextView) bindings[18], (ConstraintLayout) bindings[9],
      (ImageView) bindings[2], (LinearLayout) bindings[14], (RecyclerView) bindings[15],
      (ImageView) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[12],
      (RecyclerView) bindings[13], (ImageView) bindings[10], (ImageView) bindings[3],
      (LinearLayout) bindings[16], (StickerView) bindings[11]);
    // Clears the tags on the views that were found by tag, now that fields hold them.
    this.fontIcon.setTag(null);
    this.colorIcon.setTag(null);
    this.opacityIcon.setTag(null);
    this.editIcon.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    // Tagging the root lets the data binding library find this binding from its view.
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
  public void setHandler(TextStickerLayout.TextToolbarHelper Handler) {
    this.handler = Handler;
    synchronized (this) {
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
    long dirtyFlags = 0;
    // Taking and zeroing the bits under the lock means a setHandler that runs during this pass
    // sets fresh bits, which survive for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the handler once so the whole pass uses one value.
    TextStickerLayout.TextToolbarHelper host = handler;
    // 0x3 covers the handler bit and the initial bit.
    long handlerFlags = dirtyFlags & 0x3L;
    FontTabClickListener font;
    ColorTabClickListener color;
    OpacityTabClickListener opacity;
    EditTabClickListener edit;

    // Listeners are made lazily and reused, with only their host repointed. Example: a second
    // setHandler with a new helper sets bit 0x1, and the same four objects now forward to the new
    // helper.
    if (handlerFlags != 0 && host != null) {
      font = fontTabListener;
      if (font == null) {
        font = new FontTabClickListener();
        fontTabListener = font;
      }
      font.host = host;
      color = colorTabListener;
      if (color == null) {
        color = new ColorTabClickListener();
        colorTabListener = color;
      }
      color.host = host;
      opacity = opacityTabListener;
      if (opacity == null) {
        opacity = new OpacityTabClickListener();
        opacityTabListener = opacity;
      }
      opacity.host = host;
      edit = editTabListener;
      if (edit == null) {
        edit = new EditTabClickListener();
        editTabListener = edit;
      }
      edit.host = host;
    } else {
      // With no handler, all four stay null, so the assignments below remove any earlier click
      // listeners.
      font = null;
      color = null;
      opacity = null;
      edit = null;
    }

    // A pass with neither bit set leaves all eight listeners as they are.
    if (handlerFlags != 0) {
      this.fontIcon.setOnClickListener(font);
      this.colorIcon.setOnClickListener(color);
      this.opacityIcon.setOnClickListener(opacity);
      this.editIcon.setOnClickListener(edit);
      // Each label gets the same listener object as its icon, so both react alike.
      this.mboundView5.setOnClickListener(font);
      this.mboundView6.setOnClickListener(color);
      this.mboundView7.setOnClickListener(opacity);
      this.mboundView8.setOnClickListener(edit);
    }
  }
  /**
   * Calls onTextSelectionChanged on host; it is attached only after host was set to a non-null
   * helper.
   */
  public static class FontTabClickListener implements android.view.View.OnClickListener{
    public TextStickerLayout.TextToolbarHelper host;
    @Override
    public void onClick(android.view.View arg0) {
      host.onTextSelectionChanged();
    }
  }
  /**
   * Attached to the colour icon and its label, slot 6.
   */
  public static class ColorTabClickListener implements android.view.View.OnClickListener{
    public TextStickerLayout.TextToolbarHelper host;
    @Override
    public void onClick(android.view.View arg0) {
      host.onColorSelectionChanged();
    }
  }
  /**
   * Attached to the opacity icon and its label, slot 7.
   */
  public static class OpacityTabClickListener implements android.view.View.OnClickListener{
    public TextStickerLayout.TextToolbarHelper host;
    @Override
    public void onClick(android.view.View arg0) {
      host.onOpacitySelectionChanged();
    }
  }
  /**
   * Attached to the edit icon and its label, slot 8.
   */
  public static class EditTabClickListener implements android.view.View.OnClickListener{
    public TextStickerLayout.TextToolbarHelper host;
    @Override
    public void onClick(android.view.View arg0) {
      host.onEditSelectionChanged();
    }
  }
  // Listener Stub Implementations

  public FontTabClickListener fontTabListener;
  /**
   * Cached with fontTabListener above: null until the first pass with a non-null handler, then
   * kept for later passes.
   */
  public ColorTabClickListener colorTabListener;
  public OpacityTabClickListener opacityTabListener;
  public EditTabClickListener editTabListener;

}
