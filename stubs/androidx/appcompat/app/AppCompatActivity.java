// Stand-in for AndroidX AppCompat's AppCompatActivity (AndroidX is not served here): a framework
// Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /** Runs the activity's default back action, whatever onBackPressed is overridden to do. */
    public class OnBackPressedDispatcher {
        public void onBackPressed() {
            finish();
        }
    }

    public final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher();
}
