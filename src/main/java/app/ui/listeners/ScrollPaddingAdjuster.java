/*
 * Turns the vertical gap between a target view and a ScrollView into the ScrollView's bottom
 * padding when run, keeping its left, top and right padding. Both views' screen positions are read
 * at run time, so the result depends on where the views sit at that moment. If the target is
 * inside the scroll view's content, that includes how far the content is scrolled.
 * NavBarInsetListener posts instances to the scroll view's queue with modes 0 to 5 and a 16 dp
 * offset.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ScrollView;


/**
 * ScrollPaddingAdjuster – Runnable that sets the bottom padding of a ScrollView from the
 * on-screen position of a target View, measured against the ScrollView.
 *
 * Usage:
 *   scrollView.post(new ScrollPaddingAdjuster(targetView, scrollView, pixelsFromEnd, mode));
 *
 * Modes:
 *   0 = BalanceActivity
 *   1 = CompressionActivity
 *   2 = CoolingActivity
 *   3 = FavsActivity
 *   4 = FlowsActivity
 *   5 = PowerActivity
 *   6 = SettingsActivity
 *   7 = UnitsActivity
 */
public final class ScrollPaddingAdjuster implements Runnable {

    /**
     * Picks the switch case in run(); 5 is the value sent by NavBarInsetListener's default branch.
     */
    public final int mode;
    /**
     * Typed Object: a View and a ScrollView, which run() casts back.
     */
    public final Object target;
    /**
     * Cast to ScrollView for its location, height and padding; both its position and its height
     * feed the formula.
     */
    public final Object scroll;
    /**
     * Subtracted from the target's relative position, so each extra pixel here adds one pixel of
     * padding unless the clamp at 0 applies.
     */
    public final int offset;

    /**
     * Mode must be 0 to 7 here. Any other value does nothing.
     */
    public ScrollPaddingAdjuster(View target, ScrollView scroll, int pixelsFromEnd, int mode) {
        this.mode = mode;
        this.target = target;
        this.scroll = scroll;
        this.offset = pixelsFromEnd;
    }

