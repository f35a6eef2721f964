// Stand-in for the mobile ads SDK (not served here); it serves no ad.
// AdRequest, made by its Builder.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
