/*
 * Turns a view click into listener.onHeartClick, carrying the sourceId fixed at construction. The
 * clicked View is not passed on, so that id alone tells the listener which view fired.
 */
package callback;

import android.view.View;

/**
 * Minified name kept to stay within the line budget; really the data-binding compiler's generated
 * OnClickListener callback: forwards a click with its sourceId to the binding.
 */
public final class ClickCallback implements View.OnClickListener {
    public final CheckedChangeListener listener;
    public final int sourceId;

    public ClickCallback(CheckedChangeListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.listener.onHeartClick(this.sourceId);
    }
}
