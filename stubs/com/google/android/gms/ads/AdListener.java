// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// Listener for an ad's events; with no ad served, none is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
}
