/*
 * Adapts a Material Slider change to ValueListener. Every onValueChange, whether from the user or
 * from code, forwards just the new float value; the slider and the fromUser flag are not passed
 * on.
 */
package app.callbacks;

import com.google.android.material.slider.Slider;

/**
 * Minified name kept to stay within the line budget; it is the data-binding generated Slider
 * OnChangeListener callback: a slider move reports the new value to the binding.
 */
public final class DropdownListener implements Slider.OnChangeListener {
    public final ValueListener listener;
    public final int sourceId;

    public DropdownListener(ValueListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        listener.onValueChanged(value);
    }
}
