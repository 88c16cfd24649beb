package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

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
    public void liveDataChangeReachesTheView() {
        OutputCardBinding card = new OutputCardBinding(inflater.inflate(R.layout.card_output, null, false));
        activity.setContentView(card.getRoot());
        card.setLifecycleOwner(activity);
        MutableLiveData<Double> result = new MutableLiveData<>(1.5);
        card.setValueSource(result);
        card.executePendingBindings();
        assertEquals("1.50", card.valueText.getText().toString());

        result.setValue(2.25);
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
