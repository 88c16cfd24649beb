/*
 * A LiveData observer that waits for a true Boolean signalling that units have loaded. It then
 * refills one screen's view model from values saved in that screen's SharedPreferences, and
 * unregisters itself from the view model's unit selection. kind picks the screen and the cast of
 * owner: 0 conditions, 1 converter, 2 cooling, 3 calculator, and any other value power. Saved
 * values are kept in SI units. Temperatures are shifted by subtracting the unit's offset, and
 * other quantities are divided by their conversion factor before being formatted into the view
 * model's holders. A false value changes nothing and leaves the observer registered.
 */
package app.units;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Observer;

import app.format.NumberFormatter;
import kotlin.jvm.internal.Ref;
import keypad.KeypadController;

import java.util.Objects;

public final class ComputationObserver implements Observer {
    /**
     * Chooses which view model type owner is cast to in onChanged; a mismatch between kind and
     * owner's real class throws ClassCastException.
     */
    public final int kind;
    public final AndroidViewModel owner;
    /**
     * Its element is what gets passed to removeObserver, and it is read only at removal time, so
     * it may be filled in after this observer is built.
     */
    public final Ref.ObjectRef holder;

	public ComputationObserver(AndroidViewModel owner, Ref.ObjectRef holder, int kind) {
	    this.kind = kind;
	    this.owner = owner;
	    this.holder = holder;
	}

