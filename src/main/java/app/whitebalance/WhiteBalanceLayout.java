package app.whitebalance;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.ids.EditorColors;

/**
 * Editor panel for white balance: the image over the six presets of WhiteBalanceAdapter. A preset
 * corrects the image for the colour temperature of its light; -1 shows the original again.
 */
public class WhiteBalanceLayout extends FrameLayout implements OnOptionSelectedListener {

    /**
     * Red and blue gains per preset, in the adapter's order: candle (about 1900 K), tungsten
     * (2800 K), fluorescent (4000 K), daylight (5500 K), cloudy (6500 K), shade (7500 K). A warm
     * light's image is cooled and a cool one's warmed, against a 5000 K white.
     */
    public static final float[] RED_GAINS = {0.70f, 0.80f, 0.90f, 1.05f, 1.15f, 1.25f};
    public static final float[] BLUE_GAINS = {1.45f, 1.30f, 1.15f, 0.95f, 0.85f, 0.75f};

    // The image as it came in.
    public Bitmap bitmap;
    // The image as shown, which Apply keeps.
    public Bitmap result;
    public ImageView imageView;
    public RecyclerView recycler;

    public WhiteBalanceLayout(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        result = bitmap;
        setBackgroundColor(getResources().getColor(EditorColors.editor_backgroundColor));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        column.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(new WhiteBalanceAdapter(context, this));
        column.addView(recycler, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(column);
    }

    @Override
    public void onOptionSelected(int position, String view) {
        result = position == -1 ? bitmap : correct(bitmap, RED_GAINS[position], BLUE_GAINS[position]);
        imageView.setImageBitmap(result);
    }

    // A copy with each pixel's red and blue scaled by the gains; green and alpha are kept.
    public static Bitmap correct(Bitmap source, float redGain, float blueGain) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int red = Math.min(255, (int) (Color.red(pixel) * redGain));
            int blue = Math.min(255, (int) (Color.blue(pixel) * blueGain));
            pixels[i] = Color.argb(Color.alpha(pixel), red, Color.green(pixel), blue);
        }
        Bitmap corrected = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        corrected.setPixels(pixels, 0, width, 0, 0, width, height);
        return corrected;
    }
}
