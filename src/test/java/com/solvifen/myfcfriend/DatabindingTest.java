/*
 * Exercises the app's generated binding classes directly, without any screen logic. Layouts are
 * inflated into a bare AppCompatActivity, bindings are filled by executePendingBindings or by
 * running the main looper, and results are read from the bound views. The settings file is cleared
 * after each test because one test sets three decimal places, and output cards apply that setting
 * when they bind.
 */
package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import app.databinding.CalculatorPanelBinding;
import app.databinding.IndexedDropdownCardBinding;
import app.databinding.KeyboardNumberBinding;
import app.databinding.OutputCardBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The data-binding rules every screen rests on, driven through the app's own binding classes:
 * views found by their tags and ids, included layouts bound to their own binding, a LiveData
 * change reaching the view, and numbers shown with the decimal places of the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabindingTest {
    /**
     * A bare activity that only lends a context, a lifecycle owner and a content view.
     */
    private AppCompatActivity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        inflater = LayoutInflater.from(activity);
    }

    @After
    public void tearDown() {
        activity.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void includedLayoutGetsItsOwnBinding() {
        KeyboardNumberBinding wrapper = DataBindingUtil.inflate(inflater, R.layout.keyboard_wrapper, null, false);

        // the include is the wrapper's child, bound to the keypad's binding and contained by the wrapper
        ViewGroup frame = (ViewGroup) wrapper.getRoot();
        assertTrue(wrapper.containerBinding instanceof CalculatorPanelBinding);
        // The wrapper's first child is the included keypad's root, the same view the keypad
        // binding calls container.
        assertSame(frame.getChildAt(0), wrapper.containerBinding.container);
        assertSame(wrapper.containerBinding, DataBindingUtil.getBinding(frame.getChildAt(0)));
        // The link also runs back from the keypad binding to the wrapper that contains it.
        assertSame(wrapper, wrapper.containerBinding.containingBinding);
        assertTrue(wrapper.containerBinding.container.findViewById(R.id.key_7) != null);
    }

    @Test
    public void parentBindsItsIncludedBindingInOnePass() {
        IndexedDropdownCardBinding dialog =
                DataBindingUtil.inflate(inflater, R.layout.dialog_list_selection_unit, null, false);
        dialog.unitValue = "Units of area";
        // A direct field write does not mark the binding dirty, so invalidateAll is needed for the
        // pass below to see the new value.
        dialog.invalidateAll();

        dialog.executePendingBindings();

        // views found by id and the included card's views, filled by the parent's pass
        assertSame(dialog.getRoot().findViewById(R.id.dialog_title_unit), dialog.titleView);
        assertSame(dialog.getRoot().findViewById(R.id.save_unit), dialog.secondaryButton);
        // The included card's label is filled by the dialog's own pass, with no separate pass for
        // the card.
        assertEquals("Units of area", dialog.dropdown.label.getText().toString());
        assertTrue(!dialog.hasPendingBindings());
    }

    @Test
    public void liveDataChangeReachesTheView() {
        OutputCardBinding card = new OutputCardBinding(inflater.inflate(R.layout.card_output, null, false));
        activity.setContentView(card.getRoot());
        // Without a lifecycle owner the binding would not observe the LiveData, and the later
        // value would never reach the view.
        card.setLifecycleOwner(activity);
        MutableLiveData<Double> result = new MutableLiveData<>(1.5);
        card.setValueSource(result);
        card.executePendingBindings();
        // Two decimal places apply when no setting is stored.
        assertEquals("1.50", card.valueText.getText().toString());

        result.setValue(2.25);
        // The rebind after a LiveData change is posted, so the looper must run before the view is
        // read.
        ShadowLooper.idleMainLooper();

        assertEquals("2.25", card.valueText.getText().toString());
    }

    @Test
    public void resultsFollowTheDecimalPlacesSetting() {
        activity.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE).edit()
                .putInt("decimal_places", 3).commit();
        OutputCardBinding card = new OutputCardBinding(inflater.inflate(R.layout.card_output, null, false));

        card.setValueSource(new MutableLiveData<>(1234.5));
        card.executePendingBindings();
        assertEquals("1,234.500", card.valueText.getText().toString());

        // a value between -1 and 0 keeps its minus sign
        card.setValueSource(new MutableLiveData<>(-0.25));
        card.executePendingBindings();
        assertEquals("-0.250", card.valueText.getText().toString());
    }
}
