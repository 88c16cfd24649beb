/*
 * Opens unit and favourite pickers on the power calculator screen on a long press, with kind
 * selecting which quantity the picker is for. Each branch reads its title and label strings from
 * the activity and packs them, with a type of unit or fav, into the arguments of a new
 * UnitSelectDialogFragment. It then shows that fragment under the tag ListSelectionDialog. Fav
 * pickers also receive the activity's powerViewModel, and four kinds first consult its
 * modeSwitchAlias flag and may open nothing. Every branch that returns yields true, so the long
 * press is consumed either way.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.solvifen.myfcfriend.ui.activities.PowerActivity;
import com.google.android.gms.internal.play_billing.BundleOutlines;

import dialogs.UnitSelectDialogFragment;
import app.units.PowerCalcViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PowerUnitLongClickListener implements View.OnLongClickListener {
    /**
     * Branch selector. Kinds 0 to 3, 7 to 9, 15, 16 and the default open unit pickers, and 5 and
     * 12 to 14 open fav pickers. Kinds 4, 6, 10 and 11 open a picker only when modeSwitchAlias
     * allows it. Values above 16 or below 0 reach the default voltage picker.
     */
    public final int kind;
    /**
     * Supplies the strings, the fragment manager and powerViewModel. It is read again on every
     * long press.
     */
    public final PowerActivity activity;

    public PowerUnitLongClickListener(PowerActivity powerActivity, int i) {
        this.kind = i;
        this.activity = powerActivity;
    }

    /**
     * The view argument is never read, so the picker depends only on kind. Each press builds and
     * shows a new fragment instance, and nothing from an earlier picker is reused.
     */
    @Override
    public final boolean onLongClick(View view) {
        // Held in a local so every branch uses one activity reference for strings, the fragment
        // manager and the view model.
        PowerActivity powerActivity = this.activity;
        switch (this.kind) {
            // Current density unit picker with no mode gate. Kind 6 builds the same picker with
            // the same label resource.
            case 0: {
                int i = PowerActivity.DEFAULT_INDEX;
                String title = powerActivity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String label = powerActivity.getString(2131951757);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                // Type, title and label go through BundleOutlines helpers that take the key names
                // as strings, while unit_type is set directly with putString. attachArguments then
                // receives both the dialog and the bundle.
                Bundle bundle = BundleOutlines.newBundle("type", "unit", "title", title);
                bundle.putString("unit_type", "currentDensityUnit");
                BundleOutlines.putLabel(bundle, "label", label, "type", "title");
                BundleOutlines.attachArguments(bundle, "unit_type", "label", dialog, bundle);
                // All pickers share the ListSelectionDialog tag, so a lookup by that tag cannot
                // tell one picker from another.
                dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                return true;
            }
            // Current unit picker with no mode gate. Kind 4 opens the same picker with the same
            // label only when modeSwitchAlias is FALSE.
            case 1: {
                int i = PowerActivity.DEFAULT_INDEX;
                String title = powerActivity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String label = powerActivity.getString(2131951759);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                Bundle bundle = BundleOutlines.newBundle("type", "unit", "title", title);
                bundle.putString("unit_type", "currentUnit");
                BundleOutlines.putLabel(bundle, "label", label, "type", "title");
                BundleOutlines.attachArguments(bundle, "unit_type", "label", dialog, bundle);
                dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                return true;
            }
            // Kinds 2 and 3 build identical power unit pickers, label included, so two views open
            // the same picker.
            case 2: {
                int i = PowerActivity.DEFAULT_INDEX;
                String title = powerActivity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String label = powerActivity.getString(2131952013);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                Bundle bundle = BundleOutlines.newBundle("type", "unit", "title", title);
                bundle.putString("unit_type", "powerUnit");
                BundleOutlines.putLabel(bundle, "label", label, "type", "title");
                BundleOutlines.attachArguments(bundle, "unit_type", "label", dialog, bundle);
                dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                return true;
            }
            case 3: {
                int i = PowerActivity.DEFAULT_INDEX;
                String title = powerActivity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String label = powerActivity.getString(2131952013);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                Bundle bundle = BundleOutlines.newBundle("type", "unit", "title", title);
                bundle.putString("unit_type", "powerUnit");
                BundleOutlines.putLabel(bundle, "label", label, "type", "title");
                BundleOutlines.attachArguments(bundle, "unit_type", "label", dialog, bundle);
                dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                return true;
            }
            // Checks the view model before reading any strings. An unset powerViewModel throws
            // here even though this unit picker never hands the model to the dialog.
            case 4: {
                PowerCalcViewModel viewModel = powerActivity.powerViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                    throw null;
                } else if (!Intrinsics.areEqual(viewModel.modeSwitchAlias.getValue(), Boolean.FALSE)) {
                    // Still returns true, so a long press blocked by the mode is consumed and
                    // shows nothing.
                    return true;
                } else {
                    String title = powerActivity.getString(2131952044);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String label = powerActivity.getString(2131951759);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                    Bundle bundle = BundleOutlines.newBundle("type", "unit", "title", title);
                    bundle.putString("unit_type", "currentUnit");
                    BundleOutlines.putLabel(bundle, "label", label, "type", "title");
                    BundleOutlines.attachArguments(bundle, "unit_type", "label", dialog, bundle);
                    dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                    return true;
                }
            }
            // Cells fav picker. Unlike the gated fav kinds, it reads the title before checking
            // powerViewModel.
            case 5: {
                int i = PowerActivity.DEFAULT_INDEX;
                // Fav pickers use a different title resource from the unit pickers.
                String title = powerActivity.getString(2131952041);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                PowerCalcViewModel viewModel = powerActivity.powerViewModel;
                if (viewModel != null) {
                    String label = powerActivity.getString(2131951988);
                    // Fav dialogs come from BundleOutlines.newDialog, which is given the label,
                    // instead of the plain constructor the unit branches use.
                    UnitSelectDialogFragment dialog = BundleOutlines.newDialog(label, "getString(...)");
                    Bundle bundle = BundleOutlines.newBundle("type", "fav", "title", title);
                    // arg_fav_type and unit_type come in fixed pairs across the fav branches:
                    // no_cells/cellsUnit, current/currentUnit, current_density/currentDensityUnit,
                    // stack_voltage/voltageUnit, average_cell_voltage/cellVoltageUnit,
                    // active_area/areaUnit.
                    bundle.putString("arg_fav_type", "no_cells");
                    bundle.putString("unit_type", "cellsUnit");
                    bundle.putString("label", label);
                    // Arguments are attached before show, so they are already in place when the
                    // fragment is added.
                    dialog.setArguments(bundle);
                    // Fav pickers are handed the view model directly through viewModel. An
                    // unset powerViewModel therefore throws instead of opening a picker without
                    // one.
                    dialog.viewModel = viewModel;
                    dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                    return true;
                }
                // Reached when powerViewModel is null, after the title string was already read.
                // The helper throws, so throw null never runs.
                Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                throw null;
            }
            // Current density unit picker, gated the opposite way from kind 4: it opens only when
            // modeSwitchAlias equals Boolean.TRUE.
            case 6: {
                PowerCalcViewModel viewModel = powerActivity.powerViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                    throw null;
                } else if (!Intrinsics.areEqual(viewModel.modeSwitchAlias.getValue(), Boolean.TRUE)) {
                    return true;
                } else {
                    String title = powerActivity.getString(2131952044);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String label = powerActivity.getString(2131951757);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    // Once the gate passes, this is the same dialog as kind 0, label included.
                    UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                    Bundle bundle = BundleOutlines.newBundle("type", "unit", "title", title);
                    bundle.putString("unit_type", "currentDensityUnit");
                    BundleOutlines.putLabel(bundle, "label", label, "type", "title");
                    BundleOutlines.attachArguments(bundle, "unit_type", "label", dialog, bundle);
                    dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                    return true;
                }
            }
            // Voltage unit picker. The default branch builds the same unit_type with a different
            // label resource.
            case 7: {
                int i = PowerActivity.DEFAULT_INDEX;
                String title = powerActivity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String label = powerActivity.getString(2131952090);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                Bundle bundle = BundleOutlines.newBundle("type", "unit", "title", title);
                bundle.putString("unit_type", "voltageUnit");
                BundleOutlines.putLabel(bundle, "label", label, "type", "title");
                BundleOutlines.attachArguments(bundle, "unit_type", "label", dialog, bundle);
                dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                return true;
            }
            // Kind 8 opens the area unit picker.
            case 8: {
                int i = PowerActivity.DEFAULT_INDEX;
                String title = powerActivity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String label = powerActivity.getString(2131951670);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                Bundle bundle = BundleOutlines.newBundle("type", "unit", "title", title);
                bundle.putString("unit_type", "areaUnit");
                BundleOutlines.putLabel(bundle, "label", label, "type", "title");
                BundleOutlines.attachArguments(bundle, "unit_type", "label", dialog, bundle);
                dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                return true;
            }
            // Cell voltage unit picker. Kind 16 uses the same unit_type with a different label,
            // and kind 13's fav picker shares this label.
            case 9: {
                int i = PowerActivity.DEFAULT_INDEX;
                String title = powerActivity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String label = powerActivity.getString(2131951673);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                Bundle bundle = BundleOutlines.newBundle("type", "unit", "title", title);
                bundle.putString("unit_type", "cellVoltageUnit");
                BundleOutlines.putLabel(bundle, "label", label, "type", "title");
                BundleOutlines.attachArguments(bundle, "unit_type", "label", dialog, bundle);
                dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                return true;
            }
            // Current fav picker, opened only when modeSwitchAlias equals Boolean.FALSE, as in
            // kind 4.
            case 10: {
                PowerCalcViewModel viewModel = powerActivity.powerViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                    throw null;
                } else if (!Intrinsics.areEqual(viewModel.modeSwitchAlias.getValue(), Boolean.FALSE)) {
                    return true;
                } else {
                    String title = powerActivity.getString(2131952041);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // The field is read and checked a second time, and the dialog receives this
                    // second read rather than the one the gate checked.
                    PowerCalcViewModel favViewModel = powerActivity.powerViewModel;
                    if (favViewModel != null) {
                        String label = powerActivity.getString(2131951755);
                        UnitSelectDialogFragment dialog = BundleOutlines.newDialog(label, "getString(...)");
                        Bundle bundle = BundleOutlines.newBundle("type", "fav", "title", title);
                        bundle.putString("arg_fav_type", "current");
                        bundle.putString("unit_type", "currentUnit");
                        bundle.putString("label", label);
                        dialog.setArguments(bundle);
                        dialog.viewModel = favViewModel;
                        dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                    throw null;
                }
            }
            // Current density fav picker, opened only when modeSwitchAlias equals Boolean.TRUE. It
            // mirrors kind 10 just as kind 6 mirrors kind 4. For example, with the flag TRUE a
            // long press on kind 10's view does nothing, while kind 11's opens its picker.
            case 11: {
                PowerCalcViewModel viewModel = powerActivity.powerViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                    throw null;
                } else if (!Intrinsics.areEqual(viewModel.modeSwitchAlias.getValue(), Boolean.TRUE)) {
                    return true;
                } else {
                    String title = powerActivity.getString(2131952041);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    PowerCalcViewModel favViewModel = powerActivity.powerViewModel;
                    if (favViewModel != null) {
                        String label = powerActivity.getString(2131951756);
                        UnitSelectDialogFragment dialog = BundleOutlines.newDialog(label, "getString(...)");
                        Bundle bundle = BundleOutlines.newBundle("type", "fav", "title", title);
                        bundle.putString("arg_fav_type", "current_density");
                        bundle.putString("unit_type", "currentDensityUnit");
                        bundle.putString("label", label);
                        dialog.setArguments(bundle);
                        dialog.viewModel = favViewModel;
                        dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                    throw null;
                }
            }
            // Stack voltage fav picker. Its label resource is the one the default unit picker
            // uses.
            case 12: {
                int i = PowerActivity.DEFAULT_INDEX;
                String title = powerActivity.getString(2131952041);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                PowerCalcViewModel viewModel = powerActivity.powerViewModel;
                if (viewModel != null) {
                    String label = powerActivity.getString(2131952052);
                    UnitSelectDialogFragment dialog = BundleOutlines.newDialog(label, "getString(...)");
                    Bundle bundle = BundleOutlines.newBundle("type", "fav", "title", title);
                    bundle.putString("arg_fav_type", "stack_voltage");
                    bundle.putString("unit_type", "voltageUnit");
                    bundle.putString("label", label);
                    dialog.setArguments(bundle);
                    dialog.viewModel = viewModel;
                    dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                throw null;
            }
            // Average cell voltage fav picker, with no mode gate.
            case 13: {
                int i = PowerActivity.DEFAULT_INDEX;
                String title = powerActivity.getString(2131952041);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                PowerCalcViewModel viewModel = powerActivity.powerViewModel;
                if (viewModel != null) {
                    String label = powerActivity.getString(2131951673);
                    UnitSelectDialogFragment dialog = BundleOutlines.newDialog(label, "getString(...)");
                    Bundle bundle = BundleOutlines.newBundle("type", "fav", "title", title);
                    bundle.putString("arg_fav_type", "average_cell_voltage");
                    bundle.putString("unit_type", "cellVoltageUnit");
                    bundle.putString("label", label);
                    dialog.setArguments(bundle);
                    dialog.viewModel = viewModel;
                    dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                throw null;
            }
            // Active area fav picker. Its label resource differs from the one used by kind 8's
            // area unit picker.
            case 14: {
                int i = PowerActivity.DEFAULT_INDEX;
                String title = powerActivity.getString(2131952041);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                PowerCalcViewModel viewModel = powerActivity.powerViewModel;
                if (viewModel != null) {
                    String label = powerActivity.getString(2131951653);
                    UnitSelectDialogFragment dialog = BundleOutlines.newDialog(label, "getString(...)");
                    Bundle bundle = BundleOutlines.newBundle("type", "fav", "title", title);
                    bundle.putString("arg_fav_type", "active_area");
                    bundle.putString("unit_type", "areaUnit");
                    bundle.putString("label", label);
                    dialog.setArguments(bundle);
                    dialog.viewModel = viewModel;
                    dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("powerViewModel");
                throw null;
            }
            // Kind 15 opens the power-per-area unit picker of its result card.
            case 15: {
                int i = PowerActivity.DEFAULT_INDEX;
                String title = powerActivity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String label = powerActivity.getString(2131951671);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                Bundle bundle = BundleOutlines.newBundle("type", "unit", "title", title);
                // areaPowerUnit appears in no other branch, so only kind 15 opens this picker.
                bundle.putString("unit_type", "areaPowerUnit");
                BundleOutlines.putLabel(bundle, "label", label, "type", "title");
                BundleOutlines.attachArguments(bundle, "unit_type", "label", dialog, bundle);
                dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                return true;
            }
            // Second cell voltage unit picker: same unit_type as kind 9, with only the label
            // resource differing.
            case 16: {
                int i = PowerActivity.DEFAULT_INDEX;
                String title = powerActivity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String label = powerActivity.getString(2131951658);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                Bundle bundle = BundleOutlines.newBundle("type", "unit", "title", title);
                bundle.putString("unit_type", "cellVoltageUnit");
                BundleOutlines.putLabel(bundle, "label", label, "type", "title");
                BundleOutlines.attachArguments(bundle, "unit_type", "label", dialog, bundle);
                dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                return true;
            }
            // Voltage unit picker for every kind not matched above, including negatives and values
            // over 16.
            default: {
                int i = PowerActivity.DEFAULT_INDEX;
                String title = powerActivity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String label = powerActivity.getString(2131952052);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                Bundle bundle = BundleOutlines.newBundle("type", "unit", "title", title);
                bundle.putString("unit_type", "voltageUnit");
                BundleOutlines.putLabel(bundle, "label", label, "type", "title");
                BundleOutlines.attachArguments(bundle, "unit_type", "label", dialog, bundle);
                dialog.show(powerActivity.getSupportFragmentManager(), "ListSelectionDialog");
                return true;
            }
        }
    }
}
