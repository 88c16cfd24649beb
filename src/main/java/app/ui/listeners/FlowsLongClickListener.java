/*
 * Opens a unit-picking dialog when a field on the Flows screen is long-pressed, and the id given
 * at construction fixes which field that is. There are two dialog kinds. "unit" dialogs carry a
 * shared title, a unit_type and a label, while "fav" dialogs also carry an arg_fav_type and
 * receive the activity's flow view model. Some fields open their dialog only when the view model's
 * useCurrent or useCells flag matches. Every path consumes the long press.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.solvifen.myfcfriend.ui.activities.FlowsActivity;
import com.google.android.gms.internal.play_billing.t1_2;
import dialogs.UnitSelectDialogFragment;
import app.units.CalculatorViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is made per field, and the id alone selects the dialog; the activity supplies the
 * strings, the fragment manager and the view model.
 */
public final class FlowsLongClickListener implements View.OnLongClickListener {
  /**
   * Ids 1 to 16 each have their own branch; 0 and any other value open the gasVolumeFlowUnit
   * dialog.
   */
  public final int id;
  
  public final FlowsActivity activity;
  
  public FlowsLongClickListener(FlowsActivity paramFlowsActivity, int paramInt) {
    this.id = paramInt;
    this.activity = paramFlowsActivity;
  }
  
