/*
 * Copies a Material Slider's value into a TextView and into SettingsViewModel.decimalPlaces on
 * every change, whether or not the user made it.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.solvifen.myfcfriend.ui.activities.SettingsActivity;
import com.google.android.material.slider.Slider;

import app.units.SettingsViewModel;

public final class SliderValueListener implements Slider.OnChangeListener {
    public final TextView valueText;
    public final SettingsActivity activity;

    public SliderValueListener(TextView textView, SettingsActivity settingsActivity) {
        this.valueText = textView;
        this.activity = settingsActivity;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        Slider checkedSlider = (Slider) slider;
        int defaultIndex = SettingsActivity.DEFAULT_INDEX;
        // The cast drops the fraction toward zero, so 2.9 becomes 2. The text and the Integer
        // given to decimalPlaces therefore always carry the same number.
        int intValue = (int) value;
        this.valueText.setText(String.valueOf(intValue));
        SettingsViewModel settingsViewModel = this.activity.getSettingsViewModel();
        Integer scale = Integer.valueOf(intValue);
        settingsViewModel.decimalPlaces.h(scale);
    }
}
