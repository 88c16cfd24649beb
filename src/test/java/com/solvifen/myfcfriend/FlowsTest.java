/*
 * Drives the flows screen through its own widgets under Robolectric. Values are typed into the row
 * fields, the round settings card is tapped to calculate, and results are read from the first card
 * of listContainer or from the CalculatorViewModel's LiveData. The worked example is 1 A/cm² over
 * 100 cm² in a 10-cell stack, with stoichiometry 2 for air and 1.5 for H2. It gives 33.32 and
 * 10.45 in the volume card, and the rule tests derive their expected numbers from these two. Each
 * test gets a fresh screen on app defaults in touch mode, and the screen is destroyed afterwards.
 * Tests that reopen the screen build a new controller over the same preferences.
 */
package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import app.databinding.CalculatorBinding;
import app.prefs.PreferenceDefaults;
import app.units.CalculatorViewModel;
import com.solvifen.myfcfriend.ui.activities.FlowsActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Flows calculator: reactant and product gas flows. */
@RunWith(RobolectricTestRunner.class)
public class FlowsTest {
    /**
     * Kept so tests can pause, stop, destroy and rebuild the screen; closeScreen destroys
     * whichever controller is current.
     */
    private ActivityController<FlowsActivity> controller;
    private FlowsActivity activity;
    private CalculatorBinding binding;