  @Override
  public final boolean onLongClick(View paramView) {
    // Cases run from 16 down to 0. Each one returns on its own except 0, which breaks out to the
    // code after the switch.
    switch (this.id) {
      // Reached for ids above 16 or below 0. It builds the same gasVolumeFlowUnit dialog as case 0
      // and the code after the switch.
      default: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        // The title comes from one string resource shared by every unit branch, while each branch
        // picks its own label resource; both getString results are asserted non-null.
        String object1 = flowsActivity.getString(2131952044);
        Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
        String object2 = flowsActivity.getString(2131951787);
        Intrinsics.checkNotNullExpressionValue(object2, "getString(...)");
        // A new dialog is built on every long press; nothing here checks whether one with the same
        // tag is already showing.
        UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
        // The type value "unit" marks a plain unit choice, as opposed to the "fav" dialogs that
        // also name an arg_fav_type.
        Bundle bundle = t1_2.e("type", "unit", "title", object1);
        bundle.putString("unit_type", "gasVolumeFlowUnit");
        t1_2.p(bundle, "label", object2, "type", "title");
        t1_2.q(bundle, "unit_type", "label", dialog, bundle);
        // All branches reuse the ListSelectionDialog tag, so the fragment manager cannot tell
        // these dialogs apart by tag.
        dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        return true;
      }
      // current_density favorite. It is offered only while useCurrent is FALSE, the counterpart of
      // case 8, which needs TRUE.
      case 16: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        // areEqual against Boolean.FALSE fails for both TRUE and a null flag value, so while the
        // flag is unset nothing opens.
        if (Intrinsics.areEqual(flowsActivity.getFlowViewModel().useCurrent.getValue(), Boolean.FALSE)) {
          String object1 = flowsActivity.getString(2131952041);
          Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
          CalculatorViewModel viewModel = flowsActivity.getFlowViewModel();
          String object2 = flowsActivity.getString(2131951756);
          UnitSelectDialogFragment dialog = t1_2.n(object2, "getString(...)");
          Bundle bundle = t1_2.e("type", "fav", "title", object1);
          // current_density is paired with currentDensityUnit, the same unit key that case 13 uses
          // for its unit dialog.
          bundle.putString("arg_fav_type", "current_density");
          bundle.putString("unit_type", "currentDensityUnit");
          bundle.putString("label", object2);
          dialog.setArguments(bundle);
          // The flow view model is attached to the dialog right after its arguments; the unit
          // branches in this listener do not set it.
          dialog.viewModel = viewModel;
          dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        } 
        // Returned whether or not the dialog was shown.
        return true;
      }
      // areaUnit dialog. It uses the same unit key as the active_area favorite in case 9, but as a
      // plain unit choice.
      case 15: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        String object1 = flowsActivity.getString(2131952044);
        Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
        String object2 = flowsActivity.getString(2131951670);
        Intrinsics.checkNotNullExpressionValue(object2, "getString(...)");
        UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
        Bundle bundle = t1_2.e("type", "unit", "title", object1);
        bundle.putString("unit_type", "areaUnit");
        t1_2.p(bundle, "label", object2, "type", "title");
        t1_2.q(bundle, "unit_type", "label", dialog, bundle);
        dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        return true;
      }
      // currentUnit dialog, offered only while useCurrent is TRUE, the same condition as the
      // current favorite in case 8.
      case 14: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        // A null flag equals neither TRUE nor FALSE, so while it is unset neither case 14 nor case
        // 13 opens a dialog.
        if (Intrinsics.areEqual(flowsActivity.getFlowViewModel().useCurrent.getValue(), Boolean.TRUE)) {
          String object1 = flowsActivity.getString(2131952044);
          Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
          String object2 = flowsActivity.getString(2131951759);
          Intrinsics.checkNotNullExpressionValue(object2, "getString(...)");
          UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
          Bundle bundle = t1_2.e("type", "unit", "title", object1);
          bundle.putString("unit_type", "currentUnit");
          t1_2.p(bundle, "label", object2, "type", "title");
          t1_2.q(bundle, "unit_type", "label", dialog, bundle);
          dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        } 
        return true;
      }
      // currentDensityUnit dialog, the useCurrent FALSE counterpart of case 14. Once the flag
      // holds a value, exactly one of the two opens.
      case 13: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        // Same strict FALSE test as case 16.
        if (Intrinsics.areEqual(flowsActivity.getFlowViewModel().useCurrent.getValue(), Boolean.FALSE)) {
          String object1 = flowsActivity.getString(2131952044);
          Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
          String object2 = flowsActivity.getString(2131951757);
          Intrinsics.checkNotNullExpressionValue(object2, "getString(...)");
          UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
          Bundle bundle = t1_2.e("type", "unit", "title", object1);
          bundle.putString("unit_type", "currentDensityUnit");
          t1_2.p(bundle, "label", object2, "type", "title");
          t1_2.q(bundle, "unit_type", "label", dialog, bundle);
          dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        } 
        return true;
      }
      // hydrogen_stoic favorite. It has no flag check, so it opens on every long press.
      case 12: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        // Fav branches use a different title resource, shared by all fav dialogs.
        String object1 = flowsActivity.getString(2131952041);
        Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
        CalculatorViewModel viewModel = flowsActivity.getFlowViewModel();
        String object2 = flowsActivity.getString(2131951803);
        UnitSelectDialogFragment dialog = t1_2.n(object2, "getString(...)");
        Bundle bundle = t1_2.e("type", "fav", "title", object1);
        bundle.putString("arg_fav_type", "hydrogen_stoic");
        // Both this favorite and air_stoic in case 11 use stoicUnit, so only arg_fav_type and the
        // label tell the two apart.
        bundle.putString("unit_type", "stoicUnit");
        bundle.putString("label", object2);
        dialog.setArguments(bundle);
        dialog.viewModel = viewModel;
        dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        return true;
      }
      // air_stoic favorite with the stoicUnit key and no flag check.
      case 11: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        String object1 = flowsActivity.getString(2131952041);
        Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
        CalculatorViewModel viewModel = flowsActivity.getFlowViewModel();
        String object2 = flowsActivity.getString(2131951663);
        UnitSelectDialogFragment dialog = t1_2.n(object2, "getString(...)");
        Bundle bundle = t1_2.e("type", "fav", "title", object1);
        bundle.putString("arg_fav_type", "air_stoic");
        bundle.putString("unit_type", "stoicUnit");
        bundle.putString("label", object2);
        dialog.setArguments(bundle);
        dialog.viewModel = viewModel;
        dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        return true;
      }
      // no_cells favorite, opened only when useCells is TRUE. A FALSE or null flag leaves the
      // press consumed with no dialog.
      case 10: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        if (Intrinsics.areEqual(flowsActivity.getFlowViewModel().useCells.getValue(), Boolean.TRUE)) {
          String object1 = flowsActivity.getString(2131952041);
          Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
          CalculatorViewModel viewModel = flowsActivity.getFlowViewModel();
          String object2 = flowsActivity.getString(2131951988);
          UnitSelectDialogFragment dialog = t1_2.n(object2, "getString(...)");
          Bundle bundle = t1_2.e("type", "fav", "title", object1);
          bundle.putString("arg_fav_type", "no_cells");
          bundle.putString("unit_type", "cellsUnit");
          bundle.putString("label", object2);
          dialog.setArguments(bundle);
          dialog.viewModel = viewModel;
          dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        } 
        return true;
      }
      // active_area favorite using areaUnit; it has no flag check.
      case 9: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        String object1 = flowsActivity.getString(2131952041);
        Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
        CalculatorViewModel viewModel = flowsActivity.getFlowViewModel();
        String object2 = flowsActivity.getString(2131951653);
        UnitSelectDialogFragment dialog = t1_2.n(object2, "getString(...)");
        Bundle bundle = t1_2.e("type", "fav", "title", object1);
        bundle.putString("arg_fav_type", "active_area");
        bundle.putString("unit_type", "areaUnit");
        bundle.putString("label", object2);
        dialog.setArguments(bundle);
        dialog.viewModel = viewModel;
        dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        return true;
      }
      // current favorite, opened only when useCurrent is TRUE.
      case 8: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        // Same strict TRUE test as case 14, so the current favorite and the currentUnit dialog
        // appear under the same flag state.
        if (Intrinsics.areEqual(flowsActivity.getFlowViewModel().useCurrent.getValue(), Boolean.TRUE)) {
          String object1 = flowsActivity.getString(2131952041);
          Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
          CalculatorViewModel viewModel = flowsActivity.getFlowViewModel();
          String object2 = flowsActivity.getString(2131951755);
          UnitSelectDialogFragment dialog = t1_2.n(object2, "getString(...)");
          Bundle bundle = t1_2.e("type", "fav", "title", object1);
          // The favorite key current is paired with currentUnit, the same unit key as the case 14
          // dialog.
          bundle.putString("arg_fav_type", "current");
          bundle.putString("unit_type", "currentUnit");
          bundle.putString("label", object2);
          dialog.setArguments(bundle);
          dialog.viewModel = viewModel;
          dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        } 
        return true;
      }
      // Cases 5, 6 and 7 build identical molarFlowUnit dialogs with the same label resource, so
      // these three fields get the same dialog content.
      case 7: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        String object1 = flowsActivity.getString(2131952044);
        Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
        String object2 = flowsActivity.getString(2131951915);
        Intrinsics.checkNotNullExpressionValue(object2, "getString(...)");
        UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
        Bundle bundle = t1_2.e("type", "unit", "title", object1);
        bundle.putString("unit_type", "molarFlowUnit");
        t1_2.p(bundle, "label", object2, "type", "title");
        t1_2.q(bundle, "unit_type", "label", dialog, bundle);
        dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        return true;
      }
      case 6: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        String object1 = flowsActivity.getString(2131952044);
        Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
        String object2 = flowsActivity.getString(2131951915);
        Intrinsics.checkNotNullExpressionValue(object2, "getString(...)");
        UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
        Bundle bundle = t1_2.e("type", "unit", "title", object1);
        bundle.putString("unit_type", "molarFlowUnit");
        t1_2.p(bundle, "label", object2, "type", "title");
        t1_2.q(bundle, "unit_type", "label", dialog, bundle);
        dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        return true;
      }
      case 5: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        String object1 = flowsActivity.getString(2131952044);
        Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
        String object2 = flowsActivity.getString(2131951915);
        Intrinsics.checkNotNullExpressionValue(object2, "getString(...)");
        UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
        Bundle bundle = t1_2.e("type", "unit", "title", object1);
        bundle.putString("unit_type", "molarFlowUnit");
        t1_2.p(bundle, "label", object2, "type", "title");
        t1_2.q(bundle, "unit_type", "label", dialog, bundle);
        dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        return true;
      }
      // liquidMassFlowUnit dialog.
      case 4: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        String object1 = flowsActivity.getString(2131952044);
        Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
        String object2 = flowsActivity.getString(2131951812);
        Intrinsics.checkNotNullExpressionValue(object2, "getString(...)");
        UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
        Bundle bundle = t1_2.e("type", "unit", "title", object1);
        bundle.putString("unit_type", "liquidMassFlowUnit");
        t1_2.p(bundle, "label", object2, "type", "title");
        t1_2.q(bundle, "unit_type", "label", dialog, bundle);
        dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        return true;
      }
      // Cases 2 and 3 build the same gasMassFlowUnit dialog with the same label resource.
      case 3: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        String object1 = flowsActivity.getString(2131952044);
        Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
        String object2 = flowsActivity.getString(2131951785);
        Intrinsics.checkNotNullExpressionValue(object2, "getString(...)");
        UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
        Bundle bundle = t1_2.e("type", "unit", "title", object1);
        bundle.putString("unit_type", "gasMassFlowUnit");
        t1_2.p(bundle, "label", object2, "type", "title");
        t1_2.q(bundle, "unit_type", "label", dialog, bundle);
        dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        return true;
      }
      case 2: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        String object1 = flowsActivity.getString(2131952044);
        Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
        String object2 = flowsActivity.getString(2131951785);
        Intrinsics.checkNotNullExpressionValue(object2, "getString(...)");
        UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
        Bundle bundle = t1_2.e("type", "unit", "title", object1);
        bundle.putString("unit_type", "gasMassFlowUnit");
        t1_2.p(bundle, "label", object2, "type", "title");
        t1_2.q(bundle, "unit_type", "label", dialog, bundle);
        dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        return true;
      }
      // liquidVolumeFlowUnit dialog.
      case 1: {
        FlowsActivity flowsActivity = this.activity;
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
        String object1 = flowsActivity.getString(2131952044);
        Intrinsics.checkNotNullExpressionValue(object1, "getString(...)");
        String object2 = flowsActivity.getString(2131951814);
        Intrinsics.checkNotNullExpressionValue(object2, "getString(...)");
        UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
        Bundle bundle = t1_2.e("type", "unit", "title", object1);
        bundle.putString("unit_type", "liquidVolumeFlowUnit");
        t1_2.p(bundle, "label", object2, "type", "title");
        t1_2.q(bundle, "unit_type", "label", dialog, bundle);
        dialog.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
        return true;
      }
      // Id 0 leaves the switch and runs the shared code below, which matches the default branch.
      case 0:
        break;
    } 
    // gasVolumeFlowUnit dialog for id 0. The default branch repeats these steps, so a change to
    // one needs the same change in the other.
    FlowsActivity flowsActivity = this.activity;
    int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
    String object = flowsActivity.getString(2131952044);
    Intrinsics.checkNotNullExpressionValue(object, "getString(...)");
    // The label uses the same resource as the default branch, so id 0 and unmatched ids show
    // identical text.
    String object2 = flowsActivity.getString(2131951787);
    Intrinsics.checkNotNullExpressionValue(object2, "getString(...)");
    UnitSelectDialogFragment unitSelectDialogFragment = new UnitSelectDialogFragment();
    Bundle bundle = t1_2.e("type", "unit", "title", object);
    bundle.putString("unit_type", "gasVolumeFlowUnit");
    t1_2.p(bundle, "label", object2, "type", "title");
    t1_2.q(bundle, "unit_type", "label", unitSelectDialogFragment, bundle);
    // show commits the dialog through the fragment manager asynchronously, so the listener returns
    // before the dialog appears.
    unitSelectDialogFragment.show(flowsActivity.getSupportFragmentManager(), "ListSelectionDialog");
    return true;
  }
}
