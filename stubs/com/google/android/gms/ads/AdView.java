// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served by any package
// registry). It contacts nothing: loadAd shows a plain placeholder text saying it is a stand-in
// ad and reports a successful load on the main thread. Usable from XML layouts.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    /** Text of the placeholder banner. */
    public static final String STAND_IN_TEXT = "Stand-in ad (no ad service is contacted)";

    private AdListener adListener;
    private TextView placeholder;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The request is ignored. A repeat load reuses the one placeholder and reports success again,
     * where the SDK fetches a new ad each time.
     */
    public void loadAd(AdRequest request) {
        if (placeholder == null) {
            placeholder = new TextView(getContext());
            placeholder.setText(STAND_IN_TEXT);
            placeholder.setGravity(Gravity.CENTER);
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdLoaded();
                listener.onAdImpression();
            }
        });
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void destroy() {
        removeAllViews();
        placeholder = null;
    }
}
