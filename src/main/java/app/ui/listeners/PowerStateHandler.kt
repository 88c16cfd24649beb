/*
 * Reacts to power-screen state changes, with the constructor's index choosing the handling. Index
 * 0 hides the soft keyboard and custom keypad when a view has focus, index 1 switches which fields
 * are enabled, and any other index shows a status message.
 */
package app.ui.listeners

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.solvifen.myfcfriend.R
import com.solvifen.myfcfriend.ui.activities.PowerActivity
import keypad.KeypadController
import utils.ActivityUtils

class PowerStateHandler(
    val activity: PowerActivity,
    val index: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        return when (index) {
            // Nothing happens when no view has focus.
            0 -> {
                val view = activity.currentFocus
                if (view != null) {
                    val imm = activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                    KeypadController.getInstance(activity).hide()
                    view.clearFocus()
                }
                kotlin.Unit
            }
            1 -> {
                val voltageSwitch = p as Boolean
                // With true, switchField and footerContainer are disabled and chipField and
                // subtitleField enabled; false is the reverse. No field text is cleared.
                activity.powerBinding.switchField.root.isEnabled = !voltageSwitch
                activity.powerBinding.chipField.root.isEnabled = voltageSwitch
                activity.powerBinding.footerContainer.root.isEnabled = !voltageSwitch
                activity.powerBinding.subtitleField.root.isEnabled = voltageSwitch
                kotlin.Unit
            }
            else -> {
                // p must be a non-null String. The text fix is scheduled for an empty message and
                // for the completed text, which is shown with false; other messages are shown with
                // true and get no fix.
                val message = p as String
                if (message.isEmpty()) {
                    activity.scheduleTextFix()
                } else if (message == activity.getString(R.string.calculation_completed)) {
                    ActivityUtils.showMessage(activity, message, false)
                    activity.scheduleTextFix()
                } else {
                    ActivityUtils.showMessage(activity, message, true)
                }
                kotlin.Unit
            }
        }
    }
}
