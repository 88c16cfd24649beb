/*
 * Handles taps for two kinds of views, chosen by mode when the listener is built. In mode 0 it
 * copies a numeric output value to the clipboard, joined with a unit name taken from the flow view
 * model, and reports the copy. Any other mode reads the current entry of a unit dropdown, stores
 * its index in shared preferences under a key chosen by unit type, tells the dialog's selection
 * listener and closes the dialog. The meaning of primary and secondary depends on mode, and each
 * branch casts them to the type it needs.
 */
package app.ui.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.edit
import app.databinding.DropdownCardBinding
import dialogs.UnitSelectDialogFragment
import utils.ActivityUtils
import com.solvifen.myfcfriend.R
import com.solvifen.myfcfriend.ui.activities.FlowsActivity

/**
 * ActionClickListener
 *
 * Unified OnClickListener that:
 * - Handles unit dropdown click actions
 * - Handles output view click actions (copy to clipboard)
 *
 * @param primary   Typically a Binding or LinearLayout container
 * @param mode      0 for output views, any other value for the unit dropdown
 * @param secondary Typically a Fragment or Activity context
 */
class ActionClickListener(
    private val primary: Any?,
    private val mode: Int,
    private val secondary: Any?
) : View.OnClickListener {

    // --- Click listener core ---
    override fun onClick(view: View?) {
        // Mode 0 expects a LinearLayout and a FlowsActivity; other modes expect a
        // DropdownCardBinding and a UnitSelectDialogFragment. Passing other types makes the cast
        // throw ClassCastException on the first click.
        when (mode) {

            0 -> { // OUTPUT action
                val layout = primary as LinearLayout
                val activity = secondary as FlowsActivity

                // --- Unit text from the view model ---

                val defaultValue = when (view?.id) {
                    // The unit comes from two things: which view id was tapped and which of the
                    // activity's containers this listener was built for. Unit-label and
                    // value-label ids share one mapping, and a container that matches neither
                    // binding falls back to fallbackUnit.
                    R.id.primary_unit_label,
                    R.id.primary_unit_list_label -> {
                        if (layout == activity.flowsBinding.listContainer) {
                            activity.flowViewModel.primaryUnit.value
                        } else if (layout == activity.flowsBinding.container) {
                            activity.flowViewModel.secondaryUnit.value
                        } else {
                            activity.flowViewModel.fallbackUnit.value
                        }
                    }
                    R.id.primary_value_label,
                    R.id.primary_value_list -> {
                        if (layout == activity.flowsBinding.listContainer) {
                            activity.flowViewModel.primaryUnit.value
                        } else if (layout == activity.flowsBinding.container) {
                            activity.flowViewModel.secondaryUnit.value
                        } else {
                            activity.flowViewModel.fallbackUnit.value
                        }
                    }
                    else -> {
                        // Any other tapped id uses the alternate units, so a second output row in
                        // the same container can show a different unit.
                        if (layout == activity.flowsBinding.listContainer) {
                            activity.flowViewModel.primaryAltUnit.value
                        } else if (layout == activity.flowsBinding.container) {
                            activity.flowViewModel.secondaryAltUnit.value
                        } else {
                            activity.flowViewModel.fallbackUnit.value
                        }
                    }
                }

                // A null unit becomes an empty string, so the copied text then ends in a space,
                // for example "12.5 " instead of "12.5 bar".
                val outputUnitText: String = TextView(activity).apply { text = (defaultValue as String?).orEmpty() }.text.toString()
                val outputValueText: String = (view as TextView).text.toString()
                val fullText = "${view.text} ${outputUnitText}"
                // The displayed text goes through convertInput before parsing. Text that still
                // does not parse, or parses to NaN, causes no copy, no message and no keyboard
                // change.
                val rawValue = activity.flowViewModel.convertInput(outputValueText)
                    .toDoubleOrNull()

                if (rawValue != null && !rawValue.isNaN()) {
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip carries the shown text plus the unit, for example value "3.2" and
                    // unit "bar" give "3.2 bar" under the label "Output Value".
                    val clip = ClipData.newPlainText("Output Value", fullText)
                    clipboard.setPrimaryClip(clip)
                    ActivityUtils.showMessage(
                        activity,
                        "Value copied: ${view.text} ${outputUnitText}"
                    )
                    ActivityUtils.hideKeyboard(activity)
                }
            }

            else -> handleDropdownClick(primary as DropdownCardBinding, secondary)
        }
    }

    // --- Helper for unit selection click dialog logic ---
    private fun handleDropdownClick(dropdownBinding: DropdownCardBinding, dialogFragment: Any?) {
        // A binding without a unit type returns before the fragment is cast or anything is stored.
        val unitType = dropdownBinding.unitType ?: return

        val fragment = dialogFragment as UnitSelectDialogFragment
        val unitBinding = fragment.unitBinding
        val dropdown = unitBinding.dropdown

        val adapter = dropdown.dropdown.adapter
        val autoCompleteTextView = dropdown.dropdown

        // The index stays -1 when there is no adapter or no item equals the field's text, and that
        // -1 is still saved and passed to the listener.
        var selectedIndex = -1
        if (adapter != null) {
            val currentSelection = autoCompleteTextView.text.toString()
            // This is a linear scan comparing each adapter item with the text by equality. With
            // duplicate entries, the first match wins.
            for (i in 0 until adapter.count) {
                if (adapter.getItem(i) == currentSelection) {
                    selectedIndex = i
                    break
                }
            }
        }

        // Each supported unit type has its own preference key. An unknown type throws before
        // anything is written or the dialog is dismissed.
        val prefKey = when (unitType) {
            "temperatureUnit" -> "selected_temperature_unit_index"
            "pressureUnit" -> "selected_pressure_unit_index"
            "gasVolumeFlowUnit" -> "selected_gas_volume_flow_unit_index"
            "gasMassFlowUnit" -> "selected_gas_mass_flow_unit_index"
            "liquidVolumeFlowUnit" -> "selected_liquid_volume_flow_unit_index"
            "liquidMassFlowUnit" -> "selected_liquid_mass_flow_unit_index"
            "molarFlowUnit" -> "selected_molar_flow_unit_index"
            "voltageUnit" -> "selected_voltage_unit_index"
            "cellVoltageUnit" -> "selected_cell_voltage_unit_index"
            "currentUnit" -> "selected_current_unit_index"
            "powerUnit" -> "selected_power_unit_index"
            "currentDensityUnit" -> "selected_current_density_unit_index"
            "compressiveForceUnit" -> "selected_compressive_force_unit_index"
            "areaPowerUnit" -> "selected_area_power_unit_index"
            "areaUnit" -> "selected_area_unit_index"
            "liquidMassUnit" -> "selected_liquid_mass_unit_index"
            "liquidVolumeUnit" -> "selected_liquid_volume_unit_index"
            "timeUnit" -> "selected_time_unit_index"
            else -> throw IllegalArgumentException("Unknown unit type: $unitType")
        }

        // requireContext throws IllegalStateException if the fragment is no longer attached to a
        // context.
        val prefs = fragment.requireContext().getSharedPreferences("unit_preferences", Context.MODE_PRIVATE)
        // The KTX edit block applies the change asynchronously by default. The in-memory
        // preference value is updated right away.
        prefs.edit { putInt(prefKey, selectedIndex) }

        // Storing comes first, then the listener is told, then the dialog is dismissed. The
        // listener is optional, so a missing one only skips the notification.
        fragment.selectionListener?.setUnit(unitType, selectedIndex)
        fragment.dismiss()
    }
}
