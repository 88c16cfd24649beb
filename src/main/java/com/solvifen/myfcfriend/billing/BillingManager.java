/*
 * Connects to Google Play Billing, loads details for the two ad-removal subscriptions and drives
 * purchases of them. The constructor starts the connection, and BillingConnectionListener and
 * ProductDetailsHandler handle the asynchronous replies. A static map keyed by product id holds
 * the loaded ProductDetails that getOfferToken and launchPurchaseFlow read. Completed purchases
 * arrive in onPurchasesUpdated, which passes each one to handlePurchase. That method writes the
 * subscribed flag and type into "app_preferences", informs the purchaseUpdateListener and the
 * state listeners, then acknowledges the purchase. Methods that need the service check isReady
 * first; when it is not ready they reconnect or report null rather than wait.
 */
package com.solvifen.myfcfriend.billing;

import acknowledge.ProviderCallback;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.solvifen.myfcfriend.ui.activities.MainActivity;

import app.ui.listeners.AdVisibilityRunnable;

import billinglisteners.BillingConnectionListener;
import billinglisteners.ProductDetailsHandler;
import billingstate.BillingStateListener;

import responses.PurchasesResponseHandler;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;


public final class BillingManager implements PurchasesUpdatedListener {
    /**
     * Fixed once in the static initializer; queryProductDetails requests every id here with the
     * subscription product type.
     */
    public static final List SUBSCRIPTION_PRODUCT_IDS;
    /**
     * Static, so it is shared by every BillingManager instance; a lookup by product id returns
     * null until details for that id have been stored.
     */
    public static final LinkedHashMap productDetailsById = new LinkedHashMap<>();
    /**
     * Receives (true, productId) after a purchase is granted, (false, null) when the user cancels
     * and (false, "Purchase failed") on any other error code; while it is null, nobody is told.
     */
    public Function2 purchaseUpdateListener;
    public final ContextWrapper context;
    /**
     * notifyStateListeners casts every entry to MainActivity, so only MainActivity instances may
     * be added here.
     */
    public final ArrayList stateListeners;
    public final BillingClient billingClient;

    static {
        List list = CollectionsKt.listOf(new String[]{"remove_ads_monthly", "remove_ads_yearly"});

        SUBSCRIPTION_PRODUCT_IDS = list;
    }

    /**
     * Builds the client with this object as its purchase listener and with pending purchases
     * enabled for one-time products. It then starts connecting at once, without waiting for any
     * caller. The client field is assigned before startConnection, because getBillingClient reads
     * that field.
     */
    public BillingManager(ContextWrapper context) {
        this.context = context;
        this.stateListeners = new ArrayList<>();
        SharedPreferences prefs = context.getSharedPreferences("app_preferences", 0);

        BillingClient client;
        client = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        this.billingClient = client;
        prefs.getString("purchase_token", null);
        prefs.getLong("sub_end_date", 0L);
        // Start connecting to the billing service
        this.getBillingClient().startConnection(new BillingConnectionListener(this));
    }

