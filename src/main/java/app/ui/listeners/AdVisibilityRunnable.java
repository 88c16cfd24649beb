/*
 * Shows or hides the main screen's banner ad view on the thread that runs it, and requests a fresh
 * ad each time the banner is made visible.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class AdVisibilityRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean visible;

    public AdVisibilityRunnable(MainActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        AdView adView = (AdView) mainActivity.findViewById(2131361879);
        adView.getVisibility();
        boolean visible = this.visible;
        // The banner is hidden when the flag is set and loads an ad when shown
        int visibility = visible ? 8 : 0;
        // 8 and 0 are View.GONE and View.VISIBLE. GONE also gives up the banner's layout space,
        // and a hidden banner makes no ad request.
        adView.setVisibility(visibility);
        if (!visible && visibility == 0) {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
