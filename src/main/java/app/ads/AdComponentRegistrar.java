package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;

import kotlin.random.Random;

/**
 * The native-ad listener. Its four fields are, in order, onLoaded, the NativeAdLoader, the ad
 * unit id and onFailed.
 */
public final class AdComponentRegistrar implements OnNativeAdLoadedListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AdComponentRegistrar(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdCallback adCallback = (AdCallback) this.first;
        adCallback.invoke(nativeAd);
        NativeAdLoader loader = (NativeAdLoader) this.second;
        Random random = loader.rng;
        long delay;
        // Random delay in [0, 14000) added to 61 s before the ad is reloaded.
        delay = random.nextLong(14000L);
        // The total delay is 61,000–74,999 ms, and the reload runs on the main thread. Every
        // loaded ad schedules one reload.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdLoadTask(nativeAd, loader, (String) this.third, adCallback, (AdCallback) this.fourth), delay + 61000L);
    }
}
