/*
 * Wraps a NativeAdView as a Kotlin Function1 so the ad loader can carry its load and failure
 * handlers as one type; kind picks which handler runs.
 */
package app.ads;

import com.solvifen.myfcfriend.ads.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function1;

public final class AdCallback implements Function1 {
    public final int kind;
    public final NativeAdView view;

    public AdCallback(NativeAdView nativeAdView, int kind) {
        this.kind = kind;
        this.view = nativeAdView;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        NativeAdView view = this.view;
        switch (kind) {
            case 0:
                return NativeAdView.dispatchAdLoaded(view, (NativeAd) obj);
            // Every kind but 0 takes the failure path, so obj must be a LoadAdError there or the
            // cast throws.
            default:
                return NativeAdView.dispatchAdFailed(view, (LoadAdError) obj);
        }
    }
}
