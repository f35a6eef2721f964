package app.core.square.handler;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The save screen's model: the image it shows and whether it has been saved.
 */
public class ImageModel {
    public Context context;
    public Bitmap bitmap;
    public boolean saved;

    public ImageModel(Context context) {
        this.context = context;
    }
}
