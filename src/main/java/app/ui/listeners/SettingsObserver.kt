/*
 * Acts on settings view model values, with the case index picking the branch. Index 0 reacts to a
 * true unlock value, and indices 1 and 2 hand purchase UI work to the main thread. Any other index
 * refreshes billing on a true value and then resets that flag.
 */
package app.ui.listeners

import com.solvifen.myfcfriend.app.FCFriendApplication
import com.solvifen.myfcfriend.ui.activities.SettingsActivity

class SettingsObserver(private val activity: SettingsActivity, private val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val i = SettingsActivity.DEFAULT_INDEX
        when(caseIndex){
            0 -> {
                val isPro = result as Boolean
                if (isPro) {
                    (activity.application as FCFriendApplication).featureFlagOne = true
                    activity.recreate()
                    // selectedUnitLive is set back to false after the recreate is requested, so the
                    // unlock is acted on once per true value.
                    activity.settingsViewModel.selectedUnitLive.value = false
                }
                return
            }
            1 -> {
                // SettingsTask index 1 calls updatePurchaseButtons. runOnUiThread runs it
                // immediately on the main thread, or posts it there from any other thread.
                val formattedPrice = result as String?
                activity.runOnUiThread(SettingsTask(activity,1))
                return
            }
            2 -> {
                // A null price reaches SettingsActionRunnable as false together with the null, so
                // it learns both whether a price exists and what the price is.
                val formattedPrice = result as String?
                activity.runOnUiThread(SettingsActionRunnable(formattedPrice != null, activity, formattedPrice,1))
                return
            }
            else -> {
                val isFlow = result as Boolean
                if (isFlow) {
                    // Setting selectedFlowLive back to false means a later true value starts
                    // another refresh.
                    activity.billingManager.refresh()
                    activity.settingsViewModel.selectedFlowLive.value = false
                }
                return
            }
        }
    }
}
