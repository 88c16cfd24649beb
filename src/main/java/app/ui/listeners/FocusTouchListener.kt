/*
 * A touch listener whose behaviour is fixed by the mode given at construction. In mode 0 it
 * dismisses the soft keyboard and clicks the touched view when the finger lifts. In any other mode
 * it drops focus from the activity's focused view when a touch starts.
 */
package app.ui.listeners

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.solvifen.myfcfriend.ui.activities.FavsActivity

class FocusTouchListener(private val activity: FavsActivity, private val mode: Int) : View.OnTouchListener
    {
    override fun onTouch(v: View, event: MotionEvent): Boolean
        {
        return when (mode) {
            0 ->
                {
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                        // Returning true below consumes the up event, so the view's own click
                        // handling would not run; performClick fires the click here instead.
                        v.performClick()
                        true
                        }
                    else -> false
                    }
                }
            else ->
                {
                when (event.action)
                    {
                    MotionEvent.ACTION_DOWN ->
                        {
                        // Clear the focus only if a view has focus
                        activity.currentFocus?.clearFocus()
                        }
                    }
                // This branch always returns false, so the touch still reaches the view's normal
                // handling after focus is cleared.
                false
                }
            }
        }
    }
