package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.context.AppContextHolder;
import app.context.BalanceResult;
import app.databinding.ScrollFormBinding;
import app.units.ConditionsViewModel;

/**
 * Balance screen (humidifier water balance): the calculation the calculate button runs.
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

    private static final double AIR = 10.0 / 60000.0;

    /** RH mode: the water amounts and humidities of the case. */
    @Test
    public void rhCaseGivesTheHandValues() {
        BalanceResult out = AppContextHolder.calculate(false, false, 0.5, null, 333.15, AIR, 100000.0,
                343.15, 0.02e-3, 3600.0);
        assertEquals(25.224e-6, out.getAirflow(), 0.001e-6);
        assertEquals(-5.224e-6, out.getWaterMass(), 0.001e-6);
        assertEquals(0.31962, out.getRelativeHumidity(), 0.00001);
        assertEquals(0.40056, out.getDewPoint(), 0.00001);
    }

    /** Dew-point mode: the dew point of the case (45.758 °C) needs the same water; its own result is a dew point. */
    @Test
    public void dewPointOfTheCaseNeedsTheSameWater() {
        BalanceResult out = AppContextHolder.calculate(true, false, null, 45.7579 + 273.15, 333.15, AIR,
                100000.0, 343.15, 0.02e-3, 3600.0);
        assertEquals(25.224e-6, out.getAirflow(), 0.001e-6);
        assertEquals(41.489, out.getMixingRatio() - 273.15, 0.001);
    }

    /** Mass mode: 19.94 g of water is the same stock as 20 mL. */
    @Test
    public void massStockEqualsVolumeStock() {
        BalanceResult out = AppContextHolder.calculate(false, true, 0.5, null, 333.15, AIR, 100000.0,
                343.15, 0.01994, 3600.0);
        assertEquals(-5.224e-6, out.getWaterMass(), 0.001e-6);
    }

    /** No stock: no vapour, so no dew point (the card stays empty) and a shortfall of all the water needed. */
    @Test
    public void emptyStockHasNoDewPoint() {
        BalanceResult out = AppContextHolder.calculate(true, true, null, 45.7579 + 273.15, 333.15, AIR,
                100000.0, 343.15, 0.0, 3600.0);
        assertTrue(Double.isNaN(out.getMixingRatio()));
        assertEquals(-25.224e-6, out.getWaterMass(), 0.001e-6);
    }

    /** The RH / dew-point switch of the form: one input card on, the other off, the mode kept for next time. */
    @Test
    public void dewPointSwitchTurnsTheRhCardOffAndIsKept() throws Exception {
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ScrollFormBinding b = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_balance, null, false);
        activity.setContentView(b.getRoot());
        ConditionsViewModel vm = new ViewModelProvider(activity).get(ConditionsViewModel.class);
        b.setViewModel(vm);
        b.setLifecycleOwner(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(1.0f, b.hintField.card.getAlpha(), 0f);
        assertEquals(0.38f, b.footerField.card.getAlpha(), 0f);

        b.chipField.switchView.setChecked(true);
        ShadowLooper.idleMainLooper();
        assertTrue(vm.isRhDewSwitchOn());
        assertEquals(0.38f, b.hintField.card.getAlpha(), 0f);
        assertEquals(1.0f, b.footerField.card.getAlpha(), 0f);
        assertTrue(activity.getSharedPreferences("balance_preferences", Context.MODE_PRIVATE)
                .getBoolean("rh_dew_switch_state", false));
    }
}
