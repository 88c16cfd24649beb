package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.solvifen.myfcfriend.billing.BillingManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings screen (issue 13): the remove-ads subscription through BillingManager and the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<Object> results = new ArrayList<>();

    @After
    public void tearDown() {
        BillingClient.testOnlySetNextPurchase(null);
    }

    private SharedPreferences appPrefs() {
        return context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    private BillingManager connectedManager() {
        BillingManager manager = new BillingManager((ContextWrapper) context);
        manager.setPurchaseUpdateListener((ok, productId) -> {
            results.add(ok);
            results.add(productId);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void purchaseWithTheStandInEndsUnpaid() {
        BillingManager manager = connectedManager();
        manager.launchPurchaseFlow(Robolectric.buildActivity(Activity.class).get(), "remove_ads_monthly");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, results.get(0));
        assertFalse(appPrefs().getBoolean("prf_st_x", false));
        manager.querySubscriptions(found -> {
            results.add(found);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(results.get(2));
    }

    @Test
    public void testRecordedPurchaseIsSaved() {
        BillingManager manager = connectedManager();
        BillingClient.testOnlySetNextPurchase("remove_ads_yearly");
        manager.launchPurchaseFlow(Robolectric.buildActivity(Activity.class).get(), "remove_ads_yearly");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, results.get(0));
        assertEquals("remove_ads_yearly", results.get(1));
        assertTrue(appPrefs().getBoolean("prf_st_x", false));
        assertEquals("remove_ads_yearly", appPrefs().getString("prf_sub_type", null));
    }
}
