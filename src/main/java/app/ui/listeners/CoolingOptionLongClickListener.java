/*
 * Opens a list-selection dialog when one of the cooling screen's options is long-pressed, and the
 * kind fixed at construction picks the option. Kinds 0 to 6 build a favorite dialog: the Bundle
 * carries type "fav", an arg_fav_type, a unit_type and a label, and the activity's
 * CoolingViewModel is assigned to the dialog before it is shown. Kinds 7 to 14, and every other
 * value, build a unit dialog with type "unit" and a unit_type, and no view model is set. The
 * current and current-density entries (kinds 1, 2, 7 and 8) act only when the Boolean read from
 * currentDensitySwitchLive is non-null and matches their side.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.solvifen.myfcfriend.ui.activities.CoolingActivity;
import com.google.android.gms.internal.play_billing.t1_2;
import dialogs.UnitSelectDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.units.CoolingViewModel;

/**
 * Long-click listener for the options of {@link CoolingActivity}.
 * Depending on {@code kind} it opens the selection dialog for a favorite value or for the unit of the matching field.
 */
public final class CoolingOptionLongClickListener implements View.OnLongClickListener {
    /**
     * Host screen, which supplies the strings, the CoolingViewModel and the t() result that each
     * dialog's P call receives together with the tag ListSelectionDialog.
     */
    public final CoolingActivity activity;
    /**
     * Chooses the branch in onLongClick. Values 0 to 6 open favorite dialogs and 7 to 14 open unit
     * dialogs. Any other value, negative ones included, falls to default, which builds the same
     * temperatureUnit dialog as 14.
     */
    public final int kind;

