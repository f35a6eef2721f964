/*
 * Drives the square-framing screen under Robolectric with a generated 60x40 photo handed over
 * through AppShared.sharedBitmap. It checks how the screen's tools reshape and decorate the framed
 * box. Setup makes the activity visible so layout runs and sizes are real, and tap() idles after
 * each click so adapter clicks and re-layouts land before assertions. Geometry checks compare the
 * box (parentCL) and photo view sizes within one pixel. Blur checks use a roughness measure on the
 * blue checkerboard, and tint checks compare each icon's colour filter with white or the accent
 * colour.
 */
package com.zalmera.squarephoto.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.color.BackgroundColorAdapter;
import app.color.BorderColorAdapter;
import app.color.CropAdapter;
import app.editor.shared.AppShared;
import app.ui.binding.SquareActivityBinding;
import app.ui.binding.SquareActivityBindingBase;

import com.zalmera.editor.EditorPage;
import com.zalmera.squarephoto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SquareActivityTest {
    Bitmap photo;
    SquareActivity activity;
    SquareActivityBindingBase b;

    @Before
    public void start() {
        // 60x40, every pixel its own red/green, blue as a checkerboard
        photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 40; y++) {
                // Red and green grow with x and y (59*4 = 236 and 39*6 = 234 stay under 256),
                // while blue flips between 0 and 255 at every step, so any blur visibly smooths
                // the blue channel.
                photo.setPixel(x, y, Color.rgb(x * 4, y * 6, (x + y) % 2 * 255));
            }
        }
        AppShared.sharedBitmap = photo;
        // as HomeActivity starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquareActivity.class);
        // visible() attaches the window so views are measured and laid out, which every size
        // assertion needs.
        activity = Robolectric.buildActivity(SquareActivity.class, intent).setup().visible().get();
        b = activity.binding;
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(View view) {
        view.performClick();
        idle();
    }

    RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Returns null for rows that are not currently bound, so tapped positions must be on
        // screen.
        return list.findViewHolderForAdapterPosition(position);
    }

    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    // mean step in blue between neighbours across
    static double roughness(Bitmap bitmap) {
        long sum = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 1; x < bitmap.getWidth(); x++) {
                sum += Math.abs(Color.blue(bitmap.getPixel(x, y)) - Color.blue(bitmap.getPixel(x - 1, y)));
            }
        }
        // On the unblurred photo every neighbour pair differs by 255, so its 59*40 = 2360 steps
        // average exactly 255; blurring lowers this.
        return sum / (double) ((bitmap.getWidth() - 1) * bitmap.getHeight());
    }

    static PorterDuffColorFilter tint(int color) {
        // PorterDuffColorFilter equality compares both colour and mode, so this matches a screen
        // filter only when both agree.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    int accent() {
        return activity.getResources().getColor(R.color.colorAccent);
    }

    void assertRatio(int w, int h) {
        assertTrue(b.parentCL.getWidth() > 0);
        // Height must equal width*h/w to within one pixel; for example, a 3:1 box 300 wide must be
        // 100 high.
        assertEquals(b.parentCL.getWidth() * h / (double) w, b.parentCL.getHeight(), 1.0);
    }

    @Test
    public void open() {
        assertSame(photo, shown(b.ivMainUser));
        assertRatio(1, 1);
        // whole: the photo's 3:2 fills the box's width
        assertEquals(b.parentCL.getWidth(), b.ivMainUser.getWidth());
        // The default box is square, and the 3:2 photo fits it by width, so the photo's height is
        // two thirds of the box width.
        assertEquals(b.parentCL.getWidth() * 2 / 3.0, b.ivMainUser.getHeight(), 1.0);
        Bitmap blurred = shown(b.ivBlurUser);
        assertEquals(60, blurred.getWidth());
        // The blurred background must at least halve the blue roughness, bringing it under 127.5.
        assertTrue(roughness(blurred) < roughness(photo) / 2);
    }

    @Test
    public void toolsShowOnlyTheirPanel() {
        // Entries are paired by index: tapping icons[i] or labels[i] must show panels[i] alone and
        // tint only icons[i] with the accent colour.
        View[] panels = {b.rvCrop, b.rvBackground, b.subBorder};
        ImageView[] icons = {b.ivBackground, b.iconBorder, b.iconCrop};
        SquareActivityBinding binding = (SquareActivityBinding) b;
        View[] labels = {binding.mboundView6, binding.mboundView7, binding.mboundView8};
        for (int tool = 0; tool < 3; tool++) {
            for (View click : new View[] {icons[tool], labels[tool]}) {
                tap(click);
                for (int other = 0; other < 3; other++) {
                    assertEquals(other == tool ? View.VISIBLE : View.GONE, panels[other].getVisibility());
                    assertEquals(tint(other == tool ? accent() : Color.WHITE), icons[other].getColorFilter());
                }
                // Only the second tool also reveals the background-image icon.
                assertEquals(tool == 1 ? View.VISIBLE : View.GONE, b.iconChangeBgImage.getVisibility());
            }
        }
    }

    @Test
    public void ratioShapesTheBox() {
        tap(b.ivBackground);
        CropAdapter crops = (CropAdapter) b.rvCrop.getAdapter();
        // Tapping position 6 after position 1 also checks that the earlier row's icon goes back to
        // white.
        for (int position : new int[] {1, 6}) {
            tap(row(b.rvCrop, position).itemView);
            // Ratios are "w:h" strings, so "3:2" becomes assertRatio(3, 2).
            String[] sides = crops.cropRatios[position].split(":");
            assertRatio(Integer.parseInt(sides[0]), Integer.parseInt(sides[1]));
            ImageView icon = ((CropAdapter.CropViewHolder) row(b.rvCrop, position)).binding.ivIcon;
            assertEquals(tint(accent()), icon.getColorFilter());
        }
        assertEquals(tint(Color.WHITE), ((CropAdapter.CropViewHolder) row(b.rvCrop, 1)).binding.ivIcon.getColorFilter());
    }

    @Test
    public void backgroundBlurOrGradient() {
        assertEquals(View.VISIBLE, b.clBlurSeek.getVisibility());
        // setProgress notifies the listener during the call, so the blurred preview is redrawn
        // before it is read.
        b.seekBarBlur.setProgress(10);
        double light = roughness(shown(b.ivBlurUser));
        b.seekBarBlur.setProgress(100);
        assertEquals("100%", b.textBlurPercentage.getText().toString());
        assertTrue(roughness(shown(b.ivBlurUser)) < light);

        BackgroundColorAdapter colors = (BackgroundColorAdapter) b.rvBackground.getAdapter();
        // A colour swatch replaces the blurred bitmap with a linear gradient of that swatch's
        // colours and hides the blur slider; swatch 0 brings back the bitmap and the slider.
        tap(row(b.rvBackground, 5).itemView);
        GradientDrawable gradient = (GradientDrawable) b.ivBlurUser.getDrawable();
        assertTrue(Arrays.equals(colors.colors[5], gradient.getColors()));
        assertEquals(GradientDrawable.LINEAR_GRADIENT, gradient.getGradientType());
        assertNotEquals(View.VISIBLE, b.clBlurSeek.getVisibility());
        assertEquals(View.VISIBLE, ((BackgroundColorAdapter.ColorViewHolder) row(b.rvBackground, 5)).binding.itemSelection.getVisibility());
        // Only the chosen swatch shows its selection marker.
        assertEquals(View.INVISIBLE, ((BackgroundColorAdapter.ColorViewHolder) row(b.rvBackground, 0)).binding.itemSelection.getVisibility());

        tap(row(b.rvBackground, 0).itemView);
        assertTrue(b.ivBlurUser.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, b.clBlurSeek.getVisibility());
    }

    @Test
    public void borderWidthAndColour() {
        BorderColorAdapter colors = (BorderColorAdapter) b.rvBorder.getAdapter();
        tap(row(b.rvBorder, 3).itemView);
        b.seekBarBorder.setProgress(20);
        idle();
        assertEquals("20", b.textProgress.getText().toString());
        // The slider value is in dp and the padding is in pixels, so 20 at density 2 would give
        // 40.
        int width = Math.round(20 * activity.getResources().getDisplayMetrics().density);
        assertEquals(width, b.ivMainUser.getPaddingLeft());
        assertEquals(Color.parseColor(colors.colorHexes[3]), ((ColorDrawable) b.ivMainUser.getBackground()).getColor());
        // the photo keeps its 3:2 inside the border, the whole in the box
        assertEquals(b.parentCL.getWidth(), b.ivMainUser.getWidth());
        // Inside the border the photo keeps 3:2: (width - 2*border) * 2/3 equals the inner height.
        assertEquals((b.ivMainUser.getWidth() - 2 * width) * 2 / 3.0, b.ivMainUser.getHeight() - 2 * width, 1.0);
    }

    @Test
    public void editCapturesTheBox() {
        // Confirming captures the box at its laid-out size into AppShared.editorBitmap, sets
        // SaveActivity as the editor's next screen, and starts the editor for a result with
        // request code 499.
        tap(b.ivOnSuccess);
        assertEquals(b.parentCL.getWidth(), AppShared.editorBitmap.getWidth());
        assertEquals(b.parentCL.getHeight(), AppShared.editorBitmap.getHeight());
        assertSame(SaveActivity.class, AppShared.editorClass);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditorPage.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(499, started.requestCode);
    }

    @Test
    public void backCloses() {
        tap(b.ivBlur);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratioParsingFitsWidthOrHeight() {
        View area = (View) b.parentCL.getParent();
        // A ratio wider than the area fills its width, and a taller one fills its height; the
        // other side follows from the ratio.
        activity.onCropSelected("3:1");
        idle();
        assertEquals(area.getWidth(), b.parentCL.getWidth());
        assertRatio(3, 1);
        activity.onCropSelected("1:2");
        idle();
        assertEquals(area.getHeight(), b.parentCL.getHeight());
        assertRatio(1, 2);
    }

    @Test
    public void blurRadiusZeroKeepsThePixelsOnASmallCopy() {
        // Radius 0 returns the pixels unchanged.
        assertTrue(Arrays.equals(pixels(photo), pixels(SquareActivity.blur(photo, 0))));
        Bitmap big = Bitmap.createScaledBitmap(photo, 600, 400, false);
        // A 600x400 input comes back a quarter of its size on each side, 150x100.
        Bitmap small = SquareActivity.blur(big, 2);
        assertEquals(150, small.getWidth());
        assertEquals(100, small.getHeight());
    }

    static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    @Test
    public void borderSwatchZeroRemovesTheBorder() {
        // Swatch 2 adds a border, and swatch 0 then clears the padding.
        tap(row(b.rvBorder, 2).itemView);
        assertTrue(b.ivMainUser.getPaddingLeft() > 0);
        tap(row(b.rvBorder, 0).itemView);
        assertEquals(0, b.ivMainUser.getPaddingLeft());
        // the width still shows, and moving it brings no border back
        b.seekBarBorder.setProgress(25);
        assertEquals("25", b.textProgress.getText().toString());
        assertEquals(0, b.ivMainUser.getPaddingLeft());
        // Row 0 shows its chosen state through itemNoSelection.
        assertEquals(View.VISIBLE, ((BorderColorAdapter.BorderColorViewHolder) row(b.rvBorder, 0)).binding.itemNoSelection.getVisibility());
    }
}
