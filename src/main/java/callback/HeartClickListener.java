/*
 * Receives every slider value that DropdownListener forwards, whatever caused the change.
 */
package callback;

/**
 * Minified name kept to stay within the line budget; really the Listener of the data-binding
 * compiler's generated Slider change callback (DropdownListener).
 */
public interface HeartClickListener {
    void onSliderChanged(float value);
}
