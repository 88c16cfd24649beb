/*
 * Copies text typed into the power calculator's input fields into the activity's view model, one
 * watcher per field, with kind choosing the target pair. Only afterTextChanged does real work: it
 * reads the activity's powerViewModel on every call, checks that field's gating flag, and writes
 * the whole text into a unit label and a text value. The other two callbacks only reject a null
 * sequence. The activity must assign powerViewModel before the first edit reaches a watcher, or
 * that edit throws UninitializedPropertyAccessException.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.solvifen.myfcfriend.ui.activities.PowerActivity;

import app.units.PowerCalcViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PowerInputWatcher implements TextWatcher {
    /**
     * Field selector for afterTextChanged: 0 to 4 each pick a flag and a target pair, and 5 or any
     * other value takes the default branch.
     */
    public final int kind;
    /**
     * Read on each edit rather than at construction, so a watcher built before powerViewModel is
     * set still works once the field is set.
     */
    public final PowerActivity activity;

    public PowerInputWatcher(PowerActivity powerActivity, int i) {
        this.kind = i;
        this.activity = powerActivity;
    }

    /**
     * Writes happen only when the gating flag's value equals Boolean.TRUE. A false or null value
     * leaves both targets unchanged, and this watcher keeps no copy of text typed while the flag
     * is off.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        // Kind to flag and targets: 0 currentModeOff to areaUnitLabel and currentText; 1
        // densityVisible to currentDensityUnitLabel and currentDensityText; 2 powerVisible to
        // voltageUnitLabel and stackVoltageText; 3 cellsVisible to areaPowerUnitLabel and acvText;
        // 4 voltageVisible to cellVoltageUnitLabel and activeAreaText; default areaVisible to
        // powerUnitLabel and cellsValue.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                PowerCalcViewModel viewModel = this.activity.powerViewModel;
                if (viewModel != null) {
                    String input = editable.toString();
                    Intrinsics.checkNotNullParameter(input, "input");
                    if (Intrinsics.areEqual(viewModel.currentModeOff.getValue(), Boolean.TRUE)) {
                        // The label is written before the text value. For example, typing 12.5
                        // while the flag is TRUE stores the raw string 12.5 in both, not parsed
                        // and not trimmed.
                        viewModel.areaUnitLabel.setValue(input);
                        viewModel.currentText.setValue(input);
                        return;
                    }
                    return;
                }
                // Reached only when the activity's powerViewModel is still null. The helper
                // throws, so the throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                throw null;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                PowerCalcViewModel viewModel = this.activity.powerViewModel;
                if (viewModel != null) {
                    String input = editable.toString();
                    Intrinsics.checkNotNullParameter(input, "input");
                    // Same shape as kind 0. A null densityVisible value counts as off.
                    if (Intrinsics.areEqual(viewModel.densityVisible.getValue(), Boolean.TRUE)) {
                        viewModel.currentDensityUnitLabel.setValue(input);
                        viewModel.currentDensityText.setValue(input);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                throw null;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                PowerCalcViewModel viewModel = this.activity.powerViewModel;
                if (viewModel != null) {
                    String input = editable.toString();
                    Intrinsics.checkNotNullParameter(input, "input");
                    if (Intrinsics.areEqual(viewModel.powerVisible.getValue(), Boolean.TRUE)) {
                        viewModel.voltageUnitLabel.setValue(input);
                        viewModel.stackVoltageText.setValue(input);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                throw null;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                PowerCalcViewModel viewModel = this.activity.powerViewModel;
                if (viewModel != null) {
                    String input = editable.toString();
                    Intrinsics.checkNotNullParameter(input, "input");
                    if (Intrinsics.areEqual(viewModel.cellsVisible.getValue(), Boolean.TRUE)) {
                        viewModel.areaPowerUnitLabel.setValue(input);
                        viewModel.acvText.setValue(input);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                throw null;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                PowerCalcViewModel viewModel = this.activity.powerViewModel;
                if (viewModel != null) {
                    String input = editable.toString();
                    Intrinsics.checkNotNullParameter(input, "input");
                    if (Intrinsics.areEqual(viewModel.voltageVisible.getValue(), Boolean.TRUE)) {
                        viewModel.cellVoltageUnitLabel.setValue(input);
                        viewModel.activeAreaText.setValue(input);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                throw null;
            }
            default: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                PowerCalcViewModel viewModel = this.activity.powerViewModel;
                if (viewModel != null) {
                    String input = editable.toString();
                    Intrinsics.checkNotNullParameter(input, "input");
                    // The default branch also serves any kind outside 0 to 4, so every such value
                    // drives the areaVisible pair.
                    if (Intrinsics.areEqual(viewModel.areaVisible.getValue(), Boolean.TRUE)) {
                        viewModel.powerUnitLabel.setValue(input);
                        viewModel.cellsValue.setValue(input);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                throw null;
            }
        }
    }

    /**
     * All six kinds do the same thing here: throw on a null sequence and otherwise ignore the
     * arguments.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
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
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }

    /**
     * As in beforeTextChanged, nothing happens per keystroke. The view model is updated only from
     * afterTextChanged, once the edit has been applied.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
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
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }
}
