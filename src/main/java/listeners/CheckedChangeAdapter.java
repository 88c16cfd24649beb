/*
 * Turns a switch's checked change into one call to CheckedChangeListener, adding the sourceId
 * chosen at construction. A single listener can then serve several switches and tell which one
 * fired; the button and its state pass through unchanged.
 */
package listeners;

import android.widget.CompoundButton;

/**
 * Minified name kept to stay within the line budget; the data-binding generated
 * CompoundButton.OnCheckedChangeListener callback: a change reaches the listener with the source id.
 */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final CheckedChangeListener listener;
    public final int sourceId;

    public CheckedChangeAdapter(CheckedChangeListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        listener.onCompoundButtonChecked(sourceId, compoundButton, isChecked);
    }
}
