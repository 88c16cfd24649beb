package com.solvifen.myfcfriend.billing;

import acknowledge.ProviderCallback;

import pending.AppCheckToken;

import query.ProductQueryParams;

import params.QueryPurchasesBuilder;
import params.RequestParams;

import collections.CollectionUtils;
import collections.IterableUtils;
import collections.Lists;

import billingclient.BillingClient;
import billingclient.BillingClientBuilder;
import billingclient.BillingClientWithSubscriptions;
import billingclient.BillingFlowParamsBuilder;
import billingclient.BillingResult;
import billingclient.ParamsConsumer;
import billingclient.PricingPhase;
import billingclient.ProductDetails;
import billingclient.ProductDetailsParams;
import billingclient.PurchasesUpdatedListener;
import billingclient.QueryProduct;
import billingclient.SubscriptionOfferDetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.solvifen.myfcfriend.ui.activities.MainActivity;
import com.google.android.gms.internal.play_billing.C_2;

import billinglisteners.ProductDetailsHandler;
import billinglisteners.StateListener;

import builders.ParamsBuilder;

import callbacks.AdRequestCallback;

import flowparams.SubscriptionUpdateParams;

import functions.Callback2;

import listeners.PurchaseResultListener;
import listeners.SubscriptionUiUpdate;

import queries.ProductListBuilder;

import responses.PurchasesResponseHandler;

import text.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import lists.SplitUtils;

public final class BillingManager implements PurchasesUpdatedListener {
    public static final List SUBSCRIPTION_PRODUCT_IDS;
    public static final LinkedHashMap productDetailsById = new LinkedHashMap<>();
    public PurchaseResultListener purchaseUpdateListener;
    public final ContextWrapper context;
    public final ArrayList stateListeners;
    public final BillingClient billingClient;

    static {
        List list = Lists.listOf(new String[]{"remove_ads_monthly", "remove_ads_yearly"});

        SUBSCRIPTION_PRODUCT_IDS = list;
    }

