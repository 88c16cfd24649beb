/*
 * Tests the favourites screen. Each row pairs a value field with a unit dropdown, and a save
 * stores the value text plus a unit index in favs_preferences. A save reports its outcome in a
 * toast (saved or no changes), and a refusal in a snackbar; both helpers wait for the message and
 * then return its text. The tests check what is written to the file, what a reopened or recreated
 * screen shows, and that deleting one favourite leaves the others alone.
 */
package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.snackbar.Snackbar;
import com.solvifen.myfcfriend.ui.activities.FavsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavsTest {
    /**
     * The favourites file as the screen writes it; tests read it to see what was stored.
     */
    private SharedPreferences favs;

    @Before
    public void freshViewModelFactory() throws Exception {
        // Runs before each test, ahead of any activity being built.
        TestSupport.freshViewModelFactory();
        favs = ApplicationProvider.getApplicationContext().getSharedPreferences("favs_preferences", Context.MODE_PRIVATE);
    }

    private static FavsActivity open() throws InterruptedException {
        FavsActivity activity = Robolectric.buildActivity(FavsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static AutoCompleteTextView value(FavsActivity activity, int row) {
        // Every row reuses the ids outputText and fav_unit_field, so each field is looked up
        // inside the row's own id.
        return activity.findViewById(row).findViewById(R.id.outputText);
    }

    private static AutoCompleteTextView unit(FavsActivity activity, int row) {
        return activity.findViewById(row).findViewById(R.id.fav_unit_field);
    }

    private static String unitName(FavsActivity activity, int row, int index) {
        // The unit's display name comes from the row's adapter, so no unit text is hard-coded.
        return unit(activity, row).getAdapter().getItem(index).toString();
    }

    private static String save(FavsActivity activity) throws InterruptedException {
        // The last toast is reset first, so a toast from an earlier save cannot be mistaken for
        // this one.
        ShadowToast.reset();
        activity.binding.settingsField.getRoot().performClick();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void enter(FavsActivity activity, int row, String text, int unitIndex) {
        value(activity, row).setText(text);
        // Passing false sets the text without filtering, so no dropdown opens over the screen.
        unit(activity, row).setText(unitName(activity, row, unitIndex), false);
    }

    @Test
    public void savedValuesAndUnitsStandOnReopeningAndAnUnchangedSaveSaysNoChanges() throws InterruptedException {
        FavsActivity activity = open();
        enter(activity, R.id.parameter_current, "12.50", 1);
        enter(activity, R.id.parameter_stack_power, "3.00", 0);
        assertEquals(activity.getString(R.string.settings_saved_msg), save(activity));
        // Waits for the last key this save writes, so every asserted key is in place before
        // reading.
        TestSupport.await(() -> favs.contains("stack_power_unit_index"));
        assertEquals("12.50", favs.getString("current", null));
        assertEquals(1, favs.getInt("current_unit_index", -1));
        assertEquals(0, favs.getInt("stack_power_unit_index", -1));

        // Reopened, then recreated as on rotation: each row shows its own value and unit.
        ActivityController<FavsActivity> controller = Robolectric.buildActivity(FavsActivity.class).setup();
        // Pass 0 checks the screen as reopened; pass 1 recreates the same controller, as a
        // rotation does, and checks again.
        for (int recreate = 0; recreate < 2; recreate++) {
            FavsActivity shown = (recreate == 0 ? controller : controller.recreate()).get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("12.50", value(shown, R.id.parameter_current).getText().toString());
            assertEquals(unitName(shown, R.id.parameter_current, 1), unit(shown, R.id.parameter_current).getText().toString());
            assertEquals("3.00", value(shown, R.id.parameter_stack_power).getText().toString());
            assertEquals(unitName(shown, R.id.parameter_stack_power, 0), unit(shown, R.id.parameter_stack_power).getText().toString());
            // Saving what was just loaded must report no changes in both passes.
            assertEquals(shown.getString(R.string.no_changes_msg), save(shown));
        }
        // After the loop, the controller holds the recreated activity.
        FavsActivity reopened = controller.get();

        // A unit change alone is a change.
        unit(reopened, R.id.parameter_current).setText(unitName(reopened, R.id.parameter_current, 0), false);
        assertEquals(reopened.getString(R.string.settings_saved_msg), save(reopened));
        TestSupport.await(() -> favs.getInt("current_unit_index", -1) == 0);
        assertEquals(0, favs.getInt("current_unit_index", -1));
    }

    @Test
    public void aValueWithoutAUnitOrANonPositiveValueIsRefused() throws InterruptedException {
        FavsActivity activity = open();
        value(activity, R.id.parameter_current).setText("5");
        // The value itself is acceptable here; only the blank unit causes the refusal.
        unit(activity, R.id.parameter_current).setText("", false);
        activity.binding.settingsField.getRoot().performClick();
        assertEquals(activity.getString(R.string.invalid_input_message), snackbarText(activity));

        enter(activity, R.id.parameter_current, "-5", 0);
        activity.binding.settingsField.getRoot().performClick();
        assertEquals(activity.getString(R.string.invalid_input_message), snackbarText(activity));
        // Neither refused save wrote the value key.
        assertFalse(favs.contains("current"));
    }

    @Test
    public void deletingAFavouriteRemovesItsValueAndUnitAndClearsTheRow() throws InterruptedException {
        // A second favourite is stored so the test can show that deleting one leaves the other in
        // place.
        favs.edit().putString("piston_area", "7.5").putInt("piston_area_unit_index", 1)
                .putString("average_cell_voltage", "0.7").commit();
        FavsActivity activity = open();
        View row = activity.findViewById(R.id.parameter_piston_area);
        ViewGroup line = (ViewGroup) ((ViewGroup) row).getChildAt(0);
        // The delete control is the last child of the row's first line, and its click opens a
        // confirmation dialog.
        line.getChildAt(line.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the delete.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the row's value field is empty before checking the file.
        TestSupport.await(() -> value(activity, R.id.parameter_piston_area).getText().length() == 0);
        assertFalse(favs.contains("piston_area"));
        assertFalse(favs.contains("piston_area_unit_index"));
        assertEquals("0.7", favs.getString("average_cell_voltage", null));
        assertEquals("", value(activity, R.id.parameter_piston_area).getText().toString());
        // The emptied field shows its input hint again.
        assertEquals(activity.getString(R.string.tap_to_input), value(activity, R.id.parameter_piston_area).getHint().toString());
    }

    private static String snackbarText(FavsActivity activity) throws InterruptedException {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // A snackbar is added as the last child of the content frame, so the wait holds until one
        // is there.
        TestSupport.await(() -> content.getChildAt(content.getChildCount() - 1) instanceof Snackbar.SnackbarLayout);
        View shown = content.getChildAt(content.getChildCount() - 1);
        String text = ((TextView) shown.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
        // The snackbar view is removed after reading, so the next call waits for a new one instead
        // of reading this one again.
        content.removeView(shown);
        return text;
    }
}
