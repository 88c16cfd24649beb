/*
 * Copies a settings switch's checked state into SettingsViewModel. The mode picks the holder: 0 is
 * stpNtp, 1 cooling, 2 efficiency, 3 vibration and any other value lastValues. A Ref.BooleanRef
 * guard stops nested updates. When the same Ref is also given to a SwitchStateUpdater, a change
 * made through either one does not echo back through the other.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.solvifen.myfcfriend.ui.activities.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.units.SettingsViewModel;

public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    /**
     * A flag held by reference so that several callbacks can read and set the same value. While it
     * is true, a change is already being passed on and this listener ignores new ones.
     */
    public final Ref.BooleanRef guard;
    public final SettingsActivity activity;

    public SettingsCheckedChangeListener(Ref.BooleanRef guard, SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.guard = guard;
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity activity = this.activity;
        Ref.BooleanRef guard = this.guard;
        switch (this.mode) {
            case 0:
                int defaultIndex = SettingsActivity.DEFAULT_INDEX;
                // The button itself is only checked for null. The new state comes from isChecked
                // alone.
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                // The flag is set before the view-model call and cleared after it, so any callback
                // that call triggers synchronously sees true and returns at once. If the call
                // throws, the flag stays true and later changes on this guard are ignored.
                if (!guard.element) {
                    guard.element = true;
                    SettingsViewModel settingsViewModel = activity.getSettingsViewModel();
                    Boolean value = Boolean.valueOf(isChecked);
                    settingsViewModel.stpNtp.h(value);
                    guard.element = false;
                }
                return;
            case 1:
                int defaultIndex2 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                if (!guard.element) {
                    guard.element = true;
                    SettingsViewModel settingsViewModel2 = activity.getSettingsViewModel();
                    Boolean value2 = Boolean.valueOf(isChecked);
                    settingsViewModel2.cooling.h(value2);
                    guard.element = false;
                }
                return;
            case 2:
                int defaultIndex3 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                if (!guard.element) {
                    guard.element = true;
                    SettingsViewModel settingsViewModel3 = activity.getSettingsViewModel();
                    Boolean value3 = Boolean.valueOf(isChecked);
                    settingsViewModel3.efficiency.h(value3);
                    guard.element = false;
                }
                return;
            case 3:
                int defaultIndex4 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                if (!guard.element) {
                    guard.element = true;
                    SettingsViewModel settingsViewModel4 = activity.getSettingsViewModel();
                    Boolean value4 = Boolean.valueOf(isChecked);
                    settingsViewModel4.vibration.h(value4);
                    guard.element = false;
                }
                return;
            default:
                // Mode 4 and any value outside 0 to 3 write to lastValues.
                int defaultIndex5 = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                if (!guard.element) {
                    guard.element = true;
                    SettingsViewModel settingsViewModel5 = activity.getSettingsViewModel();
                    Boolean value5 = Boolean.valueOf(isChecked);
                    settingsViewModel5.lastValues.h(value5);
                    guard.element = false;
                }
                return;
        }
    }
}
