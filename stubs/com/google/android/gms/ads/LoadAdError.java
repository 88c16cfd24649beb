// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served by any
// package registry). The stand-in's loads never fail, so nothing in it creates one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
