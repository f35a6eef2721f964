/*
 * Keeps the save screen and a dialog, both set once in the constructor; clicking dismisses that
 * dialog and changes nothing else on the save screen.
 */
package app.core.square.handler;

import android.app.Dialog;
import android.view.View;

import com.zalmera.squarephoto.view.SaveActivity;

/**
 * Promo dialog's cross: only closes the dialog.
 */
public class CrossClickListener implements View.OnClickListener {

    public final SaveActivity activity;
    public final Dialog dialog;

    public CrossClickListener(SaveActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
