// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// InterstitialAd: loads nothing and is never loaded, so there is nothing to show.
package c.c.b.a.a;

import android.content.Context;

public class k {

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void c(String adUnitId) {
    }

    /** Load: no ad arrives. */
    public void b(e_2 request) {
    }

    /** Loaded? Never. */
    public boolean a() {
        return false;
    }

    /** Show: there is no ad to show. */
    public void e() {
    }
}
