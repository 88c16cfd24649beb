/*
 * Receives a loaded NativeAd and either shows it in its card or, when ads are switched off, hides
 * the card and destroys the ad. It climbs the view tree to find the enclosing card and checks the
 * flag. On first use it builds a headline, body and button column inside the ad view, then fills
 * the texts, registers the ad and shows the card. The loader and kind fields are stored but never
 * read on this path.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onAdLoaded callback of the screens' native-ad cards: fills the card's NativeAdView with the
 * loaded ad. Kinds: 0 Balance, 1 Compression, 2 Cooling, 3 Favs, 4 Flows, 5 Power, 6 Settings,
 * 7 Units; they all bind the same way. While "prf_st_x" is set (ads removed), an ad that still
 * arrives (a reload) hides the card instead.
 */
public final class ActivityNativeAdBinder implements Function1 {
    public final NativeAdView adView;
    public final com.solvifen.myfcfriend.ads.NativeAdView loader;
    public final int kind;

    public ActivityNativeAdBinder(NativeAdView adView, com.solvifen.myfcfriend.ads.NativeAdView loader, int kind) {
        this.adView = adView;
        this.loader = loader;
        this.kind = kind;
    }

    public ActivityNativeAdBinder(NativeAdView adView, int kind) {
        this(adView, null, kind);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a NativeAd throws ClassCastException here.
        NativeAd nativeAd = (NativeAd) obj;
        NativeAdView adView = this.adView;
        // Built without an ad view, the callback returns without touching the ad.
        if (adView == null) {
            return Unit.INSTANCE;
        }
        Context context = adView.getContext();
        // The card is the nearest MaterialCardView around the ad view.
        View card = adView;
        // The loop ends once a parent is not a View. If no MaterialCardView is found, card stays
        // the ad view itself, so the visibility changes below apply only to it.
        for (Object parent = adView.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof MaterialCardView) {
                card = (View) parent;
                break;
            }
        }
        // Mode 0 is MODE_PRIVATE. The flag is read on every load, so switching ads off takes
        // effect on the next ad that arrives. An ad that will never be shown is destroyed to free
        // its resources.
        if (context.getSharedPreferences("app_preferences", 0).getBoolean("prf_st_x", false)) {
            card.setVisibility(View.GONE);
            nativeAd.destroy();
            return Unit.INSTANCE;
        }
        // The layout holds only the empty NativeAdView; the asset views are added once.
        if (adView.getHeadlineView() == null) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            TextView headline = new TextView(context);
            TextView body = new TextView(context);
            Button callToAction = new Button(context);
            column.addView(headline);
            column.addView(body);
            column.addView(callToAction);
            adView.removeAllViews();
            adView.addView(column);
            adView.setHeadlineView(headline);
            adView.setBodyView(body);
            adView.setCallToActionView(callToAction);
        }
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // These null checks cover an ad view whose headline was registered without the other
        // assets. A null body or call to action shows as empty text. The Button cast works because
        // Button extends TextView.
        if (adView.getBodyView() != null) {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (adView.getCallToActionView() != null) {
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The ad is registered only after its asset views are filled. The card is made visible
        // last, so it appears already populated.
        adView.setNativeAd(nativeAd);
        card.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
