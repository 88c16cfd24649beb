/*
 * Handles the billing library's reply to a purchases query. It looks for the first purchase in the
 * PURCHASED state, saves it as an active subscription through BillingManager, notifies the
 * manager's state listeners and passes the product id to the callback. The callback runs exactly
 * once per reply: with that id on success, or with null when the response code is not OK, the list
 * is null, or no purchase is in the PURCHASED state.
 */
package responses;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.solvifen.myfcfriend.billing.BillingManager;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Result of BillingManager.querySubscriptions. A purchased subscription is restored (prf_st_x and
 * prf_sub_type saved, screens told) and its product id handed to the callback; with none the
 * callback gets null.
 */
public final class PurchasesResponseHandler implements PurchasesResponseListener {
    public final BillingManager manager;
    /**
     * Stored but not read by this handler.
     */
    public final int kind;
    public final Function1 callback;

    public PurchasesResponseHandler(BillingManager manager, int kind, Function1 callback) {
        this.manager = manager;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Code 0 is BillingResponseCode.OK. Any other code, or a null list, goes straight to the
        // null callback below.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending and unspecified purchases are skipped.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // Only the first product of the purchase is used. A purchase with no products
                    // is still recorded, under the empty string, rather than skipped.
                    String productId = (String) CollectionsKt.firstOrNull(purchase.getProducts());
                    if (productId == null) {
                        productId = "";
                    }
                    // The state is saved and listeners are told before the callback runs, so the
                    // callback runs after both.
                    this.manager.saveSubscriptionState(productId, true);
                    this.manager.notifyStateListeners(true);
                    this.callback.invoke(productId);
                    // Returning here stops at the first purchased item. Later purchases are
                    // ignored, and the null call below is skipped.
                    return;
                }
            }
        }
        this.callback.invoke(null);
    }
}
