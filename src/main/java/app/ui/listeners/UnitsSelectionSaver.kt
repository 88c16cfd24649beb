/*
 * Saves the unit choices made on the units screen. It first checks for unsaved changes, then reads
 * the selected index of each of the 18 unit dropdowns into a map keyed by unit name. The map is
 * rejected if any dropdown has no selection; otherwise it is written and the units view model
 * saves. UI work runs on Dispatchers.Main, and every exception, including the missing-selection
 * one raised here, ends in ShowSaveErrorCoroutine, so a failure shows an error report instead of
 * the success toast.
 */
package app.ui.listeners

import com.solvifen.myfcfriend.ui.activities.UnitsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnitsSelectionSaver(private val activity: UnitsActivity)
    {
    suspend fun saveSelections()
        {
        try
            {
            // With no unsaved changes a toast is shown, and no dropdown is read and nothing is
            // written.
            if (!UnitsActivity.hasUnsavedUnitChanges(activity))
                {
                withContext(Dispatchers.Main) { ShowUnitsToastCoroutine(activity, null).invokeSuspend(Unit) }
                return
                }

            val binding = activity.binding
            // mapOf keeps insertion order, so the keys appear in this order in the error message
            // below.
            val units = mapOf(
                "areaUnit" to UnitsActivity.getSelectedIndex(binding.areaUnitDropdown.dropdownInputIndexed),
                "areaPowerUnit" to UnitsActivity.getSelectedIndex(binding.areaPowerUnitDropdown.dropdownInputIndexed),
                "cellVoltageUnit" to UnitsActivity.getSelectedIndex(binding.cellVoltageUnitDropdown.dropdownInputIndexed),
                "compressiveForceUnit" to UnitsActivity.getSelectedIndex(binding.compressiveForceUnitDropdown.dropdownInputIndexed),
                "currentDensityUnit" to UnitsActivity.getSelectedIndex(binding.currentDensityUnitDropdown.dropdownInputIndexed),
                "currentUnit" to UnitsActivity.getSelectedIndex(binding.currentUnitDropdown.dropdownInputIndexed),
                "gasMassFlowUnit" to UnitsActivity.getSelectedIndex(binding.gasMassFlowUnitDropdown.dropdownInputIndexed),
                "gasVolumeFlowUnit" to UnitsActivity.getSelectedIndex(binding.gasVolumeFlowUnitDropdown.dropdownInputIndexed),
                "liquidMassFlowUnit" to UnitsActivity.getSelectedIndex(binding.liquidMassFlowUnitDropdown.dropdownInputIndexed),
                "liquidMassUnit" to UnitsActivity.getSelectedIndex(binding.liquidMassUnitDropdown.dropdownInputIndexed),
                "liquidVolumeFlowUnit" to UnitsActivity.getSelectedIndex(binding.liquidVolumeFlowUnitDropdown.dropdownInputIndexed),
                "liquidVolumeUnit" to UnitsActivity.getSelectedIndex(binding.liquidVolumeUnitDropdown.dropdownInputIndexed),
                "molarFlowUnit" to UnitsActivity.getSelectedIndex(binding.molarFlowUnitDropdown.dropdownInputIndexed),
                "powerUnit" to UnitsActivity.getSelectedIndex(binding.powerUnitDropdown.dropdownInputIndexed),
                "pressureUnit" to UnitsActivity.getSelectedIndex(binding.pressureUnitDropdown.dropdownInputIndexed),
                "temperatureUnit" to UnitsActivity.getSelectedIndex(binding.temperatureUnitDropdown.dropdownInputIndexed),
                "timeUnit" to UnitsActivity.getSelectedIndex(binding.timeUnitDropdown.dropdownInputIndexed),
                "voltageUnit" to UnitsActivity.getSelectedIndex(binding.voltageUnitDropdown.dropdownInputIndexed)
                )

            // An index of -1 means nothing was selected
            val missingSelections = units.filterValues { it == -1 }.keys
            // Example: if the area and time dropdowns both return -1, the message is "Selections
            // missing for: areaUnit, timeUnit"; the exception is caught below and none of the save
            // calls run.
            if (missingSelections.isNotEmpty())
                throw IllegalStateException("Selections missing for: ${missingSelections.joinToString()}")

            // The map is written on the main dispatcher first, and only then does the view model's
            // saveSelections run on the caller's dispatcher.
            withContext(Dispatchers.Main) { SaveUnitsCoroutine(units, activity, null).invokeSuspend(Unit) }
            activity.getUnitsViewModel().saveSelections()
            // The settings toast is shown only after both saves have returned without throwing.
            withContext(Dispatchers.Main) { ShowSettingsToastCoroutine(activity, null).invokeSuspend(Unit) }
            }
        catch (e: Exception)
            {
            // The caught exception is handed to the error report, so either the missing-selection
            // message or a save failure reaches it.
            withContext(Dispatchers.Main) { ShowSaveErrorCoroutine(activity, e, null).invokeSuspend(Unit) }
            }
        }
    }
