/*
 * Handles every click in the balance screen through one listener class, choosing the behaviour by
 * a mode fixed at construction. Copy modes find the value and label views inside the clicked view
 * and pass them to BalanceActivity.copyOutputValue. The calculate mode hides input, validates,
 * parses the localized text fields of balanceViewModel and converts them with unit factors. It
 * then passes the results to AppContextHolder.calculate, writes the outputs back into the view
 * model's default holders and saves them. The favourite modes flip a view-model flag and store or
 * remove a value in the activity's shared preferences, keyed per field.
 */
package app.ui.listeners

import android.app.Application
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import keypad.KeypadController
import utils.ActivityUtils
import app.context.AppContextHolder
import com.solvifen.myfcfriend.R
import com.solvifen.myfcfriend.ui.activities.BalanceActivity

/**
 *	BalanceClickListener
 *  --------------------
 *	Unified click handler for BalanceActivity
 *
 *	Handles:
 *		- Click on output view → copies the output value.
 *		- Click on calculate → computes and stores the balance results.
 *		- Click on favorite icon → toggles the favorite flag and stores or clears the value.
 */

class BalanceClickListener(
    private val activity: BalanceActivity,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Each instance handles exactly one mode, so the activity needs one listener per button or
     * output view.
     */
    override fun onClick(v: View) {
        when (mode) {

            // CASO 1: Copy result
            0 -> {
                // Modes 0 to 3 and the fallback branch behave the same: the clicked view must
                // contain both outputText and outputLabel, otherwise the non-null assertions throw
                // NullPointerException.
                val valueView = v.findViewById<TextView?>(R.id.outputText)
                val labelView = v.findViewById<TextView?>(R.id.outputLabel)
                BalanceActivity.copyOutputValue(
                    activity,
                    valueView!!, labelView!!
                )
            }

            1 -> {
                val editText = v.findViewById<TextView?>(R.id.outputText)
                val labelView = v.findViewById<TextView?>(R.id.outputLabel)
                BalanceActivity.copyOutputValue(
                    activity,
                    editText!!, labelView!!
                )
            }

            2 -> {
                val editText = v.findViewById<TextView?>(R.id.outputText)
                val labelView = v.findViewById<TextView?>(R.id.outputLabel)
                BalanceActivity.copyOutputValue(
                    activity,
                    editText!!, labelView!!
                )
            }

            3 -> {
                val editText = v.findViewById<TextView?>(R.id.outputText)
                val labelView = v.findViewById<TextView?>(R.id.outputLabel)
                BalanceActivity.copyOutputValue(
                    activity,
                    editText!!, labelView!!
                )
            }

            4 -> {
                // The keyboard is hidden in three ways: through the utility, directly through
                // InputMethodManager, and through the custom keypad. Focus is then cleared, all
                // before any field is read.
                ActivityUtils.hideKeyboard(activity);

                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)

                KeypadController.getInstance(activity).hide()

                // Clear focus
                activity.currentFocus?.clearFocus()

                val viewModel = activity.balanceViewModel

                // These are the observable holders that receive the computed results and the
                // status text. They are captured once so the try and catch blocks write to the
                // same objects.
                val humidifierDefault = viewModel.humidifierDefault
                val mixTempDefault = viewModel.mixTempDefault
                val airVentDefault = viewModel.airVentDefault
                val dewPointDefault = viewModel.dewPointDefault
                val rhDefaultValue = viewModel.rhDefaultValue
                val error = viewModel.validationError

                try {
                    // Unit factors are built inside the try, so a failure here also resets the
                    // defaults and shows "error".
                    val units = viewModel.buildUnitFactors()

                    // Validate inputs
                    if (!viewModel.validateInputs()) {
                        viewModel.resetDoubleDefaults()
                        return // stop further execution
                    }

                    // Parse raw (localized) inputs
                    val rhRaw: Double? = if (!viewModel.isRhDewSwitchOn()) {
                        // Relative humidity is entered in percent and turned into a fraction, for
                        // example 65 becomes 0.65. It is only read when the switch is off;
                        // otherwise it stays null.
                        viewModel.parseLocalizedDouble(viewModel.rhText.value as String?)?.div(100.0)
                    } else {
                        null
                    }

                    val dewPointRaw: Double? = if (viewModel.isRhDewSwitchOn()) {
                        // Temperatures get units.temperature added as an offset. Pressure, flow,
                        // mass, volume and time are multiplied by their factors instead, for
                        // example 2 with a factor of 1000 gives 2000.
                        viewModel.parseLocalizedDouble(viewModel.dewPointText.value as String?)?.plus(units.temperature)
                    } else {
                        null
                    }

                    // Convert units to canonical base units
                    val mixTemp: Double? =
                        viewModel.parseLocalizedDouble(viewModel.mixTempText.value as String?)
                            ?.plus(units.temperature)

                    val pressurePa: Double? =
                        viewModel.parseLocalizedDouble(viewModel.cathodeInPressureText.value as String?)
                            ?.times(units.pressure)

                    val airflowM3: Double? = viewModel.parseLocalizedDouble(
                        viewModel.airflowText.value as String?
                    )?.times(units.gasVolumeFlow)

                    val waterVolM3: Double? =
                        viewModel.parseLocalizedDouble(viewModel.airVentTempText.value as String?)
                            ?.plus(units.temperature)

                    // The volume/mass switch decides which text field is read and which factor
                    // applies.
                    val waterKg = if (viewModel.isVolumeMassSwitchOn()) {
                        viewModel.parseLocalizedDouble(viewModel.waterMassText.value as String?)
                            ?.times(units.liquidMass)
                    } else {
                        viewModel.parseLocalizedDouble(viewModel.waterVolText.value as String?)
                            ?.times(units.liquidVolume)
                    }

                    val timeSeconds: Double? =
                        viewModel.parseLocalizedDouble(viewModel.timeText.value as String?)
                            ?.times(units.time)

                    viewModel.isRhDewSwitchOn()
                    viewModel.isVolumeMassSwitchOn()

                    // The switches are read once here so the same values reach calculate. Any null
                    // among the asserted inputs throws NullPointerException, which the catch block
                    // turns into reset defaults and the "error" status.
                    val rhSwitch = viewModel.isRhDewSwitchOn()
                    val volMassSwitch = viewModel.isVolumeMassSwitchOn()

                    // CALL CORE UTILITY
                    val out = AppContextHolder.calculate(
                        dewPointSwitch = rhSwitch,
                        waterVolumeSwitch = volMassSwitch,
                        rhRaw = rhRaw,
                        dewPointRaw = dewPointRaw,
                        humidifierRaw = mixTemp!!,
                        cathodeInRaw = airflowM3!!,
                        pressurePa = pressurePa!!,
                        waterMassRaw = waterVolM3!!,
                        waterVolumeRaw = waterKg!!,
                        timeSeconds = timeSeconds!!
                    )

                    // Write results into default fields
                    rhDefaultValue.value = (out.airflow / units.liquidVolume).toDouble()
                    rhDefaultValue.value.toString()

                    dewPointDefault.value = (out.waterMass / units.liquidVolume).toDouble()
                    dewPointDefault.value.toString()

                    // The relative humidity fraction is shown as a percentage, for example 0.65
                    // becomes 65.0.
                    airVentDefault.value = out.relativeHumidity * 100.0
                    airVentDefault.value.toString()

                    // The switch is read again to choose which of the two result fields gets the
                    // last output.
                    if (viewModel.isRhDewSwitchOn() == false) {
                        mixTempDefault.value = out.dewPoint * 100.0
                        mixTempDefault.value.toString()
                    } else {
                        humidifierDefault.value = out.mixingRatio - units.temperature
                        humidifierDefault.value.toString()
                    }

                    // Clear visible error
                    error.value = ""

                    // Persist result block
                    viewModel.saveComputedValues()

                    // Show completion message
                    val application: Application =
                        viewModel.getApplication<Application>();
                    // The success message is set only after saveComputedValues returns. If saving
                    // throws, the catch block replaces it with "error".
                    error.value = application.getString(R.string.calculation_completed)

                } catch (e: Exception) {
                    // Reset computed defaults on error
                    viewModel.resetDoubleDefaults()

                    // Set visible error
                    error.value = "error"
                }
            }

            5 -> {
                // Modes 5 to 9 share one pattern: read the field's outputText, flip a view-model
                // flag, then store or remove that field's favourite key. Parsing normalises the
                // stored text, for example "7" is stored as "7.0".
                val rhValue = activity.balanceBinding.hintField.root.findViewById<EditText>(
                    R.id.outputText
                ).text.toString().toDoubleOrNull()

                var savedRh = activity.sharedPreferences.getString(
                    "rh_favorite_value", null
                )

                // The flag is flipped only when the key already holds a string. When the key is
                // absent, the click changes nothing.
                if (savedRh != null) {
                    val rh = activity.balanceViewModel.rhFromDialog.value ?: false
                    activity.balanceViewModel.rhFromDialog.value = !rh

                    val prefs = activity.sharedPreferences
                    val editor = prefs.edit()
                    // This mode tests the flag after flipping it. Modes 6 to 9 test the old value,
                    // but every mode stores when the new flag is true and removes the key when it
                    // is false.
                    if (activity.balanceViewModel.rhFromDialog.value == true) {
                        editor.putString("rh_favorite_value", rhValue.toString())
                    } else {
                        editor.remove("rh_favorite_value")
                    }
                    // apply writes to disk in the background, and later reads of the preferences
                    // see the change at once.
                    editor.apply()
                }
            }

            6 -> {
                // The dew point favourite uses footerField, dewPointSwitch and
                // "dew_point_favorite_value".
                val dewPointValue = activity.balanceBinding.footerField.root.findViewById<EditText>(
                    R.id.outputText
                ).text.toString().toDoubleOrNull()

                val savedDewPoint = activity.sharedPreferences.getString(
                    "dew_point_favorite_value", null
                )

                if (savedDewPoint != null) {
                    val dewPont = activity.balanceViewModel.dewPointSwitch.value ?: false
                    activity.balanceViewModel.dewPointSwitch.value = !dewPont

                    val prefs = activity.sharedPreferences
                    val editor = prefs.edit()
                    if (dewPont == false) {
                        editor.putString("dew_point_favorite_value", dewPointValue.toString())
                    } else {
                        editor.remove("dew_point_favorite_value")
                    }
                    editor.apply()
                }
            }

            7 -> {
                // The mix temperature favourite uses headerField, mixTempSwitch and
                // "hum_mix_favorite_value".
                val mixTempValue = activity.balanceBinding.headerField.root.findViewById<EditText>(
                    R.id.outputText
                ).text.toString().toDoubleOrNull()

                var savedMixTemp =
                    activity.sharedPreferences.getString("hum_mix_favorite_value", null)

                if (savedMixTemp != null) {
                    val mixTemp = activity.balanceViewModel.mixTempSwitch.value ?: false
                    activity.balanceViewModel.mixTempSwitch.value = !mixTemp

                    val prefs = activity.sharedPreferences
                    val editor = prefs.edit()
                    if (mixTemp == false) {
                        editor.putString("hum_mix_favorite_value", mixTempValue.toString())
                    } else {
                        editor.remove("hum_mix_favorite_value")
                    }
                    editor.apply()
                }
            }

            8 -> {
                // The pressure favourite uses subtitleField, cathodeInPressureSwitch and
                // "cath_in_pres_favorite_value".
                val pressureValue = activity.balanceBinding.subtitleField.root.findViewById<EditText>(
                    R.id.outputText
                ).text.toString().toDoubleOrNull()

                var savedCathodeInPressure =
                    activity.sharedPreferences.getString("cath_in_pres_favorite_value", null)

                if (savedCathodeInPressure != null) {
                    val cathodeInPressure =
                        activity.balanceViewModel.cathodeInPressureSwitch.value ?: false
                    activity.balanceViewModel.cathodeInPressureSwitch.value = !cathodeInPressure

                    val prefs = activity.sharedPreferences
                    val editor = prefs.edit()
                    if (cathodeInPressure == false) {
                        editor.putString("cath_in_pres_favorite_value", pressureValue.toString())
                    } else {
                        editor.remove("cath_in_pres_favorite_value")
                    }
                    editor.apply()
                }
            }

            9 -> {
                // The vent temperature favourite uses badgeField, humidifierSwitch and
                // "vent_temp_favorite_value".
                val humidifierValue = activity.balanceBinding.badgeField.root.findViewById<EditText>(
                    R.id.outputText
                ).text.toString().toDoubleOrNull()

                var savedVentilationTemp =
                    activity.sharedPreferences.getString("vent_temp_favorite_value", null)

                if (savedVentilationTemp != null) {
                    val humidifier = activity.balanceViewModel.humidifierSwitch.value ?: false
                    activity.balanceViewModel.humidifierSwitch.value = !humidifier

                    val prefs = activity.sharedPreferences
                    val editor = prefs.edit()
                    if (humidifier == false) {
                        editor.putString("vent_temp_favorite_value", humidifierValue.toString())
                    } else {
                        editor.remove("vent_temp_favorite_value")
                    }
                    editor.apply()
                }
            }

            else -> {
                // Any unlisted mode falls back to copying, with the same requirement that the
                // clicked view holds both outputText and outputLabel.
                val editText = v.findViewById<TextView>(R.id.outputText)
                val unitLabel = v.findViewById<TextView>(R.id.outputLabel)

                BalanceActivity.copyOutputValue(
                    activity,
                    editText!!, unitLabel!!
                )
            }
        }
    }
}
