// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// The SDK's logger.
package c.c.b.a.b.l;

import android.util.Log;

public class d_2 {

    public static void q2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void m2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
