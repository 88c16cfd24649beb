/*
 * Runs one UI action chosen by an integer task code on a payload whose expected type depends on
 * that code. Code 16 sizes a button square, shifts its layout and centres an image in the space
 * below it, then posts code 17 on that image. Codes not listed fall to the final branch, which
 * dismisses a SnackbarViewModel. View.post queues the runnable on the UI thread, so it runs after
 * pending layout passes.
 */
package app.scheduling

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.ComponentActivity
import com.google.android.gms.ads.AdView
import com.google.android.material.button.MaterialButton
import app.units.SnackbarViewModel

class TaskRunnable(@JvmField val taskId: Int,
                   @JvmField val payload: Any) : Runnable {

    override fun run() {
        // The payload must match the code's expected type, or the cast throws ClassCastException
        // when run() executes.
        when (taskId) {
            2    -> { val target = payload as View
                val imm = target.context.getSystemService(InputMethodManager::class.java)
                // SHOW_IMPLICIT asks for the keyboard without forcing it, and the !! throws if the
                // service lookup returns null.
                imm!!.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)}
            7    -> { val host = payload as ComponentActivity
                host.invalidateOptionsMenu()}
            16   -> { val button: View = payload as MaterialButton
                // make the button and its container square, sized by the button's width
                val newSize = button.width
                button.layoutParams.height = newSize
                // Assigning the same params object back is what calls requestLayout, because
                // changing the height field alone does not lay the view out again.
                button.layoutParams = button.layoutParams

                val buttonContainer = button.parent as View
                buttonContainer.layoutParams.height = newSize
                buttonContainer.layoutParams = buttonContainer.layoutParams

                val parentLayout = buttonContainer.parent as View
                // Integer division applies before the float conversion, so a 300 px button in a
                // 600 px parent gives (300 - 200) / 2 = 50 and a shift of -50.
                val shift = -((newSize - parentLayout.height / 3) / 2).toFloat()
                parentLayout.translationY = -0.19999999f * parentLayout.height + shift

                val rootView = parentLayout.rootView

                val containerLocation = IntArray(2)
                // Window coordinates are used so the container's edges can be compared with the
                // window's visible display frame.
                buttonContainer.getLocationInWindow(containerLocation)
                val containerTop = containerLocation[1]
                val containerBottom = buttonContainer.height + containerTop

                val windowVisibleDisplayFrame = Rect()
                // With a frame bottom of 1800 and a container bottom of 1000, the midpoint below
                // is 400 + 1000 = 1400.
                rootView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
                // halfway between the container's bottom and the bottom of the visible frame
                val middlePoint = (windowVisibleDisplayFrame.bottom - containerBottom) / 2 + containerBottom

                val parentContainer = parentLayout.parent as ViewGroup
                val imageView = parentContainer.findViewById<ImageView>(2131362163)
                val drawable = imageView.drawable
                // Without a drawable the image keeps its size and position, and no follow-up task
                // is posted.
                if (drawable != null) {
                    // A 400×200 drawable gives a ratio of 2.0, so a 600 px wide parent makes the
                    // image 300 px tall.
                    val aspectRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
                    val desiredWidth = parentLayout.width
                    val desiredHeight = (desiredWidth / aspectRatio).toInt()

                    val picLayoutParams = imageView.layoutParams
                    picLayoutParams.width = desiredWidth
                    picLayoutParams.height = desiredHeight
                    imageView.layoutParams = picLayoutParams

                    val imageContainer = imageView.parent as View

                    val imageContainerLocation = IntArray(2)
                    imageContainer.getLocationOnScreen(imageContainerLocation)

                    // The y value is relative to the image's container, so its screen top and half
                    // the image height are subtracted to centre the image on the midpoint.
                    imageView.y = middlePoint - imageContainerLocation[1] - desiredHeight / 2.0f

                    // Posting defers the follow-up task until the new layout params have been
                    // applied.
                    imageView.post(TaskRunnable(17, imageView))
                    imageView.y
                }}
            17   -> { val locationOnScreenArray = IntArray(2)
                val imageView = payload as ImageView
                imageView.getLocationOnScreen(locationOnScreenArray)
                val locationOnScreenY = imageView.y
                val locationInWindowY = imageView.top
                val locationInNegativeWindowY = imageView.bottom}
            18   -> { val adView = payload as AdView
                // GONE also gives up the ad's space in the layout, unlike INVISIBLE.
                adView.setVisibility(View.GONE)}
            19   -> { val screen = payload as Activity
                val firstView: View? = screen.findViewById(2131361861)
                val secondView: View? = screen.findViewById(2131361868)
                // The branch does nothing unless both views are found.
                if (firstView != null && secondView != null) {
                    val firstLocation = IntArray(2)
                    val secondLocation = IntArray(2)

                    firstView.getLocationOnScreen(firstLocation)
                    secondView.getLocationOnScreen(secondLocation)

                    firstView.width
                    secondView.width

                    Math.abs(secondLocation[0] - firstLocation[0])
                    firstView.width

                    // walk up the view hierarchy
                    var parent: ViewParent? = firstView.parent
                    while (parent != null) {
                        parent = parent.parent
                    }
                }}
            else -> { val holder = payload as SnackbarViewModel
                // Every code without its own branch ends up here, including 0.
                holder.dismiss()}
        }
    }
}
