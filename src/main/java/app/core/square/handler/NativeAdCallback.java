package app.core.square.handler;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalmera.squarephoto.view.HomeActivity;

/**
 * The home screen's listener for a loaded native ad.
 */
public class NativeAdCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public HomeActivity activity;

    public NativeAdCallback(HomeActivity activity) {
        this.activity = activity;
    }
}
