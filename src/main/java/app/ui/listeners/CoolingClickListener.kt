/*
 * Handles taps on the cooling screen in one of two modes chosen by the action argument: 0 copies a
 * shown result and its unit to the clipboard, and any other value runs the coolant flow
 * calculation. The calculation reads raw string inputs from the activity's coolingViewModel,
 * normalizes and parses them, and checks them with validateInputs. It then converts them with
 * buildConversionFactors and writes volume, mass and molar flow back into the view model. An
 * exception anywhere in that path sets validationError to "error" and zeroes all three results.
 */
package app.ui.listeners

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.context.AppContextHolder
import app.context.CoolingResult
import com.solvifen.myfcfriend.R
import com.solvifen.myfcfriend.ui.activities.CoolingActivity
import utils.ActivityUtils

/**
 * The same class serves copy rows and the calculate button, so each instance is bound to one
 * action code.
 */
class CoolingClickListener(
    private val activity: CoolingActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> { // 單位結果的點擊動作 (複製)
                // Both views are looked up inside the tapped row, so the row must contain
                // outputText and outputLabel.
                val valueView: TextView = view.findViewById(R.id.outputText)
                val unitView: TextView = view.findViewById(R.id.outputLabel)

                val rawText = valueView.text.toString()
                // 正規化後使用 toDoubleOrNull 檢查是否有有效的數字內容
                val parsedValue = activity.coolingViewModel.normalizeNumber(rawText).toDoubleOrNull()

                // Placeholders and zero results are not copied: for example "0.00" parses to 0.0
                // and nothing happens, and text that fails to parse gives null.
                if (parsedValue != null && parsedValue != 0.0) { // 只有當有非零的有效數值時才允許複製
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Output Value", "${valueView.text} ${unitView.text}")
                    clipboard.setPrimaryClip(clip)

                    val textToCopy = "${valueView.text} ${unitView.text}"
                    ActivityUtils.showMessage(activity, "Value copied: $textToCopy")
                    ActivityUtils.performFeedback(activity)
                }
            }
            else -> { // 主要計算觸發點
                ActivityUtils.performFeedback(activity)
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Both the system keyboard and the custom keypad are dismissed before the
                // calculation runs.
                imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                keypad.KeypadController.getInstance(activity).hide()
                view.rootView.clearFocus()

                val viewModel = activity.coolingViewModel

                try {
                    // 從 ViewModel 獲取原始字串輸入值
                    val currentDensityRawStr = viewModel.currentDensityValue.value
                    val currentRawStr = viewModel.currentDensityHintValue.value
                    val areaRawStr = viewModel.activeAreaValueInput.value
                    val cellsRawStr = viewModel.cellsValue.value
                    val acvRawStr = viewModel.acvInput.value
                    val tempRawStr = viewModel.coolantInletTemperatureInput.value
                    val outletTempRawStr = viewModel.coolantDeltaTInput.value

                    // 將原始字串正規化後安全地轉換為 Double 或 null
                    val currentDensity = currentDensityRawStr?.let { viewModel.normalizeNumber(it).toDoubleOrNull() }
                    val current = currentRawStr?.let { viewModel.normalizeNumber(it).toDoubleOrNull() }
                    val cells = cellsRawStr?.let { viewModel.normalizeNumber(it).toDoubleOrNull() }
                    val acv = acvRawStr?.let { viewModel.normalizeNumber(it).toDoubleOrNull() }
                    val temp = tempRawStr?.let { viewModel.normalizeNumber(it).toDoubleOrNull() }
                    val deltaT = outletTempRawStr?.let { viewModel.normalizeNumber(it).toDoubleOrNull() }
                    // A missing weightedLevel gives 0.0, so efficiencyRatio becomes 0.
                    val voltageEff = viewModel.weightedLevel.value?.toDouble() ?: 0.0
                    val activeValue = areaRawStr?.let { viewModel.normalizeNumber(it).toDoubleOrNull() }

                    // A false result zeroes all three results and skips the conversion and
                    // calculation steps.
                    val valid = viewModel.validateInputs(viewModel.currentDensitySwitch.value ?: false, currentDensity, current, activeValue, cells, acv, temp, deltaT)
                    if (!valid) {
                        viewModel.volumeFlowResult.value = 0.0
                        viewModel.massFlowResult.value = 0.0
                        viewModel.molarFlowResult.value = 0.0
                    } else {
                        val factors = viewModel.buildConversionFactors()

                        val areaConverted = activeValue?.times(factors.area)
                        val densitySwitchOn = viewModel.currentDensitySwitch.value ?: false
                        val cellStackOn = viewModel.cellStackSwitchLive.value ?: false

                        // 電流密度模式：電流 = 電流密度 × 面積；否則直接使用輸入的電流
                        val currentInAmps = if (densitySwitchOn) {
                            val density = currentDensity?.times(factors.currentDensity)
                            // In density mode a null area counts as 0.0, so the current becomes 0
                            // rather than null.
                            if (density != null) density * (areaConverted ?: 0.0) else null
                        } else {
                            current?.times(factors.current)
                        }
                        val total_current = currentInAmps
                        val cellVoltage = acv?.times(factors.cellVoltage)
                        // The temperature factor is an offset and is added, while every other
                        // factor here is a multiplier.
                        val inletTemp = temp?.plus(factors.temperature)
                        // With the stack switch off, or no cell count, one cell is used; a count
                        // such as 3.7 truncates to 3.
                        val actualCells = if (cellStackOn && cells != null) cells.toInt() else 1
                        val efficiencyRatio = voltageEff / 100.0

                        // A null here throws, and the catch below turns it into the "error" state
                        // with zeroed results.
                        val totalCurrent = total_current!!
                        val voltage = cellVoltage!!
                        val inlet = inletTemp!!
                        val delta = deltaT!!

                        // The "efficiency" preference picks between the two constants, defaulting
                        // to 1.229 when unset.
                        val thermoVoltage = if (viewModel.getApplication<Application>()
                                .getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
                                .getBoolean("efficiency", false)) 1.481 else 1.229

                        val (a_trans, b_trans, c_trans) = AppContextHolder.fluidProperties(inlet, inlet + delta, efficiencyRatio)

                        // For example, with 1.229, a voltage of 0.7, 10 cells and 100 A: (1.229 −
                        // 0.7) × 10 × 100 = 529.
                        val heat = (thermoVoltage - voltage) * actualCells * totalCurrent
                        val heatPerFlow = b_trans * delta
                        val massFlow = heat / heatPerFlow
                        // The volume flow equals massFlow / a_trans, and the molar flow is
                        // massFlow / c_trans × 1000.
                        val calculationResult = CoolingResult(heat / (heatPerFlow * a_trans), massFlow, massFlow / c_trans * 1000.0)

                        // The stored results are divided by the factors, so they appear in the
                        // user's chosen units.
                        viewModel.volumeFlowResult.value = calculationResult.volumeFlow / factors.volumeFlow
                        viewModel.massFlowResult.value = calculationResult.massFlow / factors.massFlow
                        viewModel.molarFlowResult.value = calculationResult.molarFlow / factors.molarFlow

                        viewModel.validationError.value = ""
                        viewModel.saveValues()
                        // On success, validationError carries the showcase_step_four text rather
                        // than an error message.
                        viewModel.validationError.value = viewModel.getApplication<Application>().getString(R.string.showcase_step_four)
                    }

                } catch (e: Exception) {
                    // 例外處理：設置計算錯誤訊息並將結果歸零
                    viewModel.validationError.value = "error"
                    viewModel.volumeFlowResult.value = 0.0
                    viewModel.massFlowResult.value = 0.0
                    viewModel.molarFlowResult.value = 0.0
                }
            }
        }
    }
}
