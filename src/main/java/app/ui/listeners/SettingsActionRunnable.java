/*
 * Acts on a boolean outcome and an optional message for SettingsActivity. SettingsResultCallback
 * creates mode 0 and runs it on the UI thread. When the flag is true, both modes pass the message,
 * or an empty string if it is null, to onPurchaseCompleted. When it is false, mode 0 asks the
 * activity's BillingManager for subscriptions with a mode-2 SettingsObserver, and any other mode
 * shows a fixed string message.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.billing.BillingManager;
import com.solvifen.myfcfriend.ui.activities.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;
import utils.ActivityUtils;

public final class SettingsActionRunnable implements Runnable {
    public final int mode;
    public final boolean enabled;
    public final SettingsActivity activity;
    public final String message;

    public SettingsActionRunnable(boolean enabled, SettingsActivity settingsActivity, String message, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.activity = settingsActivity;
        this.message = message;
    }

    @Override
    public final void run() {
        // Because of this fallback, onPurchaseCompleted never receives null: a null message
        // becomes an empty string.
        String fallback = "";
        int mode = this.mode;
        boolean enabled = this.enabled;
        String message = this.message;
        SettingsActivity activity = this.activity;
        switch (mode) {
            case 0:
                int defaultIndex = SettingsActivity.DEFAULT_INDEX;
                if (enabled) {
                    if (message != null) {
                        fallback = message;
                    }
                    activity.onPurchaseCompleted(fallback);
                    return;
                } else {
                    BillingManager billingManager = activity.billingManager;
                    // billingManager is late-initialised on the activity. If it is still null
                    // here, the run throws UninitializedPropertyAccessException rather than
                    // skipping the query.
                    if (billingManager != null) {
                        billingManager.querySubscriptions(new SettingsObserver(activity, 2));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingManager");
                        throw null;
                    }
                }
            default:
                int otherDefaultIndex = SettingsActivity.DEFAULT_INDEX;
                if (enabled) {
                    String productId = message;
                    if (productId == null) {
                        productId = fallback;
                    }
                    activity.onPurchaseCompleted(productId);
                } else {
                    // In the other modes a false flag makes no billing call and only shows a
                    // message.
                    String string = activity.getString(2131952061);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ActivityUtils.showMessage(activity, string, false, 12);
                }
                return;
        }
    }
}
