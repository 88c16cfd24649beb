package app.ui.listeners

import android.util.Log
import com.solvifen.myfcfriend.ui.activities.FavsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveSelectionsCoroutine(private val activity: FavsActivity)
    {
    /**
     * Steps run in order, and the first failure returns, so later steps never run. Failed
     * validation saves nothing.
     */
    suspend fun saveSelections()
        {
        try
            {
            // 1. Input validation
            when (val result = FavsActivity.validateUnitSelections(activity))
                {
                is ValidationState -> { }
                is ErrorState ->
                    {
                    withContext(Dispatchers.Main) { ReportValidationCoroutine(activity) }
                    return
                    }
                is LoadingState -> return
                }

            // 2. Numeric value validation
            when (val result = FavsActivity.validateNumericValues(activity))
                {
                is ValidationState -> { }
                is ErrorState ->
                    {
                    withContext(Dispatchers.Main) { ReportNumericValidationCoroutine(activity) }
                    return
                    }
                is LoadingState -> return
                }

            // 3. Preferences check
            val preferences = activity.sharedPreferences
            when (val result = FavsActivity.checkPreferences(activity, preferences))
                {
                is PreferencesValidState -> { }
                is LiveDataValue ->
                    {
                    withContext(Dispatchers.Main) { ReportPreferencesCoroutine(activity) }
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
                is ObserverList ->
                    {
                    // 6. Success
                    withContext(Dispatchers.Main) { SaveSuccessCoroutine(activity) }
                    }
                is SystemErrorResult -> Log.e("SaveCoordinator", "System error during unit selection save",
                    result.error)
                }
            }
        catch (e: Exception)
            {
            // Every thrown exception gets the same message, and the exception itself is not passed
            // on.
            withContext(Dispatchers.Main) { FavsSaveErrorCoroutine(activity) }
            }
        }
    }
