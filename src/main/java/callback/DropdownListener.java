/*
 * Passes a slider's new value to HeartClickListener.onSliderChanged. Only the value goes on: the
 * slider, the fromUser flag and the stored sourceId are not forwarded, so changes made in code
 * reach the listener just as user drags do.
 */
package callback;

import com.google.android.material.slider.Slider;

/**
 * Minified name kept to stay within the line budget; really the data-binding compiler's generated
 * Slider.OnChangeListener callback: forwards the slider value to the binding.
 */
public final class DropdownListener implements Slider.OnChangeListener {
    public final HeartClickListener listener;
    public final int sourceId;

    public DropdownListener(HeartClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        this.listener.onSliderChanged(value);
    }
}
