// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// A native ad; only its loaded listener is used, and with no ad served it is never called.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
    }
}
