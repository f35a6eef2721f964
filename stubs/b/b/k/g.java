// Stand-in for AndroidX AppCompat's AlertDialog (AndroidX is not served here): its builder makes a
// framework AlertDialog.
package b.b.k;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g {

    public static class a {
        public final Context context;
        public final AlertController.AlertParams a = new AlertController.AlertParams();

        public a(Context context) {
            this.context = context;
        }

        public Dialog a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(a.f)
                    .setMessage(a.h)
                    .setPositiveButton(a.i, a.j)
                    .setNegativeButton(a.k, a.l)
                    .setCancelable(a.m);
            if (a.t != null) {
                builder.setView(a.t);
            } else if (a.s != 0) {
                builder.setView(a.s);
            }
            return builder.create();
        }
    }
}
