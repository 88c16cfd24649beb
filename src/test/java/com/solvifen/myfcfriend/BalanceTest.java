/*
 * Robolectric tests of the balance screen and its calculation. The screen tests store unit
 * choices, open BalanceActivity, type the worked case into the input cards and press the action
 * card. They then check the view model's results, the saved preferences and the inputs restored on
 * reopen. Three more tests call AppContextHolder.calculate directly in SI units: metres, pascals,
 * kelvin and seconds. The first flag selects dew-point mode and the second a mass stock.
 */
package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.solvifen.myfcfriend.ui.activities.BalanceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.context.AppContextHolder;
import app.context.BalanceResult;
import app.databinding.ScrollFormBinding;
import app.units.ConditionsViewModel;

/**
 * Balance screen (humidifier water balance).
 *
 * The case, worked by hand (Buck's saturation pressure p_s(t) = 611.21 Pa · exp((18.678 − t/234.5) ·
 * t/(257.14 + t)), t in °C; 22.4 L/mol; water 0.018015 kg/mol, 997 kg/m³):
 * RH 50 % at 60 °C, 1 bar(g), air 10 L/min, air vent 70 °C, water stock 20 mL, 1 h.
 *   p_s(60 °C) = 19945.1 Pa, p_v = 9972.57 Pa, p = 201325 Pa
 *   dew point: g = ln(p_v/611.21) = 2.79215, b = 18.678 − g = 15.88585,
 *              t_d = 117.25 · (b − √(b² − 4 · 257.14 · g/234.5)) = 45.758 °C
 *   n_air = (10/60000 m³/s)/0.0224 = 7.44048e-3 mol/s, n_w = n_air · p_v/(p − p_v) = 3.87770e-4 mol/s
 *   water needed in 1 h: 3.87770e-4 · 0.018015 · 3600 = 0.0251484 kg = 25.224 mL; left 20 − 25.224 = −5.224 mL
 *   RH at 70 °C: p_s(70 °C) = 31201.0 Pa → 9972.57/31201.0 = 31.962 %
 *   the 20 mL as vapour: r = (0.02e-3 · 997/0.018015)/(n_air · 3600) = 0.0413226,
 *              p_v' = p · r/(1 + r) = 7989.14 Pa → RH' = 7989.14/19945.1 = 40.056 %, dew point' 41.489 °C
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    private Context context;

    /**
     * Before each test, the view model factory is reset and the unit indices are committed
     * synchronously, so open() sees them.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshViewModelFactory();
        context = ApplicationProvider.getApplicationContext();
        // °C, L/min, bar(g), mL, kg, h
        context.getSharedPreferences("unit_preferences", Context.MODE_PRIVATE).edit()
                .putInt("selected_temperature_unit_index", 1)
                .putInt("selected_gas_volume_flow_unit_index", 14)
                .putInt("selected_pressure_unit_index", 2)
                .putInt("selected_liquid_volume_unit_index", 1)
                .putInt("selected_liquid_mass_unit_index", 2)
                .putInt("selected_time_unit_index", 2)
                .commit();
    }

    /**
     * Waits for the stored unit choices to reach the views before returning the activity.
     */
    private BalanceActivity open() {
        ActivityController<BalanceActivity> controller = Robolectric.buildActivity(BalanceActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Lets the unit selections load (IO thread) and the bindings run. */
    private static void idle() {
        // Twenty rounds of idling with 20 ms sleeps give the IO thread about 0.4 s to post its
        // results; the last idle runs whatever the final sleep let through.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static void type(EditText field, String text) {
        // setText fires the field's text watchers, so the value reaches the screen as if it had
        // been typed.
        field.setText(text);
    }

    private static EditText input(app.databinding.InputCardBinding card) {
        return card.inputField;
    }

    private static double value(Object liveValue) {
        // Throws ClassCastException for a non-Double value, and NullPointerException when the
        // LiveData holds null.
        return (Double) liveValue;
    }

    /**
     * Defaults to the worked case's 60 °C mix and 70 °C vent.
     */
    private static void calculate(ScrollFormBinding b, String rh) {
        calculate(b, rh, "60", "70");
    }

    /** The worked case with the given RH (%): 60 °C mix, 1 bar, 10 L/min air at 70 °C, 20 mL stock, 1 h. */
    private static void calculate(ScrollFormBinding b, String rh, String mix, String vent) {
        // hint is RH, header is mix temperature, subtitle is pressure, title is air flow, badge is
        // vent temperature, tab is the water stock and menu is the time; each value is read in the
        // units set in setUp.
        type(input(b.hintField), rh);
        type(input(b.headerField), mix);
        type(input(b.subtitleField), "1");
        type(input(b.titleField), "10");
        type(input(b.badgeField), vent);
        type(input(b.tabField), "20");
        type(input(b.menuField), "1");
        // Clicking the action card's root runs the calculation; idle waits for the results to
        // post.
        b.actionField.getRoot().performClick();
        idle();
    }

    @Test
    public void rhCaseGivesWaterAmountsAndIsSaved() {
        BalanceActivity activity = open();
        ScrollFormBinding b = activity.balanceBinding;
        calculate(b, "50");

        ConditionsViewModel vm = activity.getBalanceViewModel();
        assertEquals(context.getString(R.string.calculation_completed), vm.uiValidationError.getValue());
        // Water needed: 3.87770e-4 mol/s · 0.018015 kg/mol · 3600 s = 0.0251484 kg, and dividing
        // by 997 kg/m³ gives 25.224 mL.
        assertEquals(25.224, value(vm.uiRhDefaultValue.getValue()), 0.001);
        // Water left: 20 − 25.224 = −5.224 mL; the negative sign marks a shortfall.
        assertEquals(-5.224, value(vm.uiDewPointDefaultValue.getValue()), 0.001);
        // RH at the 70 °C vent: 9972.57 / 31201.0 = 31.962 %.
        assertEquals(31.962, value(vm.uiAirVentTempDefaultValue.getValue()), 0.001);
        // RH when only the 20 mL stock is vaporised: 7989.14 / 19945.1 = 40.056 %.
        assertEquals(40.056, value(vm.uiMixTempDefaultValue.getValue()), 0.001);
        SharedPreferences prefs = context.getSharedPreferences("balance_preferences", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("last_computation_success", false));
        // Inputs are stored in SI units: 60 °C + 273.15 = 333.15 K, and RH 50 % becomes 0.5.
        assertEquals(333.15f, prefs.getFloat("last_mixtemp_si", 0f), 0.001f);
        assertEquals(0.5f, prefs.getFloat("last_rh_si", 0f), 1e-6f);

        // next time the screen opens, the inputs come back in the selected units
        BalanceActivity again = open();
        // On reopen, inputs come back with two decimals in the selected units.
        assertEquals("60.00", input(again.balanceBinding.headerField).getText().toString());
        assertEquals("20.00", input(again.balanceBinding.tabField).getText().toString());
    }

    // Rule: the temperature range checks follow a unit picked on the screen.
    @Test
    public void kelvinPickedOnTheScreenIsChecked() throws InterruptedException {
        BalanceActivity activity = open();
        // Switching the mix card to K means 333.15 K and 343.15 K are the same 60 °C and 70 °C, so
        // the result must equal the °C case.
        TestSupport.pickUnit(activity, activity.balanceBinding.headerField.getRoot(), "K");
        idle();
        calculate(activity.balanceBinding, "50", "333.15", "343.15");
        ConditionsViewModel vm = activity.getBalanceViewModel();
        assertEquals(context.getString(R.string.calculation_completed), vm.uiValidationError.getValue());
        assertEquals(25.224, value(vm.uiRhDefaultValue.getValue()), 0.001);
    }

    @Test
    public void switchingToDewPointClearsRh() {
        BalanceActivity activity = open();
        ScrollFormBinding b = activity.balanceBinding;
        type(input(b.hintField), "50");
        // Turning the switch on clears RH, disables its card and dims it to alpha 0.38, while the
        // dew-point card stays at full alpha.
        b.chipField.switchView.setChecked(true);
        idle();
        assertEquals("", input(b.hintField).getText().toString());
        assertTrue(activity.getBalanceViewModel().isRhDewSwitchOn());
        assertFalse(b.hintField.getRoot().isEnabled());
        assertEquals(0.38f, b.hintField.card.getAlpha(), 0f);
        assertEquals(1.0f, b.footerField.card.getAlpha(), 0f);
        // the mode is kept for next time
        assertTrue(activity.getSharedPreferences("balance_preferences", Context.MODE_PRIVATE)
                .getBoolean("rh_dew_switch_state", false));
    }

    @Test
    public void rhOutOfRangeIsRejectedAndResultsReset() {
        BalanceActivity activity = open();
        ScrollFormBinding b = activity.balanceBinding;
        // RH 10 % is rejected with the range message, and the results read 0 afterwards.
        calculate(b, "10");
        ConditionsViewModel vm = activity.getBalanceViewModel();
        assertEquals(context.getString(R.string.rh_range_error), vm.uiValidationError.getValue());
        assertEquals(0.0, value(vm.uiRhDefaultValue.getValue()), 0.0);
    }

    /**
     * 10 L/min in m³/s: 10 / 60000 = 1.6667e-4.
     */
    private static final double AIR = 10.0 / 60000.0;

    /** Dew-point mode: the dew point of the case (45.758 °C) needs the same water; its own result is a dew point. */
    @Test
    public void dewPointOfTheCaseNeedsTheSameWater() {
        // Dew-point mode with a volume stock: a dew point of 45.7579 °C, 1 bar(g) as 100000 Pa,
        // 2e-5 m³ of stock and 3600 s.
        BalanceResult out = AppContextHolder.calculate(true, false, null, 45.7579 + 273.15, 333.15, AIR,
                100000.0, 343.15, 0.02e-3, 3600.0);
        // The dew point gives the same vapour pressure as RH 50 %, so the water needed is the same
        // 25.224e-6 m³.
        assertEquals(25.224e-6, out.getAirflow(), 0.001e-6);
        // In this mode getMixingRatio holds the stock's dew point in K: minus 273.15 gives 41.489
        // °C.
        assertEquals(41.489, out.getMixingRatio() - 273.15, 0.001);
    }

    /** Mass mode: 19.94 g of water is the same stock as 20 mL. */
    @Test
    public void massStockEqualsVolumeStock() {
        // RH mode with a mass stock: 0.01994 kg / 997 kg/m³ = 2.0e-5 m³, the same 20 mL.
        BalanceResult out = AppContextHolder.calculate(false, true, 0.5, null, 333.15, AIR, 100000.0,
                343.15, 0.01994, 3600.0);
        // Shortfall: 20 − 25.224 mL = −5.224e-6 m³.
        assertEquals(-5.224e-6, out.getWaterMass(), 0.001e-6);
    }

    /** No stock: no vapour, so no dew point (the card stays empty) and a shortfall of all the water needed. */
    @Test
    public void emptyStockHasNoDewPoint() {
        // Dew-point mode with a mass stock of 0 kg.
        BalanceResult out = AppContextHolder.calculate(true, true, null, 45.7579 + 273.15, 333.15, AIR,
                100000.0, 343.15, 0.0, 3600.0);
        // Zero stock gives r = 0 and no vapour pressure, so there is no finite dew point and NaN
        // comes back.
        assertTrue(Double.isNaN(out.getMixingRatio()));
        // All of the water is missing: 0 − 25.224e-6 m³.
        assertEquals(-25.224e-6, out.getWaterMass(), 0.001e-6);
    }
}