    /**
     * Returns the formatted price text of the first pricing phase of the first subscription offer,
     * not an offer token. Any missing link in that chain, including details that are not loaded
     * yet, gives null. If that first phase is an introductory phase, its price is returned rather
     * than the recurring one.
     */
    public static String getOfferToken(String productId) {
        ProductDetails productDetails = (ProductDetails) productDetailsById.get(productId);
        if (productDetails != null) {
            List offers = productDetails.getSubscriptionOfferDetails();
            if (offers != null) {
                ProductDetails.SubscriptionOfferDetails offerDetails = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(offers);
                if (offerDetails != null) {
                    ProductDetails.PricingPhases pricingPhases = offerDetails.getPricingPhases();
                    if (pricingPhases != null) {
                        List phases = pricingPhases.getPricingPhaseList();
                        if (phases != null) {
                            ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(phases);
                            if (pricingPhase != null) {
                                return pricingPhase.getFormattedPrice();
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Grants only purchases in state 1 (purchased) that are not yet acknowledged. Already
     * acknowledged purchases are ignored, so a purchase that is delivered again does not repeat
     * the grant.
     */
    private final void handlePurchase(Purchase purchase) {
        // Process a new or restored purchase
        String token = purchase.getPurchaseToken();
        boolean isAcknowledged = purchase.isAcknowledged();
        int purchaseState = purchase.getPurchaseState();

        StringsKt.trimIndent("\n        Handling Purchase:\n        Purchase Token: " + token + "\n        Is Acknowledged: " + isAcknowledged + "\n        Products: " + purchase.getProducts() + "\n        ");

        // Any other state, such as pending, leaves the stored subscription state unchanged.
        if (purchaseState != 1) {
            // Pending purchases are granted once they complete
            return;
        }

        if (!isAcknowledged) {
            // Only the first product id is recorded. A purchase listing ["remove_ads_yearly"] is
            // saved as "remove_ads_yearly", and an empty product list falls back to "".
            String subscriptionType = (String) CollectionsKt.firstOrNull(purchase.getProducts());

            if (subscriptionType == null) {
                subscriptionType = "";
            }

            String productId = subscriptionType;

            // State is saved and listeners are told before the acknowledgement request is sent, so
            // the grant does not depend on that request succeeding; its reply goes to
            // ProviderCallback.
            this.saveSubscriptionState(productId, true);
            Function2 listener = this.purchaseUpdateListener;
            if (listener != null) {
                listener.invoke(Boolean.TRUE, productId);
            }

            this.notifyStateListeners(true);

            String purchaseToken = purchase.getPurchaseToken();
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();

            this.getBillingClient().acknowledgePurchase(acknowledgeParams, new ProviderCallback(this));
        }
    }

    public final void setPurchaseUpdateListener(Function2 listener) {
        this.purchaseUpdateListener = listener;
    }

    /** Reconnects if the client is not ready, else queries the product details (prices) again. */
    public final void refresh() {
        if (!this.getBillingClient().isReady()) {
            this.getBillingClient().startConnection(new BillingConnectionListener(this));
            return;
        }
        this.queryProductDetails();
    }

    /**
     * Returns null to the callback at once when the client is not connected, so a null result
     * means the query never ran. Otherwise it fetches owned subscriptions asynchronously, and
     * PurchasesResponseHandler invokes the callback.
     */
    public final void querySubscriptions(Function1 callback) {
        if (!this.getBillingClient().isReady()) {
            callback.invoke(null);
            return;
        }
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
        this.getBillingClient().queryPurchasesAsync(params, new PurchasesResponseHandler(this, 10, callback));
    }

    public final BillingClient getBillingClient() {
        return this.billingClient;
    }

    /**
     * Never waits. With no connection it only starts a reconnect, and with missing product details
     * it only requests them; in both cases the caller must call again later. Otherwise it buys the
     * first subscription offer of the product, and the outcome arrives later in
     * onPurchasesUpdated.
     */
    public final void launchPurchaseFlow(Activity activity, String productId) {
        if (!this.getBillingClient().isReady()) {
            this.getBillingClient().startConnection(new BillingConnectionListener(this));
            return;
        }
        LinkedHashMap detailsById = BillingManager.productDetailsById;
        ProductDetails productDetails = (ProductDetails) detailsById.get(productId);
        if (productDetails == null) {
            Objects.toString(detailsById.keySet());
            this.queryProductDetails();
            return;
        }
        List offers = productDetails.getSubscriptionOfferDetails();
        ProductDetails.SubscriptionOfferDetails offerDetails;
        if (offers != null) {
            offerDetails = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(offers);
        } else {
            offerDetails = null;
        }
        // A product without subscription offers is skipped without any notice.
        if (offerDetails == null) {
            return;
        }

        // Build product details params
        String offerToken = offerDetails.getOfferToken();
        // An empty offer token is rejected here, before any flow is started.
        if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        List productDetailsParams = CollectionsKt.listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails).setOfferToken(offerToken).build());
        ArrayList productDetailsParamsList = new ArrayList<>(productDetailsParams);
        boolean empty = productDetailsParamsList.isEmpty();
        if (empty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }

        // Build the billing flow params
        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean noExternalTransactionId = TextUtils.isEmpty(null);
        if (hasOldPurchase != 0 && !noExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();

        // Launch the billing flow
        BillingResult billingResult = getBillingClient().launchBillingFlow(activity, billingFlowParams);

        StringsKt.trimIndent(
                "\n        Billing Flow Launch Result:" +
                        "\n        Response Code: " + billingResult.getResponseCode() +
                        "\n        Debug Message: " + billingResult.getDebugMessage() +
                        "\n        Product ID: " + productId +
                        "\n        Offer Token: " + offerToken +
                        "\n    "
        );
    }

    /**
     * Posts each listener's ad-visibility update with runOnUiThread, so this may be called from
     * any thread. The size is read once, so listeners added during the loop are not notified.
     */
    public final void notifyStateListeners(boolean isSubscribed) {
        ArrayList listeners = this.stateListeners;
        int size = listeners.size();
        int index = 0;
        while (index < size) {
            Object listener = listeners.get(index);
            index++;
            MainActivity activity = (MainActivity) (BillingStateListener) listener;
            StringsKt.trimIndent("\n            Billing state changed:\n            Is Subscribed: " + isSubscribed
                    + "\n            Current Thread: " + Thread.currentThread().getName()
                    + "\n            Saved Sub State: "
                    + activity.getSharedPreferences("app_preferences", 0).getBoolean("prf_st_x", false)
                    + "\n            Saved Sub Type: "
                    + activity.getSharedPreferences("app_preferences", 0).getString("prf_sub_type", "")
                    + "\n            ");
            activity.runOnUiThread(new AdVisibilityRunnable(activity, isSubscribed));
        }
    }

    /**
     * Asks for details of every id in SUBSCRIPTION_PRODUCT_IDS in one request, all typed as
     * subscriptions, and ProductDetailsHandler handles the reply asynchronously. It needs a
     * connected client; refresh and launchPurchaseFlow call it only after isReady is true.
     */
    public final void queryProductDetails() {
        // Query multiple products
        Iterable productIds = BillingManager.SUBSCRIPTION_PRODUCT_IDS;
        Objects.toString(productIds);
        ArrayList productList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productIds, 10));
        for (String id : (Iterable<String>) productIds) {
            if (id == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }

        if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // With the two current ids the set ends up holding only "subs", size 1, so the mixed-type
        // check passes.
        HashSet productTypes = new HashSet<>();
        int size = productList.size();
        for (int index = 0; index < size; index++) {
            // every queried product is a subscription
            productTypes.add("subs");
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

        this.getBillingClient().queryProductDetailsAsync(params, new ProductDetailsHandler(this));
    }

    /**
     * Stores the flag under "prf_st_x" and the product id under "prf_sub_type" in
     * "app_preferences", and AboutActivity reads the same flag to decide on its banner. apply
     * writes to disk in the background, but later reads through the same preferences see the new
     * values at once.
     */
    public final void saveSubscriptionState(String subscriptionType, boolean isSubscribed) {
        StringsKt.trimIndent("\n        Updating Subscription State:\n        Is Subscribed: " + isSubscribed +
                "\n        Subscription Type: " + subscriptionType + "\n        ");

        Context context = this.context;

        SharedPreferences prefs = context.getSharedPreferences("app_preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("prf_st_x", isSubscribed);
        editor.putString("prf_sub_type", subscriptionType);
        editor.apply();
        editor.apply();

        SharedPreferences savedPrefs = context.getSharedPreferences("app_preferences", 0);

        StringsKt.trimIndent("\n        Verification after write:\n        Saved Sub State: " + savedPrefs.getBoolean("prf_st_x", false) + "\n        Saved Sub Type: " + savedPrefs.getString("prf_sub_type", "") + "\n        ");
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        StringsKt.trimIndent("\n            Purchase Update Received:\n            Response Code: " + billingResult.getResponseCode() +
                "\n            Debug Message: " + billingResult.getDebugMessage() +
                "\n            Number of Purchases: " + (purchases != null ? purchases.size() : 0) + "\n            ");

        if (purchases != null) {
            for (Purchase purchase : purchases) {
                String orderId = purchase.getOrderId();
                if (TextUtils.isEmpty(orderId)) {
                    orderId = null;
                }
                List products = purchase.getProducts();
                int purchaseState = purchase.getPurchaseState();
                long purchaseTime = purchase.getPurchaseTime();
                boolean isAcknowledged = purchase.isAcknowledged();
                StringsKt.trimIndent("\n                Purchase Details:\n                Order ID: " + orderId
                        + "\n                Products: " + products + "\n                Purchase State: " + purchaseState
                        + "\n                Purchase Time: " + purchaseTime + "\n                Is Acknowledged: "
                        + isAcknowledged + "\n                ");
            }
        }

        // Code 0 is OK and 1 is user cancel; every other code is reported as a generic failure.
        switch (billingResult.getResponseCode()) {
            case 0:
                // A successful result with a null purchase list does nothing.
                if (purchases != null) {
                    Iterator<? extends Purchase> iterator = purchases.iterator();

                    while (iterator.hasNext()) {
                        this.handlePurchase(iterator.next());
                    }
                }
                break;
            case 1:
                Function2 cancelListener = this.purchaseUpdateListener;
                if (cancelListener != null) {
                    cancelListener.invoke(Boolean.FALSE, null);
                }

                return;
            default:
                Function2 failureListener = this.purchaseUpdateListener;
                if (failureListener != null) {
                    failureListener.invoke(Boolean.FALSE, "Purchase failed");
                }
        }
    }
}
