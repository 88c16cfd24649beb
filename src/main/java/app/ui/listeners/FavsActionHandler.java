/*
 * One Function1 with two behaviors picked by kind, both acting on FavsActivity and both returning
 * Unit. Kind 0 takes a map from parameter key to value and empties the input field of each key
 * whose value is null, leaving the others alone. Any other kind takes a favourite's label and
 * shows a themed yes/no dialog. Its positive button is a ConfirmClickListener of kind 0 that
 * carries the label. Its negative button is a DismissClickListener, and a DialogColorListener
 * colors both buttons when the dialog appears.
 */
package app.ui.listeners;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.solvifen.myfcfriend.R;
import com.solvifen.myfcfriend.ui.activities.FavsActivity;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class FavsActionHandler implements Function1 {
    public final int kind;
    public final FavsActivity activity;

    public FavsActionHandler(FavsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        FavsActivity context = activity;

        switch (kind) {
            case 0:
                // A null map fails here with a NullPointerException before the loop starts.
                Intrinsics.checkNotNull((Map<String, String>) input);

                for (Map.Entry<String, String> entry : ((Map<String, String>) input).entrySet()) {
                    String key = entry.getKey();
                    String newValue = entry.getValue();
                    // Only null values are acted on; an entry with any value, even an empty
                    // string, keeps its field as it is.
                    if (newValue == null) {
                        AutoCompleteTextView editText;

                        View targetView = null;
                        // Each known key maps to the layout row holding its field; the row is
                        // found first because every row's field uses the same outputText id.
                        switch (key) {
                            case "stack_voltage":
                                targetView = context.findViewById(R.id.parameter_stack_voltage);
                                break;
                            case "average_cell_voltage":
                                targetView = context.findViewById(R.id.parameter_average_cell_voltage);
                                break;
                            case "stack_power":
                                targetView = context.findViewById(R.id.parameter_stack_power);
                                break;
                            case "current_density":
                                targetView = context.findViewById(R.id.parameter_current_density);
                                break;
                            case "active_area":
                                targetView = context.findViewById(R.id.parameter_active_area);
                                break;
                            case "current":
                                targetView = context.findViewById(R.id.parameter_current);
                                break;
                            case "air_vent_temp":
                                targetView = context.findViewById(R.id.parameter_air_vent_temp);
                                break;
                            case "dew_point_temp":
                                targetView = context.findViewById(R.id.parameter_dew_point_temp);
                                break;
                            case "cathode_in_pressure":
                                targetView = context.findViewById(R.id.parameter_cathode_in_pressure);
                                break;
                            case "piston_area":
                                targetView = context.findViewById(R.id.parameter_piston_area);
                                break;
                            case "piston_pressure":
                                targetView = context.findViewById(R.id.parameter_piston_pressure);
                                break;
                            case "compressive_force":
                                targetView = context.findViewById(R.id.parameter_compressive_force);
                                break;
                            case "coolant_delta_t":
                                targetView = context.findViewById(R.id.parameter_coolant_delta_t);
                                break;
                            case "coolant_inlet_temperature":
                                targetView = context.findViewById(R.id.parameter_coolant_inlet_temperature);
                                break;
                            case "humidifier_mix_temp":
                                targetView = context.findViewById(R.id.parameter_humidifier_mix_temp);
                                break;
                            // An unknown key leaves targetView null, so that entry is skipped
                            // without error.
                            default:
                                targetView = null;
                                break;
                        }

                        // Searching inside the row picks that row's outputText; a missing row or
                        // field yields null.
                        editText = targetView != null ? (AutoCompleteTextView) targetView.findViewById(R.id.outputText) : null;

                        if (editText != null) {
                            // Clears the text and restores the prompt hint, so the field shows as
                            // unfilled again.
                            editText.setText((CharSequence) "");
                            editText.setHint((CharSequence) editText.getContext().getString(R.string.tap_to_input));
                        }
                    }
                }
                return Unit.INSTANCE;

            default:
                final String label = (String) input;
                FavsActivity favsActivity = context;
                // A null label shows nothing and still returns Unit.
                if (label != null) {
                    // Tema details
                    TypedValue typedValue = new TypedValue();
                    // One TypedValue serves all three lookups, so each data value is read before
                    // the next resolveAttribute overwrites it.
                    favsActivity.getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
                    int backgroundColor = typedValue.data;

                    favsActivity.getTheme().resolveAttribute(R.attr.colorOnBackground, typedValue, true);
                    int textColor = typedValue.data;

                    favsActivity.getTheme().resolveAttribute(R.attr.colorPrimaryVariant, typedValue, true);
                    int buttonColor = typedValue.data;

                    // Program message
                    TextView confirmationTextView = new TextView(favsActivity);
                    confirmationTextView.setText((CharSequence) favsActivity.getString(R.string.confirm_deletion_message));
                    confirmationTextView.setTextColor(textColor);
                    confirmationTextView.setTextSize(20.0f);
                    // These padding values are raw pixels, while text size 20 is in scaled pixels.
                    confirmationTextView.setPadding(24, 24, 24, 24);

                    // Dialog Builder
                    AlertDialog.Builder builder = new AlertDialog.Builder(favsActivity, 2132017446);
                    builder.setCustomTitle(confirmationTextView);


                    // Confirming clears the favourite with this label, which travels as the
                    // listener's payload.
                    builder.setPositiveButton(favsActivity.getString(R.string.yes), new ConfirmClickListener((Activity) favsActivity, label, 0));


                    builder.setNegativeButton(favsActivity.getString(R.string.dismiss_option), new DismissClickListener(0));

                    // Dialog show
                    AlertDialog dialog = builder.create();
                    // getWindow can return null, in which case the rounded background is skipped
                    // and the theme's own background stays.
                    Window window = dialog.getWindow();

                    if (window != null) {
                        GradientDrawable backgroundDrawable = new GradientDrawable();
                        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
                        backgroundDrawable.setCornerRadius(favsActivity.getResources().getDimension(R.dimen.dialog_corner_radius));
                        // A rectangle with the dialog_corner_radius dimension, filled with the
                        // theme's background color, gives the dialog rounded corners.
                        backgroundDrawable.setColor(backgroundColor);
                        window.setBackgroundDrawable(backgroundDrawable);
                    }

                    // Allows coloring the buttons themselves
                    dialog.setOnShowListener(new DialogColorListener(dialog, buttonColor, 0));

                    // The show listener set just before this runs when the dialog appears, which
                    // is when its buttons can be recolored.
                    dialog.show();
                }

                return Unit.INSTANCE;
        }
    }
}
