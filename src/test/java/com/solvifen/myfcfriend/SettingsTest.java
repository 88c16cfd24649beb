/*
 * Robolectric tests that drive the settings screen through its binding and views, then check both
 * what reaches the shared-preference files and what the user sees. Each test builds the activity
 * with open(), acts on it, and runs queued main-looper work with idle() before asserting, because
 * clicks post their results instead of applying them at once. Tests that confirm an action read
 * the newest dialog from ShadowDialog. The fields hold the screen a test opened so tearDown can
 * destroy it. Process-wide state (night mode, the billing purchase value) is reset after each
 * test.
 */
package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.slider.Slider;
import com.solvifen.myfcfriend.app.FCFriendApplication;
import com.solvifen.myfcfriend.ui.activities.MainActivity;
import com.solvifen.myfcfriend.ui.activities.SettingsActivity;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.format.NumberFormatter;
import app.prefs.PreferenceDefaults;

/**
 * Settings screen: switches, theme, decimals, save, resets and the remove-ads subscription.
 * WIP: replaces SettingsTest.java once DataBinderMapperImpl, FCFriendApplication and
 * ConfirmClickListener are in the build (green in a scratch copy with those joined).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Context context;
    /**
     * Null until open() runs; tearDown checks it because some tests never open the screen, and a
     * test that destroys the screen itself sets it back to null so it is not destroyed twice.
     */
    private ActivityController<SettingsActivity> controller;
    private SettingsActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshViewModelFactory();
        Robolectric.setupContentProvider(InitializationProvider.class);
        context = ApplicationProvider.getApplicationContext();
        // Fixes '.' as the decimal separator, so formatted numbers compare as plain strings such
        // as "1.235".
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        // Clears the value a test may have passed to testOnlySetNextPurchase, so the next test
        // starts without it.
        BillingClient.testOnlySetNextPurchase(null);
        // The default night mode is static and outlives the activity, so a dark theme set by one
        // test would otherwise carry into the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private void open() {
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        // Runs every task already posted to the main looper without moving the clock, so delayed
        // work stays queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void save() {
        // Clicking the settings card's root is the save action in these tests.
        activity.binding.settingsField.getRoot().performClick();
        idle();
    }

    /** True when a visible TextView of the screen shows text (snackbar messages included). */
    private boolean shows(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View view, String text) {
        // Depth-first search; contentEquals also matches styled CharSequence text, and the first
        // match ends the walk.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // A leaf that is not a matching TextView, or an empty group, yields false.
        return false;
    }

    private AlertDialog confirmDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fails the test at once when the action showed no dialog, rather than with a later null
        // error.
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void switchesAreSavedAndSavingAgainSaysNoChanges() {
        open();
        activity.binding.rowField.switchView.performClick();      // STP/NTP on
        activity.binding.actionField.switchView.performClick();   // vibration off
        save();
        assertTrue(prefs("settings_preferences").getBoolean("stp_ntp", false));
        assertFalse(prefs("settings_preferences").getBoolean("vibration", true));
        assertTrue(shows(context.getString(R.string.settings_saved_msg)));
        save();
        // Nothing changed since the first save, so the screen reports no changes instead of saving
        // again.
        assertTrue(shows(context.getString(R.string.no_changes_msg)));
    }

    @Test
    public void decimalsThreeShowThreeDecimalsInAResult() {
        open();
        ((Slider) activity.findViewById(R.id.decimalPlacesSlider)).setValue(3f);
        save();
        // The fallback 2 differs from 3, so a missing key fails the check rather than passing.
        assertEquals(3, prefs("settings_preferences").getInt("decimal_places", 2));
        // With three decimals, 1.23456 rounds at its fourth digit (5) up to 1.235.
        assertEquals("1.235", NumberFormatter.formatNumber(context, 1.23456, false));
    }

    @Test
    public void themeChangeAsksForRestartAndAppliesTheTheme() {
        open();
        activity.getSettingsViewModel().themeIndex.setValue(1);   // dark, as the dropdown sets it
        save();
        // Moves the looper clock 2600 ms ahead so delayed work posted after saving runs and the
        // restart dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The fallback 2 differs from the expected 1, so only a written value passes.
        assertEquals(1, prefs("settings_preferences").getInt("theme_index", 2));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void resetUnitsFromTheConfirmationDialog() {
        PreferenceDefaults.initDefaults(context);
        // Non-default values in three files let the test tell which files the reset clears and
        // which it keeps.
        prefs("unit_preferences").edit().putInt("selected_area_unit_index", 3).commit();
        prefs("settings_preferences").edit().putInt("decimal_places", 3).commit();
        prefs("power_preferences").edit().putString("cells", "10").commit();
        open();
        activity.binding.bottomNav.setSelectedItemId(R.id.nav_reset_units);
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The fallback 3 equals the seeded value, so passing proves the key was rewritten to 1,
        // not just kept.
        assertEquals(1, prefs("unit_preferences").getInt("selected_area_unit_index", 3));
        // The power file is emptied as a whole, not reset key by key.
        assertTrue(prefs("power_preferences").getAll().isEmpty());
        assertTrue(shows(context.getString(R.string.units_reset_complete_msg)));
        // the next start keeps the other settings
        PreferenceDefaults.initDefaults(context);
        assertEquals(3, prefs("settings_preferences").getInt("decimal_places", 2));
    }

    // Rule: a default key that is missing (one added in an update) is written without resetting the
    // user's settings.
    @Test
    public void aMissingDefaultKeyKeepsTheSettings() {
        PreferenceDefaults.initDefaults(context);
        prefs("settings_preferences").edit().putInt("decimal_places", 3).putInt("theme_index", 0).commit();
        // Removing one key leaves the file partly filled, the case the next initDefaults call must
        // repair.
        prefs("unit_preferences").edit().remove("selected_time_unit_index").commit();
        PreferenceDefaults.initDefaults(context);
        assertEquals(3, prefs("settings_preferences").getInt("decimal_places", 2));
        assertEquals(0, prefs("settings_preferences").getInt("theme_index", 2));
        // contains() passes only if initDefaults wrote the key back.
        assertTrue(prefs("unit_preferences").contains("selected_time_unit_index"));
    }

    @Test
    public void restoreDefaultsClearsTheFavourites() {
        // A seeded entry lets the check below show that restoring defaults emptied the favourites
        // file.
        prefs("favs_preferences").edit().putString("current", "5").commit();
        open();
        activity.binding.bottomNav.setSelectedItemId(R.id.nav_restore_defaults);
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(prefs("favs_preferences").getAll().isEmpty());
    }

    @Test
    public void purchaseWithTheStandInEndsUnpaidAndAdsStay() {
        open();
        // No purchase was set with testOnlySetNextPurchase here, so the purchase flow ends without
        // a recorded subscription.
        activity.purchaseButtonMonthly.performClick();
        idle();
        assertFalse(prefs("app_preferences").getBoolean("prf_st_x", false));
        assertTrue(shows(context.getString(R.string.subscription_not_found)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad_card_1).getVisibility());
        // The native ad's headline text is still on screen, so the ad stayed loaded.
        assertTrue(shows("Stand-in ad"));
    }

    @Test
    public void noAdIsRequestedForTheScreenOnceItIsGone() {
        open();
        TextView headline = (TextView) ((NativeAdView) activity.findViewById(R.id.native_ad_view)).getHeadlineView();
        assertEquals("Stand-in ad", headline.getText().toString());
        // Destroying here instead of in tearDown lets the test watch the headline view after the
        // screen is gone.
        controller.pause().stop().destroy();
        controller = null;
        // Clearing the text makes any later ad load visible as text that comes back.
        headline.setText("");
        // Advancing 80 seconds runs any delayed work still queued; the headline must stay empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80));
        assertEquals("", headline.getText().toString());
    }

    @Test
    public void testRecordedPurchaseHidesTheBanner() {
        open();
        BillingClient.testOnlySetNextPurchase("remove_ads_yearly");
        activity.purchaseButtonYearly.performClick();
        idle();
        assertTrue(prefs("app_preferences").getBoolean("prf_st_x", false));
        // The product id bought is stored alongside the paid flag.
        assertEquals("remove_ads_yearly", prefs("app_preferences").getString("prf_sub_type", null));
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_card_1).getVisibility());
        // A recorded subscription disables the yearly buy button.
        assertFalse(activity.purchaseButtonYearly.isEnabled());
    }

    @Test
    public void purchaseThroughTheAppWideManagerHidesTheMainBanner() {
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        idle();
        BillingClient.testOnlySetNextPurchase("remove_ads_monthly");
        ((FCFriendApplication) main.getApplication()).billingManager.launchPurchaseFlow(main, "remove_ads_monthly");
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
        // This controller is not in the field tearDown uses, so the test destroys it itself.
        mainController.pause().stop().destroy();
    }
}
