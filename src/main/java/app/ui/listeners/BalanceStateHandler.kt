/*
 * Reacts to balance-screen state changes, with the constructor's index fixing what the argument is
 * and how it is handled. Index 0 takes a status message, indexes 1 and 2 take a mode flag that
 * switches between two input fields, and any other index hides the soft keyboard and the custom
 * keypad.
 */
package app.ui.listeners

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.solvifen.myfcfriend.R
import com.solvifen.myfcfriend.ui.activities.BalanceActivity
import keypad.KeypadController
import utils.ActivityUtils

/**
 * Callable as a function of one nullable argument; because index is fixed at construction, an
 * instance always takes the same branch.
 */
class BalanceStateHandler(
    val activity: BalanceActivity,
    val index: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        return when (index) {
            0 -> {
                // p must be a non-null String here; any other value makes the cast throw.
                val message = p as String
                if (message.isEmpty()) {
                    activity.updateBalanceLabel()
                } else if (message == activity.getString(R.string.calculation_completed)) {
                    // The completion text is shown with false as the last flag and the label is
                    // refreshed; any other non-empty message is shown with true and the label is
                    // left unchanged.
                    ActivityUtils.showMessage(activity, message, false)
                    activity.updateBalanceLabel()
                } else {
                    ActivityUtils.showMessage(activity, message, true)
                }
                kotlin.Unit
            }
            1 -> {
                val isCurrentMode = p as Boolean
                activity.balanceBinding.hintField.root.isEnabled = !isCurrentMode
                activity.balanceBinding.footerField.root.isEnabled = isCurrentMode
                if (isCurrentMode) {
                    // With true, hintField is disabled and emptied and footerField is enabled;
                    // with false it is the reverse, so the field just disabled loses its text.
                    activity.balanceBinding.hintField.inputField.setText(null as String?)
                } else {
                    activity.balanceBinding.footerField.inputField.setText(null as String?)
                }
                kotlin.Unit
            }
            2 -> {
                val isCurrentMode = p as Boolean
                activity.balanceBinding.tabField.root.isEnabled = !isCurrentMode
                activity.balanceBinding.frameField.root.isEnabled = isCurrentMode
                if (isCurrentMode) {
                    activity.balanceBinding.tabField.inputField.setText(null as String?)
                } else {
                    activity.balanceBinding.frameField.inputField.setText(null as String?)
                }
                kotlin.Unit
            }
            else -> {
                val view = activity.currentFocus
                // With no focused view nothing happens; otherwise the keyboard and keypad are
                // hidden before focus is dropped.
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
        }
    }
}
