/*
 * Handles clicks on the toolbar popup's entries. The action code given at construction picks the
 * activity to open, and the popup is dismissed right after that activity starts. Codes 0, 1 and 2
 * open fixed screens. Any other code opens the help screen at a page chosen from the calling
 * activity's simple class name.
 */
package menu;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.solvifen.myfcfriend.ui.activities.FavsActivity;
import com.solvifen.myfcfriend.ui.activities.HelpActivity;
import com.solvifen.myfcfriend.ui.activities.SettingsActivity;
import com.solvifen.myfcfriend.ui.activities.UnitsActivity;

public final class PopupItemClickListener implements View.OnClickListener {
    /**
     * The value set by MainToolbarActivity when wiring each popup entry.
     */
    public final int action;
    public final MainToolbarActivity activity;
    public final PopupWindow popup;

    public PopupItemClickListener(MainToolbarActivity mainToolbarActivity, PopupWindow popupWindow, int i) {
        this.action = i;
        this.activity = mainToolbarActivity;
        this.popup = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intent intent = new Intent((Context)this.activity, UnitsActivity.class);
                this.activity.startActivity(intent);
                // Every branch closes the popup right after launching the new activity.
                this.popup.dismiss();
                break;
            case 1:
                Intent intent2 = new Intent((Context)this.activity, FavsActivity.class);
                this.activity.startActivity(intent2);
                this.popup.dismiss();
                break;
            case 2:
                Intent intent3 = new Intent((Context)this.activity, SettingsActivity.class);
                this.activity.startActivity(intent3);
                this.popup.dismiss();
                break;
            default:
                String simpleName = this.activity.getClass().getSimpleName();
                int i = 0;
                // The name is matched by hash code and then confirmed with equals. For example,
                // CoolingActivity gives page 1 and BalanceActivity gives page 4. A name that
                // shares a hash but differs stays at 0.
                switch (simpleName.hashCode()) {
                    case -805906668:
                        if (!simpleName.equals("FlowsActivity")) {
                            i = 0;
                        } else {
                            i = 2;
                        }
                        break;
                    case -603790869:
                        if (!simpleName.equals("BalanceActivity")) {
                            i = 0;
                        } else {
                            i = 4;
                        }
                        break;
                    case 501299988:
                        if (!simpleName.equals("PowerActivity")) {
                            i = 0;
                        } else {
                            i = 3;
                        }
                        break;
                    case 621785717:
                        // CompressionActivity ends with page 0, the same value as any unlisted
                        // name.
                        simpleName.equals("CompressionActivity");
                        break;
                    case 1868807688:
                        if (!simpleName.equals("CoolingActivity")) {
                            i = 0;
                        } else {
                            i = 1;
                        }
                        break;
                    default:
                        i = 0;
                        break;
                }
                Intent intent4 = new Intent((Context)this.activity, HelpActivity.class);
                // Because the page comes from getSimpleName, a subclass or any other activity
                // class falls back to page 0.
                intent4.putExtra("extra_page_index", i);
                this.activity.startActivity(intent4);
                this.popup.dismiss();
                break;
        }
    }
}
