/*
 * Backs a cooling calculator screen. It holds the inputs (current density or current, active area,
 * cell count, average cell voltage, coolant inlet temperature and temperature rise), their unit
 * labels, and result holders for volume, mass and molar flow, and it persists them in
 * SharedPreferences. loadSavedValues restores the switch states and unit names. When the
 * "last_values" setting allows it and a previous save exists, it hands the restore of field values
 * to a ComputationObserver on the unit selection. validateInputs gates a run by posting the first
 * failed rule into validationError. saveValues stores the inputs converted with
 * buildConversionFactors, and the heart-click handlers toggle each field between empty and a
 * stored favorite, converted from the favorite's unit.
 */
package app.units;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.t1_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;
import kotlin.text.StringsKt;
import app.format.NumberFormatter;

/**
 * Every holder is created once in the constructor. Fields ending in Live, and the alias fields
 * further down, are the same objects, not copies, so a value set through any one name is seen
 * through all of them.
 */
public final class CoolingViewModel extends AndroidViewModel {
    /**
     * Four preference files are opened by name: cooling_preferences keeps the last inputs and
     * switch states, settings_preferences keeps user settings such as decimal_places,
     * unit_preferences keeps the selected unit indices, and favs_preferences keeps favorites.
     */
    public final SharedPreferences coolingPreferences;
    public final SharedPreferences settingsPreferences;
    public final SharedPreferences unitPreferences;
    /**
     * Supplies the unit option lists. The integers stored in unitPreferences index into these
     * lists, and each option carries the name shown as a unit label and the factor used for
     * conversions.
     */
    public final UnitPreferencesViewModel unitSystem;
    /**
     * Holds each favorite as text under keys such as "current" or "active_area", the unit index it
     * was saved in under the same key plus "_unit_index", and the "from_dialog_key" flag that
     * selects Case 1 in the heart handlers.
     */
    public final SharedPreferences favoritesPreferences;

    /**
     * Both start with no value; the alias comment near the end of the constructor and the getters
     * below give their role as the prefix and suffix of the result units.
     */
    public final MutableLiveData resultVisible;
    public final MutableLiveData resultVisibleLive;
    public final G_2 resultError;
    public final MutableLiveData resultErrorLive;

    /**
     * Opens settings_preferences only when first read, which happens in validateInputs. It is the
     * same file as settingsPreferences, so both see the same "efficiency" flag.
     */
    public final Lazy preferencesLazy;

    /**
     * Receives the message text of the first rule that fails in validateInputs; nothing in this
     * class clears it.
     */
    public final MutableLiveData validationError;
    public final MutableLiveData validationErrorLive;

    /**
     * Labels are resolved from string resources once in the constructor, so they follow the locale
     * in force when the view model was created.
     */
    public final MutableLiveData currentDensitySwitchLabel;
    public final G_2<Boolean> currentDensitySwitch;
    public final G_2<Boolean> currentDensitySwitchLive;

    public final MutableLiveData cellStackSwitchLabel;
    public final G_2<Boolean> cellStackSwitch;
    public final G_2<Boolean> cellStackSwitchLive;

    /**
     * Each input has five holders: a label, the text the user typed, a favorite flag that the
     * heart handlers flip, the unit name, and the same unit holder under a Live name.
     */
    public final MutableLiveData currentDensityLabel;
    public final G_2<String> currentDensityValue;
    public final G_2 currentDensityEnabled;
    public final MutableLiveData currentDensityUnit;
    public final MutableLiveData currentDensityUnitLive;

    public final MutableLiveData currentLabel;
    public final MutableLiveData currentValue;
    public final G_2 currentEnabled;
    public final MutableLiveData currentUnit;
    public final MutableLiveData currentUnitLive;

    public final MutableLiveData activeAreaLabel;
    public final MutableLiveData activeAreaValue;
    public final MutableLiveData activeAreaEnabled;
    public final MutableLiveData activeAreaUnit;
    public final MutableLiveData activeAreaUnitLive;

    public final MutableLiveData cellsLabel;
    public final G_2<String> cellsValue;
    public final G_2 cellsEnabled;
    public final MutableLiveData cellsUnit;
    public final MutableLiveData cellsUnitLive;

    public final MutableLiveData acvLabel;
    public final MutableLiveData acvValue;
    public final MutableLiveData acvEnabled;
    public final MutableLiveData acvUnit;
    public final MutableLiveData acvUnitLive;

    public final MutableLiveData coolantInletTemperatureLabel;
    public final MutableLiveData coolantInletTemperatureValue;
    public final MutableLiveData coolantInletTemperatureEnabled;
    public final MutableLiveData coolantInletTemperatureUnit;
    public final MutableLiveData coolantInletTemperatureUnitLive;

    public final MutableLiveData coolantDeltaTLabel;
    public final MutableLiveData coolantDeltaTValue;
    public final MutableLiveData coolantDeltaTEnabled;
    public final MutableLiveData coolantDeltaTUnit;
    public final MutableLiveData coolantDeltaTUnitLive;

    /**
     * Starts at 0 and is written by saveValues as "last_weg_level"; weightedLevelText carries its
     * label.
     */
    public final G_2<Float> weightedLevel;
    public final MutableLiveData weightedLevelText;

    public final MutableLiveData coolantVolumeFlowLabel;
    public final MutableLiveData coolantVolumeFlow;
    public final MutableLiveData coolantVolumeFlowLive;
    public final MutableLiveData coolantVolumeFlowUnit;
    public final MutableLiveData coolantVolumeFlowUnitLive;

    public final MutableLiveData coolantMassFlowLabel;
    public final MutableLiveData coolantMassFlow;
    public final MutableLiveData coolantMassFlowLive;
    public final MutableLiveData coolantMassFlowUnit;
    public final MutableLiveData coolantMassFlowUnitLive;

    public final MutableLiveData molarFlowLabel;
    public final MutableLiveData molarFlow;
    public final MutableLiveData molarFlowLive;
    public final MutableLiveData molarFlowUnit;
    public final MutableLiveData molarFlowUnitLive;

    /**
     * Carries Unit.INSTANCE purely as a signal. The heart handlers set it whenever they change a
     * field, and in Case 1 they set it twice.
     */
    public final MutableLiveData heartClickState;
    public final MutableLiveData heartClickStateLive;

    // The same holders under the names other files use for them (bindings, listeners, the
    // restore observer and the activity).
    public final G_2<String> currentHint;
    /**
     * currentDensityHintValue is bound to currentValue, the same holder as currentHint and
     * firstInput, not to currentDensityValue.
     */
    public final G_2<String> currentDensityHintValue;
    public final G_2<String> activeAreaValueInput;
    public final G_2<String> acvInput;
    public final G_2<String> coolantInletTemperatureInput;
    public final G_2<String> coolantDeltaTInput;
    public final G_2<Double> volumeFlowResult;
    public final G_2<Double> massFlowResult;
    public final G_2<Double> molarFlowResult;
    public final G_2<Float> levelValue;
    public final G_2<Float> sliderValue;
    public final G_2<String> textInput;
    public final G_2<String> firstInput;
    public final G_2<String> secondInput;
    public final G_2<String> thirdInput;
    public final G_2<String> fourthInput;
    public final G_2<String> fifthInput;
    public final G_2<String> sixthInput;
    public final G_2<Boolean> toggleOne;
    public final G_2<Boolean> toggleTwo;
    public final G_2<Boolean> toggleThree;
    public final G_2<Boolean> toggleFour;
    public final G_2<Boolean> toggleFive;
    public final G_2<Boolean> toggleSix;
    public final G_2<Boolean> toggleSeven;
    public final G_2<String> validationState;
    public final G_2<Boolean> switchState;
    public final G_2<Boolean> cellStackState;
    public final G_2<Boolean> stackMode;
    public final G_2<String> polarity;
    public final G_2<String> modePath;

