/*
 * Dispatches a single callback value to one of several screen actions, chosen by the mode fixed at
 * construction, so one handler instance serves one control. Mode 0 takes a message string and mode
 * 1 dismisses input. Modes 2 to 13 copy a Boolean or String into the matching value holder of the
 * activity's flowViewModel, and the remaining modes switch which bound fields are enabled. The
 * handler keeps no state of its own; every action reads and writes through the activity.
 */
package app.ui.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.solvifen.myfcfriend.R
import com.solvifen.myfcfriend.ui.activities.FlowsActivity
import keypad.KeypadController
import utils.ActivityUtils

/**
 * Implementing the function type (Any?) -> Unit lets an instance be passed wherever such a
 * callback is expected; the type that p must have depends on mode.
 */
class FlowsActionHandler(private val activity: FlowsActivity, private val mode: Int) : (Any?) -> Unit
    {
    override fun invoke(p: Any?)
        {
        when (mode) {
            0 ->
            {
            // In mode 0 callers must pass a String; null or any other type makes the cast throw
            // ClassCastException.
            val contents = p as String
            when
                {
                // An empty message shows nothing and only refreshes the title.
                contents.isEmpty() -> activity.updateTitleView()
                // Only the exact calculation-done text is shown with false as the last argument
                // and also refreshes the title; any other non-empty text is shown with true and
                // leaves the title alone.
                contents == activity.getString(R.string.calculation_done_message) ->
                    {
                    ActivityUtils.showMessage(activity, contents, false)
                    activity.updateTitleView()
                    }
                else -> ActivityUtils.showMessage(activity, contents, true)
                }
            }
            1 ->
            {
            // Mode 1 ignores p, and when nothing has focus it does nothing at all.
            val focusedView: View? = activity.currentFocus
            if (focusedView != null)
                {
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                // Both the system soft keyboard and the KeypadController keypad are hidden, so
                // whichever input is showing goes away before focus is dropped.
                KeypadController.getInstance(activity).hide()

                focusedView.clearFocus()
                }
            }
            2 ->
            {
            // Modes 2 to 7 each need a non-null Boolean and store it as the value of one flag in
            // flowViewModel; a null or non-Boolean p throws on the cast.
            val checked = p as Boolean
            activity.flowViewModel.currentDensityHeartFlag.value = checked
            }
            3 ->
            {
            val checked = p as Boolean
            activity.flowViewModel.currentHeartFlag.value = checked
            }
            4 ->
            {
            val checked = p as Boolean
            activity.flowViewModel.activeAreaHeartFlag.value = checked
            }
            5 ->
            {
            val checked = p as Boolean
            activity.flowViewModel.cellsHeartFlag.value = checked
            }
            6 ->
            {
            val checked = p as Boolean
            activity.flowViewModel.airStoicHeartFlag.value = checked
            }
            7 ->
            {
            val checked = p as Boolean
            activity.flowViewModel.h2StoicHeartFlag.value = checked
            }
            8 ->
            {
            // Modes 8 to 13 each need a non-null String and store it as the value of one text
            // holder in flowViewModel.
            val text = p as String
            activity.flowViewModel.currentDensityText.value = text
            }
            9 ->
            {
            val text = p as String
            activity.flowViewModel.currentText.value = text
            }
            10 ->
            {
            val text = p as String
            activity.flowViewModel.activeAreaText.value = text
            }
            11 ->
            {
            val text = p as String
            activity.flowViewModel.cellsText.value = text
            }
            12 ->
            {
            val text = p as String
            activity.flowViewModel.airStoicText.value = text
            }
            13 ->
            {
            val text = p as String
            activity.flowViewModel.h2StoicText.value = text
            }
            14 ->
            {
            val isChecked = p as Boolean
            val binding = activity.flowsBinding
            // Mode 14 sets the row field opposite to the title and action fields: true enables
            // only the row, while false enables title and action and disables the row.
            binding.titleField.root.isEnabled = !isChecked
            binding.rowField.root.isEnabled = isChecked
            binding.actionField.root.isEnabled = !isChecked
            }

            15 ->
            {
            val isChecked = p as Boolean
            // Mode 15 enables the footer exactly when the value is true.
            activity.flowsBinding.footerField.root.isEnabled = isChecked
            }
            else ->
            {
            // Every mode outside 0 to 15, negatives included, lands here and also needs a Boolean:
            // true disables the subtitle and switch fields, and false enables them.
            val isChecked = p as Boolean
            val binding = activity.flowsBinding
            binding.subtitleField.root.isEnabled = !isChecked
            binding.switchField.root.isEnabled = !isChecked
            }
            }
        }
    }
