package app.editor.shared;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Process;
import android.widget.Toast;

/**
 * Images and the return screen handed between the home, square, editor and save screens.
 */
public class AppShared {
    // the picked photo
    public static Bitmap sharedBitmap;
    // the editor's input
    public static Bitmap editorBitmap;
    // the screen the editor opens when done
    public static Class<?> editorClass;
    // the finished image
    public static Bitmap defaultSource;
    // the image the save screen shows, saves and shares
    public static Bitmap resultImage;

    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * True when the three permissions are granted. Otherwise asks for them (request 123) when ask
     * is set, or tells the user they are needed.
     */
    public static boolean launchPicker(Activity activity, Context context, boolean ask) {
        for (String permission : PERMISSIONS) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                if (ask) {
                    activity.requestPermissions(PERMISSIONS, 123);
                } else {
                    Toast.makeText(context, "Permissions are needed to pick a photo", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
        return true;
    }
}
