/*
 * Binds the save screen layout to a SaveActivity.ContextRef handler and an ImageModel. The handler
 * supplies the activity that nine click listeners act on, and the model supplies the bitmap shown
 * in ivPreview. setHandler and setModel store the new value, set a dirty bit (0x2 for the handler,
 * 0x1 for the model) and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose bits are set. The model is also observed
 * through local field slot 0, so a whole-object change on it sets the model bit again.
 */
package app.ui.binding;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.editor.shared.AppShared;
import app.ui.helper.HomeConfirmListener;
import app.core.square.handler.ImageModel;
import com.zalmera.squarephoto.view.SaveActivity;

public class ActivitySaveBinding extends ActivitySaveBindingBase {

  /**
   * Maps the ids of views with no binding expression to slots 15 to 19 of the array built by
   * mapBindings; slots 0 to 14 hold the root and the bound views, which are found through their
   * layout tags.
   */
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.cl_header, 15);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.tvTitle, 16);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.constraintLayout, 17);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.clSaveShare, 18);
    VIEW_INDEXES.put(com.zalmera.squarephoto.R.id.footerLayout, 19);
  }

  public final ConstraintLayout mboundView0;

  /**
   * Bit set of pending work: 0x1 means the model changed, 0x2 the handler changed, and 0x4 marks
   * the initial full pass. The -1 initializer is replaced by 0x4 in the constructor body, which
   * runs after it.
   */
  public long mDirtyFlags = -1L;


  public ActivitySaveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree from root into a 20-slot array, which the private
    // constructor then unpacks into typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, VIEW_INDEXES));
  }

  // the views are mapped once and handed to the base constructor
  private ActivitySaveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable local fields; the model uses that single slot.
    super(bindingComponent, root, 1,
      (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[17],
      (ConstraintLayout) bindings[19], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[4],
      (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[9],
      (ImageView) bindings[3], (ImageView) bindings[13], (ImageView) bindings[11], (TextView) bindings[8],
      (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[12]);
    // mapBindings found these views through their layout tags, so each tag is cleared once the
    // view is held in a field.
    this.ivSave.setTag(null);
    this.ivShare.setTag(null);
    this.ivPreview.setTag(null);
    this.ivBack.setTag(null);
    this.ivBlendPhoto.setTag(null);
    this.ivHome.setTag(null);
    this.ivEmojiBackground.setTag(null);
    this.ivExport.setTag(null);
    this.ivDripArt.setTag(null);
    this.ivStickerMaker.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBlendPhoto.setTag(null);
    this.tvEmojiBackground.setTag(null);
    this.tvDripArt.setTag(null);
    this.tvStickerMaker.setTag(null);
    // Stores this binding on the root view under the library's dataBinding id, so it can be looked
    // up from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // 0x4 falls under both the handler mask 0x6 and the model mask 0x5, so the first
      // executeBindings sets every listener and the preview even if no variable was set; with both
      // variables still null, that pass clears them.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means executeBindings still has work; the flags are read under the same lock
      // that executeBindings uses to clear them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setHandler(SaveActivity.ContextRef Handler) {
    // Only the handler bit is set, so the next pass rewires the listeners and leaves the preview
    // image alone; notifyPropertyChanged(2) reports property id 2 to observers of this binding.
    this.mHandler = Handler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setModel(ImageModel Model) {
    // Slot 0 of the local field observers tracks the model. When a different object is passed, the
    // old registration is dropped and the new object is registered, so its change notifications
    // reach onFieldChange; passing the same object keeps the existing registration.
    ViewDataBinding.WeakListener current = mLocalFieldObservers[0];
    if (current != null) {
      if (current.mTarget != Model) {
        current.unregister();
        updateRegistration(0, Model, CREATE_PROPERTY_LISTENER);
      }
    } else {
      updateRegistration(0, Model, CREATE_PROPERTY_LISTENER);
    }
    this.mModel = Model;
    synchronized (this) {
      // The model bit makes the next pass rebuild only the preview drawable.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the model registered in setModel, and changes from any other slot return
    // false. A true result makes the library schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((ImageModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(ImageModel Model, int fieldId) {
    // Only field id 0 marks the model dirty, so the whole preview is rebuilt; any other property
    // id returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing happen in one locked step, so a setter that runs during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SaveActivity.ContextRef handler = mHandler;
    ImageModel model = mModel;
    // Example: after setHandler alone the flags are 0x2, giving handlerFlags 0x2 and modelFlags 0;
    // after setModel alone they are 0x1, giving handlerFlags 0 and modelFlags 0x1.
    long handlerFlags = dirtyFlags & 0x6L;
    ShareClickListener share;
    ExportClickListener export;
    StickerMakerClickListener sticker;
    BlendPhotoClickListener blend;
    BackClickListener back;
    EmojiBackgroundClickListener emoji;
    HomeDialogClickListener home;
    DripArtClickListener drip;
    SaveClickListener save;

    // Each listener is created on first use and kept in its field, then pointed at the current
    // handler, so the views keep the same listener objects across passes.
    if (handlerFlags != 0 && handler != null) {
      share = shareClickListener;
      if (share == null) {
        share = new ShareClickListener();
        shareClickListener = share;
      }
      share.host = handler;
      export = exportClickListener;
      if (export == null) {
        export = new ExportClickListener();
        exportClickListener = export;
      }
      export.host = handler;
      sticker = stickerMakerListener;
      if (sticker == null) {
        sticker = new StickerMakerClickListener();
        stickerMakerListener = sticker;
      }
      sticker.host = handler;
      blend = blendPhotoListener;
      if (blend == null) {
        blend = new BlendPhotoClickListener();
        blendPhotoListener = blend;
      }
      blend.host = handler;
      back = backClickListener;
      if (back == null) {
        back = new BackClickListener();
        backClickListener = back;
      }
      back.host = handler;
      emoji = emojiBackgroundListener;
      if (emoji == null) {
        emoji = new EmojiBackgroundClickListener();
        emojiBackgroundListener = emoji;
      }
      emoji.host = handler;
      home = homeDialogListener;
      if (home == null) {
        home = new HomeDialogClickListener();
        homeDialogListener = home;
      }
      home.host = handler;
      drip = dripArtListener;
      if (drip == null) {
        drip = new DripArtClickListener();
        dripArtListener = drip;
      }
      drip.host = handler;
      save = saveClickListener;
      if (save == null) {
        save = new SaveClickListener();
        saveClickListener = save;
      }
      save.host = handler;
    } else {
      // With no handler every local listener is null, so the views below lose their click
      // handlers; the cached instances keep their previous host but are no longer attached.
      drip = null;
      save = null;
      home = null;
      share = null;
      export = null;
      sticker = null;
      blend = null;
      back = null;
      emoji = null;
    }
    long modelFlags = dirtyFlags & 0x5L;
    BitmapDrawable mainImageModelBitmapDrawable;
    if (modelFlags != 0 && model != null) {
      // A new BitmapDrawable is built each time the model bit is set, from the model's context
      // resources and its current bitmap.
      mainImageModelBitmapDrawable = new BitmapDrawable(model.context.getResources(), model.bitmap);
    } else {
      mainImageModelBitmapDrawable = null;
    }

    // Each icon and its text label receive the same listener instance, so tapping either one runs
    // the same action.
    if (handlerFlags != 0) {
      this.ivSave.setOnClickListener(save);
      this.ivShare.setOnClickListener(share);
      this.ivBack.setOnClickListener(back);
      this.ivBlendPhoto.setOnClickListener(blend);
      this.ivHome.setOnClickListener(home);
      this.ivEmojiBackground.setOnClickListener(emoji);
      this.ivExport.setOnClickListener(export);
      this.ivDripArt.setOnClickListener(drip);
      this.ivStickerMaker.setOnClickListener(sticker);
      this.tvBlendPhoto.setOnClickListener(blend);
      this.tvEmojiBackground.setOnClickListener(emoji);
      this.tvDripArt.setOnClickListener(drip);
      this.tvStickerMaker.setOnClickListener(sticker);
    }
    if (modelFlags != 0) {
      // This runs even when the drawable is null, which clears the preview after the model is
      // removed.
      this.ivPreview.setImageDrawable(mainImageModelBitmapDrawable);
    }
  }
  public static class ShareClickListener implements android.view.View.OnClickListener{
    public SaveActivity.ContextRef host;
    @Override
    public void onClick(android.view.View arg0) {
      // Shares the image held in AppShared.resultImage, not the model's bitmap, from the handler's
      // activity.
      SaveActivity.shareImage(host.activity, AppShared.resultImage, "");
    }
  }
  public static class ExportClickListener implements android.view.View.OnClickListener{
    public SaveActivity.ContextRef host;
    @Override
    public void onClick(android.view.View arg0) {
      // The export button opens the rating dialog rather than saving or sharing.
      SaveActivity.showRatingDialog(host.activity);
    }
  }
  /**
   * One of four listeners that call showAppPromoDialog on the handler's activity; they differ only
   * in the label they pass.
   */
  public static class BlendPhotoClickListener implements android.view.View.OnClickListener{
    public SaveActivity.ContextRef host;
    @Override
    public void onClick(android.view.View arg0) {
      SaveActivity.showAppPromoDialog(host.activity, "Blend Photo");
    }
  }
  public static class EmojiBackgroundClickListener implements android.view.View.OnClickListener{
    public SaveActivity.ContextRef host;
    @Override
    public void onClick(android.view.View arg0) {
      SaveActivity.showAppPromoDialog(host.activity, "Emoji Background");
    }
  }
  public static class BackClickListener implements android.view.View.OnClickListener{
    public SaveActivity.ContextRef host;
    @Override
    public void onClick(android.view.View arg0) {
      // Delegates to the activity's own back handling.
      host.activity.onBackPressed();
    }
  }
  public static class SaveClickListener implements android.view.View.OnClickListener{
    public SaveActivity.ContextRef host;
    @Override
    public void onClick(android.view.View arg0) {
      SaveActivity.ContextRef ref = host;
      // The saved flag is read from the model held by the activity's own binding. While it is
      // false, each tap starts a new SaveImageTask on AppShared.resultImage; once it is true, taps
      // only show a toast.
      if (!ref.activity.binding.mModel.saved) {
        ref.activity.new SaveImageTask(ref.context, AppShared.resultImage).execute(new Void[0]);
      } else {
        Toast toast = Toast.makeText(ref.context, "Image saved!", 0);
        toast.setGravity(17, 0, 0);
        toast.show();
      }
    }
  }
  public static class StickerMakerClickListener implements android.view.View.OnClickListener{
    public SaveActivity.ContextRef host;
    @Override
    public void onClick(android.view.View arg0) {
      SaveActivity.showAppPromoDialog(host.activity, "Sticker Maker");
    }
  }
  public static class DripArtClickListener implements android.view.View.OnClickListener{
    public SaveActivity.ContextRef host;
    @Override
    public void onClick(android.view.View arg0) {
      SaveActivity.showAppPromoDialog(host.activity, "Drip Art");
    }
  }
  public static class HomeDialogClickListener implements android.view.View.OnClickListener{
    public SaveActivity.ContextRef host;
    @Override
    public void onClick(android.view.View arg0) {
      SaveActivity.ContextRef ref = host;
      // Fields of the builder's parameter object are set directly instead of through its setters.
      // With mCancelable false, back or an outside touch cannot dismiss the dialog, and the No
      // button has a null listener, so it only closes the dialog.
      AlertDialog.Builder builder = new AlertDialog.Builder(ref.context);
      builder.P.mCancelable = false;
      Spanned title = Html.fromHtml("<font color='#2196F3'>HEY!</font>");
      builder.P.mTitle = title;
      Spanned message = Html.fromHtml("<font color='#FFFFFF'>Do you want to go to home page?</font>");
      builder.P.mMessage = message;
      builder.P.mNegativeButtonText = "No";
      builder.P.mNegativeButtonListener = null;
      // HomeConfirmListener receives the handler reference and acts on the Yes choice.
      HomeConfirmListener confirmListener = new HomeConfirmListener(ref);
      builder.P.mPositiveButtonText = "Yes";
      builder.P.mPositiveButtonListener = confirmListener;
      Dialog dialog = builder.create();
      dialog.show();
      // The window background is replaced after show() with the app's backgroundColor resource.
      dialog.getWindow()
        .setBackgroundDrawable(new ColorDrawable(ref.activity.getResources()
        .getColor(com.zalmera.squarephoto.R.color.backgroundColor)));
      SaveActivity activity = ref.activity;
      com.google.android.gms.ads.InterstitialAd ad = activity.interstitialAd;
      // The interstitial is shown only when the ad field is set and isLoaded() returns true on it.
      if (ad != null && ad.isLoaded()) {
        activity.interstitialAd.show();
      }
    }
  }
  // Listener Stub Implementations

  public ShareClickListener shareClickListener;
  /**
   * Each listener field starts null and is filled by executeBindings the first time a non-null
   * handler is bound; later passes reuse the instance and only replace its host.
   */
  public ExportClickListener exportClickListener;
  public BlendPhotoClickListener blendPhotoListener;
  public EmojiBackgroundClickListener emojiBackgroundListener;
  public BackClickListener backClickListener;
  public SaveClickListener saveClickListener;
  public StickerMakerClickListener stickerMakerListener;
  public DripArtClickListener dripArtListener;
  public HomeDialogClickListener homeDialogListener;

}
