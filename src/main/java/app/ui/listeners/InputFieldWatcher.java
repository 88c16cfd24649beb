/*
 * Forwards the text of an edited field on a BalanceActivity into that activity's
 * ConditionsViewModel, but only while a matching switch property reports true. The index given at
 * construction picks one of nine branches. Each branch reads one switch property through d() and,
 * when the result equals true, hands the same string to h() on a staging property and then on a
 * text property. The view model is fetched from the activity on every edit, and the only state the
 * watcher keeps is its fixed index and activity reference.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.solvifen.myfcfriend.ui.activities.BalanceActivity;

import kotlin.jvm.internal.Intrinsics;
import app.units.ConditionsViewModel;

public final class InputFieldWatcher implements TextWatcher {

    /**
     * Fixed branch selector: 0 to 7 each have their own case, and 8 or any other value, negative
     * ones included, takes the default branch gated by timeSwitchOn.
     */
    public final int index;
    /**
     * The activity is held instead of the view model, so getBalanceViewModel() is called again on
     * every edit.
     */
    public final BalanceActivity activity;

    public InputFieldWatcher(BalanceActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // All the work happens in afterTextChanged. The other two callbacks only pass their
        // argument to Intrinsics.checkNotNullParameter.
        BalanceActivity balanceActivity = activity;
        int ind = index;
        // Runs before the switch, so a null editable fails here and no view model property is
        // written.
        Intrinsics.checkNotNullParameter(editable, "editable");
        switch (ind) {
            case 0: {
                // static read only, value unused
                int ignored = BalanceActivity.defaultMode;

                ConditionsViewModel vm = balanceActivity.getBalanceViewModel();
                // The field's full current content is forwarded, not just the range that changed.
                String input = editable.toString();
                Intrinsics.checkNotNullParameter(input, "input");
                Boolean flag = vm.rhDewSwitchFlag.d();
                // areEqual treats a null switch value as not equal to true, so an unset switch
                // blocks the write just as false does. Example: field text "42" with
                // rhDewSwitchFlag giving true sends "42" to dewPointStaging and then to rhText; if
                // it gives false or null, nothing is written.
                if (Intrinsics.areEqual(flag, true)) {
                    // In every branch the staging property receives the string first and the text
                    // property second.
                    vm.dewPointStaging.h(input);
                    vm.rhText.h(input);
                }
                return;
            }
            // Index 1: dewSwitchOn gates mixTempStaging and dewPointText.
            case 1: {
                int ignored = BalanceActivity.defaultMode;

                ConditionsViewModel vm = balanceActivity.getBalanceViewModel();
                String input = editable.toString();
                Intrinsics.checkNotNullParameter(input, "input");
                Boolean on = vm.dewSwitchOn.d();
                if (Intrinsics.areEqual(on, true)) {
                    vm.mixTempStaging.h(input);
                    vm.dewPointText.h(input);
                }
                return;
            }
            // Index 2: mixSwitchOn gates airVentStaging and mixTempText.
            case 2: {
                int ignored = BalanceActivity.defaultMode;

                ConditionsViewModel vm = balanceActivity.getBalanceViewModel();
                String input = editable.toString();
                Intrinsics.checkNotNullParameter(input, "input");
                Boolean on = vm.mixSwitchOn.d();
                if (Intrinsics.areEqual(on, true)) {
                    vm.airVentStaging.h(input);
                    vm.mixTempText.h(input);
                }
                return;
            }
            // Index 3: humSwitchOn gates cathodeStaging and cathodeInPressureText.
            case 3: {
                int ignored = BalanceActivity.defaultMode;

                ConditionsViewModel vm = balanceActivity.getBalanceViewModel();
                String input = editable.toString();
                Intrinsics.checkNotNullParameter(input, "input");
                Boolean on = vm.humSwitchOn.d();
                if (Intrinsics.areEqual(on, true)) {
                    vm.cathodeStaging.h(input);
                    vm.cathodeInPressureText.h(input);
                }
                return;
            }
            // Index 4: pressureSwitchOn gates humidifierStaging and airflowText.
            case 4: {
                int ignored = BalanceActivity.defaultMode;

                ConditionsViewModel vm = balanceActivity.getBalanceViewModel();
                String input = editable.toString();
                Intrinsics.checkNotNullParameter(input, "input");
                Boolean on = vm.pressureSwitchOn.d();
                if (Intrinsics.areEqual(on, true)) {
                    vm.humidifierStaging.h(input);
                    vm.airflowText.h(input);
                }
                return;
            }
            // Index 5: airSwitchOn gates pressureStaging and airVentTempText.
            case 5: {
                int ignored = BalanceActivity.defaultMode;

                ConditionsViewModel vm = balanceActivity.getBalanceViewModel();
                String input = editable.toString();
                Intrinsics.checkNotNullParameter(input, "input");
                Boolean on = vm.airSwitchOn.d();
                if (Intrinsics.areEqual(on, true)) {
                    vm.pressureStaging.h(input);
                    vm.airVentTempText.h(input);
                }
                return;
            }
            // Index 6: massSwitchOn gates volumeStaging and waterVolText.
            case 6: {
                int ignored = BalanceActivity.defaultMode;

                ConditionsViewModel vm = balanceActivity.getBalanceViewModel();
                String input = editable.toString();
                Intrinsics.checkNotNullParameter(input, "input");
                Boolean on = vm.massSwitchOn.d();
                if (Intrinsics.areEqual(on, true)) {
                    vm.volumeStaging.h(input);
                    vm.waterVolText.h(input);
                }
                return;
            }
            // Index 7: volSwitchOn gates waterMassStaging and waterMassText.
            case 7: {
                int ignored = BalanceActivity.defaultMode;

                ConditionsViewModel vm = balanceActivity.getBalanceViewModel();
                String input = editable.toString();
                Intrinsics.checkNotNullParameter(input, "input");
                Boolean on = vm.volSwitchOn.d();
                if (Intrinsics.areEqual(on, true)) {
                    vm.waterMassStaging.h(input);
                    vm.waterMassText.h(input);
                }
                return;
            }
            // Index 8 and any value outside 0 to 7, such as -1 or 12: timeSwitchOn gates
            // waterVolStaging and timeText.
            default: {
                int ignored = BalanceActivity.defaultMode;

                ConditionsViewModel vm = balanceActivity.getBalanceViewModel();
                String input = editable.toString();
                Intrinsics.checkNotNullParameter(input, "input");
                Boolean on = vm.timeSwitchOn.d();
                if (Intrinsics.areEqual(on, true)) {
                    vm.waterVolStaging.h(input);
                    vm.timeText.h(input);
                }
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // The index plays no part here. All nine branches make the same check, and start, count
        // and after are never read.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }

    /**
     * The three int arguments are never read.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Same as beforeTextChanged: one Intrinsics.checkNotNullParameter call per branch and no other effect.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }
}
