// Stand-in for AndroidX AppCompat's AlertDialog (AndroidX is not served here): its builder makes a
// framework AlertDialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AlertDialog {

    public static class Builder {
        public final Context context;
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Builds a framework AlertDialog from only these params; AppCompat's create applies all
         * params and returns its own AlertDialog.
         */
        public Dialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context)
                    .setTitle(P.mTitle)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                    .setCancelable(P.mCancelable);
            if (P.mView != null) {
                builder.setView(P.mView);
            } else if (P.mViewLayoutResId != 0) {
                builder.setView(P.mViewLayoutResId);
            }
            return builder.create();
        }
    }
}
