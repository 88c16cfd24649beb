package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.solvifen.myfcfriend.ui.activities.SettingsActivity;

import java.util.List;
import java.util.Objects;

/**
 * Item click listener for the theme list of {@link SettingsActivity}.
 * Stores the clicked position as the theme index of the settings view model.
 */
public final class SettingsItemClickListener implements AdapterView.OnItemClickListener {
    public final SettingsActivity activity;
    public final List items;

    public SettingsItemClickListener(List items, SettingsActivity activity) {
        this.items = items;
        this.activity = activity;
    }


    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int i = SettingsActivity.DEFAULT_INDEX;
        SettingsActivity activity = this.activity;
        Objects.toString(this.items.get(position));
        // The list position is stored as the theme index, so item order must match the theme
        // numbering, whose default elsewhere is 2.
        activity.getSettingsViewModel().themeIndex.h(position);
    }
}
