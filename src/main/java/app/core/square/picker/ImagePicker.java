package app.core.square.picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picks a photo from the gallery or the camera (request 234) and reads the result.
 */
public class ImagePicker {
    public static final int REQUEST_CODE = 234;
    // the longest side a picked photo is decoded at
    public static final int MAX_SIDE = 2048;

    /**
     * Opens a chooser titled title: the gallery pick, with the camera capture beside it.
     */
    public static void pickImage(Activity activity, String title) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent chooser = Intent.createChooser(pick, title);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        activity.startActivityForResult(chooser, REQUEST_CODE);
    }

    /**
     * The picked image's Uri; null for a camera shot.
     */
    public static Uri handleResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return data.getData();
    }

    /**
     * The picked photo decoded with its longer side at most MAX_SIDE, or the camera shot from the
     * result's "data" extra; null when it cannot be read.
     */
    public static Bitmap getBitmap(Activity activity, int requestCode, int resultCode, Intent data) {
        Uri uri = handleResult(activity, requestCode, resultCode, data);
        if (uri == null) {
            return (Bitmap) data.getExtras().get("data");
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
