/*
 * Sends one untyped result into the cooling screen's view model or views, with the case index
 * picking the target. Indices 0–2, 4–6 and the fallback store a String into a text input, and 7–13
 * store a Boolean into one of seven toggles. Index 3 dismisses the keyboards, 14 and 16 switch
 * fields on or off and clear the ones being disabled, and 15 shows a status message. Each branch
 * casts the result without checking it, so the type sent must match the index.
 */
package app.ui.listeners

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.solvifen.myfcfriend.R
import com.solvifen.myfcfriend.ui.activities.CoolingActivity
import keypad.KeypadController
import utils.ActivityUtils

/**
 * Each instance serves one target, fixed when it is built. Negative indices and indices above 16
 * all write textInput.
 */
class CoolingCallback(private val activity: CoolingActivity, private val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val i = CoolingActivity.DEFAULT_INT
        when(caseIndex){
            0 -> {
                val input = result as String
                activity.coolingViewModel.firstInput.value = input
                return
            }
            1 -> {
                val input = result as String
                activity.coolingViewModel.secondInput.value = input
                return
            }
            2 ->{
                val input = result as String
                activity.coolingViewModel.thirdInput.value = input
                return
            }
            3 -> {
                // The cast only confirms the result is Unit. Here the keypad is obtained through
                // KeypadController.getInstance, and nothing is done when no view has focus.
                result as Unit
                val view = activity.currentFocus
                if (view != null) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                    KeypadController.getInstance(activity).hide()
                    view.clearFocus()
                }
                return
            }
            4 -> {
                val input = result as String
                activity.coolingViewModel.fourthInput.value = input
                return
            }
            5 -> {
                val input = result as String
                activity.coolingViewModel.fifthInput.value = input
                return
            }
            6 -> {
                val input = result as String
                activity.coolingViewModel.sixthInput.value = input
                return
            }
            7 -> {
                val value = result as Boolean
                activity.coolingViewModel.toggleOne.value = value
                return
            }
            8 -> {
                val value = result as Boolean
                activity.coolingViewModel.toggleTwo.value = value
                return
            }
            9 -> {
                val value = result as Boolean
                activity.coolingViewModel.toggleThree.value = value
                return
            }
            10 -> {
                val value = result as Boolean
                activity.coolingViewModel.toggleFour.value = value
                return
            }
            11 -> {
                val value = result as Boolean
                activity.coolingViewModel.toggleFive.value = value
                return
            }
            12 -> {
                val value = result as Boolean
                activity.coolingViewModel.toggleSix.value = value
                return
            }
            13 -> {
                val value = result as Boolean
                activity.coolingViewModel.toggleSeven.value = value
                return
            }
            14 -> {
                val show = result as Boolean
                // hintField and dividerField are set in opposite directions, so exactly one of
                // them is enabled. The other four fields are always re-enabled. For example, with
                // show true, hint is enabled and divider is disabled and emptied. With show false,
                // divider is enabled and hint is emptied.
                activity.coolingBinding.hintField.root.isEnabled = show
                activity.coolingBinding.dividerField.root.isEnabled = !show
                listOf(
                    activity.coolingBinding.titleField,
                    activity.coolingBinding.subtitleField,
                    activity.coolingBinding.rowField,
                    activity.coolingBinding.headerField
                ).forEach { field -> field.root.isEnabled = true }

                if (show) {
                    activity.coolingBinding.dividerField.inputField.setText(null)
                } else {
                    activity.coolingBinding.hintField.inputField.setText(null)
                }
                return
            }
            15 -> {
                val message = result as String
                // An empty message only refreshes the header. showcase_step_four is shown with the
                // false flag and also refreshes the header. Any other message is shown with the
                // true flag and no refresh.
                if (message.isEmpty()){
                    activity.updateHeaderText()
                    return
                }
                when (message) {
                    activity.getString(R.string.showcase_step_four) -> {
                        ActivityUtils.showMessage(activity, message,false)
                        activity.updateHeaderText()
                    }
                    else -> {
                        ActivityUtils.showMessage(activity, message,true)
                    }
                }
                return
            }
            16 -> {
                val show = result as Boolean
                activity.coolingBinding.footerField.root.isEnabled = show
                // Disabling the footer also clears its text, while enabling it keeps whatever was
                // already typed.
                if (!show) {
                    activity.coolingBinding.footerField.inputField.setText(null)
                }
                return
            }
            else -> {
                val input = result as String
                activity.coolingViewModel.textInput.value = input
                return
            }
        }
    }
}
