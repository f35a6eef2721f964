// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// Listener for a loaded native ad; with no ad served, it is never called.
package com.google.android.gms.ads;

public interface NativeAdLoadedListener {
}
