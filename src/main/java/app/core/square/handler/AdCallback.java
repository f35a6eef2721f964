package app.core.square.handler;

import com.google.android.gms.ads.AdListener;
import com.zalmera.squarephoto.view.HomeActivity;

/**
 * The home screen's listener for the native ad loader's events.
 */
public class AdCallback extends AdListener {
    public HomeActivity activity;

    public AdCallback(HomeActivity activity) {
        this.activity = activity;
    }
}
