/*
 * Runs the save for the favourites screen as a chain of checks and writes, and each step must
 * succeed before the next one starts. A failed validation or a finding of no changes shows a
 * matching report on the main dispatcher and ends the run. A system error outcome ends the run
 * silently, except in the last step, where it is logged. Any exception thrown by a step ends the
 * run with the FavsActionFour report.
 */
package app.ui.listeners

import android.util.Log
import com.solvifen.myfcfriend.ui.activities.FavsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listeners.ChangesFound
import listeners.NoChangesFound
import listeners.ObserverList
import listeners.UnitsSaved
import listeners.ValidationFailed
import listeners.ValidationPassed

class SaveSelectionsCoroutine(private val activity: FavsActivity)
    {
    /**
     * This must be called from a coroutine; the checks and saves run on the caller's dispatcher,
     * and only the reports switch to Dispatchers.Main.
     */
    suspend fun saveSelections()
        {
        try
            {
            // 1. Input validation
            when (val result = FavsActivity.validateUnitSelections(activity))
                {
                is ValidationPassed -> { }
                is ValidationFailed ->
                    {
                    // Unit-selection failures are reported by ReportValidationCoroutine, while
                    // numeric failures below use FavsActionOne.
                    withContext(Dispatchers.Main) { ReportValidationCoroutine(activity, null).invokeSuspend(Unit) }
                    // Returning here means neither save step runs.
                    return
                    }
                is SystemErrorOutcome -> return
                }

            // 2. Numeric value validation
            when (val result = FavsActivity.validateNumericValues(activity))
                {
                is ValidationPassed -> { }
                is ValidationFailed ->
                    {
                    withContext(Dispatchers.Main) { FavsActionOne(activity, null).invokeSuspend(Unit) }
                    return
                    }
                is SystemErrorOutcome -> return
                }

            // 3. Preferences check
            val preferences = activity.sharedPreferences
            // Saving continues only on ChangesFound.
            when (val result = FavsActivity.checkPreferences(activity, preferences))
                {
                is ChangesFound -> { }
                is NoChangesFound ->
                    {
                    // On NoChangesFound, FavsActionTwo is shown and the run ends, so nothing is
                    // written in that case.
                    withContext(Dispatchers.Main) { FavsActionTwo(activity, null).invokeSuspend(Unit) }
                    return
                    }
                is SystemErrorState -> return
                }

            // 4. Save values
            when (val result = activity.settingsViewModel.saveValues(activity.sharedPreferences))
                {
                is ObserverList -> { }
                is SystemErrorResult -> return
                }

            // 5. Save unit selections
            when (val result = FavsActivity.saveUnitSelections(activity))
                {
                is UnitsSaved ->
                    {
                    // 6. Success
                    withContext(Dispatchers.Main) { FavsActionThree(activity, null).invokeSuspend(Unit) }
                    }
                is SystemErrorResult -> Log.e("SaveCoordinator", "System error during unit selection save",
                    result.error)
                }
            }
        catch (e: Exception)
            {
            // Any exception from steps 1 to 5, including the save calls, is caught here and
            // reported through FavsActionFour on the main dispatcher.
            withContext(Dispatchers.Main) { FavsActionFour(activity, null).invokeSuspend(Unit) }
            }
        }
    }
