// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// AdLoader: loading brings nothing.
package com.google.android.gms.ads;

import android.content.Context;

import c.c.b.a.e.a.tl2;

public class AdLoader {

    public AdLoader(Context context, tl2 loader) {
    }

    /** Load: no ad arrives. */
    public void loadAd(AdRequest request) {
    }
}
