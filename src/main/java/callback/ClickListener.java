/*
 * Adapts CompoundButton.OnCheckedChangeListener to CheckedListener. Each change is forwarded with
 * the sourceId fixed at construction, plus the button and its new state, so one listener can serve
 * many switches.
 */
package callback;

import android.widget.CompoundButton;

/**
 * Minified name kept to stay within the line budget; really the data-binding compiler's generated
 * OnCheckedChangeListener callback: forwards a switch change with its sourceId to the binding.
 */
public final class ClickListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedListener listener;
    public final int sourceId;

    public ClickListener(CheckedListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.listener.onCheckedChanged(this.sourceId, button, isChecked);
    }
}