    @Override
    public final void run() {
        // Cases 0 to 7 do the same measurement, one per screen. Each casts target to View and scroll
        // to ScrollView, so a null in either throws NullPointerException.
        switch (mode) {
            case 0: {
                // getLocationOnScreen fills index 0 with x and index 1 with y; only the y values
                // are used.
                int[] targetLoc = new int[2];
                int[] scrollLoc = new int[2];
                ((View) target).getLocationOnScreen(targetLoc);
                ((ScrollView) scroll).getLocationOnScreen(scrollLoc);
                // Worked example: scroll view at y 200 with height 1500, target at y 1100 and
                // offset 42 give relativeY = 1100 - 200 - 42 = 858, so the padding becomes 1500 -
                // 858 = 642.
                int relativeY = targetLoc[1] - scrollLoc[1] - offset;
                // getHeight is the laid-out height; before the first layout it is 0, and any
                // positive relativeY then yields a negative value that the clamp resets.
                int newPadding = ((ScrollView) scroll).getHeight() - relativeY;
                // Negative results are clamped: with the target at y 2000 instead, relativeY is
                // 1758, and 1500 - 1758 = -258 becomes 0.
                if (newPadding < 0) {
                    newPadding = 0;
                }
                ((ScrollView) scroll).getHeight(); // result unused
                ((ScrollView) scroll).setPadding(
                        ((ScrollView) scroll).getPaddingLeft(),
                        ((ScrollView) scroll).getPaddingTop(),
                        ((ScrollView) scroll).getPaddingRight(),
                        newPadding
                );
                // Without this break, case 0 would fall into case 1 and set the same padding a
                // second time.
                break;
            }

            case 1: {
                int[] targetLoc = new int[2];
                int[] scrollLoc = new int[2];
                ((View) target).getLocationOnScreen(targetLoc);
                ((ScrollView) scroll).getLocationOnScreen(scrollLoc);
                int relativeY = targetLoc[1] - scrollLoc[1] - offset;
                int newPadding = ((ScrollView) scroll).getHeight() - relativeY;
                if (newPadding < 0) {
                    newPadding = 0;
                }
                ((ScrollView) scroll).getHeight();
                ((ScrollView) scroll).setPadding(
                        ((ScrollView) scroll).getPaddingLeft(),
                        ((ScrollView) scroll).getPaddingTop(),
                        ((ScrollView) scroll).getPaddingRight(),
                        newPadding
                );
                break;
            }

            case 2: {
                int[] targetLoc = new int[2];
                int[] scrollLoc = new int[2];
                ((View) target).getLocationOnScreen(targetLoc);
                ((ScrollView) scroll).getLocationOnScreen(scrollLoc);
                int relativeY = targetLoc[1] - scrollLoc[1] - offset;
                int newPadding = ((ScrollView) scroll).getHeight() - relativeY;
                if (newPadding < 0) {
                    newPadding = 0;
                }
                ((ScrollView) scroll).getHeight();
                ((ScrollView) scroll).setPadding(
                        ((ScrollView) scroll).getPaddingLeft(),
                        ((ScrollView) scroll).getPaddingTop(),
                        ((ScrollView) scroll).getPaddingRight(),
                        newPadding
                );
                break;
            }

            case 3: {
                int[] targetLoc = new int[2];
                int[] scrollLoc = new int[2];
                ((View) target).getLocationOnScreen(targetLoc);
                ((ScrollView) scroll).getLocationOnScreen(scrollLoc);
                int relativeY = targetLoc[1] - scrollLoc[1] - offset;
                int newPadding = ((ScrollView) scroll).getHeight() - relativeY;
                if (newPadding < 0) {
                    newPadding = 0;
                }
                ((ScrollView) scroll).getHeight(); // result unused
                ((ScrollView) scroll).setPadding(
                        ((ScrollView) scroll).getPaddingLeft(),
                        ((ScrollView) scroll).getPaddingTop(),
                        ((ScrollView) scroll).getPaddingRight(),
                        newPadding
                );
                break;
            }

            case 4: {
                int[] targetLoc = new int[2];
                int[] scrollLoc = new int[2];
                ((View) target).getLocationOnScreen(targetLoc);
                ((ScrollView) scroll).getLocationOnScreen(scrollLoc);
                int relativeY = targetLoc[1] - scrollLoc[1] - offset;
                int newPadding = ((ScrollView) scroll).getHeight() - relativeY;
                if (newPadding < 0) {
                    newPadding = 0;
                }
                ((ScrollView) scroll).getHeight();
                ((ScrollView) scroll).setPadding(
                        ((ScrollView) scroll).getPaddingLeft(),
                        ((ScrollView) scroll).getPaddingTop(),
                        ((ScrollView) scroll).getPaddingRight(),
                        newPadding
                );
                break;
            }

            // Unlike the other cases, this one has no block, so its locals are scoped to the whole
            // switch; naming them targetLoc and so on would clash with the same names declared
            // inside cases 6 and 7.
            case 5:
                int[] targetLocPow = new int[2];
                int[] scrollLocPow = new int[2];
                ((View) target).getLocationOnScreen(targetLocPow);
                ((ScrollView) scroll).getLocationOnScreen(scrollLocPow);
                int relativeYPow = targetLocPow[1] - scrollLocPow[1] - offset;
                int newPaddingPow = ((ScrollView) scroll).getHeight() - relativeYPow;
                if (newPaddingPow < 0) {
                    newPaddingPow = 0;
                }
                ((ScrollView) scroll).getHeight(); // result unused
                ((ScrollView) scroll).setPadding(
                        ((ScrollView) scroll).getPaddingLeft(),
                        ((ScrollView) scroll).getPaddingTop(),
                        ((ScrollView) scroll).getPaddingRight(),
                        newPaddingPow
                );
                break;

            // Modes 6 and 7 are handled here, though NavBarInsetListener never sends them.
            case 6: {
                int[] targetLoc = new int[2];
                int[] scrollLoc = new int[2];
                ((View) target).getLocationOnScreen(targetLoc);
                ((ScrollView) scroll).getLocationOnScreen(scrollLoc);
                int relativeY = targetLoc[1] - scrollLoc[1] - offset;
                int newPadding = ((ScrollView) scroll).getHeight() - relativeY;
                if (newPadding < 0) {
                    newPadding = 0;
                }
                ((ScrollView) scroll).getHeight(); // result unused
                ((ScrollView) scroll).setPadding(
                        ((ScrollView) scroll).getPaddingLeft(),
                        ((ScrollView) scroll).getPaddingTop(),
                        ((ScrollView) scroll).getPaddingRight(),
                        newPadding
                );
                break;
            }

            case 7: {
                int[] targetLoc = new int[2];
                int[] scrollLoc = new int[2];
                ((View) target).getLocationOnScreen(targetLoc);
                ((ScrollView) scroll).getLocationOnScreen(scrollLoc);
                int relativeY = targetLoc[1] - scrollLoc[1] - offset;
                int newPadding = ((ScrollView) scroll).getHeight() - relativeY;
                if (newPadding < 0) {
                    newPadding = 0;
                }
                ((ScrollView) scroll).getHeight(); // result unused
                ((ScrollView) scroll).setPadding(
                        ((ScrollView) scroll).getPaddingLeft(),
                        ((ScrollView) scroll).getPaddingTop(),
                        ((ScrollView) scroll).getPaddingRight(),
                        newPadding
                );
                break;
            }
        }
    }
}
