/*
 * Handles clicks on the compression screen, and the case index picks the branch. Index 0 flips the
 * view model's pistonAreaSet flag, but only when a piston_area_favorite_value preference is
 * stored. Any other index runs the calculation. It dismisses every keyboard and flushes pending
 * bindings. It then parses the area and either the force or the pressure text, depending on the
 * switch, and scales them by the current unit factors. Finally it writes either a pressure or an
 * area result into the view model and reports the outcome through areaSelection.
 */
package app.ui.listeners

import android.view.View
import android.widget.EditText
import com.solvifen.myfcfriend.R
import com.solvifen.myfcfriend.ui.activities.CompressionActivity
import android.view.inputmethod.InputMethodManager
import com.google.android.material.color.MaterialColors
import keypad.KeypadController
import utils.ActivityUtils

class CompressionClickListener(private val activity: CompressionActivity, private val caseIndex: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = CompressionActivity.NO_FLAGS
        when(caseIndex){
            0 -> {
                val prefs = activity.getSharedPreferences("compression_preferences", 0)
                activity.compressionBinding.headerField.root.findViewById<EditText>(2131361976).text.toString().toDoubleOrNull()
                // isFavorite is true when the preference is absent, so the toggle runs only when a
                // favourite value exists.
                val isFavorite = prefs.getString("piston_area_favorite_value", null) == null

                if (!isFavorite) {
                    // A null flag counts as false, so the first toggle sets it to true.
                    activity.compressionViewModel.pistonAreaSet.value = !(activity.compressionViewModel.pistonAreaSet.value ?: false)
                    MaterialColors.getColor(activity.findViewById(android.R.id.content), 2130968860)
                }
                return
            }
            else -> {
                // The keyboard is dismissed three ways: through ActivityUtils, through
                // InputMethodManager with the focused view's token (null when nothing is focused),
                // and through the custom keypad. Focus is then cleared from the root view.
                ActivityUtils.hideKeyboard(activity)
                val imm = activity.getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)


                KeypadController.forActivity(activity).hide()
                view.rootView.clearFocus()
                // Pending binding updates are applied here, before any view model text is read
                // below.
                activity.compressionBinding.executePendingBindings()

                val vm = activity.compressionViewModel
                val pressureValue = vm.pressureValue
                val areaValue = vm.areaValue
                val pistonPressureText = vm.pistonPressureText
                val compressiveForceText = vm.compressiveForceText
                val pistonAreaText = vm.pistonAreaText
                val areaSelection = vm.areaSelection

                try {
                    val factors = vm.currentFactors()
                    val areaFactor = factors.area
                    val forceFactor = factors.force
                    val pressureFactor = factors.pressure

                    pistonAreaText.value?.toString()

                    compressiveForceText.value?.toString()

                    pistonPressureText.value?.toString()

                    val isSwitchChecked = vm.switchStateSource.value == true

                    // Text that is null or cannot be parsed after normalizeNumber gives null
                    // instead of throwing. A parsed value is multiplied by the area factor, so "2"
                    // with a factor of 0.5 gives 1.0.
                    val area = pistonAreaText.value?.let {
                        vm.normalizeNumber(it).toDoubleOrNull()
                    }?.let { it * areaFactor }

                    // The force is only read when the switch is checked, the pressure only when it is not
                    val compressiveForce = if (isSwitchChecked) {
                        compressiveForceText.value?.let {
                            vm.normalizeNumber(it).toDoubleOrNull()
                        }?.let { it * forceFactor }
                    } else {
                        null
                    }

                    val pistonPressure = if (!isSwitchChecked) {
                        pistonPressureText.value?.let {
                            vm.normalizeNumber(it).toDoubleOrNull()
                        }?.let { it * pressureFactor }
                    } else {
                        null
                    }

                    // A missing, unparsable, zero or negative area ends the calculation. Both
                    // results are reset to 0.0 and showcase_step_twelve is reported.
                    if (area == null || area <= 0.0) {
                        areaSelection.value = vm.context.getString(R.string.showcase_step_twelve)
                        areaValue.value = 0.0
                        pressureValue.value = 0.0
                        return
                    }

                    // Only the input used by the current mode is checked, because the other one
                    // was left null on purpose above.
                    if (isSwitchChecked) {
                        if (compressiveForce == null || compressiveForce <= 0.0) {
                            areaSelection.value = vm.context.getString(R.string.showcase_step_twelve)
                            areaValue.value = 0.0
                            pressureValue.value = 0.0
                            return
                        }
                    } else {
                        if (pistonPressure == null || pistonPressure <= 0.0) {
                            areaSelection.value = vm.context.getString(R.string.showcase_step_twelve)
                            areaValue.value = 0.0
                            pressureValue.value = 0.0
                            return
                        }
                    }

                    // In force mode, pressure = force / area / pressureFactor, so force 100, area
                    // 4 and factor 5 give 5.0. In pressure mode, area result = area * pressure /
                    // forceFactor, so area 4, pressure 10 and factor 2 give 20.0. In each mode the
                    // unused result is set to 0.0.
                    if (isSwitchChecked) {
                        pressureValue.value =
                            compressiveForce!! / area / pressureFactor
                        areaValue.value = 0.0
                    } else {
                        areaValue.value =
                            area * pistonPressure!! / forceFactor
                        pressureValue.value = 0.0
                    }

                    // areaSelection goes through an empty string before the success message, so an
                    // observer receives both values, in that order, with the save in between.
                    areaSelection.value = ""
                    vm.saveLastValues()
                    areaSelection.value = vm.context.getString(R.string.showcase_step_four)

                } catch (e: Exception) {
                    areaValue.value = 0.0
                    pressureValue.value = 0.0
                    areaSelection.value = vm.context.getString(R.string.showcase_step_twelve)
                }
                return
            }
        }
    }
}
