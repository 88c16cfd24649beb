/*
 * Turns every bottom-navigation selection on the settings screen into a confirmation dialog
 * labelled with the item's title. The handler performs no action itself: the action is picked
 * later from that label text. An item's title must therefore match the label the confirm step
 * expects.
 */
package app.scheduling;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.solvifen.myfcfriend.ui.activities.SettingsActivity;

/**
 * Bottom navigation of the Settings screen (kind 9). Each item (restore defaults, reset units,
 * reset all) opens the confirmation dialog with the item's title as its label; ConfirmClickListener
 * runs the action named by that label when the user confirms.
 */
public final class TaskHandler implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final SettingsActivity activity;

    public TaskHandler(int kind, SettingsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // String.valueOf turns a null title into the text "null".
        this.activity.showThemeDialog(String.valueOf(item.getTitle()));
        // The items are actions, not destinations, so none stays selected.
        return false;
    }
}
