/*
 * Listener handed to the billing client's purchase acknowledgement. It keeps the BillingManager it
 * was built with, but its response method has an empty body, so every BillingResult, success or
 * error, is ignored.
 */
package acknowledge;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.solvifen.myfcfriend.billing.BillingManager;

/**
 * Acknowledgement result of a granted purchase. The grant is already saved before the
 * acknowledgement is sent, so the result changes nothing.
 */
public final class ProviderCallback implements AcknowledgePurchaseResponseListener {
    public final BillingManager manager;

    public ProviderCallback(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }
}
