package app.ads;

import android.os.Handler;
import android.os.Looper;

import appcheck.DefaultFirebaseAppCheck;

import com.google.android.gms.internal.ads.dc;

import components.ComponentFactory;
import components.Qualified;

import container.ComponentContainer;

import firebase.FirebaseApp;

import heartbeat.HeartBeatController;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import nativead.OnNativeAdLoadedListener;

import random.Random;

/**
 * Serves two roles, and the four fields mean different things in each. As a factory they are
 * Qualified executor keys. As an ad listener they are, in order, onLoaded, the NativeAdLoader, the
 * ad unit id and onFailed.
 */
public final class AdComponentRegistrar implements OnNativeAdLoadedListener, ComponentFactory {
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
    public Object create(ComponentContainer container) {
        return new DefaultFirebaseAppCheck((FirebaseApp) container.b(FirebaseApp.class), container.j(HeartBeatController.class), (Executor) container.f((Qualified) this.first), (Executor) container.f((Qualified) this.second), (Executor) container.f((Qualified) this.third), (ScheduledExecutorService) container.f((Qualified) this.fourth));
    }

    @Override
    public void onNativeAdLoaded(dc nativeAd) {
        AdCallback adCallback = (AdCallback) this.first;
        adCallback.invoke(nativeAd);
        NativeAdLoader loader = (NativeAdLoader) this.second;
        Random random = loader.rng;
        long bits;
        long delay;
        // Random delay in [0, 14000) added to 61 s before the ad is reloaded.
        do {
            // The shift clears the sign bit, so bits lies in [0, 2^63) and the remainder is never
            // negative.
            bits = random.b() >>> 1;
            delay = bits % 14000L;
        } while (bits - delay + 13999L < 0L);
        // The total delay is 61,000–74,999 ms, and the reload runs on the main thread. Every
        // loaded ad schedules one reload.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdLoadTask(nativeAd, loader, (String) this.third, adCallback, (AdCallback) this.fourth), delay + 61000L);
    }
}
