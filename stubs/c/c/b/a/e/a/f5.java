// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// Wraps the native ad loaded listener.
package c.c.b.a.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class f5 {

    public f5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
