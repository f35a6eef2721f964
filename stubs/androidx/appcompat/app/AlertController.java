// Stand-in for AndroidX AppCompat's AlertController (AndroidX is not served here): the parameters
// an alert dialog builder collects.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable = true;
        /** Layout id of a custom view, used when mView is null. */
        public int mViewLayoutResId;
        public View mView;
        /** Whether the custom view gets explicit spacing. */
        public boolean mViewSpacingSpecified;
    }
}
