/*
 * Receives a click from ClickCallback as only the source id, so one implementation can serve every
 * clickable view of a binding.
 */
package callback;

/**
 * Minified name kept to stay within the line budget; really the Listener of the data-binding
 * compiler's generated OnClickListener callback: one method for all the binding's clickable views,
 * told apart by sourceId (the View argument was dropped by the minifier).
 */
public interface CheckedChangeListener {
    void onHeartClick(int sourceId);
}
