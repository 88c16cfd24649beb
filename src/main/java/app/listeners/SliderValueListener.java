package app.listeners;

import com.google.android.material.slider.Slider;

import androidx.databinding.InverseBindingListener;

/**
 * Slider listener of the two-way bound sliders: a moved slider tells the binding's inverse
 * listener.
 */
public final class SliderValueListener implements Slider.OnChangeListener {
    public final InverseBindingListener attrChange;

    public SliderValueListener(InverseBindingListener attrChange) {
        this.attrChange = attrChange;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        if (attrChange != null) {
            attrChange.onChange();
        }
    }
}