    /**
     * The order matters: preference files first, then the unit view model, then every holder with
     * its label and default. The alias block at the end runs last because it only copies
     * references to holders that must already exist.
     */
    public CoolingViewModel(Application application) {
        super(application);
        var preferences = application.getSharedPreferences("cooling_preferences", 0);
        coolingPreferences = preferences;
        var settings = application.getSharedPreferences("settings_preferences", 0);
        settingsPreferences = settings;
        var units = application.getSharedPreferences("unit_preferences", 0);
        unitPreferences = units;
        // AndroidViewModelFactory.create builds a new UnitPreferencesViewModel owned by this
        // instance, rather than fetching one shared through a ViewModelStore.
        unitSystem = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(UnitPreferencesViewModel.class);
        var favorites = application.getSharedPreferences("favs_preferences", 0);
        favoritesPreferences = favorites;

        resultVisible = new G_2();
        resultVisibleLive = resultVisible;
        resultError = new G_2();
        resultErrorLive = resultError;
        preferencesLazy = LazyKt.lazy(() -> application.getSharedPreferences("settings_preferences", 0));
        validationError = new G_2();
        validationErrorLive = validationError;

        currentDensitySwitchLabel = new G_2(application.getString(2131951753));
        // Both mode switches start false, which means "enter current" and "no cell/stack value",
        // until loadSavedValues restores the saved states.
        currentDensitySwitch = new G_2(Boolean.FALSE);
        currentDensitySwitchLive = currentDensitySwitch;

        cellStackSwitchLabel = new G_2(application.getString(2131951701));
        cellStackSwitch = new G_2(Boolean.FALSE);
        cellStackSwitchLive = cellStackSwitch;

        currentDensityLabel = new G_2(application.getString(2131951756));
        currentDensityValue = new G_2();
        // All favorite flags start false, so the first heart click on a field takes Case 3 unless
        // the dialog flag is set.
        currentDensityEnabled = new G_2(Boolean.FALSE);
        currentDensityUnit = new G_2();
        currentDensityUnitLive = currentDensityUnit;

        currentLabel = new G_2(application.getString(2131951755));
        currentValue = new G_2();
        currentEnabled = new G_2(Boolean.FALSE);
        currentUnit = new G_2();
        currentUnitLive = currentUnit;

        activeAreaLabel = new G_2(application.getString(2131951653));
        activeAreaValue = new G_2();
        activeAreaEnabled = new G_2(Boolean.FALSE);
        activeAreaUnit = new G_2();
        activeAreaUnitLive = activeAreaUnit;

        cellsLabel = new G_2(application.getString(2131951703));
        cellsValue = new G_2();
        cellsEnabled = new G_2(Boolean.FALSE);
        cellsUnit = new G_2();
        cellsUnitLive = cellsUnit;

        acvLabel = new G_2(application.getString(2131951657));
        acvValue = new G_2();
        acvEnabled = new G_2(Boolean.FALSE);
        acvUnit = new G_2();
        acvUnitLive = acvUnit;

        coolantInletTemperatureLabel = new G_2(application.getString(2131951741));
        coolantInletTemperatureValue = new G_2();
        coolantInletTemperatureEnabled = new G_2(Boolean.FALSE);
        coolantInletTemperatureUnit = new G_2();
        coolantInletTemperatureUnitLive = coolantInletTemperatureUnit;

        coolantDeltaTLabel = new G_2(application.getString(2131951740));
        coolantDeltaTValue = new G_2();
        coolantDeltaTEnabled = new G_2(Boolean.FALSE);
        coolantDeltaTUnit = new G_2();
        coolantDeltaTUnitLive = coolantDeltaTUnit;

        weightedLevel = new G_2(Float.valueOf(0.0F));
        weightedLevelText = new G_2(getApplication().getString(2131952103));

        coolantVolumeFlowLabel = new G_2(application.getString(2131951746));
        // Results start at 0.0 rather than null, so observers always receive a number.
        coolantVolumeFlow = new G_2(Double.valueOf(0.0));
        coolantVolumeFlowLive = coolantVolumeFlow;
        coolantVolumeFlowUnit = new G_2();
        coolantVolumeFlowUnitLive = coolantVolumeFlowUnit;

        coolantMassFlowLabel = new G_2(application.getString(2131951744));
        coolantMassFlow = new G_2(Double.valueOf(0.0));
        coolantMassFlowLive = coolantMassFlow;
        coolantMassFlowUnit = new G_2();
        coolantMassFlowUnitLive = coolantMassFlowUnit;

        molarFlowLabel = new G_2(application.getString(2131951745));
        molarFlow = new G_2(Double.valueOf(0.0));
        molarFlowLive = molarFlow;
        molarFlowUnit = new G_2();
        molarFlowUnitLive = molarFlowUnit;

        heartClickState = new G_2();
        heartClickStateLive = heartClickState;

        // Aliases give the binding, the listeners and the restore observer their own names for the
        // same holders. Casts widen the declared MutableLiveData fields back to G_2.
        currentHint = (G_2) currentValue;
        currentDensityHintValue = (G_2) currentValue;
        activeAreaValueInput = (G_2) activeAreaValue;
        acvInput = (G_2) acvValue;
        coolantInletTemperatureInput = (G_2) coolantInletTemperatureValue;
        coolantDeltaTInput = (G_2) coolantDeltaTValue;
        volumeFlowResult = (G_2) coolantVolumeFlow;
        massFlowResult = (G_2) coolantMassFlow;
        molarFlowResult = (G_2) molarFlow;
        levelValue = weightedLevel;
        sliderValue = weightedLevel;
        textInput = currentDensityValue;
        firstInput = (G_2) currentValue;
        secondInput = (G_2) activeAreaValue;
        thirdInput = cellsValue;
        fourthInput = (G_2) coolantInletTemperatureValue;
        fifthInput = (G_2) coolantDeltaTValue;
        sixthInput = (G_2) acvValue;
        toggleOne = currentDensityEnabled;
        toggleTwo = currentEnabled;
        toggleThree = (G_2) activeAreaEnabled;
        toggleFour = cellsEnabled;
        toggleFive = (G_2) coolantInletTemperatureEnabled;
        toggleSix = (G_2) coolantDeltaTEnabled;
        toggleSeven = (G_2) acvEnabled;
        validationState = (G_2) validationError;
        switchState = currentDensitySwitch;
        cellStackState = cellStackSwitch;
        stackMode = cellStackSwitch;
        // The "n"/"s" (NTP/STP) prefix and the "/cell"/"/stack" suffix of the result units.
        polarity = (G_2) resultVisible;
        modePath = resultError;
    }

