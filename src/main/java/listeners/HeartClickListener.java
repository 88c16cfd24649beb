/*
 * Receives clicks from HeartClickAdapter; sourceId is the only argument, so it alone identifies
 * the clicked view.
 */
package listeners;

/**
 * Minified name kept to stay within the line budget; the Listener of the data-binding generated
 * click callback, as CalculatorBinding implements it (a heart click, told apart by source id).
 */
public interface HeartClickListener {
    void onHeartClicked(int sourceId);
}
