/*
 * Adapts a switch's checked change to CheckedChangeListener. The source id fixed at construction
 * goes first, then the button and its new state, so one listener can serve several switches and
 * tell them apart by id. Nothing is filtered or stored.
 */
package app.callbacks;

import android.widget.CompoundButton;

/**
 * Minified name kept to stay within the line budget; it is the data-binding generated
 * OnCheckedChangeListener callback: a switch change reports its source id to the binding.
 */
public final class HeartClickListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedChangeListener listener;
    public final int sourceId;

    public HeartClickListener(CheckedChangeListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onCheckedChanged(sourceId, buttonView, isChecked);
    }
}
