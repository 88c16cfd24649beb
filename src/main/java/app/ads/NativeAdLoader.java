package app.ads;

import adclient.AdListenerWrapper;
import adclient.AdLoaderBuilderDelegate;
import adclient.AdLoaderBuilderTask;
import adclient.AdRequestBuilder;
import adclient.AdRequestParams;
import adclient.AdRequestParcels;
import adclient.ClientApi;
import adclient.ClientFlags;
import adclient.ClientSingletons;
import adclient.StubAdLoader;
import adclient.StubAdLoaderBuilder;

import adtasks.AdLoaderRunnable;

import adutil.AdExecutors;
import adutil.AdLog;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.F8;
import com.google.android.gms.internal.ads.J9;
import com.google.android.gms.internal.ads.fb;
import com.google.android.gms.internal.ads.h8;

import gmsads.AdLoader;

import random.XorWowRandom;

/**
 * Builds one native-ad request per loadAd call. Its generator supplies the random reload delays
 * drawn in AdComponentRegistrar.
 */
public final class NativeAdLoader {
    public final Context context;
    public final XorWowRandom rng;

    public NativeAdLoader(Context context) {
        this.context = context;
        // Seed the generator from the current time and warm it up.
        long nanoTime = System.nanoTime();
        // The low and high 32 bits of the time become the first two state words, and n holds the
        // complement of the low word.
        int seedLow = (int) nanoTime;
        int seedHigh = (int) (nanoTime >> 32);
        int inverted = ~seedLow;
        XorWowRandom random = new XorWowRandom();
        random.j = seedLow;
        random.k = seedHigh;
        int index = 0;
        random.l = 0;
        random.m = 0;
        random.n = inverted;
        random.o = seedLow << 10 ^ seedHigh >>> 4;
        if ((seedHigh | seedLow | inverted) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        // Discarding the first 64 outputs mixes the time bits through the whole state before any
        // delay is drawn.
        for (; index < 64; index++) {
            random.a();
        }
        this.rng = random;
    }

    public final void loadAd(String adUnitId, AdCallback onLoaded, AdCallback onFailed) {
        Context context = this.context;
        ClientApi clientApi = ClientSingletons.instance.clientApi;
        fb adapterCreator = new fb();
        clientApi.getClass();
        AdLoaderBuilderDelegate builder = (AdLoaderBuilderDelegate) new AdLoaderBuilderTask(clientApi, context, adUnitId, adapterCreator).execute(context, false);
        // The argument order must match the casts in AdComponentRegistrar.onNativeAdLoaded.
        AdComponentRegistrar loadedListener = new AdComponentRegistrar(onLoaded, this, adUnitId, onFailed);
        // Each builder step catches RemoteException on its own. A failed registration is logged,
        // and the ad loader is still built.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.forNativeAd(new J9(1, loadedListener));
        } catch (RemoteException e) {
            AdLog.log(5);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.withAdListener(new AdListenerWrapper(new AdFailureForwarder(onFailed)));
        } catch (RemoteException e2) {
            AdLog.log(5);
        }
        AdLoader adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new AdLoader(context, builder.build());
        } catch (RemoteException e3) {
            // If building fails, a stub loader takes its place, so the request code below still
            // has an AdLoader to call.
            AdLog.error();
            StubAdLoader stubAdLoader = new StubAdLoader(new StubAdLoaderBuilder());
            adLoader = new AdLoader(context, stubAdLoader);
        }
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
        AdRequestParams requestParams = new AdRequestParams(requestBuilder);
        Context loaderContext = adLoader.a;
        h8.a(loaderContext);
        // With both flags set, the request goes out from a background executor and this method
        // returns. Otherwise it is sent directly below.
        if (((Boolean) F8.c.p()).booleanValue() && ((Boolean) ClientFlags.instance.flags.get(h8.ib)).booleanValue()) {
            AdExecutors.background.execute(new AdLoaderRunnable(adLoader, 1, requestParams));
            return;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader.b.loadRequest(AdRequestParcels.create(loaderContext, requestParams));
        } catch (RemoteException e4) {
            AdLog.error();
        }
    }
}
