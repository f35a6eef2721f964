/*
 * Binds the square editing screen to a SquareActivity.SquareActivityHelper. setHost stores the
 * helper, sets dirty bit 0x1 and requests a rebind; executeBindings then attaches five cached
 * click listeners to the tool icons and labels. The crop, border and background listeners call
 * resetTools, tint one footer icon with the accent color and show that tool's panel. The edit
 * listener snapshots the photo area into AppShared and starts EditorPage, and the back listener
 * forwards to the activity. No observable fields are registered, so after the first pass only
 * setHost triggers rebinding.
 */
package app.ui.binding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.shared.AppShared;
import com.google.android.gms.ads.AdView;
import com.zalmera.editor.EditorPage;
import com.zalmera.squarephoto.view.SaveActivity;
import com.zalmera.squarephoto.view.SquareActivity;

public class SquareActivityBinding extends SquareActivityBindingBase {

  /**
   * Slots 9 to 30 are views found by id, and slots 0 to 8 are the root and the bound views located
   * through their layout tags; mapBindings fills a 31-slot array.
   */
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.header, 9);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.tvTitle, 10);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.parentCL, 11);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.ivMainUser, 12);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.ivBlurUser, 13);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.clBorderParent, 14);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.ivOriginalUser, 15);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.clBlurSeek, 16);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.tvBlur, 17);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.seekBarBlur, 18);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.textBlurPercentage, 19);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.subParent, 20);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.rvCrop, 21);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.iconChangeBgImage, 22);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.rvBackground, 23);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.subBorder, 24);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.tvBorder, 25);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.seekBarBorder, 26);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.textBorderPercent, 27);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.rvBorder, 28);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.footer, 29);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.adView, 30);
  }

  public final ConstraintLayout mboundView0;
  public final TextView mboundView6;
  public final TextView mboundView7;
  public final TextView mboundView8;

  /**
   * Bits: 0x1 means the host changed and 0x2 marks the initial pass. The constructor replaces the
   * -1 initializer with 0x2, and the 0x3 mask in executeBindings covers both bits.
   */
  public long mDirtyFlags = -1L;


  public SquareActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, VIEW_INDEXES));
  }

  // the views are mapped once and handed to the base constructor
  private SquareActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 27, mapped from the textBorderPercent id, is passed as textProgress, and slot 2 is a
    // Button stored as ivOnSuccess.
    super(bindingComponent, root, 0,
      (AdView) bindings[30], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[14],
      (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[9], (ImageView) bindings[4],
      (ImageView) bindings[5], (ImageView) bindings[22], (ImageView) bindings[3], (ImageView) bindings[1],
      (ImageView) bindings[13], (ImageView) bindings[12], (Button) bindings[2], (ImageView) bindings[15],
      (ConstraintLayout) bindings[11], (RecyclerView) bindings[23], (RecyclerView) bindings[28],
      (RecyclerView) bindings[21], (SeekBar) bindings[18], (SeekBar) bindings[26],
      (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[20], (TextView) bindings[19],
      (TextView) bindings[27], (TextView) bindings[17], (TextView) bindings[25], (TextView) bindings[10]);
    // Tags are cleared after mapping because mapBindings found these views through them.
    this.iconBorder.setTag(null);
    this.iconCrop.setTag(null);
    this.ivBackground.setTag(null);
    this.ivBlur.setTag(null);
    this.ivOnSuccess.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Views 6 to 8 are labels with no field in the base class, so they are kept here to receive
    // click listeners.
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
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
  public void setHost(SquareActivity.SquareActivityHelper Host) {
    // Only the host bit is set; notifyPropertyChanged(1) reports property id 1 to observers of
    // this binding.
    this.mHost = Host;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable change can arrive.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing happen under one lock, so a setHost call during this pass sets a fresh
    // bit and causes another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SquareActivity.SquareActivityHelper host = mHost;
    // Example: the initial pass has flags 0x2, giving hostFlags 0x2; after setHost the flags are
    // 0x1, giving 0x1. Either way the listener block below runs.
    long hostFlags = dirtyFlags & 0x3L;
    BackgroundToolClickListener background = null;
    BackPressListener back;
    EditPhotoClickListener edit;
    CropToolClickListener crop;
    BorderToolClickListener border;

    // Each listener is created the first time a host is bound and is reused afterward with its
    // host replaced. With a null host every listener passed below is null, so the views lose their
    // click handlers.
    if (hostFlags != 0 && host != null) {
      border = borderToolListener;
      if (border == null) {
        border = new BorderToolClickListener();
        borderToolListener = border;
      }
      border.host = host;
      background = backgroundToolListener;
      if (background == null) {
        background = new BackgroundToolClickListener();
        backgroundToolListener = background;
      }
      background.host = host;
      back = backPressListener;
      if (back == null) {
        back = new BackPressListener();
        backPressListener = back;
      }
      back.host = host;
      edit = editPhotoListener;
      if (edit == null) {
        edit = new EditPhotoClickListener();
        editPhotoListener = edit;
      }
      edit.host = host;
      crop = cropToolListener;
      if (crop == null) {
        crop = new CropToolClickListener();
        cropToolListener = crop;
      }
      crop.host = host;
    } else {
      border = null;
      back = null;
      edit = null;
      crop = null;
    }

    if (hostFlags != 0) {
      // The pairing is: background listener on iconBorder and view 7, border on iconCrop and view
      // 8, crop on ivBackground and view 6, back on ivBlur, and edit on ivOnSuccess.
      this.iconBorder.setOnClickListener(background);
      this.iconCrop.setOnClickListener(border);
      this.ivBackground.setOnClickListener(crop);
      this.ivBlur.setOnClickListener(back);
      this.ivOnSuccess.setOnClickListener(edit);
      this.mboundView6.setOnClickListener(crop);
      this.mboundView7.setOnClickListener(background);
      this.mboundView8.setOnClickListener(border);
    }
  }
  public static class BackPressListener implements android.view.View.OnClickListener{
    public SquareActivity.SquareActivityHelper host;
    @Override
    public void onClick(android.view.View arg0) {
      host.activity.onBackPressed();
    }
  }
  public static class BorderToolClickListener implements android.view.View.OnClickListener{
    public SquareActivity.SquareActivityHelper host;
    @Override
    public void onClick(android.view.View arg0) {
      SquareActivity.SquareActivityHelper helper = host;
      // resetTools runs before this tool's tint and visibility change, so whatever it resets
      // cannot undo them.
      helper.resetTools();
      SquareActivity activity = helper.activity;
      // This listener tints iconCrop, the view it is attached to, and shows subBorder; each tool
      // listener tints the icon it is attached to in executeBindings.
      activity.binding.iconCrop.setColorFilter(activity.getResources().getColor(com.zalmera.squarephoto.R.color.colorAccent),
        PorterDuff.Mode.SRC_IN);
      helper.activity.binding.subBorder.setVisibility(View.VISIBLE);
    }
  }
  public static class BackgroundToolClickListener implements android.view.View.OnClickListener{
    public SquareActivity.SquareActivityHelper host;
    @Override
    public void onClick(android.view.View arg0) {
      SquareActivity.SquareActivityHelper helper = host;
      helper.resetTools();
      SquareActivity activity = helper.activity;
      activity.binding.iconBorder.setColorFilter(activity.getResources().getColor(com.zalmera.squarephoto.R.color.colorAccent),
        PorterDuff.Mode.SRC_IN);
      // This tool shows both the background list and the change-image icon.
      helper.activity.binding.rvBackground.setVisibility(View.VISIBLE);
      helper.activity.binding.iconChangeBgImage.setVisibility(View.VISIBLE);
    }
  }
  public static class CropToolClickListener implements android.view.View.OnClickListener{
    public SquareActivity.SquareActivityHelper host;
    @Override
    public void onClick(android.view.View arg0) {
      SquareActivity.SquareActivityHelper helper = host;
      helper.resetTools();
      SquareActivity activity = helper.activity;
      activity.binding.ivBackground.setColorFilter(activity.getResources().getColor(com.zalmera.squarephoto.R.color.colorAccent),
        PorterDuff.Mode.SRC_IN);
      helper.activity.binding.rvCrop.setVisibility(View.VISIBLE);
    }
  }
  public static class EditPhotoClickListener implements android.view.View.OnClickListener{
    public SquareActivity.SquareActivityHelper host;
    @Override
    public void onClick(android.view.View arg0) {
      SquareActivity.SquareActivityHelper helper = host;
      View content = helper.activity.binding.parentCL;
      // The drawing cache is enabled only long enough to render parentCL. The copy into a mutable
      // ARGB_8888 bitmap is taken before the cache is disabled, because disabling it lets the view
      // release the cached bitmap.
      content.setDrawingCacheEnabled(true);
      content.buildDrawingCache();
      Bitmap bitmap = content.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
      content.setDrawingCacheEnabled(false);
      // The editor's input bitmap and return class are passed through AppShared, so both are set
      // before the activity starts; the result comes back under request code 499.
      AppShared.editorBitmap = bitmap;
      AppShared.editorClass = SaveActivity.class;
      helper.activity.startActivityForResult(new Intent(helper.context, EditorPage.class), 499);
    }
  }
  // Listener Stub Implementations

  public BorderToolClickListener borderToolListener;
  /**
   * Each listener field starts null and is filled by executeBindings the first time a non-null
   * host is bound; later passes reuse the instance and only replace its host.
   */
  public CropToolClickListener cropToolListener;
  public BackgroundToolClickListener backgroundToolListener;
  public EditPhotoClickListener editPhotoListener;
  public BackPressListener backPressListener;

}
