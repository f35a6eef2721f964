/*
 * Shows the photo from AppShared.sharedBitmap whole inside a box of a chosen width-to-height
 * ratio. Behind it is either a box-blurred copy of the same photo or a colour gradient, and around
 * it an optional border in a chosen colour. Three horizontal lists report the ratio, background
 * and border choices through the listener callbacks, and two seek bars drive showBlur and
 * showBorder. Each path that changes the ratio or border ends in fit, which sizes the box from the
 * current size of parentCL's parent, and AreaLayoutListener calls fit again whenever that parent
 * changes size. The border width is kept only as ivMainUser's padding, which fit reads back.
 */
package com.zalmera.squarephoto.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import app.color.BackgroundColorAdapter;
import app.color.BorderColorAdapter;
import app.color.CropAdapter;
import app.editor.shared.AppShared;
import app.photo.main.drawable.ColorGradientDrawable;
import app.ui.binding.SquareActivityBindingBase;

import com.zalmera.squarephoto.R;

/**
 * Square screen: the picked photo whole on a box of the chosen ratio, over its blur or a colour,
 * with an optional border. Edit hands the box's picture to the editor.
 */
public class SquareActivity extends AppCompatActivity implements BackgroundColorAdapter.ColorListener,
        BorderColorAdapter.BorderColorListener, CropAdapter.CropListener {
    /**
     * Set by onCreate; every method that touches a view reads it through this field, so none of
     * them can run before onCreate.
     */
    public SquareActivityBindingBase binding;

    // the chosen ratio
    public int ratioWidth = 1, ratioHeight = 1;
    // the border's colour; transparent is no border
    public int borderColor = Color.TRANSPARENT;

    /**
     * Gives the data-bound layout the activity and its context.
     */
    public class SquareActivityHelper {
        public SquareActivity activity;
        public Context context;

        public SquareActivityHelper(SquareActivity activity, Context context) {
            this.activity = activity;
            this.context = context;
        }

        /** Hides every tool panel and turns the three tool icons white. */
        public void resetTools() {
            // Only visibility and tint change here; the ratio, background and border already
            // applied stay as they are.
            activity.binding.rvCrop.setVisibility(View.GONE);
            activity.binding.rvBackground.setVisibility(View.GONE);
            activity.binding.iconChangeBgImage.setVisibility(View.GONE);
            activity.binding.subBorder.setVisibility(View.GONE);
            // SRC_IN keeps each icon's own alpha shape and replaces its colour, so the icon
            // becomes a white silhouette.
            activity.binding.ivBackground.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            activity.binding.iconBorder.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            activity.binding.iconCrop.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_square);
        binding.setHost(new SquareActivityHelper(this, this));
        // sharedBitmap must already hold the photo when this screen starts, since fit and blur
        // read its width and height.
        binding.ivMainUser.setImageBitmap(AppShared.sharedBitmap);

        // Each adapter gets this activity as its listener, which is how the choices reach
        // onCropSelected and the two onColorSelected overloads.
        binding.rvCrop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvCrop.setAdapter(new CropAdapter(this));
        binding.rvBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvBackground.setAdapter(new BackgroundColorAdapter(this));
        binding.rvBorder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvBorder.setAdapter(new BorderColorAdapter(this));

        binding.seekBarBlur.setOnSeekBarChangeListener(new BlurSeekListener(this));
        binding.seekBarBorder.setOnSeekBarChangeListener(new BorderSeekListener(this));
        ((View) binding.parentCL.getParent()).addOnLayoutChangeListener(new AreaLayoutListener(this));
        // Draws the first state from the seek bars' starting values with borderColor transparent,
        // so the border starts at width 0; showBorder also runs fit.
        showBlur();
        showBorder();
    }

    @Override
    public void onCropSelected(String crop) {
        // The crop has to be two integers around a colon, e.g. "4:5" gives ratioWidth 4 and
        // ratioHeight 5; a non-numeric side throws NumberFormatException.
        String[] sides = crop.split(":");
        ratioWidth = Integer.parseInt(sides[0]);
        ratioHeight = Integer.parseInt(sides[1]);
        fit();
    }

    /** Background: position 0 is the photo blurred, any other its colours as a gradient. */
    @Override
    public void onColorSelected(int colorPosition, int[] colors) {
        // INVISIBLE rather than GONE keeps the blur row's space, so the views below do not move
        // when switching.
        binding.clBlurSeek.setVisibility(colorPosition == 0 ? View.VISIBLE : View.INVISIBLE);
        if (colorPosition == 0) {
            // Rebuilds the blur from the seek bar's current value, so going back to position 0
            // restores the last chosen strength.
            showBlur();
        } else {
            binding.ivBlurUser.setImageDrawable(new ColorGradientDrawable(colors, GradientDrawable.LINEAR_GRADIENT));
        }
    }

    /** Border: position 0 is no border. */
    @Override
    public void onColorSelected(int colorPosition, int color) {
        // Position 0 ignores the given colour; the transparent value is what makes showBorder use
        // a width of 0.
        borderColor = colorPosition == 0 ? Color.TRANSPARENT : color;
        showBorder();
    }

    /** The photo blurred as strongly as seekBarBlur says, as the background. */
    public void showBlur() {
        int progress = binding.seekBarBlur.getProgress();
        binding.textBlurPercentage.setText(progress + "%");
        // Integer division turns progress into a radius, e.g. 37 gives radius 7, while 0 to 4 give
        // radius 0, which leaves the downscaled copy unblurred.
        binding.ivBlurUser.setImageBitmap(blur(AppShared.sharedBitmap, progress / 5));
    }

    /** The border around the photo, seekBarBorder's value in dp wide. */
    public void showBorder() {
        int progress = binding.seekBarBorder.getProgress();
        binding.textProgress.setText(progress + "");
        // Converts dp to pixels, e.g. progress 5 at density 2.0 gives 10 px on each side; with no
        // border colour the slider's value is ignored.
        int width = borderColor == Color.TRANSPARENT ? 0 : Math.round(progress * getResources().getDisplayMetrics().density);
        // The padding band shows the view's background colour, and that band is what draws as the
        // border around the picture.
        binding.ivMainUser.setPadding(width, width, width, width);
        binding.ivMainUser.setBackgroundColor(borderColor);
        fit();
    }

    /** Sizes parentCL to the ratio inside its area, and the photo with its border to fit in it whole. */
    public void fit() {
        View area = (View) binding.parentCL.getParent();
        // The largest scale at which the ratio fits the area, e.g. area 1080x1500 and ratio 4:5
        // give min(270, 300) = 270 and a box of 1080x1350.
        float scale = Math.min(area.getWidth() / (float) ratioWidth, area.getHeight() / (float) ratioHeight);
        resize(binding.parentCL, ratioWidth * scale, ratioHeight * scale);
        Bitmap photo = AppShared.sharedBitmap;
        // Padding sits on both sides, so the picture loses twice the one-side width in each
        // direction.
        int border = 2 * binding.ivMainUser.getPaddingLeft();
        // Scales the photo to fit the box less the border, e.g. a 2000x1000 photo, box 1080x1350
        // and border 20 give min(0.53, 1.33) = 0.53, so the view becomes 1080x550.
        float fit = Math.min((ratioWidth * scale - border) / photo.getWidth(), (ratioHeight * scale - border) / photo.getHeight());
        resize(binding.ivMainUser, photo.getWidth() * fit + border, photo.getHeight() * fit + border);
    }

    /**
     * Rounds to whole pixels; the view must already have layout params from its parent, and
     * setting them again asks for a new layout.
     */
    public static void resize(View view, float width, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = Math.round(width);
        params.height = Math.round(height);
        view.setLayoutParams(params);
    }

    /** A box blur of the given radius, across then down, over a copy at most 150 px wide or high. */
    public static Bitmap blur(Bitmap photo, int radius) {
        // Caps the longer side at 150 px so the per-pixel loops stay bounded, e.g. 3000x2000
        // becomes 150x100, while a 100x80 photo keeps its size because the scale stays 1.
        float scale = Math.min(1F, 150F / Math.max(photo.getWidth(), photo.getHeight()));
        // The floor of 1 keeps very thin photos valid, e.g. 3000x5 scales the height to 0.25,
        // which would round to 0.
        int w = Math.max(1, Math.round(photo.getWidth() * scale));
        int h = Math.max(1, Math.round(photo.getHeight() * scale));
        int[] pixels = new int[w * h];
        Bitmap.createScaledBitmap(photo, w, h, true).getPixels(pixels, 0, w, 0, 0, w, h);
        // The vertical pass reads the horizontal pass's output, so the two together average
        // roughly a square of side 2 × radius + 1.
        pixels = blurPass(blurPass(pixels, w, h, radius, 1, 0), w, h, radius, 0, 1);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    // each pixel the mean of its neighbours up to radius away along (dx, dy), within the image
    public static int[] blurPass(int[] pixels, int w, int h, int radius, int dx, int dy) {
        // A separate output array keeps every mean computed from this pass's input rather than
        // from pixels already averaged.
        int[] out = new int[pixels.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // d = 0 always lands inside the image, so n is at least 1 and the divisions never
                // see zero; at an edge fewer neighbours count, e.g. x = 0 with radius 2 across
                // averages 3 pixels.
                for (int d = -radius; d <= radius; d++) {
                    int px = x + d * dx, py = y + d * dy;
                    if (px >= 0 && py >= 0 && px < w && py < h) {
                        int c = pixels[py * w + px];
                        // The unsigned shift keeps alpha in 0 to 255; a signed shift would turn
                        // alpha of 128 and above negative.
                        a += c >>> 24;
                        r += (c >> 16) & 0xFF;
                        g += (c >> 8) & 0xFF;
                        b += c & 0xFF;
                        n++;
                    }
                }
                // Each truncated mean fits in 8 bits, so the shifted channels do not overlap.
                out[y * w + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        return out;
    }

    /**
     * Ignores the progress argument because showBlur reads the seek bar itself; any change, from
     * the user or from code, rebuilds the whole blur.
     */
    public static class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
        public final SquareActivity activity;

        public BlurSeekListener(SquareActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            activity.showBlur();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    public static class BorderSeekListener implements SeekBar.OnSeekBarChangeListener {
        public final SquareActivity activity;

        public BorderSeekListener(SquareActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            activity.showBorder();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /** Refits the box when the area around it gets a new size, after that layout pass. */
    public static class AreaLayoutListener implements View.OnLayoutChangeListener {
        public final SquareActivity activity;

        public AreaLayoutListener(SquareActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                int oldRight, int oldBottom) {
            // Compares sizes only, so the area moving to a new position with the same width and
            // height does not refit.
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                v.post(activity::fit);
            }
        }
    }
}
