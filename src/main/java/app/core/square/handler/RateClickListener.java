package app.core.square.handler;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalmera.squarephoto.view.SaveActivity;

/**
 * Rating dialog's Rate button: opens this app's store page, remembers that the user rated
 * (rated, and "isRate" in the "BlendPage" preferences) and closes the dialog.
 */
public class RateClickListener implements View.OnClickListener {

    public final SaveActivity activity;
    public final Dialog dialog;

    public RateClickListener(SaveActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
        activity.rated = true;
        activity.prefs.edit().putBoolean("isRate", true).apply();
        dialog.dismiss();
    }
}
