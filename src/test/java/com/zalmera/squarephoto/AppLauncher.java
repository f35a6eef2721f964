/*
 * Starts HomeActivity with a launcher intent and moves the main looper clock 3 seconds ahead so
 * delayed start-up work runs. It then measures, lays out and draws the decor view at a fixed
 * 1080x1920 before writing the PNG. print walks the view tree depth first and prints each shown
 * TextView that has text, with its simple class name.
 */
package com.zalmera.squarephoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmera.squarephoto.view.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as the launcher would, lets the splash pass, prints the visible
 * texts and writes target/home.png. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.zalmera.squarephoto", HomeActivity.class.getName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Moves the clock 3 seconds and runs what falls due, which the splash needs; the idle
        // after it runs anything that work posted.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out by hand gives the screen a fixed size, whatever the test's
        // default display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        print(root);
        Bitmap screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(screen));
        // The path is relative to the working directory, and the target folder has to exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/home.png");
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
