/*
 * On click, opens a market: store link built from appId and then dismisses the dialog; all three
 * references are fixed at construction.
 */
package app.core.square.handler;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalmera.squarephoto.view.SaveActivity;

/**
 * Promo dialog's Download button: opens the promoted app's store page and closes the dialog.
 */
public class DownloadClickListener implements View.OnClickListener {

    public final SaveActivity activity;
    public final String appId;
    public final Dialog dialog;

    public DownloadClickListener(SaveActivity activity, String appId, Dialog dialog) {
        this.activity = activity;
        this.appId = appId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // If no app handles the link, startActivity throws and the dismiss below does not run.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        dialog.dismiss();
    }
}
