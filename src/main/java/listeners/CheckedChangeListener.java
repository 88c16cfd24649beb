/*
 * Receives changes from CheckedChangeAdapter: sourceId names the switch, and the button and its
 * state arrive as received.
 */
package listeners;

import android.widget.CompoundButton;

/**
 * Minified name kept to stay within the line budget; the Listener of the data-binding generated
 * checked-change callback, as CalculatorBinding implements it.
 */
public interface CheckedChangeListener {
    void onCompoundButtonChecked(int sourceId, CompoundButton compoundButton, boolean isChecked);
}
