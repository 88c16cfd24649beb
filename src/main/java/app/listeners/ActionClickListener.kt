/*
 * Handles a click according to the integer kind. Kind 5 hides the soft keyboard and the custom
 * keypad on a FavsActivity, then saves selections on the IO dispatcher. Kind 6 reads the text and
 * switch inputs of a FlowsActivity's flowViewModel, computes a set of flow values and divides each
 * by a conversion factor before storing it in the model's result fields. Any other kind saves unit
 * selections for a UnitsActivity. The target is cast according to kind, so a mismatched kind and
 * target pair throws ClassCastException on click. In kind 6, parsing and validation must succeed
 * before the calculation runs, and a failure in either resets the result fields.
 */
package app.listeners

import android.app.Application
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.context.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import keypad.KeypadController
import app.ui.listeners.SaveSelectionsCoroutine
import app.ui.listeners.UnitsSelectionSaver
import app.units.FlowConversionFactors
import utils.ActivityUtils
import com.solvifen.myfcfriend.R
import com.solvifen.myfcfriend.ui.activities.FavsActivity
import com.solvifen.myfcfriend.ui.activities.FlowsActivity
import com.solvifen.myfcfriend.ui.activities.UnitsActivity
import java.util.Objects

/** Click listener whose behaviour is selected by [kind] and applied to [target]. */
class ActionClickListener(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            5 -> {
                val activity = target as FavsActivity
                ActivityUtils.prepare(activity)
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                KeypadController.getInstance(activity).hide()
                activity.currentFocus?.clearFocus()
                // Saving runs on Dispatchers.IO inside the activity's lifecycleScope, so it is
                // cancelled if that lifecycle is destroyed first. The keyboard and focus work
                // above stays on the main thread that delivered the click.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    SaveSelectionsCoroutine(activity).saveSelections()
                }
            }

            6 -> {
                val activity = target as FlowsActivity
                ActivityUtils.prepare(activity)
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                KeypadController.getInstance(activity).hide()
                view.rootView.clearFocus()
                val model = activity.flowViewModel
                val gasMassResult = model.gasVolumeSi
                val conversionFactorsResult = model.airStoicSi
                val physicalPropertiesRaw = model.currentDensitySi
                val errorMessageResult = model.errorMessageSource
                val massTransferCoeffResult = model.currDensitySwitchSource
                Objects.toString(massTransferCoeffResult.d())

                val cellStackSwitch = model.cellStackSwitchSource
                Objects.toString(cellStackSwitch.d())
                val pracTheoSwitch = model.pracTheoSwitchSource
                Objects.toString(pracTheoSwitch.d())
                val currentDensityVal: Double?
                val currentVal: Double?
                val airVelocityVal: Double?
                val cellsVal: Double?
                val airStoichiometricVal: Double
                val h2StoichiometricVal: Double
                val conversionFactorsVal: FlowConversionFactors
                try {
                    currentDensityVal = model.currentDensityText.d()?.let {
                        model.normalizeNumber(it as String).toDoubleOrNull()
                    }
                    currentVal = model.currentText.d()?.let {
                        model.normalizeNumber(it as String).toDoubleOrNull()
                    }
                    airVelocityVal = model.activeAreaText.d()?.let {
                        model.normalizeNumber(it as String).toDoubleOrNull()
                    }
                    // When the cell stack switch is anything but true, including null, the cell
                    // count is fixed at 1.0 and cellsText is ignored.
                    cellsVal = if (cellStackSwitch.d() != true) {
                        1.0
                    } else {
                        model.cellsText.d()?.let {
                            model.normalizeNumber(it as String).toDoubleOrNull()
                        }
                    }
                    val isPractical = pracTheoSwitch.d() as Boolean? ?: false
                    // The elvis covers the whole parse, so blank and unparsable text both fall
                    // back to 1.0 in practical mode and 0.0 otherwise; for example, text "abc"
                    // with the switch off gives 0.0.
                    airStoichiometricVal = model.airStoicText.d()?.let {
                        model.normalizeNumber(it as String).toDoubleOrNull()
                    } ?: if (isPractical) 1.0 else 0.0
                    h2StoichiometricVal = model.h2StoicText.d()?.let {
                        model.normalizeNumber(it as String).toDoubleOrNull()
                    } ?: if (isPractical) 1.0 else 0.0
                    // A failed validation clears the results and returns from onClick without
                    // setting a message, while the catch below also reports input_error.
                    if (!model.validateInputs(
                            currentDensityVal, currentVal, airVelocityVal,
                            cellsVal, airStoichiometricVal, h2StoichiometricVal
                        )
                    ) {
                        model.resetResultFields()
                        return
                    }
                    conversionFactorsVal = model.getConversionFactors()
                } catch (e: Exception) {
                    model.resetResultFields()
                    errorMessageResult.h(model.getApplication<Application>().getString(R.string.input_error))
                    return
                }
                val kgToLbm = conversionFactorsVal.gasMassFlow
                val molesToLbm = conversionFactorsVal.gasVolumeFlow
                val massToVolumeFactor = conversionFactorsVal.molarFlow
                try {
                    // With the switch true, the current is used directly and active is 1.0;
                    // otherwise current density is multiplied by active area, each scaled by its
                    // factor. For example, density 0.5 and area 100 with factors of 1 give
                    // massTransferCoeff 0.5 * 100 = 50.
                    val active = if (massTransferCoeffResult.d() == true) {
                        1.0
                    } else {
                        // The !! operators throw NullPointerException if a null passed validation,
                        // and the outer catch turns that into a reset plus input_error.
                        airVelocityVal!! * conversionFactorsVal.area
                    }
                    val airVelocity: Double
                    val stackLength: Double
                    if (massTransferCoeffResult.d() == true) {
                        airVelocity = currentVal!!
                        stackLength = conversionFactorsVal.current
                    } else {
                        airVelocity = currentDensityVal!!
                        stackLength = conversionFactorsVal.currentDensity
                    }
                    val gasDensity = airVelocity * stackLength
                    val diluentPercent = model.n2LevelSource.d()?.toDouble() ?: 0.0

                    // toInt truncates, so 2.9 cells count as 2; h2Flow and getMaxSolutionFraction
                    // truncate the same way.
                    val numberOfCells = cellsVal!!.toInt()
                    val massTransferCoeff = gasDensity * active
                    val stoichAirFlow =
                        numberOfCells * massTransferCoeff * airStoichiometricVal / 80661.73765232001
                    val useAlt = AppContextHolder.useAltConstant()
                    // useAltConstant is read again for numberOfCells2, so the two values match
                    // unless the setting changes between the reads.
                    val gasVolumeFlowVal = if (useAlt) 22.7 else 22.4
                    val airGasVolumeFlow = (stoichAirFlow * gasVolumeFlowVal) / 1000.0
                    val totalGasCorrectedFlow = (28.9747 * stoichAirFlow) / 1000.0
                    val gasDensityInput = 0.209 * stoichAirFlow
                    val gasInletFlow = (gasVolumeFlowVal * gasDensityInput) / 1000.0
                    val normalizedVolumeFlow = (31.9988 * gasDensityInput) / 1000.0
                    val h2Flow = (massTransferCoeff * cellsVal.toInt() * h2StoichiometricVal) / 192970.66424
                    val numberOfCells2 = if (AppContextHolder.useAltConstant()) 22.7 else 22.4
                    val outletMass = (h2Flow * numberOfCells2) / 1000.0
                    val molarVolumeCorrected =
                        (diluentPercent / (100 - diluentPercent)) * outletMass
                    val moleCorrectedFlowRate = (molarVolumeCorrected * 1000.0) / numberOfCells2
                    val liquidFlows =
                        AppContextHolder.getMaxSolutionFraction(gasDensity, active, cellsVal.toInt())
                    // Each gas volume value is divided by gasVolumeFlow, each gas mass value by
                    // gasMassFlow and each molar value by molarFlow; the liquid results use
                    // liquidVolumeFlow or liquidMassFlow, so a zero factor yields Infinity or NaN
                    // rather than an exception.
                    physicalPropertiesRaw.h(airGasVolumeFlow / molesToLbm)
                    Objects.toString(physicalPropertiesRaw.d())
                    model.areaSi.h(gasInletFlow / molesToLbm)
                    model.currentSi.h(outletMass / molesToLbm)
                    model.cellsSi.h(molarVolumeCorrected / molesToLbm)
                    model.h2Si.h(liquidFlows.volume.toDouble() / conversionFactorsVal.liquidVolumeFlow)
                    conversionFactorsResult.h(totalGasCorrectedFlow / kgToLbm)
                    Objects.toString(conversionFactorsResult.d())
                    model.h2StoicSi.h(normalizedVolumeFlow / kgToLbm)
                    model.n2Si.h((2.016 * h2Flow) / 1000.0 / kgToLbm)
                    model.gasMassSi.h((28.0134 * moleCorrectedFlowRate) / 1000.0 / kgToLbm)
                    model.molarFlowSi.h(
                        liquidFlows.mass.toDouble() / conversionFactorsVal.liquidMassFlow
                    )
                    gasMassResult.h(stoichAirFlow / massToVolumeFactor)
                    Objects.toString(gasMassResult.d())
                    model.liquidMassSi.h(gasDensityInput / massToVolumeFactor)
                    model.liquidVolumeSi.h(h2Flow / massToVolumeFactor)
                    model.airFlowSi.h(moleCorrectedFlowRate / massToVolumeFactor)
                    model.fuelSi.h(liquidFlows.molar.toDouble() / massToVolumeFactor)
                    // saveState is called only after every result field is set, and the completion
                    // message follows it, so an exception from saveState ends in the catch with
                    // the results reset.
                    errorMessageResult.h("")
                    model.saveState()
                    errorMessageResult.h(
                        model.getApplication<Application>().getString(R.string.calculation_done_message)
                    )
                } catch (e: Exception) {
                    model.resetResultFields()
                    errorMessageResult.h(model.getApplication<Application>().getString(R.string.input_error))
                }
            }

            else -> {
                // Every kind other than 5 or 6 reaches this branch, so an unknown kind paired with
                // a non-UnitsActivity target throws ClassCastException here.
                val activity = target as UnitsActivity
                ActivityUtils.prepare(activity)

                // Unlike the other branches, this one hides neither the keyboard nor the keypad;
                // it only clears focus before saving.
                view.rootView.clearFocus()
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    UnitsSelectionSaver(activity).saveSelections()
                }
            }
        }
    }
}
