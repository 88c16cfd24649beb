/*
 * Drives the compression screen and its ConverterViewModel under Robolectric. Values go into the
 * cards, a tap on the side card calculates, and results are read back from the bound views or from
 * the view model's LiveData. Unit indices are set in preferences before each run. For area, index
 * 0 shows as mm² and index 1 as cm²: 1000 stored at index 0 becomes 10.00 at index 1. Values kept
 * for reopening go to compression_preferences in SI units, and favourites come from
 * favs_preferences with the unit index they were stored in.
 */
package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import android.os.Looper;

import app.databinding.ScrollBinding;

import app.units.ConverterViewModel;

import com.solvifen.myfcfriend.ui.activities.CompressionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

/** The compression screen's view model: last values saved in SI units, favourites converted. */
@RunWith(RobolectricTestRunner.class)
public class CompressionTest {
    /**
     * The application context, used to read string resources and to write the preferences that
     * view models built directly here will load.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Opens the screen with area in cm², pressure in kPa(g) and the switch as given. The settings
     * go through the view model's own preferences (its Application can be an earlier test's, since
     * lifecycle's AndroidViewModelFactory is a static singleton).
     */
    private CompressionActivity open(boolean forceToPressure) {
        CompressionActivity activity = Robolectric.buildActivity(CompressionActivity.class).setup().get();
        ConverterViewModel vm = activity.getCompressionViewModel();
        vm.unitPrefs.edit().putInt("selected_area_unit_index", 1).putInt("selected_pressure_unit_index", 1).commit();
        vm.compressionPrefs.edit().putBoolean("switch_state", forceToPressure).commit();
        // Settings are reloaded after the commits because the activity already read them during
        // setup; without this, the old units and switch state would stay on screen.
        vm.loadSettings();
        return activity;
    }

    @Test
    public void forceOnAreaGivesPressureInTheSelectedUnit() {
        CompressionActivity activity = open(true);
        activity.compressionBinding.headerField.inputField.setText("10");
        activity.compressionBinding.titleField.inputField.setText("1000");
        activity.compressionBinding.sideField.getRoot().performClick();
        // Runs the work posted to the main looper so the result cards show the new values before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // 10 cm² is 0.001 m², and a force of 1000 over 0.001 m² is 1,000,000 Pa, which shows as
        // 1,000.00 in kPa(g).
        assertEquals("1,000.00", activity.compressionBinding.actionField.valueText.getText().toString());
        assertEquals("kPa(g)", activity.compressionBinding.actionField.subtitleText.getText().toString());
    }

    @Test
    public void areaTimesPressureGivesForce() {
        CompressionActivity activity = open(false);
        activity.compressionBinding.headerField.inputField.setText("10");
        activity.compressionBinding.rowField.inputField.setText("1000");
        activity.compressionBinding.sideField.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 1000 kPa(g) is 1,000,000 Pa; times 0.001 m² that is a force of 1000, shown as 1,000.00.
        assertEquals("1,000.00", activity.compressionBinding.labelField.valueText.getText().toString());
    }

    @Test
    public void zeroAreaIsRejected() {
        CompressionActivity activity = open(true);
        activity.compressionBinding.headerField.inputField.setText("0");
        activity.compressionBinding.titleField.inputField.setText("1000");
        activity.compressionBinding.sideField.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With a zero area no pressure is computed, and the view model puts this string resource
        // in areaSelection instead.
        assertEquals(app.getString(R.string.showcase_step_twelve), activity.getCompressionViewModel().areaSelection.getValue());
    }

    @Test
    public void layoutShowsTheAreaCardOfTheViewModel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScrollBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.activity_compression, null, false);
        activity.setContentView(binding.getRoot());
        ConverterViewModel vm = new ConverterViewModel(app);
        binding.setViewModelHolder(vm);
        binding.setLifecycleOwner(activity);
        // loadSettings runs before the value is set, so the card's unit label and formatting
        // follow the loaded area unit.
        vm.loadSettings();
        vm.pistonAreaText.setValue("12");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.label_area), binding.headerField.subtitleText.getText().toString());
        assertEquals("mm\u00b2", binding.headerField.labelText.getText().toString());
        // The raw "12" comes back through the binding with two decimal places.
        assertEquals("12.00", binding.headerField.inputField.getText().toString());
    }

    @Test
    public void lastValuesAreSavedInSiUnits() {
        app.getSharedPreferences("unit_preferences", 0).edit().putInt("selected_area_unit_index", 1).commit();
        ConverterViewModel vm = new ConverterViewModel(app);
        vm.switchStateSource.setValue(true);
        vm.pistonAreaText.setValue("10");
        vm.compressiveForceText.setValue("1,000");
        vm.saveLastValues();
        SharedPreferences prefs = app.getSharedPreferences("compression_preferences", 0);
        // 10 at area index 1 is 10 cm², saved as 0.001 m²; the force text loses its grouping comma
        // and is saved as 1000.
        assertEquals(0.001f, prefs.getFloat("last_area_si", 0f), 1e-9f);
        assertEquals(1000f, prefs.getFloat("last_force_si", 0f), 1e-3f);
        assertTrue(prefs.getBoolean("switch_state", false));
        assertTrue(prefs.getBoolean("last_computation_success", false));
    }

    @Test
    public void favouriteAreaIsConvertedToTheSelectedUnit() {
        app.getSharedPreferences("unit_preferences", 0).edit().putInt("selected_area_unit_index", 1).commit();
        app.getSharedPreferences("favs_preferences", 0).edit().putString("piston_area", "1000")
                .putInt("piston_area_unit_index", 0).commit();
        ConverterViewModel vm = new ConverterViewModel(app);
        vm.onPistonAreaHeartClick();
        // 1000 mm², saved at index 0, is 10 cm² at the selected index 1, and pistonAreaSet turns
        // TRUE once the favourite fills the field.
        assertEquals("10.00", vm.pistonAreaText.getValue());
        assertEquals(Boolean.TRUE, vm.pistonAreaSet.getValue());
    }
}