    public CoolingOptionLongClickListener(CoolingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    /**
     * Returns true on every path, including when a current or current-density kind shows nothing
     * because the switch is null or on the other side. The long press is therefore always
     * consumed, and Android does not also fire an ordinary click for it.
     */
    @Override
    public final boolean onLongClick(View view) {
        // Reassigned in each branch to the Bundle returned by t1_2.e; the branch then adds its own
        // keys with putString before the Bundle reaches the dialog.
        Bundle args;

        CoolingActivity activity = this.activity;
        switch (kind) {
            // Cell-count favorite: arg_fav_type is no_cells and unit_type is cellsUnit. The label
            // string is fetched before the dialog exists because t1_2.n takes it, and the same
            // string is stored later under label.
            case 0: {
                int i = CoolingActivity.DEFAULT_INT;
                String string = activity.getString(2131952041);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CoolingViewModel viewModel = activity.getCoolingViewModel();
                String type = activity.getString(2131951988);
                UnitSelectDialogFragment dialog = t1_2.n(type, "getString(...)");
                args = t1_2.e("type", "fav", "title", string);
                args.putString("arg_fav_type", "no_cells");
                args.putString("unit_type", "cellsUnit");
                args.putString("label", type);
                dialog.L(args);
                // A Bundle cannot carry the view model object, so it goes into the dialog's
                // viewModelStore field directly. The dialog holds the object returned by
                // getCoolingViewModel.
                dialog.viewModelStore = viewModel;
                // Every branch shows its dialog under the single tag ListSelectionDialog, whatever
                // the kind.
                dialog.P(activity.t(), "ListSelectionDialog");
                return true;
            }
            // Current favorite: it opens only when the switch value is exactly false. Null or true
            // leaves the press with no dialog. Example: with the switch true, kind 1 does nothing
            // and kind 2 opens instead.
            case 1: {
                int i = CoolingActivity.DEFAULT_INT;
                Boolean bool = (Boolean) activity.getCoolingViewModel().currentDensitySwitchLive.d();
                if (bool != null && !bool.booleanValue()) {
                    String string2 = activity.getString(2131952041);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CoolingViewModel viewModel = activity.getCoolingViewModel();
                    String type = activity.getString(2131951755);
                    UnitSelectDialogFragment dialog2 = t1_2.n(type, "getString(...)");
                    args = t1_2.e("type", "fav", "title", string2);
                    args.putString("arg_fav_type", "current");
                    args.putString("unit_type", "currentUnit");
                    args.putString("label", type);
                    dialog2.L(args);
                    dialog2.viewModelStore = viewModel;
                    dialog2.P(activity.t(), "ListSelectionDialog");
                }
                return true;
            }
            // Mirror of kind 1: the current_density favorite opens only when the switch is true.
            // For any one switch value, at most one of kinds 1 and 2 shows a dialog.
            case 2: {
                int i = CoolingActivity.DEFAULT_INT;
                Boolean currentDensity = (Boolean) activity.getCoolingViewModel().currentDensitySwitchLive.d();
                if (currentDensity != null && currentDensity.booleanValue()) {
                    String string2 = activity.getString(2131952041);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CoolingViewModel viewModel = activity.getCoolingViewModel();
                    String type = activity.getString(2131951756);
                    UnitSelectDialogFragment dialog2 = t1_2.n(type, "getString(...)");
                    args = t1_2.e("type", "fav", "title", string2);
                    args.putString("arg_fav_type", "current_density");
                    args.putString("unit_type", "currentDensityUnit");
                    args.putString("label", type);
                    dialog2.L(args);
                    dialog2.viewModelStore = viewModel;
                    dialog2.P(activity.t(), "ListSelectionDialog");
                }
                return true;
            }
            // Active-area favorite with unit_type areaUnit. Kinds 3 to 6 open without reading the
            // switch.
            case 3: {
                int i = CoolingActivity.DEFAULT_INT;
                String string3 = activity.getString(2131952041);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                CoolingViewModel viewModel = activity.getCoolingViewModel();
                String type = activity.getString(2131951653);
                UnitSelectDialogFragment dialog3 = t1_2.n(type, "getString(...)");
                args = t1_2.e("type", "fav", "title", string3);
                args.putString("arg_fav_type", "active_area");
                args.putString("unit_type", "areaUnit");
                args.putString("label", type);
                dialog3.L(args);
                dialog3.viewModelStore = viewModel;
                dialog3.P(activity.t(), "ListSelectionDialog");
                return true;
            }
            // Average-cell-voltage favorite. It uses the same label resource as the kind 13 unit
            // dialog.
            case 4: {
                int i = CoolingActivity.DEFAULT_INT;
                String string4 = activity.getString(2131952041);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                CoolingViewModel viewModel = activity.getCoolingViewModel();
                String type = activity.getString(2131951673);
                UnitSelectDialogFragment dialog4 = t1_2.n(type, "getString(...)");
                args = t1_2.e("type", "fav", "title", string4);
                args.putString("arg_fav_type", "average_cell_voltage");
                args.putString("unit_type", "cellVoltageUnit");
                args.putString("label", type);
                dialog4.L(args);
                dialog4.viewModelStore = viewModel;
                dialog4.P(activity.t(), "ListSelectionDialog");
                return true;
            }
            // Kinds 5 and 6 both use unit_type temperatureUnit and differ only in arg_fav_type and
            // label.
            case 5: {
                int i = CoolingActivity.DEFAULT_INT;
                String string5 = activity.getString(2131952041);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                CoolingViewModel viewModel = activity.getCoolingViewModel();
                String type = activity.getString(2131951743);
                UnitSelectDialogFragment dialog5 = t1_2.n(type, "getString(...)");
                args = t1_2.e("type", "fav", "title", string5);
                args.putString("arg_fav_type", "coolant_inlet_temperature");
                args.putString("unit_type", "temperatureUnit");
                args.putString("label", type);
                dialog5.L(args);
                dialog5.viewModelStore = viewModel;
                dialog5.P(activity.t(), "ListSelectionDialog");
                return true;
            }
            case 6: {
                int i = CoolingActivity.DEFAULT_INT;
                String string6 = activity.getString(2131952041);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                CoolingViewModel viewModel = activity.getCoolingViewModel();
                String type = activity.getString(2131951742);
                UnitSelectDialogFragment dialog6 = t1_2.n(type, "getString(...)");
                args = t1_2.e("type", "fav", "title", string6);
                args.putString("arg_fav_type", "coolant_delta_t");
                args.putString("unit_type", "temperatureUnit");
                args.putString("label", type);
                dialog6.L(args);
                dialog6.viewModelStore = viewModel;
                dialog6.P(activity.t(), "ListSelectionDialog");
                return true;
            }
            // Unit dialogs differ from favorite ones in four ways: the dialog is built with new,
            // the title uses a different string resource, type is "unit", and no view model is
            // assigned. Like kind 1, this kind opens only when the switch is false.
            case 7: {
                int i = CoolingActivity.DEFAULT_INT;
                Boolean currentDensity = (Boolean) activity.getCoolingViewModel().currentDensitySwitchLive.d();
                if (currentDensity != null && !currentDensity.booleanValue()) {
                    String string7 = activity.getString(2131952044);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    String type = activity.getString(2131951759);
                    Intrinsics.checkNotNullExpressionValue(type, "getString(...)");
                    UnitSelectDialogFragment dialog7 = new UnitSelectDialogFragment();
                    args = t1_2.e("type", "unit", "title", string7);
                    args.putString("unit_type", "currentUnit");
                    // The label goes in through t1_2.p after unit_type, not through putString. No
                    // direct L call is made here; the dialog and the Bundle are passed to t1_2.q
                    // instead.
                    t1_2.p(args, "label", type, "type", "title");
                    t1_2.q(args, "unit_type", "label", dialog7, args);
                    dialog7.P(activity.t(), "ListSelectionDialog");
                }

                return true;
            }
            // Current-density unit dialog. It opens only when the switch is true, mirroring kind
            // 2.
            case 8: {
                int i = CoolingActivity.DEFAULT_INT;
                Boolean currentDensity = (Boolean) activity.getCoolingViewModel().currentDensitySwitchLive.d();
                if (currentDensity != null && currentDensity.booleanValue()) {
                    String string8 = activity.getString(2131952044);
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                    String type = activity.getString(2131951757);
                    Intrinsics.checkNotNullExpressionValue(type, "getString(...)");
                    UnitSelectDialogFragment dialog8 = new UnitSelectDialogFragment();
                    args = t1_2.e("type", "unit", "title", string8);
                    args.putString("unit_type", "currentDensityUnit");
                    t1_2.p(args, "label", type, "type", "title");
                    t1_2.q(args, "unit_type", "label", dialog8, args);
                    dialog8.P(activity.t(), "ListSelectionDialog");
                }

                return true;
            }
            // Kinds 9 to 14 open without reading the switch and differ only in the label resource
            // and unit_type. For example, 9 uses liquidVolumeFlowUnit, 10 liquidMassFlowUnit and
            // 11 molarFlowUnit.
            case 9: {
                int i = CoolingActivity.DEFAULT_INT;
                String string9 = activity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                String type = activity.getString(2131951814);
                Intrinsics.checkNotNullExpressionValue(type, "getString(...)");
                UnitSelectDialogFragment dialog9 = new UnitSelectDialogFragment();
                args = t1_2.e("type", "unit", "title", string9);
                args.putString("unit_type", "liquidVolumeFlowUnit");
                t1_2.p(args, "label", type, "type", "title");
                t1_2.q(args, "unit_type", "label", dialog9, args);
                dialog9.P(activity.t(), "ListSelectionDialog");

                return true;
            }
            case 10: {
                int i = CoolingActivity.DEFAULT_INT;
                String string10 = activity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                String type = activity.getString(2131951812);
                Intrinsics.checkNotNullExpressionValue(type, "getString(...)");
                UnitSelectDialogFragment dialog10 = new UnitSelectDialogFragment();
                args = t1_2.e("type", "unit", "title", string10);
                args.putString("unit_type", "liquidMassFlowUnit");
                t1_2.p(args, "label", type, "type", "title");
                t1_2.q(args, "unit_type", "label", dialog10, args);
                dialog10.P(activity.t(), "ListSelectionDialog");

                return true;
            }
            case 11: {
                int i = CoolingActivity.DEFAULT_INT;
                String string11 = activity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                String type = activity.getString(2131951915);
                Intrinsics.checkNotNullExpressionValue(type, "getString(...)");
                UnitSelectDialogFragment dialog11 = new UnitSelectDialogFragment();
                args = t1_2.e("type", "unit", "title", string11);
                args.putString("unit_type", "molarFlowUnit");
                t1_2.p(args, "label", type, "type", "title");
                t1_2.q(args, "unit_type", "label", dialog11, args);
                dialog11.P(activity.t(), "ListSelectionDialog");

                return true;
            }
            // It names areaUnit like the kind 3 favorite, but with a different label resource from
            // kind 3's.
            case 12: {
                int i = CoolingActivity.DEFAULT_INT;
                String string12 = activity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                String type = activity.getString(2131951670);
                Intrinsics.checkNotNullExpressionValue(type, "getString(...)");
                UnitSelectDialogFragment dialog12 = new UnitSelectDialogFragment();
                args = t1_2.e("type", "unit", "title", string12);
                args.putString("unit_type", "areaUnit");
                t1_2.p(args, "label", type, "type", "title");
                t1_2.q(args, "unit_type", "label", dialog12, args);
                dialog12.P(activity.t(), "ListSelectionDialog");

                return true;
            }
            case 13: {
                int i = CoolingActivity.DEFAULT_INT;
                String string13 = activity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                String type = activity.getString(2131951673);
                Intrinsics.checkNotNullExpressionValue(type, "getString(...)");
                UnitSelectDialogFragment dialog13 = new UnitSelectDialogFragment();
                args = t1_2.e("type", "unit", "title", string13);
                args.putString("unit_type", "cellVoltageUnit");
                t1_2.p(args, "label", type, "type", "title");
                t1_2.q(args, "unit_type", "label", dialog13, args);
                dialog13.P(activity.t(), "ListSelectionDialog");

                return true;
            }
            case 14: {
                int i = CoolingActivity.DEFAULT_INT;
                String string14 = activity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
                String type = activity.getString(2131952070);
                Intrinsics.checkNotNullExpressionValue(type, "getString(...)");
                UnitSelectDialogFragment dialog14 = new UnitSelectDialogFragment();
                args = t1_2.e("type", "unit", "title", string14);
                args.putString("unit_type", "temperatureUnit");
                t1_2.p(args, "label", type, "type", "title");
                t1_2.q(args, "unit_type", "label", dialog14, args);
                dialog14.P(activity.t(), "ListSelectionDialog");

                return true;
            }
            // Any kind outside 0 to 14 lands here and gets the temperatureUnit dialog with the
            // same label resource as kind 14.
            default: {
                int i = CoolingActivity.DEFAULT_INT;
                String string15 = activity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                String type = activity.getString(2131952070);
                Intrinsics.checkNotNullExpressionValue(type, "getString(...)");
                UnitSelectDialogFragment dialog15 = new UnitSelectDialogFragment();
                args = t1_2.e("type", "unit", "title", string15);
                args.putString("unit_type", "temperatureUnit");
                t1_2.p(args, "label", type, "type", "title");
                t1_2.q(args, "unit_type", "label", dialog15, args);
                dialog15.P(activity.t(), "ListSelectionDialog");
                return true;
            }
        }
    }
}
