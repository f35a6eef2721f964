/*
 * Shows the finished image and offers save, share, rating and promo actions. onCreate points the
 * bound ImageModel at AppShared.resultImage and loads an interstitial. SaveImageTask writes a
 * private copy of a bitmap as a timestamped PNG under Pictures/<app name> on a worker thread. It
 * shows a LoadingDialog badge that animates to completion and fades out once the write ends.
 * Sharing and the two dialogs are static helpers taking the activity as their first argument. Back
 * asks for confirmation and shows the interstitial if one is loaded.
 */
package com.zalmera.squarephoto.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.nineoldandroids.view.animation.AnimatorProxy;

import app.editor.shared.AppShared;
import app.ui.binding.ActivitySaveBindingBase;
import app.core.square.handler.CancelClickListener;
import app.core.square.handler.CrossClickListener;
import app.core.square.handler.DownloadClickListener;
import app.core.square.handler.ImageModel;
import app.core.square.handler.RateClickListener;
import app.core.square.widget.progress.BadgeAnimatorListener;
import app.core.square.widget.progress.BadgeUpdateListener;
import app.core.square.widget.progress.HideAnimatorListener;
import app.core.square.widget.progress.LoadingDialog;
import app.core.square.widget.progress.ProgressBadge;
import app.core.square.widget.progress.ShowRunnable;