    public BillingManager(ContextWrapper context) {
        this.context = context;
        this.stateListeners = new ArrayList<>();
        SharedPreferences prefs = context.getSharedPreferences("app_preferences", 0);

        BillingClientBuilder builder = new BillingClientBuilder(context);
        builder.listener = this;
        builder.pendingPurchasesParams = new AppCheckToken();
        if (builder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.pendingPurchasesParams == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        BillingClient client;
        if (builder.listener != null) {
            AppCheckToken pendingPurchases = (AppCheckToken) builder.pendingPurchasesParams;
            BillingManager listener = (BillingManager) builder.listener;
            client = builder.shouldUseExtendedClient()
                    ? new BillingClientWithSubscriptions(pendingPurchases, context, listener)
                    : new BillingClient(pendingPurchases, context, listener);
        } else {
            AppCheckToken pendingPurchases = (AppCheckToken) builder.pendingPurchasesParams;
            client = builder.shouldUseExtendedClient()
                    ? new BillingClientWithSubscriptions(pendingPurchases, context)
                    : new BillingClient(pendingPurchases, context);
        }
        this.billingClient = client;
        prefs.getString("purchase_token", null);
        prefs.getLong("sub_end_date", 0L);
        // Start connecting to the billing service
        this.getBillingClient().startConnection(new AdRequestCallback(17, this));
    }

    public static String getOfferToken(String productId) {
        ProductDetails productDetails = (ProductDetails) productDetailsById.get(productId);
        if (productDetails != null) {
            ArrayList offers = productDetails.subscriptionOfferDetails;
            if (offers != null) {
                SubscriptionOfferDetails offerDetails = (SubscriptionOfferDetails) CollectionUtils.firstOrNull(offers);
                if (offerDetails != null) {
                    ProductQueryParams pricingPhases = offerDetails.pricingPhases;
                    if (pricingPhases != null) {
                        ArrayList phases = (ArrayList) pricingPhases.entries;
                        if (phases != null) {
                            PricingPhase pricingPhase = (PricingPhase) CollectionUtils.firstOrNull(phases);
                            if (pricingPhase != null) {
                                return pricingPhase.a;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    private final void handlePurchase(Purchase purchase) {
        // Process a new or restored purchase
        String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
        boolean isAcknowledged = purchase.c.optBoolean("acknowledged", true);
        int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;

        Logger.trimIndent("\n        Handling Purchase:\n        Purchase Token: " + token + "\n        Is Acknowledged: " + isAcknowledged + "\n        Products: " + purchase.a() + "\n        ");

        if (purchaseState != 1) {
            // Pending purchases are granted once they complete
            return;
        }

        if (!isAcknowledged) {
            String subscriptionType = (String) CollectionUtils.firstOrNull(purchase.a());

            if (subscriptionType == null) {
                subscriptionType = "";
            }

            String productId = subscriptionType;

            this.saveSubscriptionState(productId, true);
            PurchaseResultListener listener = this.purchaseUpdateListener;
            if (listener != null) {
                listener.onResult(Boolean.TRUE, productId);
            }

            this.notifyStateListeners(true);

            String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            RequestParams acknowledgeParams = new RequestParams();
            acknowledgeParams.value = purchaseToken;

            this.getBillingClient().acknowledgePurchase(acknowledgeParams, new ProviderCallback(this));
        }
    }

    public final void querySubscriptions(Callback2 callback) {
        if (!this.getBillingClient().isReady()) {
            callback.invoke(null);
            return;
        }
        QueryPurchasesBuilder builder = new QueryPurchasesBuilder(2);
        builder.productType = "subs";
        RequestParams params = new RequestParams(builder);
        this.getBillingClient().queryPurchasesAsync(params, new PurchasesResponseHandler(this, 10, callback));
    }

    public final BillingClient getBillingClient() {
        return this.billingClient;
    }

    public final void launchPurchaseFlow(Activity activity, String productId) {
        if (!this.getBillingClient().isReady()) {
            this.getBillingClient().startConnection(new AdRequestCallback(17, this));
            return;
        }
        LinkedHashMap detailsById = BillingManager.productDetailsById;
        ProductDetails productDetails = (ProductDetails) detailsById.get(productId);
        if (productDetails == null) {
            Objects.toString(detailsById.keySet());
            this.queryProductDetails();
            return;
        }
        ArrayList offers = productDetails.subscriptionOfferDetails;
        SubscriptionOfferDetails offerDetails;
        if (offers != null) {
            offerDetails = (SubscriptionOfferDetails) CollectionUtils.firstOrNull(offers);
        } else {
            offerDetails = null;
        }
        if (offerDetails == null) {
            return;
        }

        // Build product details params
        ParamsBuilder paramsBuilder = new ParamsBuilder(19, false);
        paramsBuilder.productDetails = productDetails;
        if (productDetails.a() != null) {
            String oneTimeOfferToken = productDetails.a().a;
            if (oneTimeOfferToken != null) {
                paramsBuilder.offerToken = oneTimeOfferToken;
            }
        }
        String offerToken = offerDetails.offerToken;
        if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        paramsBuilder.offerToken = offerToken;
        if (((ProductDetails) paramsBuilder.productDetails).subscriptionOfferDetails != null && offerToken == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        List productDetailsParams = SplitUtils.listOf(new ProductDetailsParams(paramsBuilder));
        ArrayList productDetailsParamsList = new ArrayList<>(productDetailsParams);
        boolean empty = productDetailsParamsList.isEmpty();
        if (empty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        productDetailsParamsList.forEach(new ParamsConsumer());

        // Build the billing flow params
        BillingFlowParamsBuilder billingFlowParams = new BillingFlowParamsBuilder(0);
        billingFlowParams.packageNameSet = !empty && !((ProductDetailsParams) productDetailsParamsList.get(0)).productDetails.b.optString("packageName").isEmpty();
        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean noExternalTransactionId = TextUtils.isEmpty(null);
        if (hasOldPurchase != 0 && !noExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        billingFlowParams.subscriptionUpdateParams = new SubscriptionUpdateParams();
        billingFlowParams.skuDetailsList = new ArrayList<>();
        billingFlowParams.productDetailsParamsList = C_2.l(productDetailsParamsList);

        // Launch the billing flow
        BillingResult billingResult = getBillingClient().launchBillingFlow(activity, billingFlowParams);

        Logger.trimIndent(
                "\n        Billing Flow Launch Result:" +
                        "\n        Response Code: " + billingResult.responseCode +
                        "\n        Debug Message: " + billingResult.debugMessage +
                        "\n        Product ID: " + productId +
                        "\n        Offer Token: " + offerToken +
                        "\n    "
        );
    }

    public final void notifyStateListeners(boolean isSubscribed) {
        ArrayList listeners = this.stateListeners;
        int size = listeners.size();
        int index = 0;
        while (index < size) {
            Object listener = listeners.get(index);
            index++;
            MainActivity activity = (MainActivity) (StateListener) listener;
            Logger.trimIndent("\n            Billing state changed:\n            Is Subscribed: " + isSubscribed
                    + "\n            Current Thread: " + Thread.currentThread().getName()
                    + "\n            Saved Sub State: "
                    + activity.getSharedPreferences("app_preferences", 0).getBoolean("prf_st_x", false)
                    + "\n            Saved Sub Type: "
                    + activity.getSharedPreferences("app_preferences", 0).getString("prf_sub_type", "")
                    + "\n            ");
            activity.runOnUiThread(new SubscriptionUiUpdate(activity, isSubscribed));
        }
    }

    public final void queryProductDetails() {
        // Query multiple products
        Iterable productIds = BillingManager.SUBSCRIPTION_PRODUCT_IDS;
        Objects.toString(productIds);
        ArrayList productList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(productIds));
        for (String id : (Iterable<String>) productIds) {
            RequestParams productParams = new RequestParams();
            productParams.value = id;
            if (id == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            productList.add(new QueryProduct(productParams));
        }

        ProductListBuilder builder = new ProductListBuilder(12, false);
        if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet<>();
        int size = productList.size();
        for (int index = 0; index < size; index++) {
            // every queried product is a subscription
            productTypes.add("subs");
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        if ((builder.productList = C_2.l(productList)) == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        ProductQueryParams params = new ProductQueryParams(builder);

        this.getBillingClient().queryProductDetailsAsync(params, new ProductDetailsHandler(this));
    }

    public final void saveSubscriptionState(String subscriptionType, boolean isSubscribed) {
        Logger.trimIndent("\n        Updating Subscription State:\n        Is Subscribed: " + isSubscribed +
                "\n        Subscription Type: " + subscriptionType + "\n        ");

        Context context = this.context;

        SharedPreferences prefs = context.getSharedPreferences("app_preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("prf_st_x", isSubscribed);
        editor.putString("prf_sub_type", subscriptionType);
        editor.apply();
        editor.apply();

        SharedPreferences savedPrefs = context.getSharedPreferences("app_preferences", 0);

        Logger.trimIndent("\n        Verification after write:\n        Saved Sub State: " + savedPrefs.getBoolean("prf_st_x", false) + "\n        Saved Sub Type: " + savedPrefs.getString("prf_sub_type", "") + "\n        ");
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<? extends Purchase> purchases) {
        Logger.trimIndent("\n            Purchase Update Received:\n            Response Code: " + billingResult.responseCode +
                "\n            Debug Message: " + billingResult.debugMessage +
                "\n            Number of Purchases: " + (purchases != null ? purchases.size() : 0) + "\n            ");

        if (purchases != null) {
            for (Purchase purchase : purchases) {
                String orderId = purchase.c.optString("orderId");
                if (TextUtils.isEmpty(orderId)) {
                    orderId = null;
                }
                ArrayList products = purchase.a();
                JSONObject json = purchase.c;
                int purchaseState = json.optInt("purchaseState", 1) != 4 ? 1 : 2;
                long purchaseTime = json.optLong("purchaseTime");
                boolean isAcknowledged = json.optBoolean("acknowledged", true);
                Logger.trimIndent("\n                Purchase Details:\n                Order ID: " + orderId
                        + "\n                Products: " + products + "\n                Purchase State: " + purchaseState
                        + "\n                Purchase Time: " + purchaseTime + "\n                Is Acknowledged: "
                        + isAcknowledged + "\n                ");
            }
        }

        switch (billingResult.responseCode) {
            case 0:
                if (purchases != null) {
                    Iterator<? extends Purchase> iterator = purchases.iterator();

                    while (iterator.hasNext()) {
                        this.handlePurchase(iterator.next());
                    }
                }
                break;
            case 1:
                PurchaseResultListener cancelListener = this.purchaseUpdateListener;
                if (cancelListener != null) {
                    cancelListener.onResult(Boolean.FALSE, null);
                }

                return;
            default:
                PurchaseResultListener failureListener = this.purchaseUpdateListener;
                if (failureListener != null) {
                    failureListener.onResult(Boolean.FALSE, "Purchase failed");
                }
        }
    }
}