    /**
     * Restores the mode switches, then every unit label, then optionally registers an observer
     * that refills the input values. The field values are not set here; they are set only when
     * unitSystem.unitSelection delivers a value to that observer.
     */
    public final void loadSavedValues() {
        boolean curCurDensityEnabled = coolingPreferences.getBoolean("curr_curr_density_switch_state", false);
        boolean cellStackEnabled = coolingPreferences.getBoolean("cell_stack_switch_state", false);

        // Missing keys default to false, so a first run shows the current field and no cell count.
        currentDensitySwitch.setValue(curCurDensityEnabled);
        cellStackSwitch.setValue(cellStackEnabled);
        // 1. Load units from preferences
        int cdUnitIndex    = unitPreferences.getInt("selected_current_density_unit_index", 0);
        int curUnitIndex   = unitPreferences.getInt("selected_current_unit_index", 0);
        int areaUnitIndex  = unitPreferences.getInt("selected_area_unit_index", 0);
        int tempUnitIndex  = unitPreferences.getInt("selected_temperature_unit_index", 0);
        int cvUnitIndex    = unitPreferences.getInt("selected_cell_voltage_unit_index", 0);
        int lvfUnitIndex   = unitPreferences.getInt("selected_liquid_volume_flow_unit_index", 0);
        int gmfUnitIndex   = unitPreferences.getInt("selected_liquid_mass_flow_unit_index", 0);
        int molarUnitIndex = unitPreferences.getInt("selected_molar_flow_unit_index", 0);

        // 2. Set unit labels for inputs and result outputs
        currentDensityUnit.setValue(unitSystem.currentDensityUnits.options.get(cdUnitIndex).name);
        currentUnit.setValue(unitSystem.currentUnits.options.get(curUnitIndex).name);
        activeAreaUnit.setValue(unitSystem.areaUnits.options.get(areaUnitIndex).name);
        coolantInletTemperatureUnit.setValue(unitSystem.temperatureUnits.options.get(tempUnitIndex).name);
        // The temperature rise uses the same temperature unit index as the inlet temperature, so
        // both fields always show the same unit name.
        coolantDeltaTUnit.setValue(unitSystem.temperatureUnits.options.get(tempUnitIndex).name);
        acvUnit.setValue(unitSystem.cellVoltageUnits.options.get(cvUnitIndex).name);
        // The cell count has no unit; an empty string is set so the placeholder is blank rather
        // than null.
        cellsUnit.setValue("");
        coolantVolumeFlowUnit.setValue(unitSystem.liquidVolumeFlowUnits.options.get(lvfUnitIndex).name);
        coolantMassFlowUnit.setValue(unitSystem.gasMassFlowUnits.options.get(gmfUnitIndex).name);
        molarFlowUnit.setValue(unitSystem.molarFlowUnits.options.get(molarUnitIndex).name);

        SharedPreferences settings = getApplication().getSharedPreferences("settings_preferences", 0);
        // The setting defaults to true, so restoring last values is on unless the user turned it
        // off.
        boolean shouldUseLastValues = settings.getBoolean("last_values", true);

        // 3. Only load last values if flag is true and last computation was successful
        if (shouldUseLastValues && coolingPreferences.contains("last_computation_success")) {
            // The reference box is filled after the observer exists and is handed to it, so the
            // observer can reach itself once it is registered.
            Ref.ObjectRef observerRef = new Ref.ObjectRef();
            ComputationObserver observer = new ComputationObserver(this, observerRef, 2);
            observerRef.element = observer;

            // observeForever is not tied to any lifecycle. Each call of this method that passes
            // the check registers one more observer.
            unitSystem.unitSelection.observeForever(observer);
        }
    }

    /**
     * Arguments are values in the currently selected units, and null counts as missing. Checks run
     * in a fixed order; the first failure writes its message to validationError and returns false.
     * So a bad temperature average is reported before a missing current, even if both are wrong.
     */
    public final boolean validateInputs(boolean useCurrentDensity, Double currentDensity, Double current, Double activeArea, Double cellsCount, Double averageCellVoltage, Double coolantInletTemperature, Double coolantDeltaT) {
        // No selection yet is treated as unit index 0.
        int temperatureUnitIndex = unitPreferences.getInt("selected_temperature_unit_index", 0);

        // The range check runs only when both temperatures are present, and the presence rule
        // comes later. The average is inlet + dT / 2; for example, inlet 20 and dT 10 give an
        // outlet of 30 and an average of 25.
        if (coolantInletTemperature != null && coolantDeltaT != null) {
            double coolantOutletTemperature = coolantInletTemperature + coolantDeltaT;
            double coolantTemperatureAverage = (coolantInletTemperature + coolantOutletTemperature) / 2;

            // For index 0 the average must lie in 273..372 inclusive, and for any other index in
            // 0..99. Inlet 293 with dT 10 gives an average of 298, which passes at index 0. Inlet
            // 20 with dT 10 gives 25, which fails at index 0 with the first message but passes at
            // any other index.
            if (temperatureUnitIndex == 0) {
                if (coolantTemperatureAverage < 273 || coolantTemperatureAverage > 372) {
                    validationError.setValue(getApplication().getString(2131951675));
                    return false;
                }
            } else {
                if (coolantTemperatureAverage < 0 || coolantTemperatureAverage > 99) {
                    validationError.setValue(getApplication().getString(2131951674));
                    return false;
                }
            }
        }

        // Voltage is optional: a null value skips this block and no later rule requires it. A
        // given value is multiplied by the selected option's factor before being compared with the
        // bound.
        if (averageCellVoltage != null) {
            int averageCellVoltageUnitIndex = unitPreferences.getInt("selected_cell_voltage_unit_index", 0);
            double unitMultiplier = unitSystem.cellVoltageUnits.options.get(averageCellVoltageUnitIndex).factor;
            double averageCellVoltageSi = averageCellVoltage * unitMultiplier;
            String selectedUnitName = unitSystem.cellVoltageUnits.options.get(averageCellVoltageUnitIndex).name;

            SharedPreferences settings = (SharedPreferences) preferencesLazy.getValue();
            // The "efficiency" setting raises the upper bound from 1.229 to 1.481. If the lazily
            // opened file were null, the lower bound applies.
            double maxVoltageSi = (settings != null && settings.getBoolean("efficiency", false)) ? 1.481 : 1.229;

            // The bound is open at both ends: 0 and exactly the bound both fail. For example, 1500
            // in a unit named mV with factor 0.001 gives 1.5, which fails against 1.229. The bound
            // is then shown as 1.229 / 0.001 = 1229.
            if (averageCellVoltageSi <= 0 || averageCellVoltageSi >= maxVoltageSi) {
                double maxVoltageInCurrentUnit = maxVoltageSi / unitMultiplier;

                String formattedMaxVoltage;
                // A unit named exactly "mV" shows the bound with no decimals; every other unit
                // shows three.
                if (selectedUnitName.equals("mV")) {
                    formattedMaxVoltage = String.format(Locale.getDefault(), "%.0f", maxVoltageInCurrentUnit);
                } else {
                    formattedMaxVoltage = String.format(Locale.getDefault(), "%.3f", maxVoltageInCurrentUnit);
                }

                // The message resource takes the formatted bound and the unit name as its two
                // format arguments.
                validationError.setValue(getApplication().getString(2131951702, formattedMaxVoltage, selectedUnitName));
                return false;
            }
        }

        // The mode flag picks which pair must be present and positive. In density mode both the
        // density and the active area are required and the current is ignored; otherwise only the
        // current is required and the active area may be null.
        if (useCurrentDensity) {
            if (currentDensity == null || currentDensity <= 0 || activeArea == null || activeArea <= 0) {
                validationError.setValue(getApplication().getString(2131952077));
                return false;
            }
        } else {
            if (current == null || current <= 0) {
                validationError.setValue(getApplication().getString(2131952077));
                return false;
            }
        }

        // Both temperatures must be present and strictly positive here, so an inlet of 0 is
        // rejected even when its unit range allows 0.
        if (coolantInletTemperature == null || coolantInletTemperature <= 0 || coolantDeltaT == null || coolantDeltaT <= 0) {
            validationError.setValue(getApplication().getString(2131952077));
            return false;
        }

        // A cell count is required only while the cell/stack switch is true. A null switch value
        // counts as false.
        boolean isCellStackGroup = Boolean.TRUE.equals(cellStackSwitchLive.getValue());
        if (isCellStackGroup && (cellsCount == null || cellsCount <= 0)) {
            validationError.setValue(getApplication().getString(2131952077));
            return false;
        }

        return true;
    }