import com.zalmera.squarephoto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaveActivity extends AppCompatActivity {
    public SharedPreferences prefs;

    public boolean rated;

    public ActivitySaveBindingBase binding;

    public InterstitialAd interstitialAd;

    /**
     * Bound as the layout's handler. The constructor casts context to SaveActivity, so it must be
     * given this activity, as onCreate does.
     */
    public class ContextRef {
        public Context context;
        public SaveActivity activity;

        public ContextRef(Context context) {
            this.context = context;
            this.activity = (SaveActivity) context;
        }
    }

    /**
     * Goes through the back-pressed dispatcher rather than this class's onBackPressed, so the
     * confirmation dialog is not shown again. With no callbacks registered, the dispatcher falls
     * back to the activity's default back behaviour.
     */
    public static void closeActivity(SaveActivity activity) {
        activity.mOnBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The dialog cannot be cancelled by tapping outside or pressing back. No has no listener
        // and only closes the dialog, while Yes leaves the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.P.mCancelable = false;
        builder.P.mTitle = Html.fromHtml("<font color='#2196F3'>HEY!</font>");
        builder.P.mMessage = Html.fromHtml("<font color='#FFFFFF'>Do you want to exit this page?</font>");
        builder.P.mNegativeButtonText = "No";
        builder.P.mNegativeButtonListener = null;
        builder.P.mPositiveButtonText = "Yes";
        builder.P.mPositiveButtonListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                closeActivity(SaveActivity.this);
            }
        };
        Dialog dialog = builder.create();
        dialog.show();
        // Set on the shown dialog's window so the white message text sits on the app's background
        // colour.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backgroundColor)));

        // Every back press shows the interstitial along with the dialog while an ad is loaded.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_save);
        // Reset every time the screen is created, and must happen before mModel.bitmap copies it
        // below.
        AppShared.resultImage = AppShared.defaultSource;
        binding.setModel(new ImageModel(SaveActivity.this));
        binding.setHandler(new ContextRef(this));

        binding.mModel.bitmap = AppShared.resultImage;

        // Loaded here and shown only from onBackPressed.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_ads));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        prefs = getSharedPreferences(
                "BlendPage", Context.MODE_PRIVATE);

        prefs.getBoolean("isRate", false);

        // One Animation instance is started on the title, preview, save/share bar and share icon,
        // so all four scale together.
        Animation scaleAnimation = AnimationUtils.loadAnimation(SaveActivity.this, R.anim.scale);

        binding.tvTitle.startAnimation(scaleAnimation);
        binding.ivPreview.startAnimation(scaleAnimation);
        binding.clSaveShare.startAnimation(scaleAnimation);
        binding.ivShare.startAnimation(scaleAnimation);
    }

    /**
     * Works on a mutable ARGB_8888 copy of the given bitmap, so later changes to the source do not
     * reach the file. onPreExecute and onPostExecute run on the main thread and doInBackground on
     * a worker.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        public Bitmap bitmap;
        public LoadingDialog progressDialog;
        public String savedFilePath = null;

        public SaveImageTask(Context context, Bitmap bitmap) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

            progressDialog = new LoadingDialog(context);
            progressDialog.badge.setProgressColor(Color.RED);
            progressDialog.text = "Saving...";
            progressDialog.badge.setText("Saving...");
            // topOffset is half the screen height in pixels; on a 1920-pixel-tall display it is
            // 960, and the exit animation in onPostExecute uses it.
            progressDialog.topOffset = height / 2;
            progressDialog.badge.setBorderColor(Color.LTGRAY);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The flags are set and the badge is added at zero alpha before ShowRunnable is posted
            // with a 1 ms delay. That way it runs on a later pass of the main loop, with the badge
            // already in the container.
            progressDialog.started = true;
            progressDialog.prepare();
            progressDialog.showing = true;
            progressDialog.container.addView(progressDialog.badge, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View badgeView = progressDialog.badge;
            // Start fully transparent, through the animation proxy where the platform needs it.
            if (AnimatorProxy.NEEDS_PROXY) {
                AnimatorProxy.wrap(badgeView).setAlpha(0.0F);
            } else {
                badgeView.setAlpha(0.0F);
            }
            progressDialog.container.postDelayed(new ShowRunnable(progressDialog), 1L);
        }

        @Override
        public Void doInBackground(Void... params) {
            // Files go to <external storage>/Pictures/<app name>/, and mkdirs creates any missing
            // parent folders.
            File sdCard = Environment.getExternalStorageDirectory();
            File dir = new File(sdCard.toString() + "/Pictures/" + getResources().getString(R.string.app_name));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            try {
                // The name has one-second resolution, so two saves within the same second share a
                // path and the later write replaces the earlier file.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                String timestamp = dateFormat.format(new Date());
                savedFilePath = dir.getAbsolutePath() + "/" + timestamp + ".png";
            } catch (Exception e) {
            }
            // Failures while opening or writing are printed and leave mModel.saved unchanged.
            // Errors from close, including a null stream when opening failed, are swallowed.
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(savedFilePath);
                // PNG is lossless, so the quality value 100 is ignored. The boolean result is kept
                // in mModel.saved.
                binding.mModel.saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    fOut.close();
                } catch (Throwable ignore) {
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Passes the path to the media scanner so the file shows up in the device's image
            // collection; this runs whether or not the write succeeded.
            MediaScannerConnection.scanFile(SaveActivity.this, new String[]{savedFilePath}, null, null);
            // Hide right away if already shown, otherwise hide once showing completes.
            if (!progressDialog.shown) {
                progressDialog.dismissPending = true;
            } else if (progressDialog.showing) {
                // The progress animator runs from 0 to 1 over 600 ms. After a 1000 ms delay the
                // badge then fades to zero alpha and moves to translationY = topOffset - badge
                // height over 300 ms. For example, a 120-pixel badge with topOffset 960 ends at
                // 840.
                ProgressBadge badge = progressDialog.badge;
                badge.completing = true;
                (badge.progressAnimator = ValueAnimator.ofFloat(0.0F, 1.0F)).setDuration(600L);
                badge.progressAnimator.addUpdateListener(new BadgeUpdateListener(badge));
                badge.progressAnimator.addListener(new BadgeAnimatorListener(badge));
                badge.progressAnimator.setInterpolator(new DecelerateInterpolator());
                badge.progressAnimator.start();
                // Cleared as the hide starts, so a repeated onPostExecute with shown still true
                // would take neither branch.
                progressDialog.showing = false;
                ViewPropertyAnimator.animate(progressDialog.badge).setStartDelay(1000).alpha(0.0F)
                        .translationY(-progressDialog.badge.getHeight() + progressDialog.topOffset)
                        .setInterpolator(new AccelerateInterpolator()).setDuration(300L)
                        .setListener(new HideAnimatorListener(progressDialog)).start();
            }
        }
    }

    /**
     * Every call inserts a new MediaStore image row titled "title" and writes a JPEG at quality
     * 100 into it. The copy is immutable because it is only read. A failed write opens no chooser.
     */
    public static void shareImage(SaveActivity activity, Bitmap shareBitmap, String packageName) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.TITLE, "title");
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Each share inserts a row into the shared image collection, and the JPEG is written into
        // that row's output stream before the intent is built.
        Uri tempUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try (OutputStream outstream = activity.getContentResolver().openOutputStream(tempUri)) {
            Bitmap bitmap = shareBitmap.copy(Bitmap.Config.ARGB_8888, false);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
        } catch (Exception e) {
            System.err.println(e.toString());
            return;
        }

        shareIntent.putExtra(Intent.EXTRA_STREAM, tempUri);

        // With packageName of length zero, the chooser lists every app that accepts image/jpeg.
        // Otherwise the intent is limited to that one package.
        if (packageName.length() > 0)
            shareIntent.setPackage(packageName);

        String shareVia = "Share Image";
        activity.startActivity(Intent.createChooser(shareIntent, shareVia));
    }

    /**
     * Opens a full-screen, title-less rating dialog. The rate and cancel listeners each receive
     * both the activity and the dialog.
     */
    public static void showRatingDialog(SaveActivity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.rating_dialog);
        Button rateButton = dialog.findViewById(R.id.rate_us);
        rateButton.setOnClickListener(new RateClickListener(activity, dialog));
        Button cancelButton = dialog.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new CancelClickListener(activity, dialog));

        dialog.show();
    }

    /**
     * Fills the promo dialog for one of four known names, choosing its image, description and
     * store id. Any other name keeps the layout's own image and text and passes appId at its
     * initial value. Unlike showRatingDialog, this one does not set the fullscreen window flag.
     */
    public static void showAppPromoDialog(SaveActivity activity, String applicationName) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.app_dialog);

        ImageView appImage = dialog.findViewById(R.id.appImage);
        TextView descriptionView = dialog.findViewById(R.id.description);
        String appId = "";
        if (applicationName.equals("Blend Photo")) {
            appImage.setImageResource(R.drawable.blend_photo);
            descriptionView.setText("You will love Blend your photo easily!");
            appId = "com.example.blendphoto";
        } else if (applicationName.equals("Drip Art")) {
            appImage.setImageResource(R.drawable.drip_art);
            descriptionView.setText("You will love Drip Art your photo easily!");
            appId = "com.example.drippingeffect";
        } else if (applicationName.equals("Sticker Maker")) {
            appImage.setImageResource(R.drawable.sticker_maker);
            descriptionView.setText("You will love to create My Sticker Maker app!");
            appId = "com.example.stickermaker";
        } else if (applicationName.equals("Emoji Background")) {
            appImage.setImageResource(R.drawable.emoji_bg);
            descriptionView.setText("You will love Auto Change Emoji Background photo easily!");
            appId = "com.example.emojibackground";
        }
        // The download listener gets the chosen appId along with the dialog, and the cross icon's
        // listener gets only the activity and dialog.
        Button downloadButton = dialog.findViewById(R.id.iconDownload);
        downloadButton.setOnClickListener(new DownloadClickListener(activity, appId, dialog));
        ImageView crossIcon = dialog.findViewById(R.id.iconCross);
        crossIcon.setOnClickListener(new CrossClickListener(activity, dialog));

        dialog.show();
    }
}
