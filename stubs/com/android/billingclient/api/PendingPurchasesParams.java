// Stand-in for com.android.billingclient.api.PendingPurchasesParams (Google Play Billing Library,
// not served by any package registry).
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    PendingPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Records nothing in this stub; the library's builder sets a flag that turns on pending
         * one-time purchases.
         */
        public Builder enableOneTimeProducts() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
