/*
 * Robolectric tests for the units screen: saving a picked pressure unit, the message shown when
 * saving again with no change, and the release of the dropdown's LiveData observers on close.
 * Screen setup and saving run asynchronously, so each test waits with TestSupport.await until a
 * condition holds before asserting. Saving is done by clicking the root of the screen's image card
 * binding. The pressure dropdown is reached through the binding by the helper pressure().
 */
package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.AutoCompleteTextView;
import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;
import app.databinding.CardDropdownIndexedBinding;
import com.solvifen.myfcfriend.ui.activities.UnitsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnitsTest {
    @Before
    public void freshViewModelFactory() throws Exception {
        TestSupport.freshViewModelFactory();
    }

    private static AutoCompleteTextView pressure(UnitsActivity activity) {
        return activity.binding.pressureUnitDropdown.dropdown;
    }

    @Test
    public void aPickedPressureUnitIsSavedAndStandsOnReopening() throws InterruptedException {
        SharedPreferences prefs = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("unit_preferences", Context.MODE_PRIVATE);
        UnitsActivity activity = Robolectric.buildActivity(UnitsActivity.class).setup().get();
        // Waits for the adapter because the unit names are read from it next.
        TestSupport.await(() -> pressure(activity).getAdapter() != null);
        AutoCompleteTextView dropdown = pressure(activity);
        int saved = prefs.getInt("selected_pressure_unit_index", 0);
        // Picks an index different from the saved one: 0 gives 1, any other value gives 0, so the
        // save always changes something.
        int other = saved == 0 ? 1 : 0;
        String otherName = dropdown.getAdapter().getItem(other).toString();
        // Passing false sets the text without running the adapter's filter, so no suggestion popup
        // opens.
        dropdown.setText(otherName, false);

        activity.binding.cardImageBinding.getRoot().performClick();
        // The save completes off the click, so the test polls the preference until it holds the
        // new index.
        TestSupport.await(() -> prefs.getInt("selected_pressure_unit_index", -1) == other);
        assertEquals(other, prefs.getInt("selected_pressure_unit_index", -1));

        // A new activity instance must read the stored index and show its name, proving the choice
        // persists.
        UnitsActivity reopened = Robolectric.buildActivity(UnitsActivity.class).setup().get();
        TestSupport.await(() -> otherName.equals(pressure(reopened).getText().toString()));
        assertEquals(otherName, pressure(reopened).getText().toString());
    }

    @Test
    public void savingAgainWithoutAChangeSaysNoChanges() throws InterruptedException {
        UnitsActivity activity = Robolectric.buildActivity(UnitsActivity.class).setup().get();
        TestSupport.await(() -> pressure(activity).getAdapter() != null);
        // Drops toasts shown during setup so the await only sees the one from this click.
        ShadowToast.reset();
        activity.binding.cardImageBinding.getRoot().performClick();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.settings_saved_msg), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // A second save with no change in between must report no changes, not saved.
        activity.binding.cardImageBinding.getRoot().performClick();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.no_changes_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDropdownsLetGoOfTheirSelectionAndHintWhenTheScreenCloses() throws InterruptedException {
        ActivityController<UnitsActivity> controller = Robolectric.buildActivity(UnitsActivity.class).setup();
        TestSupport.await(() -> pressure(controller.get()).getAdapter() != null);
        // The cast reaches the card's LiveData fields for selection and hint.
        CardDropdownIndexedBinding card = (CardDropdownIndexedBinding) controller.get().binding.pressureUnitDropdown;
        LiveData<?> selection = card.selectedIndex;
        LiveData<?> hint = card.dropdownHint;
        // Both values are observed while the screen is open, so the checks after closing are
        // meaningful.
        assertTrue(selection.hasObservers() && hint.hasObservers());

        controller.pause().stop().destroy();
        // Observers bound to the activity's lifecycle are removed once it is destroyed, so the
        // LiveData keeps no link to the closed screen.
        assertFalse(selection.hasObservers());
        assertFalse(hint.hasObservers());
    }
}
