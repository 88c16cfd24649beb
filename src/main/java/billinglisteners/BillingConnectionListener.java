/*
 * Reacts to the billing client's connection state. A successful setup triggers a query for product
 * details; a lost connection is left alone here.
 */
package billinglisteners;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.solvifen.myfcfriend.billing.BillingManager;

/**
 * Connection callback of BillingManager's client. Once connected, the subscription products are
 * queried so that their prices are known before a purchase flow starts.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingManager manager;

    public BillingConnectionListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only a zero response code, the success case, queries products. Any other code leaves
        // product prices unknown until a later setup succeeds.
        if (billingResult.getResponseCode() == 0) {
            this.manager.queryProductDetails();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The next purchase flow or refresh() connects again.
    }
}