    /**
     * Writes the current inputs to cooling_preferences in SI terms, along with the level and both
     * switch states, and then sets the success flag. Each text field is parsed on its own: a field
     * that is null or not numeric keeps whatever value was stored before under its key.
     */
    public final void saveValues() {
        try {
            // The factors are built before any put. If reading a unit option throws here, the
            // catch below is reached and nothing is written.
            CellFlowFactors factors = buildConversionFactors();
            SharedPreferences.Editor editor = coolingPreferences.edit();

            String currentDensityText = (String) currentDensityValue.getValue();
            if (currentDensityText != null) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                char thousandSeparator = symbols.getGroupingSeparator();
                char decimalSeparator = symbols.getDecimalSeparator();

                // Grouping separators are removed and the locale decimal separator becomes '.'. In
                // a locale with '.' grouping and ',' decimal, "1.250,5" becomes "1250,5" and then
                // "1250.5".
                String text = StringsKt.replace(currentDensityText, String.valueOf(thousandSeparator), "", false);
                if (decimalSeparator != '.') {
                    text = StringsKt.replace(text, String.valueOf(decimalSeparator), ".", false);
                }
                Number number = StringsKt.toDoubleOrNull(text);
                if (number != null) {
                    // The value is multiplied by the selected unit's factor and stored as a float.
                    // For example, 1250.5 with a factor of 10 is stored as 12505.0.
                    editor.putFloat("last_current_density_si", (float) (number.doubleValue() * factors.currentDensity));
                }
            }

            String currentText = (String) currentValue.getValue();
            if (currentText != null) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                char thousandSeparator = symbols.getGroupingSeparator();
                char decimalSeparator = symbols.getDecimalSeparator();

                String text = StringsKt.replace(currentText, String.valueOf(thousandSeparator), "", false);
                if (decimalSeparator != '.') {
                    text = StringsKt.replace(text, String.valueOf(decimalSeparator), ".", false);
                }
                Number number = StringsKt.toDoubleOrNull(text);
                if (number != null) {
                    editor.putFloat("last_current_si", (float) (number.doubleValue() * factors.current));
                }
            }

            String activeAreaText = (String) activeAreaValue.getValue();
            if (activeAreaText != null) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                char thousandSeparator = symbols.getGroupingSeparator();
                char decimalSeparator = symbols.getDecimalSeparator();

