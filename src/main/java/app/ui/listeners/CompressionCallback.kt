/*
 * Turns one untyped result into one of four UI reactions on a CompressionActivity, and the case
 * index given at construction picks which one. Index 0 shows a status message, 1 dismisses the
 * keyboards, and 2 and the fallback enable or disable a field. Each branch casts the result
 * without checking it, so an instance built for one index must only receive values of that
 * branch's type.
 */
package app.ui.listeners

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.solvifen.myfcfriend.R
import com.solvifen.myfcfriend.ui.activities.CompressionActivity
import keypad.KeypadController
import utils.ActivityUtils

/**
 * The case index stays fixed for the life of the instance, and any value other than 0, 1 or 2 goes
 * to the rowField branch.
 */
class CompressionCallback(private val activity: CompressionActivity, private val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val i = CompressionActivity.NO_FLAGS
        when(caseIndex){
            0 -> {
                val message = result as String
                val isEmpty = message.isEmpty()

                when {
                    // An empty message only refreshes the card. The showcase_step_four message is
                    // shown with the false flag and also refreshes the card. Any other text is
                    // shown with the true flag and leaves the card as it is.
                    isEmpty -> {
                        activity.postCardUpdate()
                    }
                    message == activity.getString(R.string.showcase_step_four) -> {
                        ActivityUtils.showMessage(activity, message,false)
                        activity.postCardUpdate()
                    }
                    else -> {
                        ActivityUtils.showMessage(activity, message,true)
                    }
                }
                return
            }
            1 -> {
                result as Unit
                val view = activity.currentFocus
                // If no view has focus, nothing is done. Otherwise both the system keyboard and
                // the custom keypad are hidden before focus is cleared.
                if (view != null) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                    KeypadController.forActivity(activity).hide()
                    view.clearFocus()
                }
                return
            }
            2 -> {
                val show = result as Boolean
                activity.compressionBinding.titleField.root.isEnabled = show
                return
            }
            else -> {
                val show = result as Boolean
                activity.compressionBinding.rowField.root.isEnabled = show
                return
            }
        }
    }
}
