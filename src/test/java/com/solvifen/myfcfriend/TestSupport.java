/*
 * Helpers shared by the Robolectric screen tests: clearing lifecycle's cached view-model factory,
 * pumping the main looper until a condition holds, and picking a unit through the picker dialog,
 * which waits on that same pump for the dialog's list.
 */
package com.solvifen.myfcfriend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import java.util.function.BooleanSupplier;

/** What the screen tests share. */
final class TestSupport {
    private TestSupport() {
    }

    /** lifecycle's AndroidViewModelFactory keeps the first test's Application in a static; each test has its own. */
    static void freshViewModelFactory() throws ReflectiveOperationException {
        // Nulling the static field makes the next getInstance build a factory for the current
        // Application.
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** Runs the main looper until done holds (background jobs post their results there), for at most 5 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms give the 5 s limit; on time-out it simply returns, so callers assert
        // afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Picks a unit as a user does: a long press on the card, the unit in the picker's list, OK. */
    static void pickUnit(androidx.fragment.app.FragmentActivity activity, android.view.View card, String unit)
            throws InterruptedException {
        card.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialogs.UnitSelectDialogFragment dialog = (dialogs.UnitSelectDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("ListSelectionDialog");
        await(() -> dialog.unitBinding.dropdown.dropdown.getAdapter() != null);
        // false sets the text without filtering or showing the list.
        dialog.unitBinding.dropdown.dropdown.setText(unit, false);
        dialog.unitBinding.secondaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
