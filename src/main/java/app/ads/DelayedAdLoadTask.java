package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Runs after the random delay and requests a fresh ad for the same unit with the same callbacks,
 * which keeps the load cycle going while the screen that started it has not been destroyed.
 */
public final class DelayedAdLoadTask implements Runnable {
    public final NativeAd loadedAd;
    public final NativeAdLoader loader;
    public final String adUnitId;
    public final AdCallback onLoaded;
    public final AdCallback onFailed;

    public DelayedAdLoadTask(NativeAd loadedAd, NativeAdLoader loader, String adUnitId, AdCallback onLoaded, AdCallback onFailed) {
        this.loadedAd = loadedAd;
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void run() {
        NativeAd loadedAd = this.loadedAd;
        // The shown ad is released before the next one is requested.
        loadedAd.destroy();
        if (loader.context instanceof Activity && ((Activity) loader.context).isDestroyed()) {
            return;
        }
        String adUnitId = this.adUnitId;
        AdCallback onLoaded = this.onLoaded;
        AdCallback onFailed = this.onFailed;
        loader.loadAd(adUnitId, onLoaded, onFailed);
    }
}
