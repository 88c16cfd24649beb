/*
 * Drops the clicked View and passes only the sourceId given at construction to HeartClickListener.
 * Each clickable view therefore needs its own adapter built with its own id.
 */
package listeners;

import android.view.View;

/**
 * Minified name kept to stay within the line budget; the data-binding generated
 * View.OnClickListener callback: a click reaches the listener with the source id it was built with.
 */
public final class HeartClickAdapter implements View.OnClickListener {
    public final HeartClickListener listener;
    public final int sourceId;

    public HeartClickAdapter(HeartClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        listener.onHeartClicked(sourceId);
    }
}
