/*
 * Fills the four input cards of PowerActivity, clicks the labelField card to calculate, idles the
 * main looper and reads the output cards and the powerViewModel LiveData. setUp clears four
 * preference files and writes fixed unit indexes, so every expected number has a known unit, and
 * tearDown clears them again. calculate takes current, stack voltage, area and cells in that order
 * and types each into its binding card, whose name does not match the quantity. Settings and
 * favourites are written straight into SharedPreferences before the step that reads them.
 */
package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.InputCardBinding;
import app.databinding.OutputCardBinding;

import com.solvifen.myfcfriend.ui.activities.PowerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Power calculator: stack power from current and stack voltage, a result shown in another
 * power-per-area unit, the efficiency basis of the settings, and the validation messages.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerTest {
    /**
     * Every preference file the tests write; clearAll empties each one so a value from an earlier
     * test cannot change a result.
     */
    private static final String[] FILES = {"unit_preferences", "power_preferences", "settings_preferences", "favs_preferences"};

    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        // Clearing first means the unit indexes written next are the only stored choices.
        clearAll();
        // A, V (stack and cell), W, cm², W/cm², A/cm²
        prefs("unit_preferences").edit()
                .putInt("selected_current_unit_index", 1)
                .putInt("selected_voltage_unit_index", 1)
                .putInt("selected_cell_voltage_unit_index", 1)
                .putInt("selected_power_unit_index", 0)
                .putInt("selected_area_unit_index", 1)
                .putInt("selected_area_power_unit_index", 4)
                .putInt("selected_current_density_unit_index", 0)
                .commit();
    }

    @After
    public void tearDown() {
        clearAll();
    }

    @Test
    public void currentAndStackVoltageGiveStackPower() {
        // Worked: 10 A × 7 V = 70 W, shown as "70.00"; on success errorMessage holds the
        // calculation_completed text.
        PowerActivity activity = calculate(open(), "10", "7", "100", "10");

        assertEquals("70.00", shown(activity.powerBinding.extraField));
        assertEquals(context.getString(R.string.calculation_completed), activity.powerViewModel.errorMessage.getValue());
    }

    @Test
    public void powerPerAreaFollowsTheChosenUnit() {
        // The controller is kept so the test can pause and resume the same activity.
        ActivityController<PowerActivity> controller = Robolectric.buildActivity(PowerActivity.class).setup();
        PowerActivity activity = calculate(controller.get(), "10", "7", "100", "10");
        // 7 W per cell on 100 cm² = 0.07 W/cm²
        assertEquals("0.07", shown(activity.powerBinding.footerField));

        // mW/cm² chosen on the Units screen; back on this screen the last inputs come back
        controller.pause();
        // Changed while paused; after resume the activity shows the kept inputs in the new unit,
        // and the click recalculates. Worked: 0.07 W/cm² = 70 mW/cm², shown as "70.00".
        prefs("unit_preferences").edit().putInt("selected_area_power_unit_index", 1).commit();
        controller.resume();
        idle();
        activity.powerBinding.labelField.getRoot().performClick();
        idle();

        assertEquals("70.00", shown(activity.powerBinding.footerField));
        assertEquals("mW/cm²", ((TextView) activity.powerBinding.footerField.getRoot().findViewById(R.id.outputLabel)).getText().toString());
    }

    @Test
    public void efficiencyUsesTheSettingsBasis() {
        prefs("settings_preferences").edit().putBoolean("efficiency", true).commit();
        PowerActivity activity = calculate(open(), "10", "7", "100", "10");
        // Worked: 7 V over 10 cells is 0.7 V per cell. With efficiency true the basis is 1.481,
        // giving about 47.27, and with false it is 1.229, giving about 56.96; the 1e-9 tolerance
        // demands this exact formula.
        assertEquals(0.7 / 1.481 * 100, activity.powerViewModel.efficiencyResultValue.getValue(), 1e-9);

        prefs("settings_preferences").edit().putBoolean("efficiency", false).commit();
        // Recalculating on the same activity shows that the setting is read at each calculation,
        // not only when the screen opens.
        calculate(activity, "10", "7", "100", "10");
        assertEquals(0.7 / 1.229 * 100, activity.powerViewModel.efficiencyResultValue.getValue(), 1e-9);
    }

    @Test
    public void cellVoltageAboveTheBasisIsRejected() {
        // 13 V over 10 cells is 1.3 V, above 1.229, so the message cites "1.229" and "V" and the
        // power stays 0.0.
        PowerActivity activity = calculate(open(), "10", "13", "100", "10");  // 1.3 V per cell

        assertEquals(context.getString(R.string.cell_voltage_range_error, "1.229", "V"),
                activity.powerViewModel.errorMessage.getValue());
        assertEquals(0.0, activity.powerViewModel.powerResultValue.getValue(), 0.0);

        prefs("settings_preferences").edit().putBoolean("efficiency", true).commit();
        calculate(activity, "10", "13", "100", "10");
        // With the 1.481 basis, 1.3 V passes and the power is 10 × 13 = 130.
        assertEquals(130.0, activity.powerViewModel.powerResultValue.getValue(), 1e-9);
    }

    @Test
    public void partOfACellIsRejected() {
        // 10.5 cells is not a whole number, so the input is invalid and no power is computed.
        PowerActivity activity = calculate(open(), "10", "7", "100", "10.5");

        assertEquals(context.getString(R.string.invalid_input_message), activity.powerViewModel.errorMessage.getValue());
        assertEquals(0.0, activity.powerViewModel.powerResultValue.getValue(), 0.0);
    }

    @Test
    public void stackVoltageFavouriteUsesItsOwnKey() {
        PowerActivity activity = open();
        // A long press on the stack voltage card's second icon opens ListSelectionDialog with
        // arg_fav_type stack_voltage.
        activity.powerBinding.footerContainer.getRoot().findViewById(R.id.secondControlIcon).performLongClick();
        idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("ListSelectionDialog");
        assertEquals("stack_voltage", dialog.getArguments().getString("arg_fav_type"));

        // The favourite is read from the stack_voltage and stack_voltage_unit_index keys; with
        // unit index 1, the heart click puts "24.00" into stackVoltageText.
        prefs("favs_preferences").edit().putString("stack_voltage", "24").putInt("stack_voltage_unit_index", 1).commit();
        activity.powerViewModel.onStackVoltageHeartClick();
        assertEquals("24.00", activity.powerViewModel.stackVoltageText.getValue());
    }

    private PowerActivity open() {
        PowerActivity activity = Robolectric.buildActivity(PowerActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Returns the same activity, so a test can run it again with new settings.
     */
    private PowerActivity calculate(PowerActivity activity, String current, String stackVoltage, String area, String cells) {
        type(activity.powerBinding.switchField, current);
        type(activity.powerBinding.footerContainer, stackVoltage);
        type(activity.powerBinding.titleField, area);
        type(activity.powerBinding.actionField, cells);
        activity.powerBinding.labelField.getRoot().performClick();
        idle();
        return activity;
    }

    /**
     * Input cards hold their EditText under outputText, the same id the output cards use for their
     * TextView.
     */
    private static void type(InputCardBinding card, String text) {
        ((EditText) card.getRoot().findViewById(R.id.outputText)).setText(text);
    }

    private static String shown(OutputCardBinding card) {
        return ((TextView) card.getRoot().findViewById(R.id.outputText)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private void clearAll() {
        for (String file : FILES) {
            prefs(file).edit().clear().commit();
        }
    }
}
