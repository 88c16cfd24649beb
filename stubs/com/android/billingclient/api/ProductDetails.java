// Stand-in for com.android.billingclient.api.ProductDetails (Google Play Billing Library, not served
// by any package registry). The stand-in's products have one offer whose price text says it is a
// stand-in.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    /** Price text of every stand-in offer. */
    public static final String STAND_IN_PRICE = "n/a (billing stand-in)";

    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        // Every subscription gets exactly one made-up offer here, whereas the library returns the
        // offers Play reports for the product.
        this.offers = BillingClient.ProductType.SUBS.equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails("stand-in-offer-" + productId))
                : null;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases = new PricingPhases();

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> phases = Collections.singletonList(new PricingPhase());

        public List<PricingPhase> getPricingPhaseList() {
            return phases;
        }
    }

    public static final class PricingPhase {
        public String getFormattedPrice() {
            // Fixed text here, while the library returns the store's formatted price for the
            // phase.
            return STAND_IN_PRICE;
        }
    }
}
