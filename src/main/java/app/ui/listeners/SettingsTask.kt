/*
 * A Runnable for the settings screen, with the case index picking the job. Index 0 loads five
 * switch states from settings_preferences, then ties each switch to its LiveData through an
 * observer and a checked-change listener that share one Ref.BooleanRef. Index 3 wipes the favs,
 * settings and unit preferences, restores defaults, reloads the view model and then re-runs index
 * 0 by posting it. Index 1 refreshes the purchase buttons, 2 re-lays out the scroll view, and 4
 * and every other index refresh billing.
 */
package app.ui.listeners

import android.widget.ScrollView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.lifecycle.Observer
import app.prefs.PreferenceDefaults
import com.solvifen.myfcfriend.R
import com.solvifen.myfcfriend.app.FCFriendApplication
import com.solvifen.myfcfriend.ui.activities.SettingsActivity
import kotlin.jvm.internal.Ref

class SettingsTask(private val activity : SettingsActivity, private val caseIndex: Int) : Runnable {

    override fun run() {
        val i = SettingsActivity.DEFAULT_INDEX
        when(caseIndex){
            0 -> {
                val prefs = activity.getSharedPreferences("settings_preferences", 0)

                // Missing keys fall back to stp_ntp false, cooling true, efficiency false,
                // vibration true and last_values true. The switches are set before their listeners
                // are attached, so these first values never reach SettingsCheckedChangeListener.
                activity.binding.rowField.switchField.isChecked = prefs.getBoolean("stp_ntp", false)
                activity.binding.titleField.switchField.isChecked = prefs.getBoolean("cooling", true)
                activity.binding.subtitleField.switchField.isChecked = prefs.getBoolean("efficiency", false)
                activity.binding.actionField.switchField.isChecked = prefs.getBoolean("vibration", true)
                activity.binding.sideField.switchField.isChecked = prefs.getBoolean("last_values", true)

                // Each switch's observer and its change listener share one of these references
                val stpListener = Ref.BooleanRef()
                val coolingListener = Ref.BooleanRef()
                val efficiencyListener = Ref.BooleanRef()
                val vibrationListener = Ref.BooleanRef()
                val lastValuesListener = Ref.BooleanRef()

                // The activity is the lifecycle owner for these observers. Indices 0–4 match the
                // index of the checked-change listener for the same switch below.
                activity.settingsViewModel.stpNtp.observe(activity, Observer(SwitchStateUpdater(stpListener, activity, 0)))
                activity.settingsViewModel.cooling.observe(activity, Observer(SwitchStateUpdater(coolingListener, activity, 1)))
                activity.settingsViewModel.efficiency.observe(activity, Observer(SwitchStateUpdater(efficiencyListener, activity, 2)))
                activity.settingsViewModel.vibration.observe(activity, Observer(SwitchStateUpdater(vibrationListener, activity, 3)))
                activity.settingsViewModel.lastValues.observe(activity, Observer(SwitchStateUpdater(lastValuesListener, activity, 4)))

                activity.binding.rowField.switchField.setOnCheckedChangeListener(SettingsCheckedChangeListener(stpListener, activity, 0))
                activity.binding.titleField.switchField.setOnCheckedChangeListener(SettingsCheckedChangeListener(coolingListener, activity, 1))
                activity.binding.subtitleField.switchField.setOnCheckedChangeListener(SettingsCheckedChangeListener(efficiencyListener, activity, 2))
                activity.binding.actionField.switchField.setOnCheckedChangeListener(SettingsCheckedChangeListener(vibrationListener, activity, 3))
                activity.binding.sideField.switchField.setOnCheckedChangeListener(SettingsCheckedChangeListener(lastValuesListener, activity, 4))

                return
            }
            1 -> {
                activity.updatePurchaseButtons()
                return
            }
            2 -> {
                // findViewById can return null here, in which case the layout request is skipped.
                val scrollView = activity.findViewById<ScrollView?>(R.id.scroll_view)
                scrollView?.requestLayout()

                return
            }
            3 -> {
                val prefs = activity.getSharedPreferences("favs_preferences", 0)
                // The favs preferences are cleared with apply, which is asynchronous. The settings
                // and unit preferences use commit = true, so they are written synchronously before
                // initDefaults stores the defaults again.
                prefs.edit { clear() }

                activity.clearPreferences()

                val settingsPrefs = activity.getSharedPreferences("settings_preferences", 0)
                settingsPrefs.edit(commit = true) { clear() }

                val unitPrefs = activity.getSharedPreferences("unit_preferences", 0)
                unitPrefs.edit(commit = true) { clear() }

                settingsPrefs.all.isEmpty()
                unitPrefs.all.isEmpty()

                // Defaults are restored only after the clears, and loadSettings then reads them
                // into the view model.
                PreferenceDefaults.initDefaults(activity)
                activity.settingsViewModel.loadSettings()

                activity.settingsViewModel.stpNtp.value
                activity.settingsViewModel.cooling.value
                activity.settingsViewModel.efficiency.value
                activity.settingsViewModel.vibration.value
                activity.settingsViewModel.lastValues.value

                // -1 is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, and it is applied both before
                // and after the theme dropdown and slider are rebuilt.
                AppCompatDelegate.setDefaultNightMode(-1)
                // Posting index 0 to the root view's queue reloads the restored preferences into
                // the switches after the current work, and it attaches their observers and
                // listeners again.
                activity.binding.root.post(SettingsTask(activity, 0))
                activity.setupThemeDropdown()
                activity.setupSlider()
                (activity.application as FCFriendApplication).featureFlagTwo = true

                AppCompatDelegate.setDefaultNightMode(-1)
                return
            }
            4 -> {
                // Index 4 and the fallback do the same thing: both only refresh billing.
                activity.billingManager.refresh()
                return
            }
            else -> {
                activity.billingManager.refresh()
                return
            }
        }
    }
}
