/*
 * Opens a UnitSelectDialogFragment on a long press on the balance screen, with the content chosen
 * by the int kind fixed at construction. Each branch reads a title and a label from string
 * resources and fills a Bundle with a type of unit or fav, the title, the label and a unit_type.
 * It then shows the dialog through the activity's support fragment manager under the tag
 * ListSelectionDialog. Fav branches also set arg_fav_type and give the dialog the activity's
 * balance view model through its viewModelStore field. Some branches first test a switch value
 * from that view model and open nothing on a mismatch; every branch returns true, so each press is
 * consumed.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.solvifen.myfcfriend.ui.activities.BalanceActivity;
import com.google.android.gms.internal.play_billing.t1_2;

import dialogs.UnitSelectDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceLongClickListener implements android.view.View.OnLongClickListener {
    /**
     * Branch selector for onLongClick: 0 to 14 each have a case, and any other value, negatives
     * included, takes the dew-point favourite branch.
     */
    public final int kind;
    /**
     * Supplies the strings, the fragment manager and, for the switch-gated and fav branches, the
     * balance view model; with a null activity the first getString call throws.
     */
    public final BalanceActivity activity;

    public BalanceLongClickListener(BalanceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * A new dialog instance and Bundle are built on every press, so nothing carries over between
     * presses; the pressed view is not consulted, and only kind decides what opens.
     */
    public final boolean onLongClick(View view) {
        // parent and activity refer to the same object, and the branches use them interchangeably.
        final BalanceActivity parent = this.activity;

        switch(this.kind){
            // Liquid-volume unit dialog: t1_2.e, called with the type and title pairs, returns the
            // Bundle, and unit_type is put directly. The label and the key names are then passed
            // to t1_2.p and t1_2.q together with the dialog before show.
            case 0: {
                 final String title = activity.getString(2131952044);
                 // checkNotNullExpressionValue throws if getString ever yields null, so the
                 // failure surfaces here instead of as a null title in the Bundle.
                 Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                 final String label = activity.getString(2131951815);
                 Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                 final UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                 final Bundle bundle = t1_2.e("type", "unit", "title", title);
                 bundle.putString("unit_type", "liquidVolumeUnit");
                 t1_2.p(bundle, "label", label, "type", "title");
                 t1_2.q(bundle, "unit_type", "label", dialog, bundle);
                 // Every branch uses the same tag, ListSelectionDialog, so a lookup by tag cannot
                 // tell which kind opened the dialog.
                 dialog.show(activity.getSupportFragmentManager(), "ListSelectionDialog");
                 return true;
            }
            // Produces the same liquid-volume dialog as kind 0, with the same title, label and
            // unit_type.
            case 1: {
                 final String title2 = activity.getString(2131952044);
                 Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");

                 final String subheading = activity.getString(2131951815);
                 Intrinsics.checkNotNullExpressionValue(subheading, "getString(...)");

                 final UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                 final Bundle bundle = t1_2.e("type", "unit", "title", title2);
                 bundle.putString("unit_type", "liquidVolumeUnit");
                 t1_2.p(bundle, "label", subheading, "type", "title");
                 t1_2.q(bundle, "unit_type", "label", dialog, bundle);

                 dialog.show(activity.getSupportFragmentManager(), "ListSelectionDialog");
                 return true;
            }
            case 2: {
                 // Temperature unit dialog only when rhDewSwitchView.d() equals Boolean.TRUE;
                 // areEqual is null-safe, so FALSE or null opens nothing.
                 if (Intrinsics.areEqual(parent.getBalanceViewModel().rhDewSwitchView.d(), Boolean.TRUE)) {
                     final String title3 = parent.getString(2131952044);
                     Intrinsics.checkNotNullExpressionValue(title3, "getString(...)");
                     // The same label resource is used by kinds 3, 8 and 10, all of them
                     // temperature dialogs.
                     final String label2 = parent.getString(2131952070);
                     Intrinsics.checkNotNullExpressionValue(label2, "getString(...)");
                     final UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                     final Bundle bundle = t1_2.e("type", "unit", "title", title3);
                     bundle.putString("unit_type", "temperatureUnit");
                     t1_2.p(bundle, "label", label2, "type", "title");
                     t1_2.q(bundle, "unit_type", "label", dialog, bundle);

                     dialog.show(parent.getSupportFragmentManager(), "ListSelectionDialog");
                 }
                 // Returning true reports the long press as consumed even when no dialog opened.
                 return true;
            }
            // Same gate and same temperature dialog as kind 2.
            case 3: {
                 if (Intrinsics.areEqual(parent.getBalanceViewModel().rhDewSwitchView.d(), Boolean.TRUE)) {
                     final String title4 = parent.getString(2131952044);
                     Intrinsics.checkNotNullExpressionValue(title4, "getString(...)");
                     final String label3 = parent.getString(2131952070);
                     Intrinsics.checkNotNullExpressionValue(label3, "getString(...)");
                     final UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                     final Bundle bundle = t1_2.e("type", "unit", "title", title4);
                     bundle.putString("unit_type", "temperatureUnit");
                     t1_2.p(bundle, "label", label3, "type", "title");
                     t1_2.q(bundle, "unit_type", "label", dialog, bundle);

                     dialog.show(parent.getSupportFragmentManager(), "ListSelectionDialog");
                 }
                 return true;
            }
            // First fav branch: arg_fav_type is humidifier_mix_temp, the key name
            // ListSelectionClickListener looks up to pick its preference key and handler name.
            // Unlike the unit branches, every entry including label is put directly, and the
            // Bundle is attached with setArguments.
            case 4: {
                 final String title5 = parent.getString(2131952041);
                 Intrinsics.checkNotNullExpressionValue(title5, "getString(...)");
                 final String label4 = parent.getString(2131951801);
                 // Fav branches get the dialog from t1_2.n, called with the label and the
                 // getString message, rather than from the constructor.
                 final UnitSelectDialogFragment dialog = t1_2.n(label4, "getString(...)");
                 final Bundle bundle = t1_2.e("type", "fav", "title", title5);
                 // In ListSelectionClickListener an arg_fav_type value such as this one becomes
                 // the preference key, and with _unit_index appended it becomes the key for the
                 // unit position.
                 bundle.putString("arg_fav_type", "humidifier_mix_temp");
                 bundle.putString("unit_type", "temperatureUnit");
                 bundle.putString("label", label4);
                 dialog.setArguments(bundle);
                 // The balance view model is assigned after setArguments and before show, in the
                 // same order in every fav branch.
                 dialog.viewModelStore = parent.getBalanceViewModel();
                 dialog.show(parent.getSupportFragmentManager(), "ListSelectionDialog");
                 return true;
            }
            // Fav for cathode_in_pressure, offered in pressureUnit; built exactly like kind 4 but
            // with its own label.
            case 5: {
                 final String title6 = parent.getString(2131952041);
                 Intrinsics.checkNotNullExpressionValue(title6, "getString(...)");
                 final String label5 = parent.getString(2131951698);
                 final UnitSelectDialogFragment dialog = t1_2.n(label5, "getString(...)");
                 final Bundle bundle2 = t1_2.e("type", "fav", "title", title6);
                 // ListSelectionClickListener maps this key to the handler name
                 // onCathodeInPressureHeartClick.
                 bundle2.putString("arg_fav_type", "cathode_in_pressure");
                 bundle2.putString("unit_type", "pressureUnit");
                 bundle2.putString("label", label5);
                 dialog.setArguments(bundle2);
                 dialog.viewModelStore = parent.getBalanceViewModel();
                 dialog.show(parent.getSupportFragmentManager(), "ListSelectionDialog");
                 return true;
            }
            // Fav for air_vent_temp in temperatureUnit, not gated by any switch.
            case 6: {
                 final String title7 = parent.getString(2131952041);
                 Intrinsics.checkNotNullExpressionValue(title7, "getString(...)");
                 final String label6 = parent.getString(2131951664);
                 final UnitSelectDialogFragment dialog = t1_2.n(label6, "getString(...)");
                 final Bundle bundle3 = t1_2.e("type", "fav", "title", title7);
                 bundle3.putString("arg_fav_type", "air_vent_temp");
                 bundle3.putString("unit_type", "temperatureUnit");
                 bundle3.putString("label", label6);
                 dialog.setArguments(bundle3);
                 dialog.viewModelStore = parent.getBalanceViewModel();
                 dialog.show(parent.getSupportFragmentManager(), "ListSelectionDialog");
                 return true;
            }
            // Unconditional unit dialog for gasVolumeFlowUnit.
            case 7: {
                 final String title8 = activity.getString(2131952044);
                 Intrinsics.checkNotNullExpressionValue(title8, "getString(...)");
                 final String label7 = activity.getString(2131951787);
                 Intrinsics.checkNotNullExpressionValue(label7, "getString(...)");
                 final UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                 final Bundle bundle4 = t1_2.e("type", "unit", "title", title8);
                 bundle4.putString("unit_type", "gasVolumeFlowUnit");
                 t1_2.p(bundle4, "label", label7, "type", "title");
                 t1_2.q(bundle4, "unit_type", "label", dialog, bundle4);
                 dialog.show(activity.getSupportFragmentManager(), "ListSelectionDialog");
                 return true;
            }
            // Temperature unit dialog with the same title and label resources as kinds 2 and 3,
            // but opened regardless of the switch.
            case 8: {
                 final String title9 = activity.getString(2131952044);
                 Intrinsics.checkNotNullExpressionValue(title9, "getString(...)");
                 final String label8 = activity.getString(2131952070);
                 Intrinsics.checkNotNullExpressionValue(label8, "getString(...)");
                 final UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                 final Bundle bundle5 = t1_2.e("type", "unit", "title", title9);
                 bundle5.putString("unit_type", "temperatureUnit");
                 t1_2.p(bundle5, "label", label8, "type", "title");
                 t1_2.q(bundle5, "unit_type", "label", dialog, bundle5);
                 dialog.show(activity.getSupportFragmentManager(), "ListSelectionDialog");
                 return true;
            }
            // Unconditional pressureUnit dialog.
            case 9: {
                 final String title10 = activity.getString(2131952044);
                 Intrinsics.checkNotNullExpressionValue(title10, "getString(...)");
                 final String label9 = activity.getString(2131952017);
                 Intrinsics.checkNotNullExpressionValue(label9, "getString(...)");
                 final UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                 final Bundle bundle6 = t1_2.e("type", "unit", "title", title10);
                 bundle6.putString("unit_type", "pressureUnit");
                 t1_2.p(bundle6, "label", label9, "type", "title");
                 t1_2.q(bundle6, "unit_type", "label", dialog, bundle6);
                 dialog.show(activity.getSupportFragmentManager(), "ListSelectionDialog");
                 return true;
            }
            // Same content as kind 8: an unconditional temperature dialog.
            case 10: {
                 final String title11 = activity.getString(2131952044);
                 Intrinsics.checkNotNullExpressionValue(title11, "getString(...)");
                 final String label10 = activity.getString(2131952070);
                 Intrinsics.checkNotNullExpressionValue(label10, "getString(...)");
                 final UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                 final Bundle bundle7 = t1_2.e("type", "unit", "title", title11);
                 bundle7.putString("unit_type", "temperatureUnit");
                 t1_2.p(bundle7, "label", label10, "type", "title");
                 t1_2.q(bundle7, "unit_type", "label", dialog, bundle7);
                 dialog.show(activity.getSupportFragmentManager(), "ListSelectionDialog");
                 return true;
            }
            case 11: {
                 // Liquid-volume dialog only when volumeMassSwitchView.d() equals Boolean.FALSE;
                 // TRUE or null opens nothing.
                 if (Intrinsics.areEqual(parent.getBalanceViewModel().volumeMassSwitchView.d(), Boolean.FALSE)) {
                     final String title12 = parent.getString(2131952044);
                     Intrinsics.checkNotNullExpressionValue(title12, "getString(...)");
                     final String label11 = parent.getString(2131951815);
                     Intrinsics.checkNotNullExpressionValue(label11, "getString(...)");
                     final UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                     final Bundle bundle = t1_2.e("type", "unit", "title", title12);
                     bundle.putString("unit_type", "liquidVolumeUnit");
                     t1_2.p(bundle, "label", label11, "type", "title");
                     t1_2.q(bundle, "unit_type", "label", dialog, bundle);

                     dialog.show(parent.getSupportFragmentManager(), "ListSelectionDialog");
                 }
                 return true;
            }
            case 12: {
                 // Counterpart of kind 11 on the same switch: liquidMassUnit opens only when the
                 // value is exactly TRUE. For TRUE only kind 12 opens, for FALSE only kind 11, and
                 // for null neither.
                 if (Intrinsics.areEqual(parent.getBalanceViewModel().volumeMassSwitchView.d(), Boolean.TRUE)) {
                     final String title13 = parent.getString(2131952044);
                     Intrinsics.checkNotNullExpressionValue(title13, "getString(...)");
                     final String label12 = parent.getString(2131951813);
                     Intrinsics.checkNotNullExpressionValue(label12, "getString(...)");
                     final UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                     final Bundle bundle = t1_2.e("type", "unit", "title", title13);
                     bundle.putString("unit_type", "liquidMassUnit");
                     t1_2.p(bundle, "label", label12, "type", "title");
                     t1_2.q(bundle, "unit_type", "label", dialog, bundle);

                     dialog.show(parent.getSupportFragmentManager(), "ListSelectionDialog");
                 }
                 return true;
            }
            // Unconditional timeUnit dialog.
            case 13: {
                 final String title14 = parent.getString(2131952044);
                 Intrinsics.checkNotNullExpressionValue(title14, "getString(...)");
                 final String label13 = parent.getString(2131952076);
                 Intrinsics.checkNotNullExpressionValue(label13, "getString(...)");
                 final UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                 final Bundle bundle8 = t1_2.e("type", "unit", "title", title14);
                 bundle8.putString("unit_type", "timeUnit");
                 t1_2.p(bundle8, "label", label13, "type", "title");
                 t1_2.q(bundle8, "unit_type", "label", dialog, bundle8);
                 dialog.show(parent.getSupportFragmentManager(), "ListSelectionDialog");
                 return true;
            }
            case 14: {
                 // Fav for rh in rhUnit, gated on rhDewSwitchView being exactly FALSE, the
                 // opposite value from kinds 2 and 3 and the default branch; with null none of
                 // them open.
                 if (Intrinsics.areEqual(parent.getBalanceViewModel().rhDewSwitchView.d(), Boolean.FALSE)) {
                     final String title15 = parent.getString(2131952041);
                     Intrinsics.checkNotNullExpressionValue(title15, "getString(...)");
                     final String label14 = parent.getString(2131952025);
                     final UnitSelectDialogFragment dialog = t1_2.n(label14, "getString(...)");
                     final Bundle bundle9 = t1_2.e("type", "fav", "title", title15);
                     // ListSelectionClickListener maps rh to the handler name onRhHeartClick.
                     bundle9.putString("arg_fav_type", "rh");
                     bundle9.putString("unit_type", "rhUnit");
                     bundle9.putString("label", label14);
                     dialog.setArguments(bundle9);
                     dialog.viewModelStore = parent.getBalanceViewModel();
                     dialog.show(parent.getSupportFragmentManager(), "ListSelectionDialog");
                 }
                 return true;
            }
            default: {
                 // Fav for dew_point_temp, opened only when rhDewSwitchView is exactly TRUE; every
                 // kind outside 0 to 14 lands here.
                 if (Intrinsics.areEqual(parent.getBalanceViewModel().rhDewSwitchView.d(), Boolean.TRUE)) {
                     final String title16 = parent.getString(2131952041);
                     Intrinsics.checkNotNullExpressionValue(title16, "getString(...)");
                     final String label15 = parent.getString(2131951765);
                     final UnitSelectDialogFragment dialog = t1_2.n(label15, "getString(...)");
                     final Bundle bundle10 = t1_2.e("type", "fav", "title", title16);
                     // ListSelectionClickListener maps this key to onDewPointTempHeartClick.
                     bundle10.putString("arg_fav_type", "dew_point_temp");
                     bundle10.putString("unit_type", "temperatureUnit");
                     bundle10.putString("label", label15);
                     dialog.setArguments(bundle10);
                     dialog.viewModelStore = parent.getBalanceViewModel();
                     dialog.show(parent.getSupportFragmentManager(), "ListSelectionDialog");
                 }
                 return true;
            }
        }
    }
}
