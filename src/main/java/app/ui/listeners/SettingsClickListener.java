/*
 * Handles clicks on the settings screen, with index choosing the action. Indices 0 and 1 start a
 * purchase through the activity's BillingManager for the monthly or yearly product. Every other
 * index hides the keyboard and compares seven values held by SettingsViewModel against the same
 * keys in its SharedPreferences. It writes all seven when any differ and passes the outcome to a
 * SettingsToastResultHandler. A null view-model value falls back to the default that its
 * preference read uses, so a value unset on both sides compares equal.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.solvifen.myfcfriend.billing.BillingManager;
import com.solvifen.myfcfriend.ui.activities.SettingsActivity;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import app.units.SettingsViewModel;
import utils.ActivityUtils;

import app.units.G_2;

import java.util.Map;
import java.util.Objects;

/**
 * Click listener for {@link SettingsActivity}.
 * The two subscription buttons call {@link BillingManager#launchPurchaseFlow} with their product id
 * ("remove_ads_monthly" or "remove_ads_yearly"); any other click saves the settings if they have been changed
 * and reports whether anything changed.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    /**
     * 0 starts the monthly purchase, 1 the yearly purchase, and any other value takes the save
     * path.
     */
    public final int index;

    public SettingsClickListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;

        switch (index) {
            case 0:
                BillingManager billingManager = activity.billingManager;
                // A null billingManager throws Kotlin's uninitialized-property exception instead
                // of skipping the purchase.
                if (billingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingManager");
                    throw null;
                } else {
                    billingManager.launchPurchaseFlow(activity, "remove_ads_monthly");
                    return;
                }
            case 1:
                BillingManager billingManager2 = activity.billingManager;
                if (billingManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingManager");
                    throw null;
                } else {
                    billingManager2.launchPurchaseFlow(activity, "remove_ads_yearly");
                    return;
                }
            default:
                int i = SettingsActivity.DEFAULT_INDEX;
                ActivityUtils.hideKeyboard(activity);

                // Clears focus from the whole window after the keyboard is hidden, so no field
                // stays focused.
                view.getRootView().clearFocus();

                // themeChanged is computed from the settings_preferences file before anything
                // below is written, so it compares against the theme stored before this click.
                // Example: stored 2 and view model 0 gives true.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("settings_preferences", 0);

                int savedThemeIndex = sharedPreferences.getInt("theme_index", 2);
                Integer num = (Integer) activity.getSettingsViewModel().themeIndex.d();
                // A null theme in the view model counts as 2, the same default as the stored read,
                // so null against an unset preference is no change.
                int themeIndex = num != null ? num.intValue() : 2;

                boolean themeChanged = savedThemeIndex != themeIndex;

                SettingsViewModel settingsViewModel = activity.getSettingsViewModel();
                // Built before the save, so it receives themeChanged and themeIndex as computed
                // from the pre-save state.
                SettingsToastResultHandler settingsToastResultHandler = new SettingsToastResultHandler(themeChanged, activity, themeIndex);

                G_2 themeIndexLive = settingsViewModel.themeIndex;

                SharedPreferences preferences = settingsViewModel.preferences;
                G_2 useStpNtpLive = settingsViewModel.stpNtp;
                G_2 coolingLive = settingsViewModel.cooling;
                G_2 efficiencyLive = settingsViewModel.efficiency;
                G_2 lastValuesLive = settingsViewModel.lastValues;
                G_2 vibrationLive = settingsViewModel.vibration;
                G_2 decimalPlacesLive = settingsViewModel.decimalPlaces;

                // Each live value falls back to its preference read's default: theme_index 2,
                // stp_ntp false, cooling true, efficiency false, last_values true, vibration true,
                // decimal_places 2. The two maps therefore agree for keys unset on both sides.
                Pair themeIndexListenerCheck = new Pair("theme_index", Integer.valueOf(((Integer) themeIndexLive.d()) != null ? ((Integer) themeIndexLive.d()).intValue() : 2));
                Pair useStpNtpListenerCheck = new Pair("stp_ntp", Boolean.valueOf(((Boolean) useStpNtpLive.d()) != null ? ((Boolean) useStpNtpLive.d()).booleanValue() : false));
                Pair coolingsListenerCheck = new Pair("cooling", Boolean.valueOf(((Boolean) coolingLive.d()) != null ? ((Boolean) coolingLive.d()).booleanValue() : true));
                Pair efficiencyListenerCheck = new Pair("efficiency", Boolean.valueOf(((Boolean) efficiencyLive.d()) != null ? ((Boolean) efficiencyLive.d()).booleanValue() : false));
                Pair lastValuesListenerCheck = new Pair("last_values", Boolean.valueOf(((Boolean) lastValuesLive.d()) != null ? ((Boolean) lastValuesLive.d()).booleanValue() : true));
                Pair vibrationListenerCheck = new Pair("vibration", Boolean.valueOf(((Boolean) vibrationLive.d()) != null ? ((Boolean) vibrationLive.d()).booleanValue() : true));
                Pair decimalPlacesListenerCheck = new Pair("decimal_places", Integer.valueOf(((Integer) decimalPlacesLive.d()) != null ? ((Integer) decimalPlacesLive.d()).intValue() : 2));


                Pair[] prefEntryArray = new Pair[7];
                prefEntryArray[0] = themeIndexListenerCheck;
                prefEntryArray[1] = useStpNtpListenerCheck;
                prefEntryArray[2] = coolingsListenerCheck;
                prefEntryArray[3] = efficiencyListenerCheck;
                prefEntryArray[4] = lastValuesListenerCheck;
                prefEntryArray[5] = vibrationListenerCheck;
                prefEntryArray[6] = decimalPlacesListenerCheck;

                // Map equality compares key by key with equals, so entry order does not matter.
                // Integer is compared with Integer and Boolean with Boolean, by value.
                Map mapOf = MapsKt.mapOf(prefEntryArray);

                // the same keys with the values stored in the preferences, for comparison
                Pair themeIndexSPCheck = new Pair("theme_index", Integer.valueOf(preferences.getInt("theme_index", 2)));
                Pair useStpNtpSPCheck = new Pair("stp_ntp", Boolean.valueOf(preferences.getBoolean("stp_ntp", false)));
                Pair coolingsSPCheck = new Pair("cooling", Boolean.valueOf(preferences.getBoolean("cooling", true)));
                Pair efficiencySPCheck = new Pair("efficiency", Boolean.valueOf(preferences.getBoolean("efficiency", false)));
                Pair lastValuesSPCheck = new Pair("last_values", Boolean.valueOf(preferences.getBoolean("last_values", true)));
                Pair vibrationSPCheck = new Pair("vibration", Boolean.valueOf(preferences.getBoolean("vibration", true)));
                Pair decimalPlacesSPCheck = new Pair("decimal_places", Integer.valueOf(preferences.getInt("decimal_places", 2)));

                Pair[] prefEntrySPCheck = new Pair[7];
                prefEntrySPCheck[0] = themeIndexSPCheck;
                prefEntrySPCheck[1] = useStpNtpSPCheck;
                prefEntrySPCheck[2] = coolingsSPCheck;
                prefEntrySPCheck[3] = efficiencySPCheck;
                prefEntrySPCheck[4] = lastValuesSPCheck;
                prefEntrySPCheck[5] = vibrationSPCheck;
                prefEntrySPCheck[6] = decimalPlacesSPCheck;

                Map mapOf2 = MapsKt.mapOf(prefEntrySPCheck);

                // A single differing key, such as vibration false against a stored true, makes
                // changed true, and then all keys are rewritten, not just that one.
                boolean changed = !mapOf.equals(mapOf2);

                Objects.toString(themeIndexLive.d());

                if (changed) {
                    SharedPreferences.Editor edit = preferences.edit();

                    Boolean bool = (Boolean) useStpNtpLive.d();
                    edit.putBoolean("stp_ntp", bool != null ? bool.booleanValue() : false);

                    Boolean bool2 = (Boolean) coolingLive.d();
                    edit.putBoolean("cooling", bool2 != null ? bool2.booleanValue() : true);

                    Boolean bool3 = (Boolean) efficiencyLive.d();
                    edit.putBoolean("efficiency", bool3 != null ? bool3.booleanValue() : false);

                    Boolean bool4 = (Boolean) vibrationLive.d();
                    edit.putBoolean("vibration", bool4 != null ? bool4.booleanValue() : true);

                    Boolean bool5 = (Boolean) lastValuesLive.d();
                    edit.putBoolean("last_values", bool5 != null ? bool5.booleanValue() : true);

                    // theme_index and decimal_places are written only when their live value is
                    // non-null. The boolean keys are always written, using their default when
                    // null.
                    Integer num2 = (Integer) themeIndexLive.d();
                    if (num2 != null) {
                        edit.putInt("theme_index", num2.intValue());
                    }

                    Integer num3 = (Integer) decimalPlacesLive.d();
                    if (num3 != null) {
                        int intValue3 = num3.intValue();
                        edit.putInt("decimal_places", intValue3);
                    }

                    // apply commits asynchronously; the handler call below does not wait for it.
                    edit.apply();
                }

                // Called in both cases, with changed false when nothing was written.
                settingsToastResultHandler.onResult(changed);
        }
    }
}
