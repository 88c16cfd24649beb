package app.ads;

import adutil.AdLog;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.dc;

/**
 * Runs after the random delay and requests a fresh ad for the same unit with the same callbacks,
 * which keeps the load cycle going.
 */
public final class DelayedAdLoadTask implements Runnable {
    public final dc loadedAd;
    public final NativeAdLoader loader;
    public final String adUnitId;
    public final AdCallback onLoaded;
    public final AdCallback onFailed;

    public DelayedAdLoadTask(dc loadedAd, NativeAdLoader loader, String adUnitId, AdCallback onLoaded, AdCallback onFailed) {
        this.loadedAd = loadedAd;
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void run() {
        dc loadedAd = this.loadedAd;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loadedAd.a.t();
        } catch (RemoteException e) {
            // A failure here is only logged, so the reload below still happens.
            AdLog.error();
        }
        String adUnitId = this.adUnitId;
        AdCallback onLoaded = this.onLoaded;
        AdCallback onFailed = this.onFailed;
        loader.loadAd(adUnitId, onLoaded, onFailed);
    }
}
