// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// InterstitialAd: loads nothing and is never loaded, so there is nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Load: no ad arrives. */
    public void loadAd(AdRequest request) {
    }

    /** Loaded? Never. */
    public boolean isLoaded() {
        return false;
    }

    /** Show: there is no ad to show. */
    public void show() {
    }
}
