// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served by any
// package registry). A request carries nothing; the stand-in sends it nowhere.
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
