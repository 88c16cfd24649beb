/*
 * Builds and shows a dropdown menu popup for an anchor view. getPopup creates the popup on first
 * use and picks WidePopup or NarrowPopup by the display's smaller side. It then copies the menu,
 * anchor, adapter, icon flag, gravity and an internal dismiss listener into the popup. Later calls
 * reuse that popup until dismiss drops it. showAt can place it at a touch point with a matching
 * animation epicenter.
 */
package popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class DropdownPopup {

    public final Context context;
    public final MenuBuilder menu;
    public View anchorView;
    public PopupDismissListener dismissListener;
    public final boolean forceCompact;
    /**
     * Gravity, showIcon and adapter are copied only when a popup is built. Later changes reach
     * only a popup created after dismiss.
     */
    public int gravity = Gravity.START;
    public boolean showIcon;
    public Adapter adapter;
    public MenuPopup popup;
    public final int popupStyle;
    /**
     * Given to each popup that getPopup creates. It is separate from dismissListener, which
     * dismiss notifies.
     */
    public final PopupDismissListener internalDismissListener = new PopupDismissListener(this);


    public DropdownPopup(int popupStyle, Context context, View anchorView, MenuBuilder menu,
                         boolean forceCompact) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.forceCompact = forceCompact;
        this.popupStyle = popupStyle;
    }

    /** Returns the currently appearing popup, or creates a new one if necessary. */
    public final MenuPopup getPopup() {
        if (popup == null) {
            Context context = this.context;

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point displaySize = new Point();
            display.getRealSize(displaySize);
            // The smaller side of the real display size, so rotation does not change the choice.
            // For example, 1080x2340 gives 1080, which is compared with a dimension resource in
            // pixels.
            int smallestWidth = Math.min(displaySize.x, displaySize.y);
            MenuPopup popup;

            if (smallestWidth >= context.getResources()
                    .getDimensionPixelSize(2131165206)) {
                popup = new WidePopup(context, anchorView, popupStyle, forceCompact);
            } else {
                popup = new NarrowPopup(popupStyle, context, anchorView, menu,
                        forceCompact);
            }

            // Apply the initial menu.
            popup.setMenu(menu);

            // Apply initial states.
            popup.setOnDismissListener(internalDismissListener);
            // The anchor, adapter, icon flag and gravity held here at creation become the popup's
            // starting state.
            popup.setAnchorView(anchorView);
            popup.setAdapter(adapter);
            popup.setShowIcon(showIcon);
            popup.setGravity(gravity);

            this.popup = popup;
        }

        return popup;
    }

    public final boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /** Drops the current popup and notifies the dismiss listener. */
    public void dismiss() {
        // Clearing the reference makes the next getPopup build a fresh popup from the current
        // field values.
        popup = null;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean byTouch, boolean forceCompact) {
        MenuPopup popup = getPopup();
        popup.setForceCompact(forceCompact);

        if (byTouch) {
            // When gravity resolves to right for the anchor's layout direction, x is moved left by
            // the anchor width. For example, touch x 300 on a 200-wide anchor gives offset 100.
            if ((Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK)
                    == Gravity.RIGHT) {
                x -= anchorView.getWidth();
            }

            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);

            final float scale = context.getResources().getDisplayMetrics().density;
            // The epicenter is a 48dp square centred on the point. At density 2.0, halfSize is 48,
            // so x 100 gives left 52 and right 148.
            final int halfSize = (int) (48 * scale / 2);
            final Rect epicenter = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
            popup.epicenterBounds = epicenter;
        }

        popup.show();
    }
}
