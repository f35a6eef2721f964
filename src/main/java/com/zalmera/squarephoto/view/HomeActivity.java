/*
 * Runs the home screen: after a three-second splash it calls AppShared.launchPicker. When
 * ImagePicker returns an image, it stores the bitmap in AppShared and opens EditorPage or
 * SquareActivity, depending on which of editorSelected and squareSelected is set. onCreate loads
 * an interstitial and a native ad, and the interstitial is shown after an image is picked.
 * onActivityResult reads the mode flags to choose the next screen, so they must already hold the
 * user's choice when the picker result arrives. Back first closes the drawer menu, then needs a
 * second press within two seconds to exit.
 */
package com.zalmera.squarephoto.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;

import c.c.b.a.e.a.cb;
import c.c.b.a.e.a.f5;
import c.c.b.a.e.a.fk2;
import c.c.b.a.e.a.fl2;
import c.c.b.a.e.a.il2;
import c.c.b.a.e.a.tl2;
import c.c.b.a.e.a.zk2;

import app.editor.shared.AppShared;
import app.photo.main.binding.ActivityHomeBinding;
import app.core.square.handler.AdCallback;
import app.core.square.handler.NativeAdCallback;
import app.core.square.picker.ImagePicker;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalmera.editor.EditorPage;
import com.zalmera.squarephoto.R;

import java.util.List;
import java.util.Objects;

public class HomeActivity extends AppCompatActivity {
    public ActivityHomeBinding binding;

    /**
     * Decide which screen a picked image opens; read in onRequestPermissionsResult and
     * onActivityResult. If both are true, the editor path wins.
     */
    public boolean editorSelected, squareSelected;

    public UnifiedNativeAdView nativeAdView;

    public InterstitialAd interstitialAd;
    public AdLoader adLoader;

    /**
     * Handed to the data-binding layout through setActivityRef; both fields hold the same activity
     * instance, typed once as Activity and once as Context.
     */
    public class ActivityRef{
        public Activity activity;
        public Context context;

