package app.scheduling

import android.graphics.Rect
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.TimePickerPresenter
import common.DeferredAction
import common.MenuHost
import common.PopupHelper
import dispatch.TaskExecutor
import emoji.EmojiMetadataRepo
import fontfile.FontFileReader
import fonts.FontLoader
import input.ActionPresenter
import input.ClearableInputHolder
import layouts.IncludedLayouts
import app.units.SnackbarViewModel
import nav.NavListener
import nav.NavMenuItem
import screens.MeasuredScreen
import sidesheet.SideSheetTask
import state.Activity2
import state.ObserverList
import typeface.TypefaceFactory
import util.IteratorException

/**
 * Runs one deferred job chosen by taskId, and the payload must be the type that branch casts to or
 * the cast throws ClassCastException.
 */
class TaskRunnable(@JvmField val taskId: Int,
                   @JvmField val payload: Any) : Runnable {

    override fun run() {
        when (taskId) {
            0    -> { val target = payload as ScreenController
                (target.executor as TaskExecutor).execute(DeferredTask(3, target))}
            1    -> { val target = payload as CarouselLayoutManager
                target.refreshKeylineState()}
            2    -> { val target = payload as View
                val imm = target.context.getSystemService(InputMethodManager::class.java)
                imm!!.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)}
            3    -> { val window = payload as IncludedLayouts
                val l = window.listener as NavListener?
                if (l != null)
                    l.onItemSelected(window.item as NavMenuItem?, window.navigationView as NavigationView?, true)}
            // The scheduled flag is cleared first so the task can be posted again while this run
            // proceeds.
            4    -> { val task = payload as SideSheetTask
                task.scheduled = false
                val sideSheetBehavior = task.behavior as SideSheetBehavior<*>
                val dragHelper = sideSheetBehavior.viewDragHelper
                // While the drag helper is still moving the sheet, hideOrSettle is retried;
                // otherwise a sheet still in state 2 is moved to the target state.
                if (dragHelper != null && dragHelper.isVisible)
                    task.hideOrSettle(task.target)
                else if (sideSheetBehavior.state == 2)
                    sideSheetBehavior.setStateInternal(task.target)}
            5    -> { val holder = payload as FontLoader
                synchronized(holder.lock) {
                    if (holder.callback == null)
                        return
                }
                try {
                    val result = holder.fetchFonts()
                    val statusCode = result.statusCode
                    if (statusCode == 2)
                        synchronized(holder.lock) {
                            // empty critical section on the loader's lock
                        }
                    // Any non-zero status reaches the catch below and is reported through
                    // onFailed.
                    if (statusCode != 0)
                        throw RuntimeException("fetchFonts result is not OK. ($statusCode)")
                    var metadata : EmojiMetadataRepo
                    try {
                        // The two trace sections nest, and each finally closes its own, so both
                        // end even if building the typeface or reading the metadata throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceFactory.create(holder.context, arrayOf(result), 0)
                        val buffer = FontFileReader.mapFile(holder.context, result.identifier)
                        if (buffer == null || typeface == null)
                            throw RuntimeException("Unable to open file.")
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            metadata = EmojiMetadataRepo(typeface, FontFileReader.readMetadata(buffer))
                        } finally {
                            Trace.endSection()}
                    } finally {
                        Trace.endSection()}
                    // The callback is read again under the lock, and if it is null by now the
                    // result is dropped.
                    synchronized(holder.lock) {
                        holder.callback?.onLoaded(metadata)}
                    // finish runs on both the success path and the failure path.
                    holder.finish()} catch (t : Throwable) {
                    synchronized(holder.lock) {
                        holder.callback?.onFailed(t)}
                    holder.finish()}}
            6    -> { val lifecycleRegistry = payload as ProcessLifecycleOwner
                val registry = lifecycleRegistry.registry
                // ON_PAUSE is sent only when the resumed count is zero, and pauseSent records that
                // it was sent.
                if (lifecycleRegistry.resumedCounter == 0) {
                    lifecycleRegistry.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)}
                // ON_STOP needs a zero started count and a pause already sent, so STOP never comes
                // before PAUSE here.
                if (lifecycleRegistry.startedCounter == 0 && lifecycleRegistry.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    lifecycleRegistry.stopSent = true}}
            7    -> { val host = payload as MenuHost
                host.invalidateOptionsMenu()}
            8    -> { val task = payload as DeferredAction
                val a = task.action
                // Clearing the action after it runs makes a second run a no-op, but if run throws,
                // the action stays set.
                if (a != null) {
                    a.run()
                    task.action = null}}
            9    -> { val popupHelper = payload as PopupHelper
                PopupHelper.dismissPopup(popupHelper)}
            10   -> { val holder = payload as ClearableInputHolder
                holder.setClearVisible(true)}
            11   -> { val presenter = payload as ActionPresenter
                val popupShowing = presenter.popup.isPopupShowing
                presenter.setPopupVisible(popupShowing)
                presenter.wasPopupShowing = popupShowing}
            12   -> { val inputLayout = payload as TextInputLayout
                inputLayout.inputFrame.requestLayout()}
            13   -> { val timePickerPresenter = payload as TimePickerPresenter
                timePickerPresenter.invalidate()}
            14   -> { val activity = payload as Activity2
                // The pending state is applied once and then dropped.
                activity.settingsState.prefs.restore(activity.pendingState)
                activity.pendingState = null}
            15   -> { val observers = payload as ObserverList
                val iterator = observers.observers.iterator()
                // This fails as soon as any observer is still registered, while an empty list
                // passes.
                if (iterator.hasNext()) throw IteratorException.create(iterator)}
            16   -> { val button: View = payload as MaterialButton
                // make the button and its container square, sized by the button's width
                val newSize = button.width
                button.layoutParams.height = newSize
                // Reassigning layoutParams requests a new layout, which changing the height field
                // alone does not do.
                button.layoutParams = button.layoutParams

                val buttonContainer = button.parent as View
                buttonContainer.layoutParams.height = newSize
                buttonContainer.layoutParams = buttonContainer.layoutParams

                val parentLayout = buttonContainer.parent as View
                // With newSize 200 and a parent height of 900, shift is -((200 - 300) / 2) = 50,
                // so translationY is about -180 + 50 = -130.
                val shift = -((newSize - parentLayout.height / 3) / 2).toFloat()
                parentLayout.translationY = -0.19999999f * parentLayout.height + shift

                val rootView = parentLayout.rootView

                val containerLocation = IntArray(2)
                buttonContainer.getLocationInWindow(containerLocation)
                val containerTop = containerLocation[1]
                val containerBottom = buttonContainer.height + containerTop

                val windowVisibleDisplayFrame = Rect()
                rootView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
                // halfway between the container's bottom and the bottom of the visible frame
                val middlePoint = (windowVisibleDisplayFrame.bottom - containerBottom) / 2 + containerBottom

                val parentContainer = parentLayout.parent as ViewGroup
                val imageView = parentContainer.findViewById<ImageView>(2131362163)
                val drawable = imageView.drawable
                // If the image has no drawable, image sizing and placement are skipped.
                if (drawable != null) {
                    // A 400x200 drawable gives a ratio of 2, so in a parent 1080 wide the image
                    // becomes 1080x540.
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

                    // This puts the image centre at middlePoint relative to the container's screen
                    // top, so middlePoint 1500, top 1000 and height 540 give y 230.
                    imageView.y = middlePoint - imageContainerLocation[1] - desiredHeight / 2.0f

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
                adView.setVisibility(View.GONE)}
            19   -> { val screen = payload as MeasuredScreen
                val firstView: View? = screen.findViewById(2131361861)
                val secondView: View? = screen.findViewById(2131361868)
                // If either view is missing, nothing is measured.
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
                holder.dismiss()}
        }
    }
}
