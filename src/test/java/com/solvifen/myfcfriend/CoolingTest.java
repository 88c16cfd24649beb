/*
 * Runs the cooling screen end to end with Robolectric and checks its numbers by hand. A fixed
 * stack of 10 cells at 100 A and 700 mV is typed in, and the side bar is tapped. The view model's
 * coolant mass, volume and molar flows are then turned into SI with the factors from
 * buildConversionFactors. Every test starts from cleared preference files plus the app's first-run
 * defaults, and clears them again afterwards, so units, settings and favourites written by one
 * test never reach the next. Validation outcomes are read from validationError.
 */
package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.databinding.ControlsBinding;
import app.prefs.PreferenceDefaults;
import app.units.CellFlowFactors;
import app.units.CoolingViewModel;

import com.solvifen.myfcfriend.ui.activities.CoolingActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Cooling calculator: heat = (E − V̄cell) · cells · I, coolant flows from the heat, c_p and ΔT.
 */
@RunWith(RobolectricTestRunner.class)
public class CoolingTest {
    /**
     * Every preference file a test here may write; clear() empties each one.
     */
    private static final String[] FILES = {"cooling_preferences", "settings_preferences", "unit_preferences", "favs_preferences"};
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Done before any activity is built, so this test's view models are made after it.
        TestSupport.freshViewModelFactory();
        context = ApplicationProvider.getApplicationContext();
        // Leftovers are cleared first, so the defaults written next are the only stored values.
        clear();
        // The app's first-run defaults (units: A, mV, °C, kg/min ...; efficiency off).
        PreferenceDefaults.initDefaults(context);
    }

    @After
    public void tearDown() {
        clear();
    }

    private void clear() {
        for (String file : FILES) {
            context.getSharedPreferences(file, 0).edit().clear().commit();
        }
    }

    private CoolingActivity open() {
        CoolingActivity activity = Robolectric.buildActivity(CoolingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void type(CoolingActivity activity, int cardId, String text) {
        // Every card reuses the id outputText, so the field is looked up inside the card's own id.
        EditText field = activity.findViewById(cardId).findViewById(R.id.outputText);
        field.setText(text);
    }

    private static double calculate(CoolingActivity activity, boolean withDeltaT) {
        return calculate(activity, "60", withDeltaT);
    }

    /** 10 cells at 100 A and 700 mV, water from the inlet temperature with ΔT 5 K; returns the mass flow in kg/s. */
    private static double calculate(CoolingActivity activity, String inlet, boolean withDeltaT) {
        ControlsBinding binding = (ControlsBinding) activity.coolingBinding;
        binding.cellStackSwitchCard.switchView.setChecked(true);
        ShadowLooper.idleMainLooper();
        type(activity, R.id.cl_card_cells, "10");
        type(activity, R.id.cl_card_current, "100");
        type(activity, R.id.cl_card_acv, "700");
        type(activity, R.id.cl_card_cool_in_temp, inlet);
        // An empty ΔT leaves that field blank, which is the case the validation test needs.
        type(activity, R.id.cl_card_cool_dt, withDeltaT ? "5" : "");
        binding.sideBar.getRoot().performClick();
        ShadowLooper.idleMainLooper();
        CoolingViewModel viewModel = activity.getCoolingViewModel();
        // The factors are taken after the calculation, so they belong to the units in force when
        // the result was made.
        CellFlowFactors factors = viewModel.buildConversionFactors();
        // The view model's mass flow is in the selected unit; multiplying by its factor gives
        // kg/s.
        return (Double) viewModel.coolantMassFlow.getValue() * factors.massFlow;
    }

    @Test
    public void waterCarriesTheHeatOfTheStack() {
        CoolingActivity activity = open();
        List<Object> messages = new ArrayList<>();
        // Every value validationError takes during the run is collected, so an error shown and
        // then replaced would still be caught.
        activity.getCoolingViewModel().validationError.observeForever(messages::add);
        double massFlow = calculate(activity, true);
        assertFalse(messages.contains(context.getString(R.string.invalid_input_message)));

        // By hand: (1.229 V − 0.700 V) × 10 cells × 100 A = 529 W; water: c_p ≈ 4.18 kJ/(kg·K).
        double heat = (1.229 - 0.700) * 10 * 100;
        // Solves heat = ṁ · c_p · ΔT for c_p; with c_p at 4180, the mass flow would be 529 / (4180
        // × 5) ≈ 0.0253 kg/s.
        double cp = heat / (massFlow * 5.0);
        assertTrue("c_p " + cp, cp > 4170 && cp < 4200);
        CoolingViewModel viewModel = activity.getCoolingViewModel();
        CellFlowFactors factors = viewModel.buildConversionFactors();
        // Mass flow over volume flow gives the coolant density, which must fall in a narrow band
        // around that of water.
        double density = massFlow / ((Double) viewModel.coolantVolumeFlow.getValue() * factors.volumeFlow);
        assertTrue("density " + density, density > 975 && density < 990);
        // Mass flow over molar flow gives kg per mol, expected to be the molar mass of water.
        double molarMass = massFlow / ((Double) viewModel.molarFlow.getValue() * factors.molarFlow);
        assertEquals(0.018015, molarMass, 1e-5);
        TextView massCard = binding(activity).secondResultCard.getRoot().findViewById(R.id.outputText);
        assertNotEquals("", massCard.getText().toString());
        // After a good run, validationError holds this string resource rather than the
        // invalid-input message.
        assertEquals(context.getString(R.string.showcase_step_four), viewModel.validationError.getValue());
    }

    // Rule: the temperature range check follows a unit picked on the screen.
    @Test
    public void kelvinPickedOnTheScreenIsChecked() throws InterruptedException {
        CoolingActivity activity = open();
        double inCelsius = calculate(activity, true);
        TestSupport.pickUnit(activity, binding(activity).rowField.e, "K");
        // 60 °C and 333.15 K are the same inlet temperature, so the mass flow must match to 1e-12.
        assertEquals(inCelsius, calculate(activity, "333.15", true), 1e-12);
        assertEquals(context.getString(R.string.showcase_step_four), activity.getCoolingViewModel().validationError.getValue());
    }

    @Test
    public void missingDeltaTShowsTheValidationMessage() {
        CoolingActivity activity = open();
        // With ΔT empty, the mass flow stays exactly zero.
        assertEquals(0.0, calculate(activity, false), 0.0);
        assertEquals(context.getString(R.string.invalid_input_message),
                activity.getCoolingViewModel().validationError.getValue());
    }

    @Test
    public void efficiencySettingSelectsTheThermoneutralVoltage() {
        CoolingActivity activity = open();
        double lower = calculate(activity, true);
        // The setting is written between the two runs, and the second run picks it up without the
        // screen being reopened.
        context.getSharedPreferences("settings_preferences", 0).edit().putBoolean("efficiency", true).commit();
        double higher = calculate(activity, true);
        // Heat scales with the voltage gap, so the flows scale by 0.781 / 0.529 ≈ 1.476.
        assertEquals((1.481 - 0.700) / (1.229 - 0.700), higher / lower, 1e-9);
    }

    @Test
    public void successfulCalculationIsSavedInSi() {
        calculate(open(), true);
        SharedPreferences saved = context.getSharedPreferences("cooling_preferences", 0);
        assertTrue(saved.getBoolean("last_computation_success", false));
        // The 60 °C inlet is saved as 333.15 K and the 700 mV average cell voltage as 0.7 V; the
        // cell count needs no conversion.
        assertEquals(333.15f, saved.getFloat("last_cool_in_temp_si", 0f), 1e-3f);
        assertEquals(0.7f, saved.getFloat("last_acv_si", 0f), 1e-6f);
        assertEquals(10f, saved.getFloat("last_cells", 0f), 0f);
    }

    @Test
    public void cellVoltageFavouriteIsConvertedFromItsSavedUnit() {
        CoolingActivity activity = open();
        context.getSharedPreferences("favs_preferences", 0).edit()
                .putString("average_cell_voltage", "0.7")
                .putInt("average_cell_voltage_unit_index", 1)  // saved in V
                .commit();
        activity.getCoolingViewModel().onAcvHeartClick();      // shown in mV (default unit)
        // The expected text comes from the same formatter, so it matches whatever decimal and
        // grouping marks the locale uses.
        assertEquals(CoolingViewModel.formatNumber(700.0, 2), activity.getCoolingViewModel().acvValue.getValue());
    }

    // Rule: under a comma locale a favourite reads the same whether the Favourites screen stored it
    // ("0.7") or the favourite dialog stored it as typed on the keypad ("0,7").
    @Test
    public void favouriteInEitherStoredFormUnderACommaLocale() {
        Locale before = Locale.getDefault();
        // The default locale changes for this test only and is restored in finally, so a failure
        // cannot leave later tests under GERMANY.
        Locale.setDefault(Locale.GERMANY);
        try {
            CoolingActivity activity = open();
            View heart = activity.findViewById(R.id.cl_card_acv).findViewById(R.id.secondControlIcon);
            SharedPreferences favs = context.getSharedPreferences("favs_preferences", 0);
            favs.edit().putString("average_cell_voltage", "0,7").putInt("average_cell_voltage_unit_index", 1)
                    .putBoolean("from_dialog_key", true).commit();
            heart.performClick();
            // 0,7 V read under the comma locale becomes 700 mV, shown with a decimal comma.
            assertEquals("700,00", activity.getCoolingViewModel().acvValue.getValue());
            // A second tap clears the field, so the next tap fills it again from the changed
            // favourite.
            heart.performClick();
            // The same value, now stored with a dot while the dialog flag stays set.
            favs.edit().putString("average_cell_voltage", "0.7").commit();
            heart.performClick();
            assertEquals("700,00", activity.getCoolingViewModel().acvValue.getValue());
        } finally {
            Locale.setDefault(before);
        }
    }

    private static ControlsBinding binding(CoolingActivity activity) {
        return (ControlsBinding) activity.coolingBinding;
    }
}
