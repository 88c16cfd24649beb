/*
 * Delayed task that opens the theme dialog for the theme at an index, but only if the settings
 * screen is still alive. It looks the index up in the view model's "theme" options and passes that
 * option's name as the dialog label. The kind field is stored but not read here.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.SettingsActivity;

import java.util.List;

import app.units.UnitOption;

/**
 * Posted 2.5 s after "settings saved" when the theme changed (kind 2): asks for the restart that
 * applies the theme at themeIndex (0 light, 1 dark, 2 system) through the theme dialog, whose
 * confirm button is ConfirmClickListener kind 1 with the theme's name.
 */
public final class ThemeRunnable implements Runnable {
    public final int themeIndex;
    public final int kind;
    public final SettingsActivity activity;

    public ThemeRunnable(int themeIndex, int kind, SettingsActivity activity) {
        this.themeIndex = themeIndex;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SettingsActivity activity = this.activity;
        // Because the task runs after a delay, the user may have left the screen, and a dialog
        // cannot be shown on a finishing or destroyed activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        List themes = activity.getSettingsViewModel().getUnitOptions("theme");
        // An index out of range, such as -1, or 3 with three options, shows nothing.
        if (this.themeIndex >= 0 && this.themeIndex < themes.size()) {
            activity.showThemeDialog(((UnitOption) themes.get(this.themeIndex)).name);
        }
    }
}
