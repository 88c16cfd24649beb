/*
 * Handles the answer to a product-details query. It copies each returned ProductDetails into the
 * static map BillingManager.productDetailsById, keyed by product id.
 */
package billinglisteners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.solvifen.myfcfriend.billing.BillingManager;

import java.util.List;

/**
 * Stores the queried subscription products in BillingManager.productDetailsById, where
 * launchPurchaseFlow and getOfferToken (the price text) look them up.
 */
public final class ProductDetailsHandler implements ProductDetailsResponseListener {
    public final BillingManager manager;

    public ProductDetailsHandler(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Response code 0 is BillingResponseCode.OK. Any other code, or a null list, returns
        // before the map is touched, so entries from earlier queries stay.
        if (billingResult.getResponseCode() != 0 || productDetailsList == null) {
            return;
        }
        for (ProductDetails details : productDetailsList) {
            // put replaces an entry with the same product id, so a repeated query refreshes
            // entries rather than adding duplicates.
            BillingManager.productDetailsById.put(details.getProductId(), details);
        }
    }
}
