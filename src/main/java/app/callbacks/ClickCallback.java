/*
 * Each instance pairs one ClickListener with a source id chosen at construction. Every click
 * passes only that id to onHeartClick; the clicked View itself is not forwarded.
 */
package app.callbacks;

import android.view.View;

/**
 * Minified name kept to stay within the line budget; it is the data-binding generated
 * OnClickListener callback: a click reports its source id to the binding.
 */
public final class ClickCallback implements View.OnClickListener {
    public final ClickListener listener;
    public final int sourceId;

    public ClickCallback(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onHeartClick(sourceId);
    }
}
