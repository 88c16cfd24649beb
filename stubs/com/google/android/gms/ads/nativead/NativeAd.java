// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK, not served by
// any package registry). The only ads are the stand-in's plain placeholders, whose texts say so.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract void destroy();

    /** The placeholder ad that the stand-in AdLoader delivers for every load. */
    public static NativeAd standIn(String adUnitId) {
        return new NativeAd() {
            @Override
            public String getHeadline() {
                return "Stand-in ad";
            }

            @Override
            public String getBody() {
                return "Placeholder from the ad-service stand-in; no ad network was contacted.";
            }

            @Override
            public String getCallToAction() {
                return "Stand-in";
            }

            // Does nothing here, while the SDK's destroy releases the loaded ad.
            @Override
            public void destroy() {
            }
        };
    }
}
