/*
 * Handles clicks on the power screen, with the constructor's index choosing the action. Indexes
 * 0–6, and any index outside 0–13, ask the activity to copy the clicked view's output text and
 * label. Indexes 7–12 flip one enabled flag in the view model and store or remove the matching
 * favorite value in shared preferences. Index 13 hides input, parses the view model's text inputs,
 * scales them by unit factors, computes the power results and writes them back to view-model
 * values, ending with either the completed or the input-error status message.
 */
package app.ui.listeners

import android.app.Application
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.edit
import com.solvifen.myfcfriend.R
import com.solvifen.myfcfriend.ui.activities.PowerActivity
import keypad.KeypadController
import utils.ActivityUtils

/**
 * index is fixed at construction, so each instance always runs the same branch.
 */
class PowerClickListener(
    val activity: PowerActivity,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                // v must contain outputText and outputLabel children; the copying itself is done
                // by the activity.
                activity.copyOutputValue(
                    v.findViewById(R.id.outputText),
                    v.findViewById(R.id.outputLabel)
                )
            }
            1 -> {
                activity.copyOutputValue(
                    v.findViewById(R.id.outputText),
                    v.findViewById(R.id.outputLabel)
                )
            }
            2 -> {
                activity.copyOutputValue(
                    v.findViewById(R.id.outputText),
                    v.findViewById(R.id.outputLabel)
                )
            }
            3 -> {
                activity.copyOutputValue(
                    v.findViewById(R.id.outputText),
                    v.findViewById(R.id.outputLabel)
                )
            }
            4 -> {
                activity.copyOutputValue(
                    v.findViewById(R.id.outputText),
                    v.findViewById(R.id.outputLabel)
                )
            }
            5 -> {
                activity.copyOutputValue(
                    v.findViewById(R.id.outputText),
                    v.findViewById(R.id.outputLabel)
                )
            }
            6 -> {
                activity.copyOutputValue(
                    v.findViewById(R.id.outputText),
                    v.findViewById(R.id.outputLabel)
                )
            }
            7 -> {
                // Current Favorite toggle
                val currentFavoriteValue = activity.powerBinding.switchField.root
                    .findViewById<EditText>(R.id.outputText).text.toString()
                val value = currentFavoriteValue.toDoubleOrNull()

                val preferences = activity.sharedPreferences
                // The toggle runs only when something is already stored under this key; with no
                // stored entry the click changes nothing.
                if (preferences.getString("current_favorite_value", null) != null) {
                    // A null flag counts as false, so the first flip turns it on.
                    activity.powerViewModel.currentEnabled.value = !(activity.powerViewModel.currentEnabled.value ?: false)
                    // The write follows the flip, so storage matches the new state: turned on
                    // stores the parsed number as text (3.5 becomes "3.5"), turned off removes the
                    // key.
                    activity.sharedPreferences.edit {
                        if (activity.powerViewModel.currentEnabled.value == true) {
                            putString("current_favorite_value", value.toString())
                        } else {
                            remove("current_favorite_value")
                        }
                    }
                }
            }
            // Same pattern as the toggle above, applied to chipField, the current density flag and
            // its own key.
            8 -> {
                // Current Density Favorite toggle
                val currentDensityFavoriteValue = activity.powerBinding.chipField.root
                    .findViewById<EditText>(R.id.outputText).text.toString()
                val value = currentDensityFavoriteValue.toDoubleOrNull()

                val preferences = activity.sharedPreferences
                if (preferences.getString("current_density_favorite_value", null) != null) {
                    activity.powerViewModel.currentDensityEnabled.value = !(activity.powerViewModel.currentDensityEnabled.value ?: false)
                    activity.sharedPreferences.edit {
                        if (activity.powerViewModel.currentDensityEnabled.value == true) {
                            putString("current_density_favorite_value", value.toString())
                        } else {
                            remove("current_density_favorite_value")
                        }
                    }
                }
            }
            // Same pattern, for footerContainer, the stack voltage flag and the voltage key.
            9 -> {
                // Voltage Favorite toggle
                val voltageFavoriteValue = activity.powerBinding.footerContainer.root
                    .findViewById<EditText>(R.id.outputText).text.toString()
                val value = voltageFavoriteValue.toDoubleOrNull()

                val preferences = activity.sharedPreferences
                if (preferences.getString("voltage_favorite_value", null) != null) {
                    activity.powerViewModel.stackVoltageEnabled.value = !(activity.powerViewModel.stackVoltageEnabled.value ?: false)
                    activity.sharedPreferences.edit {
                        if (activity.powerViewModel.stackVoltageEnabled.value == true) {
                            putString("voltage_favorite_value", value.toString())
                        } else {
                            remove("voltage_favorite_value")
                        }
                    }
                }
            }
            // Same pattern, for subtitleField, the average cell voltage flag and its key.
            10 -> {
                // Average Cell Voltage Favorite toggle
                val acvFavoriteValue = activity.powerBinding.subtitleField.root
                    .findViewById<EditText>(R.id.outputText).text.toString()
                val value = acvFavoriteValue.toDoubleOrNull()

                val preferences = activity.sharedPreferences
                if (preferences.getString("acv_favorite_value", null) != null) {
                    activity.powerViewModel.acvEnabled.value = !(activity.powerViewModel.acvEnabled.value ?: false)
                    activity.sharedPreferences.edit {
                        if (activity.powerViewModel.acvEnabled.value == true) {
                            putString("acv_favorite_value", value.toString())
                        } else {
                            remove("acv_favorite_value")
                        }
                    }
                }
            }
            // Same pattern, for titleField, the active area flag and its key.
            11 -> {
                // Active Area Favorite toggle
                val activeAreaFavoriteValue = activity.powerBinding.titleField.root
                    .findViewById<EditText>(R.id.outputText).text.toString()
                val value = activeAreaFavoriteValue.toDoubleOrNull()

                val preferences = activity.sharedPreferences
                if (preferences.getString("active_area_favorite_value", null) != null) {
                    activity.powerViewModel.activeAreaEnabled.value = !(activity.powerViewModel.activeAreaEnabled.value ?: false)
                    activity.sharedPreferences.edit {
                        if (activity.powerViewModel.activeAreaEnabled.value == true) {
                            putString("active_area_favorite_value", value.toString())
                        } else {
                            remove("active_area_favorite_value")
                        }
                    }
                }
            }
            // Same pattern, for actionField, the cells flag and its key.
            12 -> {
                // Cells Favorite toggle
                val cellsFavoriteValue = activity.powerBinding.actionField.root
                    .findViewById<EditText>(R.id.outputText).text.toString()
                val value = cellsFavoriteValue.toDoubleOrNull()

                val preferences = activity.sharedPreferences
                if (preferences.getString("cells_favorite_value", null) != null) {
                    activity.powerViewModel.cellsEnabled.value = !(activity.powerViewModel.cellsEnabled.value ?: false)
                    activity.sharedPreferences.edit {
                        if (activity.powerViewModel.cellsEnabled.value == true) {
                            putString("cells_favorite_value", value.toString())
                        } else {
                            remove("cells_favorite_value")
                        }
                    }
                }
            }
            13 -> {
                // The soft keyboard is hidden by the helper and again directly; currentFocus may
                // be null, in which case a null token is passed.
                ActivityUtils.hideKeyboard(activity)
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val view = activity.currentFocus
                imm.hideSoftInputFromWindow(view?.windowToken, 0)

                val keypad = KeypadController.getInstance(activity)
                keypad.hide()
                // Focus is cleared on the root view so no field is still being edited when inputs
                // are read.
                v.rootView.clearFocus()

                val vm = activity.powerViewModel
                // These are view-model holders; their values are read below, and the status
                // message is written to errorMessage.
                val cellsData = vm.cellsValue
                val actAreaData = vm.activeAreaText
                val currentData = vm.currentText
                val voltageLabel = vm.errorMessage
                val acvData = vm.acvText
                val stackVData = vm.stackVoltageText
                val currentDensData = vm.currentDensityText

                // If the unit factors cannot be built, defaults are restored, the error text is
                // set and the click ends before any input is parsed.
                val unitValues = try {
                    vm.buildUnitValues()
                } catch (e: Exception) {
                    vm.resetDefaults()
                    voltageLabel.value = vm.getApplication<Application>().getString(R.string.input_error)
                    return
                }

                // Each unit value is a factor: inputs are multiplied by it to reach a common base,
                // and results are divided by it to return to the chosen unit.
                val powerUnitI = unitValues.power.toDouble()
                val currentUnitI = unitValues.current.toDouble()
                val currentDensityUnitI = unitValues.currentDensity.toDouble()
                val voltageUnitI = unitValues.voltage.toDouble()
                val cellVoltageUnitI = unitValues.cellVoltage.toDouble()
                val areaUnitI = unitValues.area.toDouble()
                val areaPowerUnitI = unitValues.areaPower.toDouble()

                try {
                    // When the switch is on, the current comes from the current density
                    // and the stack voltage from the average cell voltage
                    val switchOn = vm.modeSwitchAlias.value ?: false
                    // isCurrentMode is the inverse of the switch and is only passed on to
                    // validateInputs.
                    val isCurrentMode = !switchOn

                    // Required inputs share one rule: a missing value, or text that still fails to
                    // parse after grouping separators are removed, throws, and the catch below
                    // turns that into the input error.
                    val areaInputStr = actAreaData.value
                        ?: throw IllegalStateException("Active area input required")
                    val areaValue = vm.removeGroupingSeparators(areaInputStr).toDoubleOrNull()
                        ?: throw IllegalStateException("Active area input required")
                    // Example: area text "10" with an area factor of 1 gives 10.
                    val areaForCalc = areaUnitI * areaValue

                    val cellsInputStr = cellsData.value
                        ?: throw IllegalStateException("Cells input required")
                    val cellsValue = vm.removeGroupingSeparators(cellsInputStr).toDoubleOrNull()
                        ?: throw IllegalStateException("Cells input required")
                    val cells = cellsValue

                    // Switch on: current = density × density factor × area, e.g. 0.5 × 1 × 10 = 5.
                    // Switch off: current = entered current × current factor.
                    val current = if (switchOn) {
                        val densityInputStr = currentDensData.value
                            ?: throw IllegalStateException("Current density input required")
                        val densityValueTemp = vm.removeGroupingSeparators(densityInputStr).toDoubleOrNull()
                            ?: throw IllegalStateException("Current density input required")
                        densityValueTemp * currentDensityUnitI * areaForCalc
                    } else {
                        val currentInputStr = currentData.value
                            ?: throw IllegalStateException("Current input required")
                        val currentValueTemp = vm.removeGroupingSeparators(currentInputStr).toDoubleOrNull()
                            ?: throw IllegalStateException("Current input required")
                        currentValueTemp * currentUnitI
                    }

                    val stackVoltage: Double
                    val avgCellVoltage: Double
                    // Voltages are optional: a missing or unparsable value becomes 0.0 instead of
                    // throwing. The other voltage is derived through cells, e.g. stack 2.8 with 4
                    // cells gives 0.7 per cell, and 0.7 per cell with 4 cells gives 2.8.
                    if (!switchOn) {
                        stackVoltage = stackVData.value
                            ?.let { vm.removeGroupingSeparators(it).toDoubleOrNull() }
                            ?.let { it * voltageUnitI }
                            ?: 0.0
                        avgCellVoltage = stackVoltage / cells
                    } else {
                        avgCellVoltage = acvData.value
                            ?.let { vm.removeGroupingSeparators(it).toDoubleOrNull() }
                            ?.let { it * cellVoltageUnitI }
                            ?: 0.0
                        stackVoltage = avgCellVoltage * cells
                    }

                    // With the switch off the density is only read, and stays null when not
                    // entered; with it on it is computed from current and area.
                    val currentDensity: Double? = if (switchOn) {
                        current / areaForCalc
                    } else {
                        currentDensData.value
                            ?.let { vm.removeGroupingSeparators(it).toDoubleOrNull() }
                            ?.let { it * currentDensityUnitI }
                    }

                    val valid = vm.validateInputs(
                        isCurrentMode,
                        current,
                        currentDensity,
                        areaForCalc,
                        cellsValue,
                        stackVoltage,
                        avgCellVoltage
                    )
                    // A false result restores defaults and ends the click without setting any
                    // status message.
                    if (!valid) {
                        vm.resetDefaults()
                        return
                    }
                    val activeArea = areaForCalc

                    val settingsPrefs = vm.getApplication<Application>()
                        .getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
                    // When the setting was never saved it defaults to false, which selects 1.229.
                    val isEfficiencyHigh = settingsPrefs.getBoolean("efficiency", false)
                    val ePotentialFull = if (isEfficiencyHigh) 1.481 else 1.229

                    // Worked case with all factors 1: current 2, stack 2.8, 4 cells and area 10
                    // give power 5.6, 1.4 per cell, 0.14 per cell per area, 0.7 per cell and
                    // current density 0.2.
                    val powerOut = current * stackVoltage
                    // Only whole cells are counted
                    val cellCount = cells.toInt().toDouble()
                    val powerPerCell = powerOut / cellCount
                    val powerPerCellArea = powerPerCell / activeArea
                    val cellVoltageOut = stackVoltage / cellCount
                    val currentDensityOut = current / activeArea
                    // Efficiency is cell voltage over the chosen constant, e.g. 0.7 / 1.229 ≈
                    // 0.57, stored below as about 57.
                    val efficiency = cellVoltageOut / ePotentialFull

                    // Targets as written: powerValue gets total power, currentValue power per
                    // cell, currentDensityValue power per cell per area, areaPowerValue cell
                    // voltage, densityValue stack voltage, voltageValue current density,
                    // voltageUnitValue current, and unitValue efficiency in percent.
                    vm.powerValue.value = powerOut / powerUnitI
                    vm.currentValue.value = powerPerCell / powerUnitI
                    val powerDensityPerAreaOut = powerPerCellArea / areaPowerUnitI
                    vm.currentDensityValue.value = powerDensityPerAreaOut
                    vm.areaPowerValue.value = cellVoltageOut / cellVoltageUnitI
                    vm.densityValue.value = stackVoltage / voltageUnitI
                    vm.voltageValue.value = currentDensityOut / currentDensityUnitI
                    vm.voltageUnitValue.value = current / currentUnitI
                    vm.unitValue.value = efficiency * 100

                    // The message passes through the empty string before saveValues and then
                    // becomes the completed text, in that order.
                    voltageLabel.value = ""
                    vm.saveValues()
                    voltageLabel.value = vm.getApplication<Application>().getString(R.string.calculation_completed)
                } catch (e: Exception) {
                    // Any exception while parsing, validating, computing or saving, including the
                    // IllegalStateException thrown above, restores defaults and shows the input
                    // error.
                    vm.resetDefaults()
                    voltageLabel.value = vm.getApplication<Application>().getString(R.string.input_error)
                    return
                }
            }
            else -> {
                // Any index outside 0–13 falls back to copying the clicked output, as 0–6 do.
                activity.copyOutputValue(
                    v.findViewById(R.id.outputText),
                    v.findViewById(R.id.outputLabel)
                )
            }
        }
    }
}
