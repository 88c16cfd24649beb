/*
 * Provides a layout container that requests native ads through its own NativeAdLoader and reports
 * results to optional Kotlin callbacks. loadAd hands the loader two AdCallback wrappers pointing
 * back at this view. These reach the private handlers through the static dispatch methods, which
 * keep the latest ad and forward to onAdLoaded or onAdFailed. Because the loader reschedules
 * itself after each load, one loadAd call keeps delivering fresh ads. Callbacks may be set or
 * replaced at any time, since each handler reads its field when it fires.
 */
package com.solvifen.myfcfriend.ads;

import app.ads.AdCallback;
import app.ads.NativeAdLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class NativeAdView extends FrameLayout {
    private NativeAd currentNativeAd;
    private Function1 onAdFailed;
    private Function1 onAdLoaded;
    private NativeAdLoader nativeAdLoader;

    public NativeAdView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Fills in defaults: mask & 2 nulls attributeSet and mask & 4 zeroes defStyleAttr; the
        // one-argument constructor passes 6, so both apply.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public NativeAdView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The loader keeps this context; when it is an Activity, scheduled reloads stop once that
        // activity is destroyed.
        this.nativeAdLoader = new NativeAdLoader(context);
    }

    public static Unit dispatchAdFailed(NativeAdView nativeAdView, LoadAdError error) {
        return loadAd$lambda$1(nativeAdView, error);
    }

    public static Unit dispatchAdLoaded(NativeAdView nativeAdView, NativeAd nativeAd) {
        return loadAd$lambda$0(nativeAdView, nativeAd);
    }

    public final Function1 getOnAdFailed() {
        return this.onAdFailed;
    }

    public final Function1 getOnAdLoaded() {
        return this.onAdLoaded;
    }

    public final void loadAd(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // Kind 0 routes loaded ads and kind 1 routes failures back to this view.
        this.nativeAdLoader.loadAd(adUnitId, new AdCallback(this, 0), new AdCallback(this, 1));
    }

    private static final Unit loadAd$lambda$0(NativeAdView nativeAdView, NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        nativeAdView.currentNativeAd = nativeAd;
        Function1 callback2 = nativeAdView.onAdLoaded;
        // A null callback simply drops the result; the ad is still kept in currentNativeAd.
        if (callback2 != null) {
            callback2.invoke(nativeAd);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    private static final Unit loadAd$lambda$1(NativeAdView nativeAdView, LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Function1 callback2 = nativeAdView.onAdFailed;
        if (callback2 != null) {
            callback2.invoke(error);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the held ad is dropped here. Reload tasks already posted still run and call back
        // into this view until the activity that created it is destroyed.
        this.currentNativeAd = null;
    }

    public final void setOnAdFailed(Function1 callback2) {
        this.onAdFailed = callback2;
    }

    public final void setOnAdLoaded(Function1 callback2) {
        this.onAdLoaded = callback2;
    }

    public NativeAdView(Context context) {
        this(context, null, 0, 6, null);
    }

    public NativeAdView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
