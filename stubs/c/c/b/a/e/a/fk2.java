// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// Wraps the ad listener.
package c.c.b.a.e.a;

import com.google.android.gms.ads.AdListener;

public class fk2 {

    public fk2(AdListener listener) {
    }
}
