/*
 * Issues native ad requests for an ad unit id, wrapping the caller's two callbacks in a loaded-ad
 * listener and a failure forwarder. The loaded-ad listener posts a delayed task that calls loadAd
 * again, so one call starts a repeating cycle.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class NativeAdLoader {
    public final Context context;
    /**
     * Each listener this loader creates reads this shared generator to draw its reload jitter.
     */
    public final Random rng;

    public NativeAdLoader(Context context) {
        this.context = context;
        // Seed the generator from the current time.
        long nanoTime = System.nanoTime();
        Random random = RandomKt.Random(nanoTime);
        this.rng = random;
    }

    public final void loadAd(String adUnitId, AdCallback onLoaded, AdCallback onFailed) {
        Context context = this.context;
        AdComponentRegistrar loadedListener = new AdComponentRegistrar(onLoaded, this, adUnitId, onFailed);
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(loadedListener)
                .withAdListener(new AdFailureForwarder(onFailed))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
