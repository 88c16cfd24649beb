/*
 * Receives only a slider's new value; SliderChangeAdapter calls it on every change, without the
 * slider or the fromUser flag.
 */
package listeners;

/**
 * Minified name kept to stay within the line budget; the Listener of the data-binding generated
 * slider-change callback, as CalculatorBinding implements it (only the new value is passed on).
 */
public interface SliderChangeListener {
    void onN2LevelChanged(float value);
}