                String text = StringsKt.replace(activeAreaText, String.valueOf(thousandSeparator), "", false);
                if (decimalSeparator != '.') {
                    text = StringsKt.replace(text, String.valueOf(decimalSeparator), ".", false);
                }
                Number number = StringsKt.toDoubleOrNull(text);
                if (number != null) {
                    editor.putFloat("last_active_area_si", (float) (number.doubleValue() * factors.area));
                }
            }

            String cellsText = (String) cellsValue.getValue();
            if (cellsText != null) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                char thousandSeparator = symbols.getGroupingSeparator();
                char decimalSeparator = symbols.getDecimalSeparator();

                String text = StringsKt.replace(cellsText, String.valueOf(thousandSeparator), "", false);
                if (decimalSeparator != '.') {
                    text = StringsKt.replace(text, String.valueOf(decimalSeparator), ".", false);
                }
                Number number = StringsKt.toDoubleOrNull(text);
                if (number != null) {
                    // The cell count is stored as typed, with no unit factor.
                    editor.putFloat("last_cells", (float) number.doubleValue());
                }
            }

            String inletTempText = (String) coolantInletTemperatureValue.getValue();
            if (inletTempText != null) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                char thousandSeparator = symbols.getGroupingSeparator();
                char decimalSeparator = symbols.getDecimalSeparator();

                String text = StringsKt.replace(inletTempText, String.valueOf(thousandSeparator), "", false);
                if (decimalSeparator != '.') {
                    text = StringsKt.replace(text, String.valueOf(decimalSeparator), ".", false);
                }
                Number number = StringsKt.toDoubleOrNull(text);
                if (number != null) {
                    // Temperature factors are offsets, so the offset is added rather than
                    // multiplied. For example, 25 with an offset of 10 is stored as 35.
                    editor.putFloat("last_cool_in_temp_si", (float) (number.doubleValue() + factors.temperature));
                }
            }

            String coolantDeltaTText = (String) coolantDeltaTValue.getValue();
            if (coolantDeltaTText != null) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                char thousandSeparator = symbols.getGroupingSeparator();
                char decimalSeparator = symbols.getDecimalSeparator();

                String text = StringsKt.replace(coolantDeltaTText, String.valueOf(thousandSeparator), "", false);
                if (decimalSeparator != '.') {
                    text = StringsKt.replace(text, String.valueOf(decimalSeparator), ".", false);
                }
                Number number = StringsKt.toDoubleOrNull(text);
                if (number != null) {
                    // The temperature rise is stored as typed; no offset or factor is applied to
                    // it.
                    editor.putFloat("last_cool_dt_si", (float) number.doubleValue());
                }
            }

            String avgVoltageText = (String) acvValue.getValue();
            if (avgVoltageText != null) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                char thousandSeparator = symbols.getGroupingSeparator();
                char decimalSeparator = symbols.getDecimalSeparator();

                String text = StringsKt.replace(avgVoltageText, String.valueOf(thousandSeparator), "", false);
                if (decimalSeparator != '.') {
                    text = StringsKt.replace(text, String.valueOf(decimalSeparator), ".", false);
                }
                Number number = StringsKt.toDoubleOrNull(text);
                if (number != null) {
                    editor.putFloat("last_acv_si", (float) (number.doubleValue() * factors.cellVoltage));
                }
            }

            Float weightedLevelValue = (Float) weightedLevel.getValue();
            if (weightedLevelValue != null) {
                // The level is saved only when it has a value; since the constructor starts it at
                // 0, that is normally the case.
                editor.putFloat("last_weg_level", weightedLevelValue.floatValue());
            }

            Boolean currentCurrentDensityState = (Boolean) currentDensitySwitch.getValue();
            // A null switch value is saved as false.
            editor.putBoolean("curr_curr_density_switch_state", currentCurrentDensityState != null ? currentCurrentDensityState.booleanValue() : false);

            Boolean cellStackState = (Boolean) cellStackSwitch.getValue();
            editor.putBoolean("cell_stack_switch_state", cellStackState != null ? cellStackState.booleanValue() : false);

            // The success flag is the last put. apply commits every pending put of this editor
            // together and writes the file in the background.
            editor.putBoolean("last_computation_success", true);
            editor.apply();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Uses the default locale with grouping. formatNumber(1234.5, 2) gives "1,234.50" in an
     * English locale and "1.234,50" in a German one. A negative decimalPlaces makes the pattern
     * invalid, and String.format throws.
     */
    public static String formatNumber(double value, int decimalPlaces) {
        String formatted = "%,." + decimalPlaces + "f";
        return String.format(Locale.getDefault(), formatted, Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
    }

    // Strips grouping separators and turns the locale decimal separator into '.'
    public final String normalizeNumber(String value) {
        // Unlike the blocks in saveValues, the decimal separator is replaced unconditionally; when
        // it is already '.', that replacement changes nothing. For example, "12,345.6" becomes
        // "12345.6" in an English locale.
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.getDefault());
        String text = StringsKt.replace(value, String.valueOf(symbols.getGroupingSeparator()), "", false);
        return StringsKt.replace(text, String.valueOf(symbols.getDecimalSeparator()), ".", false);
    }

    /**
     * Reads the eight selected unit indices on every call, so the result reflects the current
     * selection. Each value is the factor of the chosen option; temperature is an offset, as
     * saveValues uses it. The constructor arguments must keep this order, since saveValues reads
     * the fields back by name.
     */
    public final CellFlowFactors buildConversionFactors() {
        // 1. Current
        int currentUnitIndex = unitPreferences.getInt("selected_current_unit_index", 0);
        double currentMultiplier = unitSystem.currentUnits.options.get(currentUnitIndex).factor;

        // 2. Current Density
        int currentDensityUnitIndex = unitPreferences.getInt("selected_current_density_unit_index", 0);
        double currentDensityMultiplier = unitSystem.currentDensityUnits.options.get(currentDensityUnitIndex).factor;

        // 3. Area
        int areaUnitIndex = unitPreferences.getInt("selected_area_unit_index", 0);
        double areaMultiplier = unitSystem.areaUnits.options.get(areaUnitIndex).factor;

        // 4. Temperature
        int temperatureUnitIndex = unitPreferences.getInt("selected_temperature_unit_index", 0);
        double temperatureMultiplier = unitSystem.temperatureUnits.options.get(temperatureUnitIndex).factor;

        // 5. Cell Voltage
        int cellVoltageUnitIndex = unitPreferences.getInt("selected_cell_voltage_unit_index", 0);
        double cellVoltageMultiplier = unitSystem.voltageUnits.options.get(cellVoltageUnitIndex).factor;

        // 6. Liquid Volume Flow
        int liquidVolumeFlowUnitIndex = unitPreferences.getInt("selected_liquid_volume_flow_unit_index", 0);
        double liquidVolumeFlowMultiplier = unitSystem.liquidVolumeFlowUnits.options.get(liquidVolumeFlowUnitIndex).factor;

        // 7. Liquid Mass Flow
        int gasMassFlowUnitIndex = unitPreferences.getInt("selected_liquid_mass_flow_unit_index", 0);
        double gasMassFlowMultiplier = unitSystem.gasMassFlowUnits.options.get(gasMassFlowUnitIndex).factor;

        // 8. Molar Flow
        int molarFlowUnitIndex = unitPreferences.getInt("selected_molar_flow_unit_index", 0);
        double molarFlowMultiplier = unitSystem.molarFlowUnits.options.get(molarFlowUnitIndex).factor;

        return new CellFlowFactors(
                currentMultiplier,
                currentDensityMultiplier,
                areaMultiplier,
                temperatureMultiplier,
                cellVoltageMultiplier,
                liquidVolumeFlowMultiplier,
                gasMassFlowMultiplier,
                molarFlowMultiplier
        );
    }

    public final void onCurrentDensityHeartClick() {
        // Acts only in current density mode; a false or null switch ignores the click.
        if (!Boolean.TRUE.equals(currentDensitySwitchLive.getValue())) {
            return;
        }
        SharedPreferences favorites = favoritesPreferences;
        // Case 1 is taken whenever the favorites file carries the dialog flag, whatever the
        // enabled state.
        boolean isFromDialog = favorites.getBoolean("from_dialog_key", false);
        Unit unit = Unit.INSTANCE;

        if (isFromDialog) {
            // Case 1: Coming from dialog, populate from SharedPreferences
            heartClickState.setValue(unit);
            String key = "current_density";
            // With "" as the default, a missing favorite still sets an empty field and marks it
            // enabled; the empty text then skips the conversion below.
            String value = favorites.getString(key, "");
            if (value != null) {
                currentDensityValue.setValue(value);
                currentDensityEnabled.setValue(true);
            }
            t1_2.o(favorites, "from_dialog_key", false);
        } else if (Boolean.TRUE.equals(currentDensityEnabled.getValue())) {
            // Case 2: Already enabled => Clear the field
            currentDensityValue.setValue("");
            currentDensityEnabled.setValue(false);
        } else {
            // Case 3: Not enabled => Populate from SharedPreferences
            String value = favorites.getString("current_density", null);
            if (value == null) {
                return;
            }
            currentDensityValue.setValue(value);
            currentDensityEnabled.setValue(true);
        }

        // Notify heart state observers
        heartClickState.setValue(unit);

        // --- Convert the field value from the favorite's unit to the selected unit ---

        // Get selected unit index from local preferences
        int selectedUnitIndex = getApplication().getSharedPreferences("unit_preferences", 0).getInt("selected_current_density_unit_index", 0);
        // Get active unit index
        int activeUnitIndex = favorites.getInt("current_density_unit_index", 0);
        // Get decimal places
        int decimalPlaces = settingsPreferences.getInt("decimal_places", 2);

        UnitPreferencesViewModel unitSystem = this.unitSystem;
        // The selected index is read from unit_preferences, the file behind unitPreferences. A
        // favorite without a stored unit index is treated as index 0.
        double selectedMultiplier = unitSystem.currentDensityUnits.options.get(selectedUnitIndex).factor;
        double activeMultiplier = unitSystem.currentDensityUnits.options.get(activeUnitIndex).factor;

        String currentValue = (String) t1_2.g(currentDensityValue);
        if (currentValue != null) {
            // An empty string skips parsing, so a cleared field stays empty instead of becoming
            // "0.00".
            String str = currentValue.length() > 0 ? currentValue : null;
            if (str != null) {
                // The favorite's factor turns the value into SI, and dividing by the selected
                // factor turns it into the current unit. For example, 5 saved with factor 10,
                // shown in a unit with factor 1000, becomes 5 * 10 / 1000 = 0.05.
                double convertedValue = (NumberFormatter.parseFavorite(str) * activeMultiplier) / selectedMultiplier;
                // The result is formatted with grouping and the "decimal_places" setting, which
                // defaults to 2, so 0.05 becomes "0.05".
                currentDensityValue.setValue(formatNumber(convertedValue, decimalPlaces));
            }
        }

    }
    public final void onCurrentHeartClick() {
        // Acts only in current mode. The test is for exactly FALSE, so a switch with no value
        // ignores the click here as well as in the density handler.
        if (!Boolean.FALSE.equals(currentDensitySwitchLive.getValue())) {
            return;
        }
        SharedPreferences favorites = favoritesPreferences;
        boolean isFromDialog = favorites.getBoolean("from_dialog_key", false);
        Unit unit = Unit.INSTANCE;

        if (isFromDialog) {
            // Case 1: Coming from dialog, populate from SharedPreferences
            heartClickState.setValue(unit);
            String key = "current";
            // As in the density handler, a missing favorite in Case 1 sets an empty, enabled
            // field.
            String value = favorites.getString(key, "");
            if (value != null) {
                currentValue.setValue(value);
                currentEnabled.setValue(true);
            }
            t1_2.o(favorites, "from_dialog_key", false);
        } else if (Boolean.TRUE.equals(currentEnabled.getValue())) {
            // Case 2: Already enabled => Clear the field
            currentValue.setValue("");
            currentEnabled.setValue(false);
        } else {
            // Case 3: Not enabled => Populate from SharedPreferences
            String value = favorites.getString("current", null);
            if (value == null) {
                return;
            }
            currentValue.setValue(value);
            currentEnabled.setValue(true);
        }

        // Notify heart state observers
        heartClickState.setValue(unit);

        // --- Convert the field value from the favorite's unit to the selected unit ---

        // Get selected unit index from local preferences
        int selectedUnitIndex = getApplication().getSharedPreferences("unit_preferences", 0).getInt("selected_current_unit_index", 0);
        // Get active unit index
        int activeUnitIndex = favorites.getInt("current_unit_index", 0);
        // Get decimal places
        int decimalPlaces = settingsPreferences.getInt("decimal_places", 2);

        UnitPreferencesViewModel unitSystem = this.unitSystem;
        double selectedMultiplier = unitSystem.currentUnits.options.get(selectedUnitIndex).factor;
        double activeMultiplier = unitSystem.currentUnits.options.get(activeUnitIndex).factor;

        String currentText = (String) t1_2.g(currentValue);
        if (currentText != null) {
            String str = currentText.length() > 0 ? currentText : null;
            if (str != null) {
                // For example, 2 saved with factor 1000 and shown in a unit with factor 1 becomes
                // 2 * 1000 / 1 = 2000, formatted as "2,000.00" with two decimals.
                double convertedValue = (NumberFormatter.parseFavorite(str) * activeMultiplier) / selectedMultiplier;
                currentValue.setValue(formatNumber(convertedValue, decimalPlaces));
            }
        }
    }
    public final void onActiveAreaHeartClick() {
        // No switch is checked, so the active area can be toggled in either mode, even though
        // validateInputs ignores it in current mode.
        SharedPreferences favorites = favoritesPreferences;
        boolean isFromDialog = favorites.getBoolean("from_dialog_key", false);
        Unit unit = Unit.INSTANCE;

        if (isFromDialog) {
            // Case 1: Coming from dialog, populate from SharedPreferences
            heartClickState.setValue(unit);
            String key = "active_area";
            // A missing favorite in Case 1 gives an empty, enabled field, and the empty text skips
            // the conversion.
            String value = favorites.getString(key, "");
            if (value != null) {
                activeAreaValue.setValue(value);
                activeAreaEnabled.setValue(true);
            }
            t1_2.o(favorites, "from_dialog_key", false);
        } else if (Boolean.TRUE.equals(activeAreaEnabled.getValue())) {
            // Case 2: Already enabled => Clear the field
            activeAreaValue.setValue("");
            activeAreaEnabled.setValue(false);
        } else {
            // Case 3: Not enabled => Try to populate from favorites
            String value = favorites.getString("active_area", null);
            if (value == null) {
                return;
            }
            activeAreaValue.setValue(value);
            activeAreaEnabled.setValue(true);
        }

        // Notify heart state observers
        heartClickState.setValue(unit);

        // --- Conversion logic ---

        // Get selected unit index from local preferences
        int selectedUnitIndex = getApplication().getSharedPreferences("unit_preferences", 0).getInt("selected_area_unit_index", 0);
        // Get active unit index
        int activeUnitIndex = favorites.getInt("active_area_unit_index", 0);
        // Get decimal places
        int decimalPlaces = settingsPreferences.getInt("decimal_places", 2);

        UnitPreferencesViewModel unitSystem = this.unitSystem;
        double selectedMultiplier = unitSystem.areaUnits.options.get(selectedUnitIndex).factor;
        // Both factors come from areaUnits, and the favorite's unit index defaults to 0 when it
        // was never stored.
        double activeMultiplier = unitSystem.areaUnits.options.get(activeUnitIndex).factor;

        String activeAreaValue = (String) t1_2.g(this.activeAreaValue);
        if (activeAreaValue != null) {
            String str = activeAreaValue.length() > 0 ? activeAreaValue : null;
            if (str != null) {
                // For example, 50 saved with factor 0.0001 and shown in a unit with factor 0.01
                // becomes 50 * 0.0001 / 0.01 = 0.5.
                double convertedValue = (NumberFormatter.parseFavorite(str) * activeMultiplier) / selectedMultiplier;
                this.activeAreaValue.setValue(formatNumber(convertedValue, decimalPlaces));
            }
        }

    }

    public final void onAcvHeartClick() {
        // Like the active area, the voltage favorite is handled in either mode.
        SharedPreferences favorites = favoritesPreferences;
        boolean isFromDialog = favorites.getBoolean("from_dialog_key", false);
        Unit unit = Unit.INSTANCE;

        if (isFromDialog) {
            // Case 1: Coming from dialog, populate from SharedPreferences
            heartClickState.setValue(unit);
            String key = "average_cell_voltage";
            // A missing favorite in Case 1 gives an empty, enabled field.
            String value = favorites.getString(key, "");
            if (value != null) {
                acvValue.setValue(value);
                acvEnabled.setValue(true);
            }
            t1_2.o(favorites, "from_dialog_key", false);
        } else if (Boolean.TRUE.equals(acvEnabled.getValue())) {
            // Case 2: Already enabled => Clear the field
            acvValue.setValue("");
            acvEnabled.setValue(false);
        } else {
            // Case 3: Not enabled => Try to populate from favorites
            String value = favorites.getString("average_cell_voltage", null);
            if (value == null) {
                return;
            }
            acvValue.setValue(value);
            acvEnabled.setValue(true);
        }

        // Notify heart state observers
        heartClickState.setValue(unit);

        // --- Convert the field value from the favorite's unit to the selected unit ---

        // Get selected unit index from local preferences
        int selectedUnitIndex = getApplication().getSharedPreferences("unit_preferences", 0).getInt("selected_cell_voltage_unit_index", 0);
        // Get active unit index
        int activeUnitIndex = favorites.getInt("average_cell_voltage_unit_index", 0);
        // Get decimal places
        int decimalPlaces = settingsPreferences.getInt("decimal_places", 2);

        UnitPreferencesViewModel unitSystem = this.unitSystem;
        double selectedMultiplier = unitSystem.cellVoltageUnits.options.get(selectedUnitIndex).factor;
        // The conversion uses cellVoltageUnits, the same list validateInputs uses for the voltage
        // bound.
        double activeMultiplier = unitSystem.cellVoltageUnits.options.get(activeUnitIndex).factor;

        String acvValue = (String) t1_2.g(this.acvValue);
        if (acvValue != null) {
            String str = acvValue.length() > 0 ? acvValue : null;
            if (str != null) {
                // For example, 650 saved with factor 0.001 and shown in a unit with factor 1
                // becomes 0.65, formatted with the configured decimals.
                double convertedValue = (NumberFormatter.parseFavorite(str) * activeMultiplier) / selectedMultiplier;
                this.acvValue.setValue(formatNumber(convertedValue, decimalPlaces));
            }
        }

    }

    public final void onCoolantInletTemperatureHeartClick() {
        SharedPreferences favorites = favoritesPreferences;
        boolean isFromDialog = favorites.getBoolean("from_dialog_key", false);
        Unit unit = Unit.INSTANCE;

        if (isFromDialog) {
            // Case 1: Coming from dialog, populate from SharedPreferences
            heartClickState.setValue(unit);
            String key = "coolant_inlet_temperature";
            // Unlike the other handlers, Case 1 here defaults to null. A missing favorite leaves
            // the field and its flag untouched, yet the notify and the conversion below still run
            // on whatever text the field already holds.
            String value = favorites.getString(key, null);
            if (value != null) {
                coolantInletTemperatureValue.setValue(value);
                coolantInletTemperatureEnabled.setValue(true);
            }
            t1_2.o(favorites, "from_dialog_key", false);
        } else if (Boolean.TRUE.equals(coolantInletTemperatureEnabled.getValue())) {
            // Case 2: Already enabled => Clear the field
            coolantInletTemperatureValue.setValue("");
            coolantInletTemperatureEnabled.setValue(false);
        } else {
            // Case 3: Not enabled => Try to populate from favorites
            String value = favorites.getString("coolant_inlet_temperature", null);
            if (value == null) {
                return;
            }
            coolantInletTemperatureValue.setValue(value);
            coolantInletTemperatureEnabled.setValue(true);
        }

        // Notify heart state observers
        heartClickState.setValue(unit);

        // --- Convert the field value from the favorite's unit to the selected unit ---

        SharedPreferences settingsPrefs = getApplication().getSharedPreferences("unit_preferences", 0);
        int selectedUnitIndex = settingsPrefs.getInt("selected_temperature_unit_index", 0);
        // The favorite's own unit index defaults to 0 when missing, which is the same default as
        // the selected index, so the offsets cancel.
        int activeUnitIndex = favorites.getInt("coolant_inlet_temperature_unit_index", 0);
        int decimalPlaces = settingsPreferences.getInt("decimal_places", 2);

        UnitPreferencesViewModel unitSystem = this.unitSystem;
        double selectedMultiplier = unitSystem.temperatureUnits.options.get(selectedUnitIndex).factor;
        double activeMultiplier = unitSystem.temperatureUnits.options.get(activeUnitIndex).factor;

        String cvValue = (String) t1_2.g(coolantInletTemperatureValue);
        if (cvValue != null) {
            String str = cvValue.length() > 0 ? cvValue : null;
            if (str != null) {
                // Temperature factors are offsets: SI = value + offset
                double valueInActiveUnit = NumberFormatter.parseFavorite(str);
                // For example, 25 saved in a unit with offset 10 and shown in a unit with offset 0
                // becomes 25 + 10 - 0 = 35.
                double valueInSI = valueInActiveUnit + activeMultiplier;
                double valueInSelectedUnit = valueInSI - selectedMultiplier;

                coolantInletTemperatureValue.setValue(formatNumber(valueInSelectedUnit, decimalPlaces));
            }
        }
    }


    public final void onCoolantDeltaTHeartClick() {
        // Follows the same three cases as the other handlers, but never converts units: the text
        // is only reformatted to the configured decimals.
        SharedPreferences favorites = favoritesPreferences;
        boolean isFromDialog = favorites.getBoolean("from_dialog_key", false);
        Unit unit = Unit.INSTANCE;

        if (isFromDialog) {
            // Case 1: Coming from dialog, populate from SharedPreferences
            heartClickState.setValue(unit);
            String key = "coolant_delta_t";
            // A missing favorite in Case 1 gives an empty, enabled field, which the reformat step
            // then skips.
            String value = favorites.getString(key, "");
            if (value != null) {
                coolantDeltaTValue.setValue(value);
                coolantDeltaTEnabled.setValue(true);
            }
            t1_2.o(favorites, "from_dialog_key", false);
        } else if (Boolean.TRUE.equals(coolantDeltaTEnabled.getValue())) {
            // Case 2: Already enabled => Clear the field
            coolantDeltaTValue.setValue("");
            coolantDeltaTEnabled.setValue(false);
        } else {
            // Case 3: Not enabled => Try to populate from favorites
            String value = favorites.getString("coolant_delta_t", null);
            if (value == null) {
                return;
            }
            coolantDeltaTValue.setValue(value);
            coolantDeltaTEnabled.setValue(true);
        }

        // Notify heart state observers
        heartClickState.setValue(unit);

        // --- Reformat the field value ---

        // Get decimal places
        int decimalPlaces = settingsPreferences.getInt("decimal_places", 2);

        String currentDeltaTValue = (String) coolantDeltaTValue.getValue();
        if (currentDeltaTValue != null) {
            String str = currentDeltaTValue.length() > 0 ? currentDeltaTValue : null;
            if (str != null) {
                Number number = StringsKt.toDoubleOrNull(str);
                if (number != null) {
                    double rawDeltaT = number.doubleValue();
                    coolantDeltaTValue.setValue(formatNumber(rawDeltaT, decimalPlaces));
                }
            }
        }
    }

    public final void onCellsHeartClick() {
        // Acts only while the cell/stack switch is true; a false or null switch ignores the click.
        if (!Boolean.TRUE.equals(cellStackSwitchLive.getValue())) {
            return;
        }
        SharedPreferences favorites = favoritesPreferences;
        boolean isFromDialog = favorites.getBoolean("from_dialog_key", false);
        Unit unit = Unit.INSTANCE;
        // The notify runs before the branches, so every path (even a Case 3 with no favorite)
        // signals, and Case 1 signals twice.
        heartClickState.setValue(unit);

        if (isFromDialog) {
            // Case 1: Coming from dialog, populate from SharedPreferences
            heartClickState.setValue(unit);
            String key = "no_cells";
            // A missing favorite in Case 1 gives an empty, enabled field. No conversion or
            // reformat follows in any case, since the count has no unit.
            String value = favorites.getString(key, "");
            if (value != null) {
                cellsValue.setValue(value);
                cellsEnabled.setValue(true);
            }
            t1_2.o(favorites, "from_dialog_key", false);
            return;
        }
        if (Boolean.TRUE.equals(cellsEnabled.getValue())) {
            // Case 2: Already enabled => Clear the field
            cellsValue.setValue("");
            cellsEnabled.setValue(false);
            return;
        }
        // Case 3: Not enabled => Try to populate from favorites
        String value = favorites.getString("no_cells", null);
        // Unlike the other handlers, an empty stored favorite is ignored in Case 3, leaving the
        // field empty and not enabled.
        if (value != null && value.length() != 0) {
            cellsValue.setValue(value);
            cellsEnabled.setValue(true);
        }
    }

    /**
     * These getters return the holders themselves, typed as MutableLiveData, so callers can set
     * values as well as observe them.
     */
    public final MutableLiveData getMolarFlowLabel() {
        return molarFlowLabel;
    }

    public final MutableLiveData getMolarFlowUnit() {
        return molarFlowUnitLive;
    }

    public final MutableLiveData getMolarFlow() {
        return molarFlowLive;
    }

    public final MutableLiveData getCoolantVolumeFlowLabel() {
        return coolantVolumeFlowLabel;
    }

    public final MutableLiveData getCoolantVolumeFlowUnit() {
        return coolantVolumeFlowUnitLive;
    }

    public final MutableLiveData getCoolantVolumeFlow() {
        return coolantVolumeFlowLive;
    }

    public final MutableLiveData getCurrentDensitySwitchLabel() {
        return currentDensitySwitchLabel;
    }

    public final MutableLiveData getCurrentValue() {
        return currentValue;
    }

    public final MutableLiveData getCurrentLabel() {
        return currentLabel;
    }

    public final MutableLiveData getCurrentUnit() {
        return currentUnitLive;
    }

    public final MutableLiveData getCurrentDensityValue() {
        return currentDensityValue;
    }

    public final MutableLiveData getCurrentDensityLabel() {
        return currentDensityLabel;
    }

    public final MutableLiveData getCurrentDensityUnit() {
        return currentDensityUnitLive;
    }

    public final MutableLiveData getResultVisible() {
        return resultVisibleLive;
    }

    public final MutableLiveData getResultError() {
        return resultErrorLive;
    }

    public final MutableLiveData getWeightedLevelText() {
        return weightedLevelText;
    }

    public final MutableLiveData getWeightedLevel() {
        return weightedLevel;
    }

    public final MutableLiveData getActiveAreaEnabled() {
        return activeAreaEnabled;
    }

    public final MutableLiveData getAcvEnabled() {
        return acvEnabled;
    }

    public final MutableLiveData getCellStackSwitch() {
        return cellStackSwitchLive;
    }

    public final MutableLiveData getCellsEnabled() {
        return cellsEnabled;
    }

    public final MutableLiveData getCoolantDeltaTEnabled() {
        return coolantDeltaTEnabled;
    }

    public final MutableLiveData getCoolantInletTemperatureEnabled() {
        return coolantInletTemperatureEnabled;
    }

    public final MutableLiveData getCurrentDensitySwitch() {
        return currentDensitySwitchLive;
    }

    public final MutableLiveData getCurrentEnabled() {
        return currentEnabled;
    }

    public final MutableLiveData getCurrentDensityEnabled() {
        return currentDensityEnabled;
    }

    public final MutableLiveData getActiveAreaValue() {
        return activeAreaValue;
    }

    public final MutableLiveData getActiveAreaLabel() {
        return activeAreaLabel;
    }

    public final MutableLiveData getActiveAreaUnit() {
        return activeAreaUnitLive;
    }

    public final MutableLiveData getAcvValue() {
        return acvValue;
    }

    public final MutableLiveData getAcvLabel() {
        return acvLabel;
    }

    public final MutableLiveData getAcvUnit() {
        return acvUnitLive;
    }

    public final MutableLiveData getCellStackSwitchLabel() {
        return cellStackSwitchLabel;
    }

    public final MutableLiveData getCellsValue() {
        return cellsValue;
    }

    public final MutableLiveData getCellsLabel() {
        return cellsLabel;
    }

    public final MutableLiveData getCellsUnit() {
        return cellsUnitLive;
    }

    public final MutableLiveData getCoolantDeltaTValue() {
        return coolantDeltaTValue;
    }

    public final MutableLiveData getCoolantDeltaTLabel() {
        return coolantDeltaTLabel;
    }

    public final MutableLiveData getCoolantDeltaTUnit() {
        return coolantDeltaTUnitLive;
    }

    public final MutableLiveData getCoolantInletTemperatureValue() {
        return coolantInletTemperatureValue;
    }

    public final MutableLiveData getCoolantInletTemperatureLabel() {
        return coolantInletTemperatureLabel;
    }

    public final MutableLiveData getCoolantInletTemperatureUnit() {
        return coolantInletTemperatureUnitLive;
    }

    public final MutableLiveData getCoolantMassFlowLabel() {
        return coolantMassFlowLabel;
    }

    public final MutableLiveData getCoolantMassFlowUnit() {
        return coolantMassFlowUnitLive;
    }

    public final MutableLiveData getCoolantMassFlow() {
        return coolantMassFlowLive;
    }

    // Getters under the names the activity_cooling binding calls. The results card order is
    // volume, mass, molar flow; the first unit is prefix + unit + suffix.
    public final G_2 getCoolantInletTemperatureInput() { return (G_2) coolantInletTemperatureValue; }
    /**
     * The Favorite getters return the enabled holders that the heart handlers flip, and the
     * Placeholder getters return the unit name holders.
     */
    public final G_2 getCoolantInletTemperatureFavorite() { return (G_2) coolantInletTemperatureEnabled; }
    public final G_2 getCoolantInletTemperaturePlaceholder() { return (G_2) coolantInletTemperatureUnitLive; }
    public final G_2 getCoolantDeltaTInput() { return (G_2) coolantDeltaTValue; }
    public final G_2 getCoolantDeltaTFavorite() { return (G_2) coolantDeltaTEnabled; }
    public final G_2 getCoolantDeltaTPlaceholder() { return (G_2) coolantDeltaTUnitLive; }
    public final G_2 getActiveAreaInput() { return (G_2) activeAreaValue; }
    public final G_2 getActiveAreaFavorite() { return (G_2) activeAreaEnabled; }
    public final G_2 getActiveAreaPlaceholder() { return (G_2) activeAreaUnitLive; }
    public final G_2 getAcvInput() { return (G_2) acvValue; }
    public final G_2 getAcvFavorite() { return (G_2) acvEnabled; }
    public final G_2 getAcvPlaceholder() { return (G_2) acvUnitLive; }
    public final G_2 getCellsInput() { return cellsValue; }
    public final G_2 getCellsFavorite() { return cellsEnabled; }
    public final G_2 getCellsPlaceholder() { return (G_2) cellsUnitLive; }
    public final G_2 getCurrentInput() { return (G_2) currentValue; }
    public final G_2 getCurrentFavorite() { return currentEnabled; }
    public final G_2 getCurrentPlaceholder() { return (G_2) currentUnitLive; }
    public final G_2 getCurrentDensityInput() { return currentDensityValue; }
    public final G_2 getCurrentDensityFavorite() { return currentDensityEnabled; }
    public final G_2 getCurrentDensityPlaceholder() { return (G_2) currentDensityUnitLive; }
    public final G_2 getCellStackLabel() { return (G_2) cellStackSwitchLabel; }
    public final G_2 getCellStackChecked() { return cellStackSwitch; }
    public final G_2 getCurrentSwitchLabel() { return (G_2) currentDensitySwitchLabel; }
    public final G_2 getCurrentSwitchChecked() { return currentDensitySwitch; }
    /**
     * getLevel returns the same holder as levelValue and sliderValue, so the slider and the saved
     * level cannot differ.
     */
    public final G_2 getLevel() { return weightedLevel; }
    public final G_2 getLevelLabel() { return (G_2) weightedLevelText; }
    /**
     * The suffix comes from resultError and the prefix from resultVisible. The middle part of the
     * first unit is the volume flow unit name.
     */
    public final G_2 getUnitSuffix() { return resultError; }
    public final G_2 getFirstResultUnit() { return (G_2) resultVisible; }
    public final G_2 getFirstResultUnitPart() { return (G_2) coolantVolumeFlowUnitLive; }
    public final G_2 getFirstResultLabel() { return (G_2) coolantVolumeFlowLabel; }
    public final G_2 getFirstResultValue() { return (G_2) coolantVolumeFlowLive; }
    public final G_2 getSecondResultUnit() { return (G_2) coolantMassFlowUnitLive; }
    public final G_2 getSecondResultLabel() { return (G_2) coolantMassFlowLabel; }
    public final G_2 getSecondResultValue() { return (G_2) coolantMassFlowLive; }
    public final G_2 getThirdResultUnit() { return (G_2) molarFlowUnitLive; }
    public final G_2 getThirdResultLabel() { return (G_2) molarFlowLabel; }
    public final G_2 getThirdResultValue() { return (G_2) molarFlowLive; }

    /** The application context (the restore observer's name for it). */
    public final Application getContext() {
        return getApplication();
    }

    /** Reloads the switch states, unit labels and, once the units are loaded, the last values. */
    public final void recalculate() {
        // Runs the whole restore again. Each call that passes the restore check registers one more
        // observer on the unit selection.
        loadSavedValues();
    }

}
