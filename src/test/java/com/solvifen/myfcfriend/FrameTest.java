/*
 * Drives the number keypad, the unit preferences, the snackbar messages, vibration feedback and
 * the restore of last values inside Robolectric. Each test builds its own activity or view model
 * and runs the main looper by hand. KeypadScreen stands for a calculator screen: it hosts two
 * EditTexts and the inflated keypad, and the tests reach the KeypadController singleton through
 * it. setUp installs a fresh view-model factory. tearDown nulls the controller singleton and
 * clears three preference files, so no test sees state left by another. Loads that finish later
 * are waited on by idling the main looper, sometimes inside a polling loop.
 */
package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import app.units.ConditionsViewModel;
import app.units.UnitPreferencesViewModel;

import com.google.android.material.snackbar.Snackbar;

import java.time.Duration;

import keypad.KeypadController;
import keypad.KeypadHost;

import utils.ActivityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The calculator frame: the number keypad that types into the screen's fields, and the unit
 * choices that survive a restart of the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    /** A screen with two number fields and the keypad, joined like the calculators join it. */
    public static class KeypadScreen extends AppCompatActivity implements KeypadHost {
        /**
         * first gets second's id as nextFocusDownId in onCreate, which is how key_next finds the
         * field below.
         */
        EditText first;
        EditText second;
        View keypad;

        /**
         * KeypadHost asks for a Context, and the activity hands back itself.
         */
        @Override
        public Context getContext() {
            return this;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout form = new LinearLayout(this);
            form.setOrientation(LinearLayout.VERTICAL);
            first = new EditText(this);
            // The ids are generated at runtime because setNextFocusDownId refers to the target by
            // id; a view without an id could not be named as the next focus.
            first.setId(View.generateViewId());
            second = new EditText(this);
            second.setId(View.generateViewId());
            first.setNextFocusDownId(second.getId());
            form.addView(first);
            form.addView(second);
            // attachToRoot is false, so the keypad only takes form's layout params; it is given
            // its id and then added explicitly below the two fields.
            keypad = LayoutInflater.from(this).inflate(R.layout.keyboard_number, form, false);
            keypad.setId(R.id.keypad_root);
            form.addView(keypad);
            // The content view is set before attachKeypad so that android.R.id.content already
            // holds form when it is looked up.
            setContentView(form);
            // like Flows, the screen passes the layout around its keypad
            attachKeypad(form, (ViewGroup) findViewById(android.R.id.content));
        }
    }

    @Before
    public void setUp() throws ReflectiveOperationException {
        TestSupport.freshViewModelFactory();
    }

    @After
    public void tearDown() {
        // getInstance hands out this static field, so nulling it keeps a controller that still
        // holds views of a finished activity from reaching the next test.
        KeypadController.instance = null;
        Context context = ApplicationProvider.getApplicationContext();
        // commit writes synchronously, so the files are empty before the next test starts.
        context.getSharedPreferences("unit_preferences", Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences("balance_preferences", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * A down and an up at the same point and time are sent through dispatchTouchEvent, so touch
     * and focus handling run as for a finger tap; the hide test shows that such a tap makes the
     * field the controller's editText.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0));
    }

    /**
     * The key is looked up inside the keypad view and clicked directly, with no touch events.
     */
    private static void press(KeypadScreen screen, int keyId) {
        screen.keypad.findViewById(keyId).performClick();
    }

    @Test
    public void keypadEditingRules() {
        // setup runs create, start and resume, so the keypad is attached before the first tap.
        KeypadScreen screen = Robolectric.buildActivity(KeypadScreen.class).setup().get();
        tap(screen.first);
        screen.first.setText("12345");

        // a digit replaces the selection and puts the cursor at the end
        screen.first.setSelection(1, 3);
        // Selection 1..3 of "12345" covers "23"; key_7 replaces it, giving "1745" with the cursor
        // at 4, the end.
        press(screen, R.id.key_7);
        assertEquals("1745", screen.first.getText().toString());
        assertEquals(4, screen.first.getSelectionStart());

        // the locale's separator goes in once only, from the dot key and the comma key alike
        press(screen, R.id.key_comma);
        // key_comma adds the separator and key_dot then adds nothing. The expected "." shows that
        // the locale under test uses a dot.
        press(screen, R.id.key_dot);
        assertEquals("1745.", screen.first.getText().toString());

        // backspace removes the character before the cursor, or the selection
        press(screen, R.id.key_backspace);
        assertEquals("1745", screen.first.getText().toString());
        screen.first.setSelection(0, 2);
        // Selection 0..2 of "1745" is "17", so one backspace leaves "45" rather than deleting a
        // single character.
        press(screen, R.id.key_backspace);
        assertEquals("45", screen.first.getText().toString());

        // next moves to the field below; the keys then type there
        press(screen, R.id.key_next);
        // Once second has focus, key_9 types there and first keeps "45", so the keypad follows
        // focus.
        assertTrue(screen.second.hasFocus());
        press(screen, R.id.key_9);
        assertEquals("9", screen.second.getText().toString());
        assertEquals("45", screen.first.getText().toString());
    }

    @Test
    public void hideSlidesTheKeypadAwayAndDropsTheTarget() {
        KeypadScreen screen = Robolectric.buildActivity(KeypadScreen.class).setup().get();
        tap(screen.first);
        // The controller seen here is the one the tap bound to first, shown by its editText field.
        KeypadController controller = KeypadController.getInstance(screen);
        assertSame(screen.first, controller.editText);

        press(screen, R.id.key_hide);
        // Idling the looper for one second lets delayed work on the main looper run, after which
        // the keypad is GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(View.GONE, screen.keypad.getVisibility());
        assertNull(controller.editText);
        // With editText null, the key press writes nowhere and first stays empty.
        press(screen, R.id.key_3);
        assertEquals("", screen.first.getText().toString());
    }

    /**
     * Polls at most 500 times: it idles the main looper, then sleeps 10 ms, for about five seconds
     * in all, until unitSelection is TRUE. The sleep gives work outside the main thread time to
     * post, and the idle delivers it.
     */
    private static UnitPreferencesViewModel loadedUnits(Application app) throws InterruptedException {
        UnitPreferencesViewModel units = new UnitPreferencesViewModel(app);
        for (int i = 0; i < 500 && !Boolean.TRUE.equals(units.unitSelection.getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Asserting after the loop turns a timeout into a test failure instead of handing back a
        // half-loaded model.
        assertEquals(Boolean.TRUE, units.unitSelection.getValue());
        return units;
    }

    @Test
    public void unitChoiceSurvivesARestartOfTheScreen() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        UnitPreferencesViewModel units = loadedUnits(app);
        // without a stored choice the defaults apply: cm² and L/min
        assertEquals("cm\u00b2", units.getSelectedUnitSymbol("areaUnit"));
        assertEquals("L/min", units.getSelectedUnitSymbol("gasVolumeFlowUnit"));

        // Index 2 of areaUnit reads back as "sqin", and saveSelections stores it under
        // selected_area_unit_index.
        units.selectUnit("areaUnit", 2);
        units.saveSelections();

        // A second view model on the same Application reads the stored choice, as a restarted
        // screen would.
        UnitPreferencesViewModel reopened = loadedUnits(app);
        assertEquals("sqin", reopened.getSelectedUnitSymbol("areaUnit"));
        assertEquals(2, app.getSharedPreferences("unit_preferences", Context.MODE_PRIVATE)
                .getInt("selected_area_unit_index", -1));
    }

    /**
     * Idles the looper so the show takes effect, then scans the content frame from the last child
     * backwards, so when two snackbars are attached the newest one is returned.
     */
    private static Snackbar.SnackbarLayout shownSnackbar(AppCompatActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof Snackbar.SnackbarLayout) {
                return (Snackbar.SnackbarLayout) content.getChildAt(i);
            }
        }
        throw new AssertionError("no snackbar shown");
    }

    /** The background tint the snackbar keeps (Material stores it on its base layout). */
    private static int tintOf(Snackbar.SnackbarLayout layout) {
        try {
            // backgroundTint is read by reflection from SnackbarLayout's superclass; a missing
            // field ends in an AssertionError rather than a wrong colour.
            java.lang.reflect.Field tint = layout.getClass().getSuperclass().getDeclaredField("backgroundTint");
            tint.setAccessible(true);
            return ((android.content.res.ColorStateList) tint.get(layout)).getDefaultColor();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void messagesTellSuccessFromError() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // The two-argument showMessage gives the message_success tint; passing true as a third
        // argument gives message_error.
        ActivityUtils.showMessage(activity, "Value copied: 12.5 A");
        Snackbar.SnackbarLayout success = shownSnackbar(activity);
        TextView text = success.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Value copied: 12.5 A", text.getText().toString());
        assertEquals(activity.getColor(R.color.message_success), tintOf(success));

        ActivityUtils.showMessage(activity, "Please enter valid values", true);
        // Both snackbars can be attached at once, and the backward scan finds the error one.
        Snackbar.SnackbarLayout error = shownSnackbar(activity);
        assertEquals(activity.getColor(R.color.message_error), tintOf(error));
    }

    @Test
    public void feedbackVibratesOnlyWhenTheSettingAllowsIt() {
        Application app = ApplicationProvider.getApplicationContext();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);

        // Written with commit before performFeedback reads it; false leaves the vibrator idle and
        // true starts it.
        app.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE).edit().putBoolean("vibration", false).commit();
        ActivityUtils.performFeedback(app);
        assertFalse(shadowOf(vibrator).isVibrating());

        app.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE).edit().putBoolean("vibration", true).commit();
        ActivityUtils.performFeedback(app);
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void lastValuesComeBackInTheChosenUnitsOnlyWhenTheSettingIsOn() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // Temperature index 1 and time index 2 are the units this test expects as °C and h.
        app.getSharedPreferences("unit_preferences", Context.MODE_PRIVATE).edit()
                .putInt("selected_temperature_unit_index", 1).putInt("selected_time_unit_index", 2).commit();
        app.getSharedPreferences("balance_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("last_computation_success", true)
                .putFloat("last_mixtemp_si", 333.15f).putFloat("last_time_si", 7200f).commit();

        // stored in SI (K, s), shown in the selected °C and h
        ConditionsViewModel balance = new ConditionsViewModel(app);
        // Worked: 333.15 K − 273.15 = 60.00 °C and 7200 s / 3600 = 2.00 h, both shown with two
        // decimals.
        balance.loadSavedState();
        // The texts are filled later than loadSavedState returns, so the test waits for timeText.
        TestSupport.await(() -> balance.timeText.getValue() != null);
        assertEquals("2.00", balance.timeText.getValue());
        assertEquals("60.00", balance.mixTempText.getValue());

        // With last_values false, the reopened model still loads its units but leaves timeText
        // null, so the wait is on unitSelection instead.
        app.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE).edit().putBoolean("last_values", false).commit();
        ConditionsViewModel reopened = new ConditionsViewModel(app);
        reopened.loadSavedState();
        TestSupport.await(() -> Boolean.TRUE.equals(reopened.units.unitSelection.getValue()));
        assertEquals(Boolean.TRUE, reopened.units.unitSelection.getValue());
        assertNull(reopened.timeText.getValue());
    }
}
