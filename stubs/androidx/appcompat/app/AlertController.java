// Stand-in for AndroidX AppCompat's AlertController (AndroidX is not served here): the parameters
// an alert dialog builder collects.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    public static class AlertParams {
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** Positive button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** Negative button text and listener. */
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        /** Cancelable. */
        public boolean m = true;
        /** Layout id of a custom view, used when t is null. */
        public int s;
        /** Custom view. */
        public View t;
        /** Whether the custom view gets explicit spacing. */
        public boolean u;
    }
}
