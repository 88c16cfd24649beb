/*
 * Handles long presses on CompressionActivity controls, and a fixed mode picks the action for each
 * instance. Most modes build a UnitSelectDialogFragment, either a unit list with "type" set to
 * "unit" or a favourites list with "type" set to "fav". Two modes instead copy an output row
 * through CompressionActivity.copyOutputToClipboard. All but two modes first compare the
 * compression view model's switchStateSource value with TRUE or FALSE, so paired listeners take
 * turns depending on that shared value. Every path returns true, so the long press counts as
 * handled even when nothing happens.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvifen.myfcfriend.R;
import com.solvifen.myfcfriend.ui.activities.CompressionActivity;
import com.google.android.gms.internal.play_billing.t1_2;
import app.databinding.ScrollBinding;
import dialogs.UnitSelectDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.units.ConverterViewModel;

public final class CompressionLongClickListener implements View.OnLongClickListener {
    /**
     * Mode 0 gives the area unit list, 1 and 8 the compressive force unit list, 2 and any value
     * outside 0 to 8 the pressure unit list, and 3 to 5 the area, force and pressure favourites.
     * Modes 6 and 7 copy an output row to the clipboard.
     */
    public final int mode;
    public final CompressionActivity activity;

    public CompressionLongClickListener(CompressionActivity compressionActivity, int mode) {
        this.mode = mode;
        this.activity = compressionActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        CompressionActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int noFlags = CompressionActivity.NO_FLAGS;
                // Area has no switch check, so modes 0 and 3 act whatever the switch value is.
                String title = activity.getString(2131952044);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String label = activity.getString(2131951670);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                // Across modes 0, 1, 2, 8 and the default, only the label resource and the
                // "unit_type" value differ: areaUnit, compressiveForceUnit or pressureUnit. The
                // rest of the bundle is built the same way.
                Bundle bundle = t1_2.e("type", "unit", "title", title);
                bundle.putString("unit_type", "areaUnit");
                t1_2.p(bundle, "label", label, "type", "title");
                t1_2.q(bundle, "unit_type", "label", dialog, bundle);
                dialog.P(activity.getSupportFragmentManager(), "ListSelectionDialog");
                return true;
            }
            case 1: {
                int noFlags = CompressionActivity.NO_FLAGS;
                // Intrinsics.areEqual accepts null, so a null or FALSE switch value skips the
                // dialog but still returns true. Mode 8 opens the same force list when the value
                // is FALSE. For a TRUE or FALSE value, exactly one of modes 1 and 8 therefore
                // acts.
                if (Intrinsics.areEqual(activity.getCompressionViewModel().switchStateSource.d(), Boolean.TRUE)) {
                    String title = activity.getString(2131952044);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String label = activity.getString(2131951736);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                    Bundle bundle = t1_2.e("type", "unit", "title", title);
                    bundle.putString("unit_type", "compressiveForceUnit");
                    t1_2.p(bundle, "label", label, "type", "title");
                    t1_2.q(bundle, "unit_type", "label", dialog, bundle);
                    dialog.P(activity.getSupportFragmentManager(), "ListSelectionDialog");
                }
                return true;
            }
            case 2: {
                int noFlags = CompressionActivity.NO_FLAGS;
                // Pressure is paired the same way: mode 2 acts on FALSE and the default branch
                // acts on TRUE. For example, with TRUE a mode-2 press does nothing while the
                // default-mode press opens the pressure list.
                if (Intrinsics.areEqual(activity.getCompressionViewModel().switchStateSource.d(), Boolean.FALSE)) {
                    String title = activity.getString(2131952044);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String label = activity.getString(2131952017);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                    Bundle bundle = t1_2.e("type", "unit", "title", title);
                    bundle.putString("unit_type", "pressureUnit");
                    t1_2.p(bundle, "label", label, "type", "title");
                    t1_2.q(bundle, "unit_type", "label", dialog, bundle);
                    dialog.P(activity.getSupportFragmentManager(), "ListSelectionDialog");
                }
                return true;
            }
            // The favourites modes differ from the unit modes in four ways: "type" is "fav",
            // "arg_fav_type" holds piston_area, compressive_force or piston_pressure, the label
            // goes straight into the bundle with putString, and the dialog gets a view model
            // before it is handed the FragmentManager.
            case 3: {
                int noFlags = CompressionActivity.NO_FLAGS;
                String title = activity.getString(2131952041);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                ConverterViewModel compressionViewModel = activity.getCompressionViewModel();
                String label = activity.getString(2131952009);
                UnitSelectDialogFragment dialog = t1_2.n(label, "getString(...)");
                Bundle bundle = t1_2.e("type", "fav", "title", title);
                bundle.putString("arg_fav_type", "piston_area");
                bundle.putString("unit_type", "areaUnit");
                bundle.putString("label", label);
                dialog.L(bundle);
                // The dialog's viewModelStore field gets the object the activity's
                // getCompressionViewModel returns. It is set after the bundle is attached and
                // before the FragmentManager call.
                dialog.viewModelStore = compressionViewModel;
                dialog.P(activity.getSupportFragmentManager(), "ListSelectionDialog");
                return true;
            }
            case 4: {
                int noFlags = CompressionActivity.NO_FLAGS;
                // The force favourites open only when the switch value is TRUE, and the pressure
                // favourites in mode 5 only when it is FALSE. Null fails both checks.
                if (Intrinsics.areEqual(activity.getCompressionViewModel().switchStateSource.d(), Boolean.TRUE)) {
                    String title = activity.getString(2131952041);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    ConverterViewModel compressionViewModel = activity.getCompressionViewModel();
                    String label = activity.getString(2131951735);
                    UnitSelectDialogFragment dialog = t1_2.n(label, "getString(...)");
                    Bundle bundle = t1_2.e("type", "fav", "title", title);
                    bundle.putString("arg_fav_type", "compressive_force");
                    bundle.putString("unit_type", "compressiveForceUnit");
                    bundle.putString("label", label);
                    dialog.L(bundle);
                    dialog.viewModelStore = compressionViewModel;
                    dialog.P(activity.getSupportFragmentManager(), "ListSelectionDialog");
                }
                return true;
            }
            case 5: {
                int noFlags = CompressionActivity.NO_FLAGS;
                if (Intrinsics.areEqual(activity.getCompressionViewModel().switchStateSource.d(), Boolean.FALSE)) {
                    String title = activity.getString(2131952041);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    ConverterViewModel compressionViewModel = activity.getCompressionViewModel();
                    String label = activity.getString(2131952011);
                    UnitSelectDialogFragment dialog = t1_2.n(label, "getString(...)");
                    Bundle bundle = t1_2.e("type", "fav", "title", title);
                    bundle.putString("arg_fav_type", "piston_pressure");
                    bundle.putString("unit_type", "pressureUnit");
                    bundle.putString("label", label);
                    dialog.L(bundle);
                    dialog.viewModelStore = compressionViewModel;
                    dialog.P(activity.getSupportFragmentManager(), "ListSelectionDialog");
                }
                return true;
            }
            case 6: {
                int noFlags = CompressionActivity.NO_FLAGS;
                // The clipboard modes use checkNotNull rather than areEqual, so a null switch
                // value throws a NullPointerException here instead of quietly doing nothing.
                Object switchState = activity.getCompressionViewModel().switchStateSource.d();
                Intrinsics.checkNotNull(switchState);
                // Mode 6 copies from the labelField row when the value is FALSE, and mode 7 copies
                // from the actionField row when it is TRUE.
                if (!((Boolean) switchState)) {
                    ScrollBinding binding = activity.compressionBinding;
                    // compressionBinding is a late-initialised property. Reading it before the
                    // activity assigns it throws UninitializedPropertyAccessException with the
                    // property name, and the throw null that follows is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("compressionBinding");
                        throw null;
                    }
                    // The views with ids outputText and outputLabel are both looked up under
                    // labelField.e and passed to copyOutputToClipboard in that order.
                    TextView valueView = (TextView) binding.labelField.e.findViewById(R.id.outputText);
                    // The property is read again rather than reused, and each read carries its own
                    // uninitialised check.
                    ScrollBinding currentBinding = activity.compressionBinding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("compressionBinding");
                        throw null;
                    }
                    TextView initialValueView = (TextView) currentBinding.labelField.e.findViewById(R.id.outputLabel);
                    // findViewById returns null when no view under that root has the id. In that
                    // case checkNotNull throws before anything is copied.
                    Intrinsics.checkNotNull(valueView);
                    Intrinsics.checkNotNull(initialValueView);
                    CompressionActivity.copyOutputToClipboard(activity, valueView, initialValueView);
                }
                return true;
            }
            case 7: {
                int noFlags = CompressionActivity.NO_FLAGS;
                Object switchState = activity.getCompressionViewModel().switchStateSource.d();
                Intrinsics.checkNotNull(switchState);
                if ((Boolean) switchState) {
                    ScrollBinding binding = activity.compressionBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("compressionBinding");
                        throw null;
                    }
                    // Same lookup as mode 6, but under actionField.e, which is used when the
                    // switch value is TRUE.
                    TextView valueView = (TextView) binding.actionField.e.findViewById(R.id.outputText);
                    ScrollBinding currentBinding = activity.compressionBinding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("compressionBinding");
                        throw null;
                    }
                    TextView initialValueView = (TextView) currentBinding.actionField.e.findViewById(R.id.outputLabel);
                    Intrinsics.checkNotNull(valueView);
                    Intrinsics.checkNotNull(initialValueView);
                    CompressionActivity.copyOutputToClipboard(activity, valueView, initialValueView);
                }
                return true;
            }
            case 8: {
                int noFlags = CompressionActivity.NO_FLAGS;
                // Mirror of mode 1: it opens the same compressive force unit list, but only when
                // the switch value is FALSE.
                if (Intrinsics.areEqual(activity.getCompressionViewModel().switchStateSource.d(), Boolean.FALSE)) {
                    String title = activity.getString(2131952044);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String label = activity.getString(2131951736);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                    Bundle bundle = t1_2.e("type", "unit", "title", title);
                    bundle.putString("unit_type", "compressiveForceUnit");
                    t1_2.p(bundle, "label", label, "type", "title");
                    t1_2.q(bundle, "unit_type", "label", dialog, bundle);
                    dialog.P(activity.getSupportFragmentManager(), "ListSelectionDialog");
                }
                return true;
            }
            default: {
                int noFlags = CompressionActivity.NO_FLAGS;
                // Reached for mode 9 and any other value outside 0 to 8. It mirrors mode 2 and
                // opens the pressure unit list only when the switch value is TRUE.
                if (Intrinsics.areEqual(activity.getCompressionViewModel().switchStateSource.d(), Boolean.TRUE)) {
                    String title = activity.getString(2131952044);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String label = activity.getString(2131952017);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    UnitSelectDialogFragment dialog = new UnitSelectDialogFragment();
                    Bundle bundle = t1_2.e("type", "unit", "title", title);
                    bundle.putString("unit_type", "pressureUnit");
                    t1_2.p(bundle, "label", label, "type", "title");
                    t1_2.q(bundle, "unit_type", "label", dialog, bundle);
                    dialog.P(activity.getSupportFragmentManager(), "ListSelectionDialog");
                }
                return true;
            }
        }
    }
}
