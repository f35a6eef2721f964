package app.photo.main.drawable;

import android.graphics.drawable.GradientDrawable;

/**
 * A gradient of the given colours, top to bottom, of the given gradient type.
 */
public class ColorGradientDrawable extends GradientDrawable {

    public ColorGradientDrawable(int[] colors, int type) {
        super(Orientation.TOP_BOTTOM, colors);
        setGradientType(type);
    }
}
