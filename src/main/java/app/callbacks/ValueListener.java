/*
 * Receives the slider value that DropdownListener forwards on every change, with no source id
 * attached.
 */
package app.callbacks;

/**
 * Minified name kept to stay within the line budget; it is the Listener of the data-binding
 * generated Slider OnChangeListener callback (activity_cooling's glycol slider).
 */
public interface ValueListener {
    void onValueChanged(float value);
}
