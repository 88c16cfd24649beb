/*
 * Called by ClickCallback with its stored source id on every click.
 */
package app.callbacks;

/**
 * Minified name kept to stay within the line budget; it is the Listener of the data-binding
 * generated OnClickListener callback (activity_cooling's heart clicks).
 */
public interface ClickListener {
    void onHeartClick(int sourceId);
}
