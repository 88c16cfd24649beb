/*
 * Receives the switch changes that ClickListener forwards: the source id naming the switch, the
 * button itself and its new checked state.
 */
package callback;

import android.widget.CompoundButton;

/**
 * Minified name kept to stay within the line budget; really the Listener of the data-binding
 * compiler's generated OnCheckedChangeListener callback: one method for all the binding's switches,
 * told apart by sourceId.
 */
public interface CheckedListener {
    void onCheckedChanged(int sourceId, CompoundButton button, boolean isChecked);
}
