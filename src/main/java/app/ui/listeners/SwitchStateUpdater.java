/*
 * Applies a Boolean to one of five switches in SettingsActivity's binding. The mode picks the row:
 * 0 is rowField, 1 titleField, 2 subtitleField, 3 actionField and any other value sideField. It
 * works the other way round from SettingsCheckedChangeListener, using the same Ref.BooleanRef
 * pattern. The flag is true only for the duration of the setChecked call.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.SettingsActivity;
import app.databinding.BottomNavBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SwitchStateUpdater implements Function1<Object, Unit> {
    /**
     * Fixed at construction. Each instance drives exactly one switch row.
     */
    public final int mode;
    public final Ref.BooleanRef guard;
    public final SettingsActivity activity;

    public SwitchStateUpdater(Ref.BooleanRef guard, SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.guard = guard;
        this.activity = settingsActivity;
    }

    // The guard keeps the switch's own change listener from writing the value back.
    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SettingsActivity activity = this.activity;
        Ref.BooleanRef guard = this.guard;
        // The cast accepts null, but booleanValue() later throws a NullPointerException after the
        // guard has already been set, so the guard stays true.
        Boolean isChecked = (Boolean) obj;
        switch (this.mode) {
            case 0:
                int defaultIndex = SettingsActivity.DEFAULT_INDEX;
                // If the flag is already true, another update on this Ref is in progress and this
                // value is dropped, not queued.
                if (!guard.element) {
                    guard.element = true;
                    BottomNavBinding binding = activity.binding;
                    // binding is late-initialised. A call before the activity assigns it throws
                    // UninitializedPropertyAccessException, and the guard stays true because it is
                    // cleared only on the success path.
                    if (binding != null) {
                        binding.rowField.switchView.setChecked(isChecked.booleanValue());
                        // Cleared only after setChecked returns, so every callback that setChecked
                        // fires synchronously sees the flag as true.
                        guard.element = false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Returns Unit whether the value was applied or dropped, so the caller cannot tell
                // the two apart.
                return unit;
            case 1:
                int defaultIndex2 = SettingsActivity.DEFAULT_INDEX;
                if (!guard.element) {
                    guard.element = true;
                    BottomNavBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        binding2.titleField.switchView.setChecked(isChecked.booleanValue());
                        guard.element = false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            case 2:
                int defaultIndex3 = SettingsActivity.DEFAULT_INDEX;
                if (!guard.element) {
                    guard.element = true;
                    BottomNavBinding binding3 = activity.binding;
                    if (binding3 != null) {
                        binding3.subtitleField.switchView.setChecked(isChecked.booleanValue());
                        guard.element = false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            case 3:
                int defaultIndex4 = SettingsActivity.DEFAULT_INDEX;
                if (!guard.element) {
                    guard.element = true;
                    BottomNavBinding binding4 = activity.binding;
                    if (binding4 != null) {
                        binding4.actionField.switchView.setChecked(isChecked.booleanValue());
                        guard.element = false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            default:
                int defaultIndex5 = SettingsActivity.DEFAULT_INDEX;
                if (!guard.element) {
                    guard.element = true;
                    BottomNavBinding binding5 = activity.binding;
                    if (binding5 != null) {
                        // Mode 4 and any value outside 0 to 3 drive sideField.
                        binding5.sideField.switchView.setChecked(isChecked.booleanValue());
                        guard.element = false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
