/*
 * Receives a switch change together with the source id that HeartClickListener was built with, so
 * one implementation can serve several switches.
 */
package app.callbacks;

import android.widget.CompoundButton;

/**
 * Minified name kept to stay within the line budget; it is the Listener of the data-binding
 * generated OnCheckedChangeListener callback (activity_cooling's switches).
 */
public interface CheckedChangeListener {
    void onCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked);
}
