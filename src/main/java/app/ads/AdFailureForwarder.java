/*
 * Bridges the ads SDK failure callback to an AdCallback, passing the LoadAdError on unchanged; no
 * other AdListener event is overridden.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailureForwarder extends AdListener {
    public final AdCallback listener;

    public AdFailureForwarder(AdCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.listener.invoke(error);
    }
}