    @Before
    public void openScreen() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceDefaults.initDefaults(app);
        // A phone is in touch mode: re-enabling a field does not hand it the focus.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        controller = Robolectric.buildActivity(FlowsActivity.class).setup();
        activity = controller.get();
        binding = (CalculatorBinding) activity.flowsBinding;
        // Lets the work posted during setup finish before a test starts typing.
        idle();
    }

    @After
    public void closeScreen() throws Exception {
        controller.pause().stop().destroy();
        TestSupport.freshViewModelFactory();
    }

    // Job: type the worked example (1 A/cm², 100 cm², stack of 10 cells, λ air 2, λ H2 1.5), tap
    // calculate, read the air and H2 rows of the volume card in the default units.
    @Test
    public void calculatesTheExampleFromTheScreen() {
        // The switch starts off, giving one cell as singleCellInCurrentMode shows, so one click
        // turns on stack mode for the 10 cells.
        binding.cellStackSwitch.switchView.performClick();
        typeExample();
        // the round calculate button is 56 dp, not shrunk to its icon
        assertEquals(Math.round(56 * activity.getResources().getDisplayMetrics().density), binding.settingsField.getRoot().getWidth());
        tapCalculate();

        // After a good calculation, errorMessage holds the done message.
        assertEquals(activity.getString(R.string.calculation_done_message), model().errorMessage.getValue());
        assertEquals("33.32", volumeRow(R.id.primary_unit_label));
        // The air value sits under primary_unit_label and the H2 value under primary_value_label.
        assertEquals("10.45", volumeRow(R.id.primary_value_label));
        assertEquals("sL/min/stack", volumeRow(R.id.titleTextView));
    }

    // Job: an empty field shows the validation message and no result.
    @Test
    public void emptyFieldShowsTheValidationMessageAndNoResult() {
        binding.cellStackSwitch.switchView.performClick();
        typeExample();
        type(R.id.currentDensity, "");
        tapCalculate();

        assertEquals(activity.getString(R.string.invalid_input_message), model().errorMessage.getValue());
        // Both rows keep showing zero rather than a result when validation fails.
        assertEquals("0.00", volumeRow(R.id.primary_unit_label));
        assertEquals("0.00", volumeRow(R.id.primary_value_label));
    }

    // Job: the heart of a field fills in the saved favourite, converted from the unit it was saved in
    // (250 mm²) to the selected one (cm²); a second tap clears it.
    @Test
    public void heartTogglesTheFavourite() {
        activity.getSharedPreferences("favs_preferences", 0).edit()
                .putString("active_area", "250").putInt("active_area_unit_index", 0).apply();
        View heart = activity.findViewById(R.id.activeArea).findViewById(R.id.secondControlIcon);
        heart.performClick();
        idle();
        // 250 mm² is 2.50 cm²: the favourite is divided by 100 and shown with two decimals.
        assertEquals("2.50", text(R.id.activeArea));
        heart.performClick();
        idle();
        assertEquals("", text(R.id.activeArea));
    }

    // Job: a favourite typed in the favourite picker is stored and fills the field at once.
    @Test
    public void favouritePickerFillsAirStoichiometry() {
        // The long press opens the favourite picker, which is then found by its fragment tag.
        binding.subtitleField.e.findViewById(R.id.secondControlIcon).performLongClick();
        idle();
        dialogs.UnitSelectDialogFragment dialog = (dialogs.UnitSelectDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("ListSelectionDialog");
        dialog.favBinding.favoriteCard.editText.setText("2.5");
        // The secondary button stores the text as typed and fills the field, where it shows as
        // 2.50.
        dialog.favBinding.secondaryButton.performClick();
        idle();
        assertEquals("2.5", activity.getSharedPreferences("favs_preferences", 0).getString("air_stoic", null));
        assertEquals("2.50", text(R.id.airStoic));
    }

    // Job (frame): a tapped field gets the keypad, its keys type there, and "next" moves on to the
    // next field that can take the focus, past the greyed-out Current card, although every card's
    // field has the same id.
    @Test
    public void keypadTypesIntoTheTappedFieldAndNextMovesDown() {
        EditText density = activity.findViewById(R.id.currentDensity).findViewById(R.id.outputText);
        long now = android.os.SystemClock.uptimeMillis();
        // A real down-and-up touch pair is sent instead of performClick, so the field takes the
        // focus as a touch would and the keypad is shown.
        density.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        density.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.key_1).getVisibility());
        // Dot and 8 type .8 into Current density; next skips the greyed-out Current card, and 2,
        // 5, 0 land in Active area.
        for (int key : new int[] {R.id.key_dot, R.id.key_8, R.id.key_next, R.id.key_2, R.id.key_5, R.id.key_0}) {
            activity.findViewById(key).performClick();
        }
        assertEquals(".8", text(R.id.currentDensity));
        assertEquals("250", text(R.id.activeArea));
    }

    // Job (frame): a unit picked on a long press is saved and still shown after a restart.
    @Test
    public void unitPickedOnALongPressStandsAfterARestart() throws InterruptedException {
        TestSupport.pickUnit(activity, binding.titleField.e, "sqin");
        // The unit choice must outlive the activity, so the first screen is fully torn down before
        // a new one is built.
        controller.pause().stop().destroy();

        controller = Robolectric.buildActivity(FlowsActivity.class).setup();
        activity = controller.get();
        TextView unit = activity.findViewById(R.id.activeArea).findViewById(R.id.outputLabel);
        // Polls up to 100 times, 10 ms apart, running the looper each time, because the saved unit
        // arrives after setup returns.
        for (int i = 0; i < 100 && !unit.getText().toString().equals("sqin"); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("sqin", unit.getText().toString());
    }

    // Job (frame): the "more" popup opens Units; a tapped result is copied with its unit and a
    // message says so.
    @Test
    public void moreMenuOpensUnitsAndATappedResultIsCopied() throws InterruptedException {
        // The menu item is fed straight to onOptionsItemSelected, and the popup it opens is then
        // taken from the application's shadow.
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_more));
        android.widget.PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.action_units).performClick();
        assertEquals("com.solvifen.myfcfriend.ui.activities.UnitsActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        binding.cellStackSwitch.switchView.performClick();
        typeExample();
        tapCalculate();
        // Tapping the air value in the first card copies it to the clipboard.
        binding.listContainer.getChildAt(0).findViewById(R.id.primary_unit_label).performClick();
        idle();
        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        assertEquals("33.32 L/min", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        View decor = activity.getWindow().getDecorView();
        // The snackbar is added after the click, so the test waits for its text view to appear in
        // the decor view.
        TestSupport.await(() -> decor.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView message = decor.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Value copied: 33.32 L/min", message.getText().toString());
    }

    // Job: after a calculation the inputs come back when the screen is opened again (last_values
    // is on by default).
    @Test
    public void lastValuesComeBackOnReopening() throws InterruptedException {
        binding.cellStackSwitch.switchView.performClick();
        typeExample();
        tapCalculate();
        // The screen is torn down only after the calculation, so the stored inputs are the ones
        // just typed.
        controller.pause().stop().destroy();

        controller = Robolectric.buildActivity(FlowsActivity.class).setup();
        activity = controller.get();
        // the units view model reads its selections on a background job, then the restore runs
        for (int i = 0; i < 100 && text(R.id.activeArea).isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        // Restored inputs come back formatted with two decimals.
        assertEquals("100.00", text(R.id.activeArea));
        assertEquals("10.00", text(R.id.cells));
        assertEquals("1.50", text(R.id.h2Stoic));
    }

    // Rule: a value that is not above zero fails validation like an empty one.
    @Test
    public void nonPositiveValueFailsValidation() {
        binding.cellStackSwitch.switchView.performClick();
        typeExample();
        type(R.id.activeArea, "-5");
        tapCalculate();

        assertEquals(activity.getString(R.string.invalid_input_message), model().errorMessage.getValue());
        // currentDensitySi stays at exactly zero, so no result from the failed run is kept.
        assertEquals(0.0, (Double) model().currentDensitySi.getValue(), 0.0);
    }

    // Rule: with the cell/stack switch off the flows are those of one cell, and current mode takes
    // the total current (100 A here) instead of density × area.
    @Test
    public void singleCellInCurrentMode() {
        // Only this switch is clicked, so the cell/stack switch stays off and no area or cell
        // count is typed.
        binding.currDensitySwitch.switchView.performClick();
        type(R.id.current, "100");
        type(R.id.airStoic, "2");
        type(R.id.h2Stoic, "1.5");
        tapCalculate();

        // One cell at 100 A carries a tenth of the stack example's flows: 33.324 / 10 = 3.3324 for
        // air and 10.4472 / 10 ≈ 1.0447 for H2.
        assertEquals(3.3324, (Double) model().currentDensitySi.getValue(), 1e-3);
        assertEquals(1.04472, (Double) model().currentSi.getValue(), 1e-4);
    }

    // Rule: theoretical mode uses stoichiometry 1 without inputs, and the N2 level x adds
    // x / (100 − x) of the H2 volume as N2.
    @Test
    public void theoreticalModeWithNitrogen() {
        binding.cellStackSwitch.switchView.performClick();
        binding.pracTheoSwitch.switchView.performClick();
        type(R.id.currentDensity, "1");
        type(R.id.activeArea, "100");
        type(R.id.cells, "10");
        // The N2 level is set on the model directly, at 20.
        model().n2Level.setValue(20.0f);
        tapCalculate();

        // 100 × 10 / 192970.66424 ≈ 0.005182; times 22.4 / 1000 that is ≈ 1.1608e-4; divided by
        // 1.6666666666666667e-5 it gives about 6.965.
        double h2 = 100.0 * 10 / 192970.66424 * 22.4 / 1000.0 / 1.6666666666666667e-5;
        assertEquals(h2, (Double) model().currentSi.getValue(), 1e-6);
        // With x = 20, the N2 flow is h2 × 20 / 80, about 1.741.
        assertEquals(h2 * 20.0 / 80.0, (Double) model().cellsSi.getValue(), 1e-6);
        // Stoichiometry 1 instead of the example's 2 halves the air flow: 33.324 / 2 = 16.662.
        assertEquals(33.324 / 2.0, (Double) model().currentDensitySi.getValue(), 1e-3);
    }

    private CalculatorViewModel model() {
        return activity.getFlowViewModel();
    }

    /**
     * Fills the five inputs of the worked example, top to bottom.
     */
    private void typeExample() {
        type(R.id.currentDensity, "1");
        type(R.id.activeArea, "100");
        type(R.id.cells, "10");
        type(R.id.airStoic, "2");
        type(R.id.h2Stoic, "1.5");
    }

    /**
     * Every row's field shares the id outputText, so it is looked up inside the row's own id.
     */
    private String text(int rowId) {
        return ((EditText) activity.findViewById(rowId).findViewById(R.id.outputText)).getText().toString();
    }

    private void type(int rowId, String text) {
        EditText input = activity.findViewById(rowId).findViewById(R.id.outputText);
        input.setText(text);
        // Runs the work the text change posts before the next step.
        idle();
    }

    private void tapCalculate() {
        binding.settingsField.getRoot().performClick();
        idle();
    }

    private String volumeRow(int id) {
        // The first child of listContainer is the volume card.
        View card = binding.listContainer.getChildAt(0);
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