    // Once the units have loaded, restores the last saved inputs of the screen and stops observing.
    @Override
	public final void onChanged(Object loaded) {
	    Ref.ObjectRef holder = this.holder;
	    AndroidViewModel owner = this.owner;
	    float density;
	    float area;
	    double d;
	    // Arrow cases do not fall through, so exactly one branch runs per call.
	    switch (this.kind) {
            case 0 -> {
                // Unboxing assumes a non-null Boolean; a null value throws before anything is
                // restored.
                if ((Boolean) loaded) {
                    ConditionsViewModel viewModel = (ConditionsViewModel)owner;
                    // Fields are restored only when the last saved computation succeeded; either
                    // way the observer is removed once loading reports true.
                    if (viewModel.balancePrefs.getBoolean("last_computation_success", false)) {
                        try {
                            ProcessFactors unitFactors = viewModel.buildUnitFactors();
                            // The decimal places come from the shared settings file and default to
                            // 2, and every value in this branch is formatted with them.
                            int decimalPlaces = viewModel.getApplication().getSharedPreferences("settings_preferences", 0).getInt("decimal_places", 2);
                            viewModel.rhDewSwitchState.h(viewModel.balancePrefs.getBoolean("rh_dew_switch_state", false));
                            viewModel.volumeMassSwitchState.h(viewModel.balancePrefs.getBoolean("volume_mass_switch_state", false));
                            float lastrhSi = viewModel.balancePrefs.getFloat("last_rh_si", 0.0f);
                            // Relative humidity is saved as a fraction and shown as a percentage:
                            // a stored 0.45 becomes 45.0 before formatting.
                            viewModel.rhText.h(ConditionsViewModel.formatValue(100.0 * (double)lastrhSi, decimalPlaces));
                            float lastDewpoint = viewModel.balancePrefs.getFloat("last_dewpoint_si", 0.0f);
                            G_2 dewPointValue = viewModel.dewPointText;
                            // Temperatures are offset rather than scaled: with an offset of
                            // 273.15, a stored 300.0 shows as 26.85.
                            d =  (double)lastDewpoint-unitFactors.temperature;
                            dewPointValue.h(ConditionsViewModel.formatValue(d, decimalPlaces));
                            double lastMixtempSi = viewModel.balancePrefs.getFloat("last_mixtemp_si", 0.0f);
                            viewModel.mixTempText.h(ConditionsViewModel.formatValue(lastMixtempSi - unitFactors.temperature, decimalPlaces));
                            float lastCathinpres = viewModel.balancePrefs.getFloat("last_cathinpres_si", 0.0f);
                            // Pressure, flow, volume, mass and time are divided by their factor: a
                            // stored 200000 with a factor of 100000 shows as 2.
                            viewModel.cathodeInPressureText.h(ConditionsViewModel.formatValue((double)lastCathinpres / unitFactors.pressure, decimalPlaces));
                            float lastAirflow = viewModel.balancePrefs.getFloat("last_airflow_si", 0.0f);
                            viewModel.airflowText.h(ConditionsViewModel.formatValue((double)lastAirflow / unitFactors.gasVolumeFlow, decimalPlaces));
                            float lastVenttemp = viewModel.balancePrefs.getFloat("last_venttemp_si", 0.0f);
                            viewModel.airVentTempText.h(ConditionsViewModel.formatValue( (double)lastVenttemp - unitFactors.temperature, decimalPlaces));
                            float lastWatervol = viewModel.balancePrefs.getFloat("last_watervol_si", 0.0f);
                            viewModel.waterVolText.h(ConditionsViewModel.formatValue((double)lastWatervol / unitFactors.liquidVolume, decimalPlaces));
                            float lastWatermass = viewModel.balancePrefs.getFloat("last_watermass_si", 0.0f);
                            viewModel.waterMassText.h(ConditionsViewModel.formatValue((double)lastWatermass / unitFactors.liquidMass, decimalPlaces));
                            float lastTime = viewModel.balancePrefs.getFloat("last_time_si", 0.0f);
                            viewModel.timeText.h(ConditionsViewModel.formatValue((double)lastTime / unitFactors.time, decimalPlaces));
                            // syncSwitches is given the switch states restored above, so it must
                            // run after the two switch holders are set.
                            viewModel.syncSwitches(viewModel.isRhDewSwitchOn(), viewModel.isVolumeMassSwitchOn());
                        }
                        catch (Exception ignored_2) {
                        }
                    }
                    ((ConditionsViewModel)owner).units.unitSelection.removeObserver((Observer) holder.element);
                }
            }
            case 1 -> {
                // A false value leaves this branch before the removal below, so the observer stays
                // registered until a later true arrives.
                if(! (((Boolean)loaded).booleanValue() == true)) break;
                try {
                    if(((ConverterViewModel)owner).compressionPrefs.getBoolean("last_computation_success", false))
                    {
                        ((ConverterViewModel)owner).getApplication().getSharedPreferences("settings_preferences", 0).getInt("decimal_places", 2);
                        AreaForceFactors areaFactors = ((ConverterViewModel)owner).currentFactors();
                        // The saved switch chooses whether force or pressure is restored; both
                        // texts are blanked first so only the chosen one ends up filled.
                        boolean switchState = ((ConverterViewModel)owner).compressionPrefs.getBoolean("switch_state", false);
                        ((ConverterViewModel)owner).switchState.h((Boolean)switchState);
                        ((ConverterViewModel)owner).compressiveForceText.h((String)"");
                        ((ConverterViewModel)owner).pistonPressureText.h((String)"");
                        area = ((ConverterViewModel)owner).compressionPrefs.getFloat("last_area_si", 0.0f);
                        // Area is divided by the area factor: a stored 0.01 with a factor of
                        // 0.0001 shows as 100.
                        d = (double)area / (double)areaFactors.area;
                        ((ConverterViewModel)owner).pistonAreaText.h((String) NumberFormatter.formatNumber((Context) ((ConverterViewModel)owner).getApplication(), (double)d, (boolean)(false)));
                        if(switchState)
                        {
                            area = ((ConverterViewModel)owner).compressionPrefs.getFloat("last_force_si", 0.0f);
                            d = (double)area / (double)areaFactors.force;
                            ((ConverterViewModel)owner).compressiveForceText.h((String) NumberFormatter.formatNumber((Context) ((ConverterViewModel)owner).getApplication(), (double)d, (boolean)(false)));
                        } else {
                            area = ((ConverterViewModel)owner).compressionPrefs.getFloat("last_pressure_si", 0.0f);
                            d = (double)area / (double)areaFactors.pressure;
                            ((ConverterViewModel)owner).pistonPressureText.h((String) NumberFormatter.formatNumber((Context) ((ConverterViewModel)owner).getApplication(), (double)d, (boolean)(false)));
                        }
                        ((ConverterViewModel)owner).updatePanels(switchState);
                        // idGenerator becomes 2 after a complete restore and 0 if any step throws;
                        // it is left as it was when the last computation did not succeed.
                        KeypadController.idGenerator.set(2);
                    }
                } catch(Exception ignored_0) {
                    KeypadController.idGenerator.set(0);
                }
                ((ConverterViewModel)owner).unitStore.unitSelection.removeObserver((Observer) holder.element);
            }
            case 2 -> {
                if ((Boolean) loaded) {
                    CoolingViewModel viewModel = (CoolingViewModel)owner;
                    if (viewModel.coolingPreferences.getBoolean("last_computation_success", false)) {
                        try {
                            CellFlowFactors unitValues = viewModel.buildConversionFactors();
                            // Current, current density, active area and average cell voltage are
                            // each divided by their own factor from buildConversionFactors.
                            float lastCurrent = viewModel.coolingPreferences.getFloat("last_current_si", 0.0f);
                            G_2 currentHint = viewModel.currentHint;
                            d = Float.valueOf(lastCurrent).doubleValue() / (double)unitValues.current;
                            currentHint.h(NumberFormatter.formatNumber(viewModel.getContext(), d, false));
                            float lastCurrentDensity = viewModel.coolingPreferences.getFloat("last_current_density_si", 0.0f);
                            viewModel.currentDensityValue.h(NumberFormatter.formatNumber(viewModel.getContext(), (double)lastCurrentDensity / (double)unitValues.currentDensity, false));
                            Objects.toString(viewModel.currentDensityValue.d());
                            area = viewModel.coolingPreferences.getFloat("last_active_area_si", 0.0f);
                            d = (double)area / (double)unitValues.area;
                            G_2 activeAreaValueInput = viewModel.activeAreaValueInput;
                            activeAreaValueInput.h(NumberFormatter.formatNumber((Context) viewModel.getContext(),  d, false));
                            Objects.toString(activeAreaValueInput.d());
                            density = viewModel.coolingPreferences.getFloat("last_acv_si", 0.0f);
                            d = (double)density / (double)unitValues.cellVoltage;
                            viewModel.acvInput.h(NumberFormatter.formatNumber((Context) viewModel.getContext(), d, (boolean)(false)));
                            G_2 acvInput = viewModel.acvInput;
                            Objects.toString(acvInput.d());
                            // The cell count is restored exactly as saved, with no unit
                            // conversion.
                            float lastCells = viewModel.coolingPreferences.getFloat("last_cells", 0.0f);
                            viewModel.cellsValue.h(NumberFormatter.formatNumber(viewModel.getContext(), lastCells, false));
                            float lastCoolInTemp = viewModel.coolingPreferences.getFloat("last_cool_in_temp_si", 0.0f);
                            // Only the coolant inlet temperature gets the offset; the coolant
                            // delta T below is restored as stored, with neither offset nor factor
                            // applied.
                            d = (double)lastCoolInTemp - unitValues.temperature;
                            viewModel.coolantInletTemperatureInput.h(NumberFormatter.formatNumber((Context) viewModel.getContext(),  d, (boolean)(false)));
                            float lastCoolDt = viewModel.coolingPreferences.getFloat("last_cool_dt_si", 0.0f);
                            viewModel.coolantDeltaTInput.h(NumberFormatter.formatNumber(viewModel.getContext(), lastCoolDt, false));
                            float wegLevel = viewModel.coolingPreferences.getFloat("last_weg_level", 0.0f);
                            // The level is stored as a Float in its holder rather than as
                            // formatted text.
                            viewModel.weightedLevel.h(Float.valueOf(wegLevel));

                            // Switch states are restored after the values, so a failure in any
                            // earlier step leaves them unchanged.
                            viewModel.currentDensitySwitch.h(viewModel.coolingPreferences.getBoolean("curr_curr_density_switch_state", false));
                            viewModel.cellStackSwitch.h(viewModel.coolingPreferences.getBoolean("cell_stack_switch_state", false));

                        }
                        catch (Exception exception) {
                            exception.getMessage();
                        }
                    }
                    ((CoolingViewModel)owner).unitSystem.unitSelection.removeObserver((Observer) holder.element);
                }
            }
            case 3 -> {
                if ((Boolean) loaded) {
                    CalculatorViewModel viewModel = (CalculatorViewModel)owner;
                    // Every input is cleared and the N2 level is reset to 0 before the success
                    // flag is checked, so without a saved computation the screen starts empty.
                    viewModel.currentDensityText.h("");
                    viewModel.currentText.h("");
                    viewModel.activeAreaText.h("");
                    viewModel.cellsText.h("");
                    viewModel.airStoicText.h("");
                    viewModel.h2StoicText.h("");
                    viewModel.n2Level.h(0.0F);
                    if (viewModel.flowsPrefs.getBoolean("last_computation_success", false)) {
                        // This branch has no try block, so an exception from these calls reaches
                        // the caller and the removal below does not run.
                        FlowConversionFactors conversionFactors = viewModel.getConversionFactors();
                        boolean flag1 = viewModel.flowsPrefs.getBoolean("curr_density_curr_switch_state", false);
                        boolean flag2 = viewModel.flowsPrefs.getBoolean("cell_stack_switch_state", false);
                        boolean flag3 = viewModel.flowsPrefs.getBoolean("prac_theo_switch_state", false);
                        viewModel.currDensitySwitchSource.h(Boolean.valueOf(flag1));
                        viewModel.cellStackSwitchSource.h(Boolean.valueOf(flag2));
                        viewModel.pracTheoSwitchSource.h(Boolean.valueOf(flag3));
                        // With the first switch off, current density is restored and current is
                        // blanked; with it on, the reverse.
                        if (!flag1) {
                            float areaSi = viewModel.flowsPrefs.getFloat("last_current_density_si", 0.0f);
                            double d3 = (double) areaSi / conversionFactors.currentDensity;
                            viewModel.currentDensityText.h((String) NumberFormatter.formatNumber(viewModel.getApplication(), d3, false));
                            viewModel.currentText.h("");
                        } else {
                            float f = viewModel.flowsPrefs.getFloat("last_current_si", 0.0f);
                            double d4 = (double) f / conversionFactors.current;
                            viewModel.currentText.h((String) NumberFormatter.formatNumber(viewModel.getApplication(), d4, false));
                            viewModel.currentDensityText.h("");
                        }
                        // Active area is restored whatever the switches say, divided by the area
                        // factor.
                        float cellsSi2 = viewModel.flowsPrefs.getFloat("last_active_area_si", 0.0f);
                        double d5 = (double) cellsSi2 / conversionFactors.area;
                        viewModel.activeAreaText.h((String) NumberFormatter.formatNumber(viewModel.getApplication(), d5, false));
                        // The cell count appears only when the cell/stack switch is on, and is
                        // otherwise blanked.
                        if (flag2) {
                            double d6 = viewModel.flowsPrefs.getFloat("last_cells", 0.0f);
                            viewModel.cellsText.h((String) NumberFormatter.formatNumber(viewModel.getApplication(), Double.valueOf(d6), false));
                        } else {
                            viewModel.cellsText.h("");
                        }
                        // Air and hydrogen stoichiometries are restored unconverted when the third
                        // switch is off, and blanked when it is on.
                        if (!flag3) {
                            float f2 = viewModel.flowsPrefs.getFloat("last_air_stoic", 0.0f);
                            viewModel.airStoicText.h((String) NumberFormatter.formatNumber(viewModel.getApplication(), Float.valueOf(f2), false));
                            float h2 = viewModel.flowsPrefs.getFloat("last_h2_stoic", 0.0f);
                            viewModel.h2StoicText.h((String) NumberFormatter.formatNumber(viewModel.getApplication(), Float.valueOf(h2), false));
                        } else {
                            viewModel.airStoicText.h("");
                            viewModel.h2StoicText.h("");
                        }
                        viewModel.n2Level.h(Float.valueOf(viewModel.flowsPrefs.getFloat("last_n2_level", 0.0f)));
                        // restoreSwitchState receives the same three flags already pushed to the
                        // switch sources, after all texts are set.
                        viewModel.restoreSwitchState(flag1, flag2, flag3);
                    }
                    ((CalculatorViewModel)owner).units.unitSelection.removeObserver((Observer) holder.element);
                }
            }
            // Any kind other than 0 to 3 reaches this power branch; its holders are set through
            // setValue instead of h.
            default -> {
                if ((Boolean) loaded) {
                    PowerCalcViewModel viewModel = (PowerCalcViewModel)owner;
                    if (viewModel.powerPrefs.getBoolean("last_computation_success", false)) {
                        try {
                            ConversionFactors unitValues = viewModel.buildUnitValues();
                            // The mode switch picks the pair restored below: current and stack
                            // voltage when off, current density and average cell voltage when on.
                            boolean lastCurrentModeSwitchState = viewModel.powerPrefs.getBoolean("current_mode_switch_state", false);
                            viewModel.modeSwitch.setValue(lastCurrentModeSwitchState);
                            density = viewModel.powerPrefs.getFloat("last_active_area_si", 0.0f);
                            d = (double)density / (double)unitValues.area;
                            viewModel.activeAreaText.setValue((String) NumberFormatter.formatNumber((Context) viewModel.getContext(),  d, (boolean)(false)));
                            float lastCells = viewModel.powerPrefs.getFloat("last_cells", 0.0f);
                            viewModel.cellsValue.setValue((String) NumberFormatter.formatNumber((Context) viewModel.getContext(),  lastCells, (boolean)(false)));
                            // All four mode-dependent texts are blanked first, so the pair not
                            // chosen stays empty.
                            viewModel.currentText.setValue("");
                            viewModel.stackVoltageText.setValue("");
                            viewModel.currentDensityText.setValue("");
                            viewModel.acvText.setValue("");
                            if(!lastCurrentModeSwitchState)
                            {
                                density = viewModel.powerPrefs.getFloat("last_current_si", 0.0f);
                                // Current is divided by the current factor, and stack voltage by
                                // the voltage factor.
                                d = (double)density / (double)unitValues.current;
                                viewModel.currentText.setValue((String) NumberFormatter.formatNumber((Context) viewModel.getContext(),  d, (boolean)(false)));
                                density = viewModel.powerPrefs.getFloat("last_voltage_si", 0.0f);
                                d = (double)density / (double)unitValues.voltage;
                                viewModel.stackVoltageText.setValue((String) NumberFormatter.formatNumber((Context) viewModel.getContext(),  d, (boolean)(false)));
                            } else {
                                density = viewModel.powerPrefs.getFloat("last_current_density_si", 0.0f);
                                d = (double)density / (double)unitValues.currentDensity;
                                viewModel.currentDensityText.setValue((String) NumberFormatter.formatNumber((Context) viewModel.getContext(),  d, (boolean)(false)));
                                density = viewModel.powerPrefs.getFloat("last_acv_si", 0.0f);
                                d = (double)density / (double)unitValues.cellVoltage;
                                viewModel.acvText.setValue((String) NumberFormatter.formatNumber((Context) viewModel.getContext(),  d, (boolean)(false)));
                            }
                            // applyModeSwitch runs only after every text is set, and is skipped if
                            // any earlier step throws.
                            viewModel.applyModeSwitch(lastCurrentModeSwitchState);
                        }
                        catch (Exception unused) {
                        }
                    }
                    ((PowerCalcViewModel)owner).unitsViewModel.unitSelection.removeObserver((Observer) holder.element);
                }
            }
        }
	}
}
