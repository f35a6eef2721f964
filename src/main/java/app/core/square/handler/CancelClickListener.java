/*
 * Holds the save screen and one dialog, both fixed at construction; a click only dismisses that
 * dialog and leaves the save screen's state as it was.
 */
package app.core.square.handler;

import android.app.Dialog;
import android.view.View;

import com.zalmera.squarephoto.view.SaveActivity;

/**
 * Rating dialog's Cancel button: only closes the dialog.
 */
public class CancelClickListener implements View.OnClickListener {

    public final SaveActivity activity;
    public final Dialog dialog;

    public CancelClickListener(SaveActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
