/*
 * Drives HomeActivity under Robolectric from launch. The tests cover the splash and permission
 * request, the Square and Editor buttons and the chooser they open, and the permission result.
 * They also cover the routing of a picked or shot photo through AppShared to SquareActivity or
 * EditorPage, back-press handling, the feedback mail and the ad objects. The AppShared fields are
 * static, so each test clears them first and starts from no photo and no editor target. start
 * launches and drains posted work, grant marks AppShared.PERMISSIONS granted on the application,
 * and png writes a half-red, half-blue photo to the cache for the picker to return.
 */
package com.zalmera.squarephoto.view;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import app.editor.shared.AppShared;
import com.zalmera.editor.EditorPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * One result per permission, 0 being PackageManager.PERMISSION_GRANTED.
     */
    static final int[] GRANTED = {0, 0, 0};
    Application app;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        AppShared.sharedBitmap = AppShared.editorBitmap = null;
        AppShared.editorClass = null;
    }

    HomeActivity start() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app.getPackageName(), HomeActivity.class.getName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Runs work that is due now, but not the splash's delayed step, which tests advance on
        // their own.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    void grant() {
        // Granting before start means a mode button goes straight to the chooser instead of a
        // permission request.
        shadowOf(app).grantPermissions(AppShared.PERMISSIONS);
    }

    static void assertChooser(ShadowActivity.IntentForResult started) {
        // The chooser uses request code 234, wraps ACTION_PICK and offers camera capture as its
        // first extra choice.
        assertEquals(234, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        Intent pick = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Intent camera = (Intent) started.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    }

    Uri png(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Left half red and right half blue, e.g. at width 40 columns 0 to 19 are red and 20
            // to 39 blue.
            pixels[i] = i % width < width / 2 ? 0xFFFF0000 : 0xFF0000FF;
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // The same file name on every call, so a later png overwrites the earlier one.
        File file = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void startShowsSplashThenAsksForPermissions() {
        HomeActivity activity = start();
        assertEquals(View.VISIBLE, activity.binding.splashView.getVisibility());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // After 3 seconds the splash hides and request 123 asks for camera, read and write
        // storage, in that order.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, activity.binding.splashView.getVisibility());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
    }

    @Test
    public void modeButtonsSetTheirFlagAndOpenTheChooser() {
        grant();
        HomeActivity activity = start();
        activity.binding.btnSquare.performClick();
        // The two mode flags exclude each other: each button sets its own and clears the other.
        assertTrue(activity.squareSelected);
        assertFalse(activity.editorSelected);
        assertChooser(shadowOf(activity).getNextStartedActivityForResult());

        activity.binding.btnEditor.performClick();
        assertTrue(activity.editorSelected);
        assertFalse(activity.squareSelected);
        assertChooser(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void permissionResultOpensChooserOnlyForAGrantWithAMode() {
        HomeActivity activity = start();
        // a grant before any mode is chosen opens nothing
        activity.onRequestPermissionsResult(123, AppShared.PERMISSIONS, GRANTED);
        // A grant with no mode chosen starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Without granted permissions, Square requests them, and that request is what the next
        // assert sees with code 123.
        activity.binding.btnSquare.performClick();
        // the permission request, not the chooser
        assertEquals(123, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // one denial among the three: no chooser, the permissions-needed toast
        activity.onRequestPermissionsResult(123, AppShared.PERMISSIONS, new int[]{0, 0, PackageManager.PERMISSION_DENIED});
        // A single denial among the three is enough to stop the chooser.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("Permissions are needed to pick a photo", ShadowToast.getTextOfLatestToast());

        grant();
        // With the permissions now granted and Square chosen, the same result opens the chooser.
        activity.onRequestPermissionsResult(123, AppShared.PERMISSIONS, GRANTED);
        assertChooser(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void pickedPhotoGoesToTheChosenScreen() throws Exception {
        grant();
        HomeActivity activity = start();
        activity.binding.btnSquare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Delivers the picked file's URI as the chooser's result, as a gallery pick would.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(png(40, 30)));
        Bitmap picked = AppShared.sharedBitmap;
        assertEquals(40, picked.getWidth());
        assertEquals(30, picked.getHeight());
        // (5, 5) red and (35, 25) blue show the photo arrives unflipped and uncropped.
        assertEquals(0xFFFF0000, picked.getPixel(5, 5));
        assertEquals(0xFF0000FF, picked.getPixel(35, 25));
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        // Square mode starts SquareActivity with request code 100.
        assertEquals(100, next.requestCode);
        assertEquals(SquareActivity.class.getName(), next.intent.getComponent().getClassName());

        activity.binding.btnEditor.performClick();
        chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(png(40, 30)));
        // Editor mode gives the editor its own mutable bitmap with the same pixels, sets
        // SaveActivity as the screen after the editor, and starts EditorPage with request code
        // 499.
        assertNotSame(AppShared.sharedBitmap, AppShared.editorBitmap);
        assertTrue(AppShared.editorBitmap.isMutable());
        assertEquals(0xFF0000FF, AppShared.editorBitmap.getPixel(35, 25));
        assertEquals(SaveActivity.class, AppShared.editorClass);
        next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(499, next.requestCode);
        assertEquals(EditorPage.class.getName(), next.intent.getComponent().getClassName());
    }

    @Test
    public void cameraShotLargePhotoCancelAndUnreadablePhoto() throws Exception {
        grant();
        HomeActivity activity = start();
        activity.binding.btnSquare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // a cancelled pick changes nothing
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        // A cancelled result leaves sharedBitmap unset and starts nothing.
        assertNull(AppShared.sharedBitmap);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        Bitmap shot = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        // A camera shot arrives as a bitmap in the "data" extra and is used at its own 8x6 size.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        assertEquals(8, AppShared.sharedBitmap.getWidth());
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // a photo larger than 2048 px is decoded smaller
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(png(4100, 8)));
        // A 4100 px wide photo comes back at most 2048 px wide.
        assertTrue(AppShared.sharedBitmap.getWidth() <= 2048);
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // a photo that cannot be read opens neither screen, in either mode
        activity.binding.btnEditor.performClick();
        chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(app.getCacheDir(), "gone.png"))));
        // sharedBitmap held a photo from the earlier results, so null here shows a failed read
        // clears it.
        assertNull(AppShared.sharedBitmap);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void backClosesMenuThenArmsExit() {
        HomeActivity activity = start();
        activity.binding.ivMenu.performClick();
        assertEquals(View.VISIBLE, activity.binding.drawer.menuPanel.getVisibility());
        // With the menu open, the first back closes it and neither arms exit nor shows a toast.
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, activity.binding.drawer.menuPanel.getVisibility());
        assertFalse(activity.exitPending);
        assertNull(ShadowToast.getLatestToast());

        // The second back arms exit and shows the press-again toast, and 2 seconds later it
        // disarms.
        activity.onBackPressed();
        assertTrue(activity.exitPending);
        assertEquals(activity.getString(com.zalmera.squarephoto.R.string.back_toast_msg), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(activity.exitPending);
    }

    Intent feedback() {
        HomeActivity activity = start();
        activity.binding.ivMenu.performClick();
        activity.binding.drawer.tvFeedback.performClick();
        // Reads the mail intent from the application's record of started activities.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void feedbackSendsMail() {
        Intent mail = feedback();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback: Square", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body carries device details, including the API level line.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("\n OS API Level: "));
        // no matching mail app here: the system picks one
        assertNull(mail.getComponent());
    }

    @Test
    public void feedbackAimsAtTheMatchingMailApp() throws Exception {
        // a package ending in ".gm" is the one the code looks for
        ComponentName mailApp = new ComponentName("org.example.gm", "org.example.gm.Compose");
        // Registers an activity with a SEND filter for message/rfc822 so the package manager's
        // query finds it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mailApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("message/rfc822");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailApp, filter);
        assertEquals(mailApp, feedback().getComponent());
    }

    @Test
    public void adsServeNothingAndTheScreenWorks() {
        HomeActivity activity = start();
        assertNotNull(activity.adLoader);
        assertNotNull(activity.nativeAdView);
        // The ad objects exist, the interstitial has not loaded, and no activity has been started.
        assertFalse(activity.interstitialAd.isLoaded());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
