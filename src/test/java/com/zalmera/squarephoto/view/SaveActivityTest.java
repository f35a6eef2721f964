/*
 * Drives the save screen under Robolectric. It first places a generated 40x30 image in
 * AppShared.defaultSource, then clicks the screen's buttons and dialog controls. Helpers idle the
 * main looper after each click, so posted work, dialogs and started intents settle before
 * assertions read the binding, activity fields, toasts, files or resolver streams. Saving runs its
 * background task through a Robolectric executor override. The clock is advanced by hand, so the
 * progress badge's timed show and hide can be seen whichever of saving and showing finishes first.
 */
package com.zalmera.squarephoto.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.square.widget.progress.LoadingDialog;
import app.editor.shared.AppShared;
import app.ui.binding.ActivitySaveBindingBase;
import com.zalmera.squarephoto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest {

    /**
     * The 40x30 image that every test expects to find previewed, saved or shared.
     */
    private Bitmap image;
    private SaveActivity activity;
    /**
     * Read once after setup; its views are the click targets for the tests.
     */
    private ActivitySaveBindingBase binding;

    /** Starts the screen as the editor does when done: the finished image in defaultSource. */
    @Before
    public void start() {
        // Index i maps to column i % 40 and row i / 40. Multiplication binds before the shifts, so
        // red is column*6 and green is row*8, both under 256 (39*6 = 234, 29*8 = 232), with blue
        // fixed. For example, i = 457 is column 17, row 11, giving red 102 and green 88; that is
        // the pixel the save test compares.
        int[] pixels = new int[40 * 30];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xFF000000 | (i % 40) * 6 << 16 | (i / 40) * 8 << 8 | 0x40;
        }
        image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        image.setPixels(pixels, 0, 40, 0, 0, 40, 30);
        // Set before the activity is built, because setup() runs onCreate, which the first test
        // shows copies this bitmap into AppShared.resultImage and the model.
        AppShared.defaultSource = image;
        Context context = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(SaveActivity.class, new Intent(context, SaveActivity.class)).setup().get();
        // Flushes what onCreate posted to the main looper before the binding is read.
        idle();
        binding = activity.binding;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the paused main looper's clock and runs every task that falls due within that span;
     * this is how the badge animations are made to finish.
     */
    private static void wait(int millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Idling after the click lets listeners' posted work, dialog shows and started intents be seen
     * by the next assertion.
     */
    private void click(View view) {
        view.performClick();
        idle();
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Pops the next recorded intent, so each call consumes one; a later call returns null when
     * nothing new was started.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void previewShowsTheFinishedImage() {
        assertSame(image, AppShared.resultImage);
        assertSame(image, binding.mModel.bitmap);
        assertSame(image, ((BitmapDrawable) binding.ivPreview.getDrawable()).getBitmap());
    }

    @Test
    public void saveWritesPngBehindBadgeThenOnlyToasts() {
        // Runs the save task's background work at once on the calling thread, so the file exists
        // before the clock is advanced.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/Square");
        click(binding.ivSave);
        // The badge sits at index 1 of the content frame, after the screen's own layout at index
        // 0.
        View badge = content().getChildAt(1);
        assertEquals("ProgressBadge", badge.getClass().getSimpleName());
        // Two seconds of clock covers the badge coming in, the done animation and the fade, after
        // which only the layout child is left.
        wait(2000);
        assertEquals(1, content().getChildCount());
        assertTrue(binding.mModel.saved);

        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        // The file name must be four digits, then five underscore-separated two-digit groups, then
        // .png.
        assertTrue(files[0].getName().matches("\\d{4}(_\\d\\d){5}\\.png"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(40, saved.getWidth());
        assertEquals(30, saved.getHeight());
        // An exact pixel match holds because PNG is lossless; the JPEG share test checks only the
        // size.
        assertEquals(image.getPixel(17, 11), saved.getPixel(17, 11));

        // Once saved is true, another tap only shows a toast: no badge is added and no second file
        // is written.
        click(binding.ivSave);
        assertEquals("Image saved!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, content().getChildCount());
        assertEquals(1, dir.listFiles().length);
    }

    @Test
    public void shareSendsJpegThroughChooser() {
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // The test expects the activity's first MediaStore insert to return this URI, so a stream
        // registered on it captures the JPEG bytes the activity writes.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        resolver.registerOutputStream(uri, jpeg);

        click(binding.ivShare);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // With no package set, the send intent is not bound to one app, so the chooser can offer
        // any.
        assertNull(send.getPackage());
        assertEquals("image/jpeg", resolver.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.MIME_TYPE));
        byte[] bytes = jpeg.toByteArray();
        Bitmap shared = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(40, shared.getWidth());
        assertEquals(30, shared.getHeight());
    }

    @Test
    public void promoIconsAndLabelsOpenTheirAppDialog() {
        // Each promoted app has an icon and a label, and both must open the same dialog, so the
        // loop clicks eight views in all.
        View[][] views = {
                {binding.ivBlendPhoto, binding.tvBlendPhoto},
                {binding.ivDripArt, binding.tvDripArt},
                {binding.ivStickerMaker, binding.tvStickerMaker},
                {binding.ivEmojiBackground, binding.tvEmojiBackground}};
        // Parallel arrays indexed by app: expected drawable, store id, and a word the description
        // must contain.
        int[] images = {R.drawable.blend_photo, R.drawable.drip_art, R.drawable.sticker_maker, R.drawable.emoji_bg};
        String[] ids = {"com.example.blendphoto", "com.example.drippingeffect", "com.example.stickermaker",
                "com.example.emojibackground"};
        String[] words = {"Blend", "Drip Art", "Sticker Maker", "Emoji Background"};
        for (int app = 0; app < 4; app++) {
            for (View view : views[app]) {
                click(view);
                Dialog dialog = latestDialog();
                assertTrue(dialog.isShowing());
                ImageView appImage = dialog.findViewById(R.id.appImage);
                assertEquals(images[app], shadowOf(appImage.getDrawable()).getCreatedFromResId());
                String text = ((TextView) dialog.findViewById(R.id.description)).getText().toString();
                assertTrue(text, text.contains(words[app]));
                click(dialog.findViewById(R.id.iconDownload));
                Intent store = nextStarted();
                assertEquals(Intent.ACTION_VIEW, store.getAction());
                assertEquals("market://details?id=" + ids[app], store.getDataString());
                // Tapping download both starts the store intent and dismisses the dialog.
                assertFalse(dialog.isShowing());
            }
        }
        // The cross closes the dialog without starting anything; nextStarted() is null here
        // because the loop already consumed every earlier intent.
        click(binding.ivDripArt);
        Dialog dialog = latestDialog();
        click(dialog.findViewById(R.id.iconCross));
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void rateOpensStorePageAndRemembersIt() {
        // Cancelling the rate dialog neither opens the store nor sets the rated flag.
        click(binding.ivExport);
        Dialog dialog = latestDialog();
        click(dialog.findViewById(R.id.cancel));
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
        assertFalse(activity.rated);

        click(binding.ivExport);
        dialog = latestDialog();
        click(dialog.findViewById(R.id.rate_us));
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zalmera.squarephoto", store.getDataString());
        assertTrue(activity.rated);
        // The rate choice is also persisted under "isRate" in the "BlendPage" preferences, so it
        // outlives the activity.
        assertTrue(activity.getSharedPreferences("BlendPage", Context.MODE_PRIVATE).getBoolean("isRate", false));
        assertFalse(dialog.isShowing());
    }

    /**
     * Requires the latest dialog to be a showing AlertDialog whose message is exactly the given
     * question, and returns it so a button can be clicked.
     */
    private AlertDialog askedDialog(String question) {
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(question, message.getText().toString());
        return dialog;
    }

    @Test
    public void homeAsksThenReturnsHome() {
        click(binding.ivHome);
        AlertDialog dialog = askedDialog("Do you want to go to home page?");
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
        assertFalse(activity.isFinishing());

        click(binding.ivHome);
        click(askedDialog("Do you want to go to home page?").getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAndBackIconAskBeforeClosing() {
        click(binding.ivBack);
        AlertDialog dialog = askedDialog("Do you want to exit this page?");
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The system back path must raise the same question as the back icon.
        activity.onBackPressed();
        click(askedDialog("Do you want to exit this page?").getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    /**
     * Saving that ends before the badge has come in marks the hide pending, done as soon as it is
     * in; saving that ends after plays the done animation, then fades the badge out and removes it.
     */
    @Test
    public void badgeHidesWhetherSavingEndsBeforeOrAfterItShows() {
        // Early case: the background work runs synchronously, so the result is ready while the
        // badge is still animating in.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SaveActivity.SaveImageTask early = activity.new SaveImageTask(activity, image);
        early.execute();
        LoadingDialog dialog = early.progressDialog;
        // The badge is attached as soon as execute() returns, before any idle.
        assertSame(dialog.badge, content().getChildAt(1));
        idle();
        // The result arrived before the badge finished showing, so the hide is only flagged and
        // the badge stays attached.
        assertTrue(dialog.dismissPending);
        assertFalse(dialog.shown);
        assertSame(dialog.badge, content().getChildAt(1));
        // After 400 ms the entrance has completed, and the pending hide then takes the badge away.
        wait(400);
        assertTrue(dialog.shown);
        assertFalse(dialog.showing);
        assertEquals(1, content().getChildCount());

        List<Runnable> held = new ArrayList<>();
        // Late case: background runnables are only collected, so the badge can finish appearing
        // before any result exists.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        SaveActivity.SaveImageTask late = activity.new SaveImageTask(activity, image);
        late.execute();
        dialog = late.progressDialog;
        wait(400);
        assertTrue(dialog.shown);
        assertTrue(dialog.showing);
        assertEquals(1F, dialog.badge.getAlpha(), 0F);
        // Runs the held background work, then exactly one main-looper task to deliver the result,
        // so the state just after the result lands can be inspected.
        held.get(0).run();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(dialog.dismissPending);
        assertFalse(dialog.showing);
        // Because the badge was already shown, the result starts the done animation rather than
        // flagging a pending hide, and the badge stays attached until it ends.
        assertTrue(dialog.badge.completing);
        assertSame(dialog.badge, content().getChildAt(1));
        // Idling runs the done animation and fade to their end, leaving progress at 1 and the
        // badge detached.
        idle();
        assertFalse(dialog.badge.completing);
        assertEquals(1F, dialog.badge.progress, 0F);
        assertEquals(1, content().getChildCount());
    }

    /** A name outside the four keeps the dialog's defaults and an empty store id. */
    @Test
    public void unknownPromoNameKeepsDefaults() {
        // Called statically with a name that matches none of the four apps.
        SaveActivity.showAppPromoDialog(activity, "Other App");
        idle();
        Dialog dialog = latestDialog();
        ImageView appImage = dialog.findViewById(R.id.appImage);
        assertEquals(R.drawable.logo, shadowOf(appImage.getDrawable()).getCreatedFromResId());
        assertEquals("", ((TextView) dialog.findViewById(R.id.description)).getText().toString());
        click(dialog.findViewById(R.id.iconDownload));
        assertEquals("market://details?id=", nextStarted().getDataString());
    }
}