        public ActivityRef(Activity activity)
        {
            this.activity = activity;
            this.context = activity;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 123 needs the first three grants to be PERMISSION_GRANTED. When granted,
        // the picker opens only if a mode flag is already set. Any refusal falls back to
        // AppShared.launchPicker with false, where the splash path passes true.
        switch (requestCode) {
            case 123: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED
                ) {
                    if (editorSelected || squareSelected) {
                        ImagePicker.pickImage(this, "Select image");
                    }
                } else {
                    AppShared.launchPicker(this, this,false);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results for request code 234 are handled here; cancelled picks and
        // results returning from the 499 and 100 launches below pass through without action.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 234: {
                    ImagePicker.handleResult(this, requestCode, resultCode, data);

                    AppShared.sharedBitmap = ImagePicker.getBitmap(this, requestCode, resultCode, data);

                    // The editor gets its own mutable ARGB_8888 copy in editorBitmap while
                    // sharedBitmap stays as picked, and editorClass is set to SaveActivity before
                    // EditorPage starts. A null bitmap skips both branches, though the
                    // interstitial below can still show.
                    if (editorSelected && AppShared.sharedBitmap != null) {
                        AppShared.editorBitmap = AppShared.sharedBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        AppShared.editorClass = SaveActivity.class;
                        Intent intent = new Intent(this, EditorPage.class);
                        startActivityForResult(intent, 499);
                    } else if (squareSelected && AppShared.sharedBitmap != null) {
                        Intent intent = new Intent(this, SquareActivity.class);
                        startActivityForResult(intent, 100);
                    }

                    // The interstitial is shown after the next screen is launched, and only when
                    // interstitialAd.isLoaded() returns true.
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open menu panel is closed first. Otherwise the first press shows a toast and arms
        // exitPending for 2000 ms. For example, presses at 0 s and 1.5 s end the process, while a
        // second press at 2.5 s only shows the toast again.
        if (binding.drawer.menuPanel.getVisibility() == View.VISIBLE) {
            binding.drawer.menuPanel.setVisibility(View.INVISIBLE);
        } else {
            if (!exitPending) {
                exitPending = true;
                Toast.makeText(this, getResources().getString(R.string.back_toast_msg), Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(() -> exitPending = false, 2000);
            } else {
                System.exit(0);
            }
        }
    }

    /**
     * Set by the first back press and cleared by the delayed Handler post in onBackPressed.
     */
    public boolean exitPending = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.setActivityRef(new ActivityRef(this));

        // Loaded once here and shown only from onActivityResult.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_ads));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Inflated with no parent view; nothing in this class attaches it.
        nativeAdView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_ad_layout, null);

        // Builds the native ad loader with its ad and listener callbacks.
        String adUnitId = getResources().getString(R.string.native_ads);
        Objects.requireNonNull(this, "context cannot be null");
        zk2 clientFactory = il2.j.b;
        cb adapterCreator = new cb();
        tl2 loaderBuilder = new fl2(clientFactory, this, adUnitId, adapterCreator).b(this, false);
        NativeAdCallback nativeAdCallback = new NativeAdCallback(this);
        try {
            loaderBuilder.z1(new f5(nativeAdCallback));
        } catch (RemoteException e) {
            c.c.b.a.b.l.d_2.q2("Failed to add google native ad listener", e);
        }
        AdCallback adCallback = new AdCallback(this);
        try {
            loaderBuilder.e2(new fk2(adCallback));
        } catch (RemoteException e) {
            c.c.b.a.b.l.d_2.q2("Failed to set AdListener.", e);
        }
        // If building throws RemoteException, loader stays null and the null check below skips the
        // native ad request. The two listener setups above log their own failures and let building
        // continue.
        AdLoader loader = null;
        try {
            loader = new AdLoader(this, loaderBuilder.K3());
        } catch (RemoteException e) {
            c.c.b.a.b.l.d_2.m2("Failed to build AdLoader.", e);
        }
        adLoader = loader;

        if (adLoader != null) adLoader.loadAd(new AdRequest.Builder().build());

        // After 3000 ms the splash view is hidden and the picker flow starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.splashView.setVisibility(View.INVISIBLE);
                AppShared.launchPicker(HomeActivity.this, HomeActivity.this, true);
            }
        }, 3000);
    }

    /**
     * Builds a feedback email addressed to the recipients string array. The subject carries the
     * app name, and the body holds a separator block, then OS version with incremental build, API
     * level, device, model with product, brand and the app name.
     */
    public static void sendFeedbackEmail(HomeActivity activity) {
        Resources resources = activity.getResources();
        String emailSubject = "Feedback: " + String.format(resources.getString(R.string.app_name));
        String version = Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")";
        StringBuilder builder = new StringBuilder();
        builder.append("\n\n\n********************\nPlease do not delete below information.\nIt helps us identify your account details.\n********************");
        String osVersion = "\n\n" + "\n OS Version: " + System.getProperty("os.version") + "(" + Build.VERSION.INCREMENTAL + ")";
        String level = "\n OS API Level: " + version;
        String device = "\n Device: " + Build.DEVICE;
        String model = "\n Model (and Product): " + Build.MODEL + "("
                + Build.PRODUCT + ")";
        String brand = "\n Brand: " + Build.BRAND;
        builder.append(osVersion);
        builder.append(level);
        builder.append(device);
        builder.append(model);
        builder.append(brand);
        String appMode = "\n App mode : " + activity.getResources().getString(R.string.app_name);
        builder.append(appMode);

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, resources.getStringArray(R.array.receipients));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, builder.toString());
        emailIntent.setType("message/rfc822");
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PackageManager pm = activity.getApplicationContext().getPackageManager();
        List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
        ResolveInfo best = null;
        // The loop keeps the last match, so when several activities have a package ending in .gm
        // or a class name containing gmail, the one listed last is used. With no match the intent
        // stays implicit and the system picks a handler.
        for (final ResolveInfo info : matches) {
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) {
                best = info;
            }
        }
        if (best != null) {
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        }

        // The activity is started from the application context, which is why
        // FLAG_ACTIVITY_NEW_TASK was added. If nothing handles the intent, the toast is shown
        // instead.
        try {
            Context context = activity.getApplicationContext();
            context.startActivity(emailIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity.getApplicationContext(), "You do not have Gmail installed",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
