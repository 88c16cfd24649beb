/*
 * Adapts the Material Slider change callback to a SliderChangeListener. Every value change is
 * forwarded as the new float only, and the slider itself is dropped.
 */
package listeners;

import com.google.android.material.slider.Slider;

/**
 * Minified name kept to stay within the line budget; the data-binding generated
 * Slider.OnChangeListener callback: each value change reaches the listener.
 */
public final class SliderChangeAdapter implements Slider.OnChangeListener {
    public final SliderChangeListener listener;
    /**
     * Kept with the listener but never read by onValueChange.
     */
    public final int sourceId;

    public SliderChangeAdapter(SliderChangeListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // fromUser is not checked, so values set in code reach onN2LevelChanged just as user drags
        // do.
        listener.onN2LevelChanged(value);
    }
}
