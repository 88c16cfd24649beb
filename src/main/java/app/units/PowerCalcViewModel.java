package app.units;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.play_billing.t1_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import java.text.DecimalFormatSymbols;
import java.util.Locale;
import kotlin.text.StringsKt;
import app.format.NumberFormatter;

/**
 * Extends AndroidViewModel so that every method can call getApplication() for strings and
 * preferences; all fields are final and set once in the constructor, and many holders are
 * reachable under a second name that points to the same object.
 */
public final class PowerCalcViewModel extends AndroidViewModel {
    /**
     * Supplies the unit option lists, each option with a name and a factor, and the selected-index
     * holders; the lookups here use stored indexes as positions in those lists, so the list order
     * must match the indexes saved in unit_preferences and favs_preferences.
     */
    public final UnitPreferencesViewModel unitsViewModel;
    /**
     * Keeps the mode switch state and the last inputs written by saveValues, including the
     * last_computation_success marker that resetInputs looks for before it starts a restore.
     */
    public final SharedPreferences powerPrefs;
    /**
     * Read here only for decimal_places, which defaults to 2, when a heart click reformats a
     * converted favorite.
     */
    public final SharedPreferences settingsPrefs;
    /**
     * Keeps the selected unit index for each quantity; every read of it in this class defaults to
     * 0 when a key is missing.
     */
    public final SharedPreferences unitPrefs;
    /**
     * Keeps the saved favorite strings, the unit index each one was saved with, and the
     * from_dialog_key flag that each heart-click method checks first.
     */
    public final SharedPreferences favsPrefs;
    /**
     * Opens the same settings_preferences file as settingsPrefs, but only on first use, which is
     * the efficiency lookup in validateInputs.
     */
    public final Lazy<SharedPreferences> efficiencyPrefs;
    /**
     * These start with no value; the public label fields set at the end of the constructor point
     * to these same objects.
     */
    public final MutableLiveData<String> _areaUnitLabel;
    public final MutableLiveData<String> _currentDensityUnitLabel;
    public final MutableLiveData<String> _cellVoltageUnitLabel;
    public final MutableLiveData<String> _powerUnitLabel;
    public final MutableLiveData<String> _voltageUnitLabel;
    public final MutableLiveData<String> _areaPowerUnitLabel;
    /**
     * validateInputs writes every error message through this holder; errorMessage and
     * errorMessageAlias are the same object, so observers of any of the three names see each
     * message.
     */
    public final MutableLiveData<String> _errorMessage;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<String> modeTitle;
    /**
     * False selects the current and stack voltage inputs, true selects current density and average
     * cell voltage; it starts false and is the same object as modeSwitch and modeSwitchAlias.
     */
    public final MutableLiveData<Boolean> _modeSwitch;
    public final MutableLiveData<Boolean> modeSwitch;
    /**
     * Each input has a title, a text holder for what was typed, a favorite flag set by its heart
     * click, and a unit label; the underscored unit holder and its plain-named twin are one
     * object.
     */
    public final MutableLiveData<String> currentTitle;
    public final MutableLiveData<String> currentText;
    public final MutableLiveData<Boolean> currentFavorite;
    public final MutableLiveData<String> _currentUnit;
    public final MutableLiveData<String> currentUnit;
    public final MutableLiveData<String> currentDensityTitle;
    public final MutableLiveData<String> currentDensityText;
    public final MutableLiveData<Boolean> currentDensityFavorite;
    public final MutableLiveData<String> _currentDensityUnit;
    public final MutableLiveData<String> currentDensityUnit;
    public final MutableLiveData<String> stackVoltageTitle;
    public final MutableLiveData<String> stackVoltageText;
    public final MutableLiveData<Boolean> stackVoltageFavorite;
    public final MutableLiveData<String> _stackVoltageUnit;
    public final MutableLiveData<String> stackVoltageUnit;
    public final MutableLiveData<String> acvTitle;
    public final MutableLiveData<String> acvText;
    public final MutableLiveData<Boolean> acvFavorite;
    public final MutableLiveData<String> _acvUnit;
    public final MutableLiveData<String> acvUnit;
    public final MutableLiveData<String> activeAreaTitle;
    public final MutableLiveData<String> activeAreaText;
    public final MutableLiveData<Boolean> activeAreaFavorite;
    public final MutableLiveData<String> _activeAreaUnit;
    public final MutableLiveData<String> activeAreaUnit;
    public final MutableLiveData<String> cellsTitle;
    public final MutableLiveData<String> cellsText;
    public final MutableLiveData<Boolean> cellsFavorite;
    public final MutableLiveData<String> _cellsUnit;
    public final MutableLiveData<String> cellsUnit;
    /**
     * Each result has a title, a numeric value that resetDefaults sets back to 0.0, and a unit
     * label that resetInputs fills from the selected unit.
     */
    public final MutableLiveData<String> powerResultTitle;
    public final MutableLiveData<Double> powerResultValue;
    public final MutableLiveData<String> powerResultUnit;
    public final MutableLiveData<String> secondPowerResultTitle;
    public final MutableLiveData<Double> secondPowerResultValue;
    public final MutableLiveData<String> secondPowerResultUnit;
    public final MutableLiveData<String> areaPowerResultTitle;
    public final MutableLiveData<Double> areaPowerResultValue;
    public final MutableLiveData<String> areaPowerResultUnit;
    public final MutableLiveData<String> cellVoltageResultTitle;
    public final MutableLiveData<Double> cellVoltageResultValue;
    public final MutableLiveData<String> cellVoltageResultUnit;
    public final MutableLiveData<String> stackVoltageResultTitle;
    public final MutableLiveData<Double> stackVoltageResultValue;
    public final MutableLiveData<String> stackVoltageResultUnit;
    public final MutableLiveData<String> currentDensityResultTitle;
    public final MutableLiveData<Double> currentDensityResultValue;
    public final MutableLiveData<String> currentDensityResultUnit;
    public final MutableLiveData<String> currentResultTitle;
    public final MutableLiveData<Double> currentResultValue;
    public final MutableLiveData<String> currentResultUnit;
    public final MutableLiveData<String> efficiencyResultTitle;
    public final MutableLiveData<Double> efficiencyResultValue;
    public final MutableLiveData<String> efficiencyResultUnit;
    /**
     * All six flags start true, so both mode pairs show until resetInputs or applyModeSwitch sets
     * them from the mode.
     */
    public final MutableLiveData<Boolean> currentVisible;
    public final MutableLiveData<Boolean> currentDensityVisible;
    public final MutableLiveData<Boolean> areaVisible;
    public final MutableLiveData<Boolean> cellsVisible;
    public final MutableLiveData<Boolean> stackVoltageVisible;
    public final MutableLiveData<Boolean> acvVisible;
    /**
     * The heart-click methods set Unit.INSTANCE here; the value carries nothing, and each set only
     * marks an event for observers.
     */
    public final MutableLiveData<Unit> _dialogSignal;
    public final MutableLiveData<Unit> dialogSignal;
    // The same holders under the names the power screen's listeners use for them.
    public final MutableLiveData<String> errorMessageAlias;
    public final MutableLiveData<Boolean> modeSwitchAlias;
    public final MutableLiveData<Unit> dialogSignalAlias;
    /**
     * Same object as cellsText.
     */
    public final MutableLiveData<String> cellsValue;
    public final MutableLiveData<Boolean> currentModeOff;
    public final MutableLiveData<Boolean> densityVisible;
    public final MutableLiveData<Boolean> powerVisible;
    public final MutableLiveData<Boolean> voltageVisible;
    /**
     * These point to the underscored label holders created at the top of the constructor.
     */
    public final MutableLiveData<String> areaUnitLabel;
    public final MutableLiveData<String> currentDensityUnitLabel;
    public final MutableLiveData<String> voltageUnitLabel;
    public final MutableLiveData<String> areaPowerUnitLabel;
    public final MutableLiveData<String> cellVoltageUnitLabel;
    public final MutableLiveData<String> powerUnitLabel;

    /**
     * Opens the four preference files in private mode, creates every holder, and loads the titles
     * from string resources through the application passed in.
     */
    public PowerCalcViewModel(Application application, UnitPreferencesViewModel unitsViewModel) {
        super(application);
        this.unitsViewModel = unitsViewModel;
        powerPrefs = application.getSharedPreferences("power_preferences", Context.MODE_PRIVATE);
        settingsPrefs = application.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE);
        unitPrefs = application.getSharedPreferences("unit_preferences", Context.MODE_PRIVATE);
        favsPrefs = application.getSharedPreferences("favs_preferences", Context.MODE_PRIVATE);
        // The lambda runs on the first getValue(), which happens in validateInputs, not at
        // construction.
        efficiencyPrefs = LazyKt.lazy(() -> getApplication().getSharedPreferences("settings_preferences", Context.MODE_PRIVATE));
        _areaUnitLabel = new MutableLiveData<>();
        _currentDensityUnitLabel = new MutableLiveData<>();
        _cellVoltageUnitLabel = new MutableLiveData<>();
        _powerUnitLabel = new MutableLiveData<>();
        _voltageUnitLabel = new MutableLiveData<>();
        _areaPowerUnitLabel = new MutableLiveData<>();

        _errorMessage = new MutableLiveData<>();
        errorMessage = _errorMessage;

        this.modeTitle = new MutableLiveData<>(application.getString(2131951704));
        this._modeSwitch = new MutableLiveData<>(Boolean.FALSE);
        this.modeSwitch = _modeSwitch;
        this.currentTitle = new MutableLiveData<>(application.getString(2131951759));
        this.currentText = new MutableLiveData<>();
        this.currentFavorite = new MutableLiveData<>(Boolean.FALSE);
        this._currentUnit = new MutableLiveData<>();
        this.currentUnit = _currentUnit;
        this.currentDensityTitle = new MutableLiveData<>(application.getString(2131951757));
        this.currentDensityText = new MutableLiveData<>();
        this.currentDensityFavorite = new MutableLiveData<>(Boolean.FALSE);
        this._currentDensityUnit = new MutableLiveData<>();
        this.currentDensityUnit = _currentDensityUnit;
        this.stackVoltageTitle = new MutableLiveData<>(application.getString(2131952052));
        this.stackVoltageText = new MutableLiveData<>();
        this.stackVoltageFavorite = new MutableLiveData<>(Boolean.FALSE);
        this._stackVoltageUnit = new MutableLiveData<>();
        this.stackVoltageUnit = _stackVoltageUnit;
        this.acvTitle = new MutableLiveData<>(application.getString(2131951658));
        this.acvText = new MutableLiveData<>();
        this.acvFavorite = new MutableLiveData<>(Boolean.FALSE);
        this._acvUnit = new MutableLiveData<>();
        this.acvUnit = _acvUnit;
        this.activeAreaTitle = new MutableLiveData<>(application.getString(2131951654));
        this.activeAreaText = new MutableLiveData<>();
        this.activeAreaFavorite = new MutableLiveData<>(Boolean.FALSE);
        this._activeAreaUnit = new MutableLiveData<>();
        this.activeAreaUnit = _activeAreaUnit;
        this.cellsTitle = new MutableLiveData<>(application.getString(2131951705));
        this.cellsText = new MutableLiveData<>();
        this.cellsFavorite = new MutableLiveData<>(Boolean.FALSE);
        this._cellsUnit = new MutableLiveData<>();
        this.cellsUnit = _cellsUnit;
        this.powerResultTitle = new MutableLiveData<>(application.getString(2131952051));
        // Results start at 0.0 rather than null, so observers receive a number before any
        // calculation runs.
        this.powerResultValue = new MutableLiveData<>(0.0);
        this.powerResultUnit = new MutableLiveData<>();
        this.secondPowerResultTitle = new MutableLiveData<>(application.getString(2131951700));
        this.secondPowerResultValue = new MutableLiveData<>(0.0);
        this.secondPowerResultUnit = new MutableLiveData<>();
        this.areaPowerResultTitle = new MutableLiveData<>(application.getString(2131951672));
        this.areaPowerResultValue = new MutableLiveData<>(0.0);
        this.areaPowerResultUnit = new MutableLiveData<>();
        this.cellVoltageResultTitle = new MutableLiveData<>(application.getString(2131951659));
        this.cellVoltageResultValue = new MutableLiveData<>(0.0);
        this.cellVoltageResultUnit = new MutableLiveData<>();
        this.stackVoltageResultTitle = new MutableLiveData<>(application.getString(2131952052));
        this.stackVoltageResultValue = new MutableLiveData<>(0.0);
        this.stackVoltageResultUnit = new MutableLiveData<>();
        this.currentDensityResultTitle = new MutableLiveData<>(application.getString(2131951758));
        this.currentDensityResultValue = new MutableLiveData<>(0.0);
        this.currentDensityResultUnit = new MutableLiveData<>();
        this.currentResultTitle = new MutableLiveData<>(application.getString(2131951759));
        this.currentResultValue = new MutableLiveData<>(0.0);
        this.currentResultUnit = new MutableLiveData<>();
        this.efficiencyResultTitle = new MutableLiveData<>(application.getString(2131951699));
        this.efficiencyResultValue = new MutableLiveData<>(0.0);
        // Efficiency is the only result whose unit is fixed text; resetInputs writes the same "%"
        // again.
        this.efficiencyResultUnit = new MutableLiveData<>("%");
        this.currentVisible = new MutableLiveData<>(Boolean.TRUE);
        this.currentDensityVisible = new MutableLiveData<>(Boolean.TRUE);
        this.areaVisible = new MutableLiveData<>(Boolean.TRUE);
        this.cellsVisible = new MutableLiveData<>(Boolean.TRUE);
        this.stackVoltageVisible = new MutableLiveData<>(Boolean.TRUE);
        this.acvVisible = new MutableLiveData<>(Boolean.TRUE);
        this._dialogSignal = new MutableLiveData<>();
        this.dialogSignal = _dialogSignal;
        // From here on each field is a second name for a holder created above, not a new holder,
        // so a write through either name reaches the same observers.
        this.errorMessageAlias = errorMessage;
        this.modeSwitchAlias = modeSwitch;
        this.dialogSignalAlias = dialogSignal;
        this.cellsValue = cellsText;
        // The input watchers gate each field on its own visibility flag.
        this.currentModeOff = currentVisible;
        this.densityVisible = currentDensityVisible;
        this.powerVisible = stackVoltageVisible;
        this.voltageVisible = areaVisible;
        this.areaUnitLabel = _areaUnitLabel;
        this.currentDensityUnitLabel = _currentDensityUnitLabel;
        this.voltageUnitLabel = _voltageUnitLabel;
        this.areaPowerUnitLabel = _areaPowerUnitLabel;
        this.cellVoltageUnitLabel = _cellVoltageUnitLabel;
        this.powerUnitLabel = _powerUnitLabel;
    }

    /**
     * Builds a pattern such as "%,.2f" from the decimal count, so 1234.5 with 2 decimals becomes
     * "1,234.50" in an English locale and "1.234,50" in a German one; the grouping separators it
     * inserts are what normalizeNumber and saveValues strip when the text is read back.
     */
    public static String formatValue(double valueInBase, int decimals) {
        String fmt = "%,." + decimals + "f";
        return String.format(Locale.getDefault(), fmt, valueInBase);
    }

    public final MutableLiveData<String> getCellsUnit() {
        return cellsUnit;
    }

    /**
     * Returns one factor for each quantity, read from the stored unit indexes; multiplying a value
     * in the selected unit by its factor gives the base-unit value that saveValues stores under
     * the *_si keys.
     */
    public final ConversionFactors getConversionFactors() {
        SharedPreferences unitPrefs = this.unitPrefs;
        // Missing indexes fall back to 0 for every unit, as in resetInputs and the heart-click
        // methods.
        int currentDensityIndex = unitPrefs.getInt("selected_current_density_unit_index", 0);
        int currentIndex        = unitPrefs.getInt("selected_current_unit_index", 0);
        int areaIndex           = unitPrefs.getInt("selected_area_unit_index", 0);
        int cellVoltageIndex    = unitPrefs.getInt("selected_cell_voltage_unit_index", 0);
        int voltageIndex        = unitPrefs.getInt("selected_voltage_unit_index", 0);
        int powerIndex          = unitPrefs.getInt("selected_power_unit_index", 0);
        int areaPowerIndex      = unitPrefs.getInt("selected_area_power_unit_index", 0);

        // saveValues calls this method inside a try, so any failure during these lookups makes it
        // return without saving anything.
        double cdFactor = unitsViewModel.currentDensityUnits.options.get(currentDensityIndex).factor;
        double currentFactor = unitsViewModel.currentUnits.options.get(currentIndex).factor;
        double areaFactor = unitsViewModel.areaUnits.options.get(areaIndex).factor;
        double cvFactor = unitsViewModel.cellVoltageUnits.options.get(cellVoltageIndex).factor;
        double voltageFactor = unitsViewModel.voltageUnits.options.get(voltageIndex).factor;
        double powerFactor = unitsViewModel.powerUnits.options.get(powerIndex).factor;
        double areaPowerFactor = unitsViewModel.areaPowerUnits.options.get(areaPowerIndex).factor;

        // The constructor takes the current factor before the current density factor, which is not
        // the order of the reads above; saveValues reads the result by field name (area, current,
        // voltage, currentDensity, cellVoltage).
        return new ConversionFactors(currentFactor, cdFactor, areaFactor, cvFactor, voltageFactor, powerFactor, areaPowerFactor);
    }

    public final MutableLiveData<String> getCurrentDensityText() {
        return currentDensityText;
    }

    public final MutableLiveData<String> getCurrentDensityTitle() {
        return currentDensityTitle;
    }

    public final MutableLiveData<String> getCurrentDensityResultTitle() {
        return currentDensityResultTitle;
    }

    public final MutableLiveData<String> getCurrentDensityResultUnit() {
        return currentDensityResultUnit;
    }

    public final MutableLiveData<Double> getCurrentDensityResultValue() {
        return currentDensityResultValue;
    }

    public final MutableLiveData<String> getCurrentDensityUnit() {
        return currentDensityUnit;
    }

    public final MutableLiveData<String> getCurrentText() {
        return currentText;
    }

    public final MutableLiveData<String> getCurrentTitle() {
        return currentTitle;
    }

    public final MutableLiveData<String> getModeTitle() {
        return modeTitle;
    }

    public final MutableLiveData<String> getCurrentResultTitle() {
        return currentResultTitle;
    }

    public final MutableLiveData<String> getCurrentResultUnit() {
        return currentResultUnit;
    }

    public final MutableLiveData<Double> getCurrentResultValue() {
        return currentResultValue;
    }

    public final MutableLiveData<String> getCurrentUnit() {
        return currentUnit;
    }

    public final MutableLiveData<String> getPowerResultTitle() {
        return powerResultTitle;
    }

    public final MutableLiveData<String> getPowerResultUnit() {
        return powerResultUnit;
    }

    public final MutableLiveData<Double> getPowerResultValue() {
        return powerResultValue;
    }

    public final MutableLiveData<String> getStackVoltageText() {
        return stackVoltageText;
    }

    public final MutableLiveData<String> getStackVoltageTitle() {
        return stackVoltageTitle;
    }

    public final MutableLiveData<String> getStackVoltageResultTitle() {
        return stackVoltageResultTitle;
    }

    public final MutableLiveData<String> getStackVoltageResultUnit() {
        return stackVoltageResultUnit;
    }

    public final MutableLiveData<Double> getStackVoltageResultValue() {
        return stackVoltageResultValue;
    }

    public final MutableLiveData<String> getStackVoltageUnit() {
        return stackVoltageUnit;
    }

    /* Clears the inputs, restores the mode and the unit labels and, if enabled, the last saved values. */
    public final void resetInputs() {
        // All six input texts are emptied before the mode is restored, so applyModeSwitch below
        // finds nothing left to clear.
        currentText.setValue("");
        stackVoltageText.setValue("");
        currentDensityText.setValue("");
        acvText.setValue("");
        activeAreaText.setValue("");
        cellsText.setValue("");

        SharedPreferences powerPrefs = this.powerPrefs;
        // A missing key gives false, which is the current and stack voltage mode.
        boolean modeSwitchState = powerPrefs.getBoolean("current_mode_switch_state", false);
        _modeSwitch.setValue(modeSwitchState);
        // applyModeSwitch sets _modeSwitch again and sets the visibility of current, stack
        // voltage, current density and average cell voltage from the mode.
        applyModeSwitch(modeSwitchState);

        SharedPreferences.Editor editor = powerPrefs.edit();
        // Writes the value just read back to the same key, so from this call on the key exists,
        // even on a first run.
        editor.putBoolean("current_mode_switch_state", modeSwitchState);
        editor.apply();

        // Area and cells show in both modes; the stack voltage and average cell voltage flags
        // repeat what applyModeSwitch just set.
        areaVisible.setValue(Boolean.TRUE);
        cellsVisible.setValue(Boolean.TRUE);
        stackVoltageVisible.setValue(!modeSwitchState);
        acvVisible.setValue(modeSwitchState);
        resetDefaults();

        SharedPreferences unitPrefs = this.unitPrefs;
        int currentIndex = unitPrefs.getInt("selected_current_unit_index", 0);
        int currentDensityIndex = unitPrefs.getInt("selected_current_density_unit_index", 0);
        int areaIndex = unitPrefs.getInt("selected_area_unit_index", 0);
        int powerIndex = unitPrefs.getInt("selected_power_unit_index", 0);
        int areaPowerIndex = unitPrefs.getInt("selected_area_power_unit_index", 0);
        int voltageIndex = unitPrefs.getInt("selected_voltage_unit_index", 0);
        int cellVoltageIndex = unitPrefs.getInt("selected_cell_voltage_unit_index", 0);

        _currentUnit.setValue(unitsViewModel.currentUnits.options.get(currentIndex).name);
        _currentDensityUnit.setValue(unitsViewModel.currentDensityUnits.options.get(currentDensityIndex).name);
        _activeAreaUnit.setValue(unitsViewModel.areaUnits.options.get(areaIndex).name);
        // Cells have no unit, so their label is the empty string rather than an entry from a list.
        _cellsUnit.setValue("");
        _stackVoltageUnit.setValue(unitsViewModel.voltageUnits.options.get(voltageIndex).name);
        _acvUnit.setValue(unitsViewModel.cellVoltageUnits.options.get(cellVoltageIndex).name);

        // Both power results use the same selected power unit.
        powerResultUnit.setValue(unitsViewModel.powerUnits.options.get(powerIndex).name);
        secondPowerResultUnit.setValue(unitsViewModel.powerUnits.options.get(powerIndex).name);
        areaPowerResultUnit.setValue(unitsViewModel.areaPowerUnits.options.get(areaPowerIndex).name);
        cellVoltageResultUnit.setValue(unitsViewModel.cellVoltageUnits.options.get(cellVoltageIndex).name);
        stackVoltageResultUnit.setValue(unitsViewModel.voltageUnits.options.get(voltageIndex).name);
        currentDensityResultUnit.setValue(unitsViewModel.currentDensityUnits.options.get(currentDensityIndex).name);
        currentResultUnit.setValue(unitsViewModel.currentUnits.options.get(currentIndex).name);

        efficiencyResultUnit.setValue("%");

        // last_values defaults to true, so a restore is attempted unless the setting was turned
        // off; last_computation_success is the marker that saveValues writes at the end of a save.
        boolean lastValuesEnabled = getApplication().getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
                .getBoolean("last_values", true);
        if (lastValuesEnabled && powerPrefs.contains("last_computation_success")) {
            // The observer gets a reference to itself so that it can unregister after restoring
            Ref.ObjectRef observerRef = new Ref.ObjectRef();
            ComputationObserver restoreObserver = new ComputationObserver(this, observerRef, 4);
            // The element is set before observeForever because LiveData may call the observer
            // during that call.
            observerRef.element = restoreObserver;
            // observeForever needs no lifecycle owner and keeps the observer until removeObserver
            // is called with it; if unitSelection already holds a value, the observer is called at
            // once.
            unitsViewModel.unitSelection.observeForever(restoreObserver);
        }
    }

    public final MutableLiveData<Boolean> getActiveAreaFavorite() {
        return activeAreaFavorite;
    }

    public final MutableLiveData<Boolean> getAcvFavorite() {
        return acvFavorite;
    }

    public final MutableLiveData<Boolean> getCellsFavorite() {
        return cellsFavorite;
    }

    public final MutableLiveData<Boolean> getCurrentDensityFavorite() {
        return currentDensityFavorite;
    }

    public final MutableLiveData<Boolean> getCurrentFavorite() {
        return currentFavorite;
    }

    public final MutableLiveData<Boolean> getModeSwitch() {
        return modeSwitch;
    }

    public final MutableLiveData<Boolean> getStackVoltageFavorite() {
        return stackVoltageFavorite;
    }

    public final MutableLiveData<String> getActiveAreaText() {
        return activeAreaText;
    }

    /* Removes grouping separators and turns the locale's decimal separator into a dot. */
    public final String normalizeNumber(String value) {
        // Reads the separators of the default locale on each call, so a locale change takes effect
        // on the next call.
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.getDefault());
        String groupingSeparator = String.valueOf(symbols.getGroupingSeparator());
        String decimalSeparator = String.valueOf(symbols.getDecimalSeparator());
        // Grouping is removed before the decimal separator becomes a dot: in a German locale
        // "1.234,5" becomes "1234,5" and then "1234.5"; the reverse order would give "1.234.5" and
        // then "12345". Each replace is case-sensitive and covers every occurrence.
        return StringsKt.replace(StringsKt.replace(value, groupingSeparator, "", false), decimalSeparator, ".", false);
    }

    public final MutableLiveData<String> getActiveAreaTitle() {
        return activeAreaTitle;
    }

    /**
     * Sets all eight result values to 0.0 and leaves titles and units as they are.
     */
    public final void resetDefaults() {
        Double zero = 0.0;
        powerResultValue.setValue(zero);
        secondPowerResultValue.setValue(zero);
        areaPowerResultValue.setValue(zero);
        cellVoltageResultValue.setValue(zero);
        stackVoltageResultValue.setValue(zero);
        currentDensityResultValue.setValue(zero);
        currentResultValue.setValue(zero);
        efficiencyResultValue.setValue(zero);
    }

    public final MutableLiveData<String> getActiveAreaUnit() {
        return activeAreaUnit;
    }

    /**
     * Writes the inputs of the active mode into power_preferences, converted to base units with
     * the current unit factors, so that resetInputs can later offer them back.
     */
    public final void saveValues() {
        ConversionFactors factors;
        SharedPreferences.Editor editor;
        // If the factors can't be built, the method returns before it opens an editor, so this
        // call stores nothing.
        try {
            factors = getConversionFactors();
            editor = powerPrefs.edit();
        } catch (Exception ignored) {
            return;
        }
        LiveData<Boolean> modeSwitch = this.modeSwitch;
        try {
            Boolean modeSwitchState = modeSwitch.getValue();
            // A null mode switch is saved as false.
            editor.putBoolean("current_mode_switch_state", modeSwitchState != null ? modeSwitchState : false);

            String area = activeAreaText.getValue();
            if (area != null) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                char groupingSeparator = symbols.getGroupingSeparator();
                char decimalSeparator = symbols.getDecimalSeparator();
                String withoutGrouping = StringsKt.replace(area, String.valueOf(groupingSeparator), "", false);
                Number areaNumber = StringsKt.toDoubleOrNull(decimalSeparator != '.'
                        ? StringsKt.replace(withoutGrouping, String.valueOf(decimalSeparator), ".", false)
                        : withoutGrouping);
                if (areaNumber != null) {
                    // Stored in base units as a float, so digits past about seven significant
                    // places are lost; with an area factor of 0.0001, the text "12,5" in a comma
                    // locale becomes 12.5 × 0.0001 = 0.00125.
                    editor.putFloat("last_active_area_si", (float) (areaNumber.doubleValue() * factors.area));
                }
            }

            String cells = cellsText.getValue();
            if (cells != null) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                char groupingSeparator = symbols.getGroupingSeparator();
                char decimalSeparator = symbols.getDecimalSeparator();
                String withoutGrouping = StringsKt.replace(cells, String.valueOf(groupingSeparator), "", false);
                Number cellsNumber = StringsKt.toDoubleOrNull(decimalSeparator != '.'
                        ? StringsKt.replace(withoutGrouping, String.valueOf(decimalSeparator), ".", false)
                        : withoutGrouping);
                if (cellsNumber != null) {
                    // Cells have no unit, so the count is stored without a factor.
                    editor.putFloat("last_cells", (float) cellsNumber.doubleValue());
                }
            }

            // A false or null switch takes this branch and saves current and stack voltage; the
            // current density and average cell voltage keys from an earlier save are left as they
            // were.
            if (!Boolean.TRUE.equals(modeSwitch.getValue())) {
                String current = currentText.getValue();
                if (current != null) {
                    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                    char groupingSeparator = symbols.getGroupingSeparator();
                    char decimalSeparator = symbols.getDecimalSeparator();
                    String withoutGrouping = StringsKt.replace(current, String.valueOf(groupingSeparator), "", false);
                    Number currentNumber = StringsKt.toDoubleOrNull(decimalSeparator != '.'
                            ? StringsKt.replace(withoutGrouping, String.valueOf(decimalSeparator), ".", false)
                            : withoutGrouping);
                    if (currentNumber != null) {
                        editor.putFloat("last_current_si", (float) (currentNumber.doubleValue() * factors.current));
                    }
                }

                String stackVoltage = stackVoltageText.getValue();
                if (stackVoltage != null) {
                    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                    char groupingSeparator = symbols.getGroupingSeparator();
                    char decimalSeparator = symbols.getDecimalSeparator();
                    String withoutGrouping = StringsKt.replace(stackVoltage, String.valueOf(groupingSeparator), "", false);
                    Number stackVoltageNumber = StringsKt.toDoubleOrNull(decimalSeparator != '.'
                            ? StringsKt.replace(withoutGrouping, String.valueOf(decimalSeparator), ".", false)
                            : withoutGrouping);
                    if (stackVoltageNumber != null) {
                        // The stack voltage is scaled with the voltage factor, not the cell
                        // voltage factor.
                        editor.putFloat("last_voltage_si", (float) (stackVoltageNumber.doubleValue() * factors.voltage));
                    }
                }
            } else {
                // Density mode saves current density and average cell voltage; the current and
                // stack voltage keys keep whatever an earlier save wrote.
                String currentDensity = currentDensityText.getValue();
                if (currentDensity != null) {
                    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                    char groupingSeparator = symbols.getGroupingSeparator();
                    char decimalSeparator = symbols.getDecimalSeparator();
                    String withoutGrouping = StringsKt.replace(currentDensity, String.valueOf(groupingSeparator), "", false);
                    Number currentDensityNumber = StringsKt.toDoubleOrNull(decimalSeparator != '.'
                            ? StringsKt.replace(withoutGrouping, String.valueOf(decimalSeparator), ".", false)
                            : withoutGrouping);
                    if (currentDensityNumber != null) {
                        editor.putFloat("last_current_density_si", (float) (currentDensityNumber.doubleValue() * factors.currentDensity));
                    }
                }

                String acv = acvText.getValue();
                if (acv != null) {
                    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                    char groupingSeparator = symbols.getGroupingSeparator();
                    char decimalSeparator = symbols.getDecimalSeparator();
                    String withoutGrouping = StringsKt.replace(acv, String.valueOf(groupingSeparator), "", false);
                    Number acvNumber = StringsKt.toDoubleOrNull(decimalSeparator != '.'
                            ? StringsKt.replace(withoutGrouping, String.valueOf(decimalSeparator), ".", false)
                            : withoutGrouping);
                    if (acvNumber != null) {
                        // The average cell voltage uses the cell voltage factor.
                        editor.putFloat("last_acv_si", (float) (acvNumber.doubleValue() * factors.cellVoltage));
                    }
                }
            }
            // The marker is set whenever this point is reached, even if no field parsed, so
            // resetInputs may start a restore for a save that stored no numbers.
            editor.putBoolean("last_computation_success", true);
            // apply commits asynchronously; an exception before this line skips it, so a failure
            // partway through stores none of the puts from this call.
            editor.apply();
        } catch (Exception ignored) {
        }
    }

    public final MutableLiveData<String> getAcvText() {
        return acvText;
    }

    /**
     * Only the pair being hidden is cleared, so text in the fields that stay visible survives a
     * mode change; the area and cells flags aren't touched here.
     */
    public final void applyModeSwitch(boolean densityMode) {
        _modeSwitch.setValue(densityMode);
        if (densityMode) {
            currentText.setValue("");
            stackVoltageText.setValue("");
        } else {
            currentDensityText.setValue("");
            acvText.setValue("");
        }
        // After these four sets, current and stack voltage always have the opposite visibility to
        // current density and average cell voltage.
        currentVisible.setValue(!densityMode);
        stackVoltageVisible.setValue(!densityMode);
        currentDensityVisible.setValue(densityMode);
        acvVisible.setValue(densityMode);
    }

    public final MutableLiveData<String> getAcvTitle() {
        return acvTitle;
    }

    /**
     * Checks area first, then cells, then the voltage and current of the active mode; the first
     * failure posts a message to _errorMessage and returns false, while a true result posts
     * nothing and leaves any earlier message in place.
     */
    public final boolean validateInputs(
            boolean stackVoltageVisible,
            Double currentByVoltage,
            Double currentDensity,
            Double area,
            Double cellsInput,
            Double stackVoltage,
            Double averageCellVoltage) {
        // area and cellsInput are unboxed on every path, so null for either throws
        // NullPointerException; a zero or negative area fails with the generic message.
        double areaValue = area;
        MutableLiveData<String> error = this._errorMessage;
        if (areaValue <= 0.0) {
            error.setValue(getApplication().getString(2131952077));
            return false;
        }
        // Cells must be a positive whole number: 12.0 survives the round trip through int and
        // passes, 12.5 becomes 12 and fails, and values past Integer.MAX_VALUE are clamped by the
        // cast and also fail; each such failure falls through to the generic message at the end.
        if (!(cellsInput <= 0.0) && cellsInput.equals((double) (int) cellsInput.doubleValue())) {
            // Upper limit for a single cell voltage, depending on the efficiency setting
            double maxCellVoltage;
            // When the efficiency flag is set, the per-cell limit is 1.481 instead of 1.229.
            if (((SharedPreferences) efficiencyPrefs.getValue()).getBoolean("efficiency", false)) {
                maxCellVoltage = 1.481;
            } else {
                maxCellVoltage = 1.229;
            }

            // Unit indexes here come from the selected-index holders, not from unit_preferences as
            // in getConversionFactors; a holder with no value counts as index 0.
            Integer selectedVoltageIndex = (Integer) unitsViewModel.voltageUnits.selectedIndex.getValue();
            int voltageIndex = selectedVoltageIndex != null ? selectedVoltageIndex : 0;
            Integer selectedCellVoltageIndex = (Integer) unitsViewModel.cellVoltageUnits.selectedIndex.getValue();
            int cellVoltageIndex = selectedCellVoltageIndex != null ? selectedCellVoltageIndex : 0;

            double voltageFactor = unitsViewModel.voltageUnits.options.get(voltageIndex).factor;
            double cellVoltageFactor = unitsViewModel.cellVoltageUnits.options.get(cellVoltageIndex).factor;
            String voltageUnitLabel = unitsViewModel.voltageUnits.options.get(voltageIndex).name;
            String cellVoltageUnitLabel = unitsViewModel.cellVoltageUnits.options.get(cellVoltageIndex).name;

            // A false stackVoltageVisible is the density mode, where the average cell voltage is
            // checked directly.
            if (!stackVoltageVisible) {
                // The argument is compared with the limit as passed, while the message converts
                // the limit into the selected unit, so the caller is expected to pass values in
                // base units; both ends are exclusive, so 0 and the limit itself fail.
                if (averageCellVoltage <= 0.0 || averageCellVoltage >= maxCellVoltage) {
                    // With a limit of 1.229 and a unit factor of 0.001, the message shows 1229
                    // when the label is "mV" (no decimals); any other label gets three decimals,
                    // so with factor 1 it shows 1.229.
                    double minInUnit = maxCellVoltage / cellVoltageFactor;
                    String formatted = cellVoltageUnitLabel.equals("mV")
                            ? String.format(Locale.getDefault(), "%.0f", minInUnit)
                            : String.format(Locale.getDefault(), "%.3f", minInUnit);
                    error.setValue(getApplication().getString(2131951702, formatted, cellVoltageUnitLabel));
                    return false;
                }
                // currentDensity is the only argument checked for null; averageCellVoltage above
                // and the stack-mode values below are unboxed directly.
                if (currentDensity == null || currentDensity <= 0.0) {
                    error.setValue(getApplication().getString(2131952077));
                    return false;
                }
            } else {
                // The per-cell voltage comes from the stack: 58 over 40 cells is 1.45, which fails
                // with the 1.229 limit and passes with 1.481, while 48 over 40 cells is 1.2 and
                // passes with either; cellsInput is already known to be positive here, so the
                // division is defined.
                double cellVoltage = stackVoltage / cellsInput;
                if (cellVoltage <= 0.0 || cellVoltage >= maxCellVoltage) {
                    // In this branch the limit is converted with the stack voltage factor and
                    // shown with the stack voltage label.
                    double minInUnit = maxCellVoltage / voltageFactor;
                    String formatted = voltageUnitLabel.equals("mV")
                            ? String.format(Locale.getDefault(), "%.0f", minInUnit)
                            : String.format(Locale.getDefault(), "%.3f", minInUnit);
                    error.setValue(getApplication().getString(2131951702, formatted, voltageUnitLabel));
                    return false;
                }
                // currentByVoltage is unboxed, and a zero or negative value fails with the generic
                // message.
                if (currentByVoltage <= 0.0) {
                    error.setValue(getApplication().getString(2131952077));
                    return false;
                }
            }
            return true;
        }
        // Reached when the cells value is zero, negative or not whole.
        error.setValue(getApplication().getString(2131952077));
        return false;
    }

    public final MutableLiveData<String> getCellVoltageResultTitle() {
        return cellVoltageResultTitle;
    }

    public final MutableLiveData<String> getCellVoltageResultUnit() {
        return cellVoltageResultUnit;
    }

    public final MutableLiveData<Double> getCellVoltageResultValue() {
        return cellVoltageResultValue;
    }

    public final MutableLiveData<String> getAcvUnit() {
        return acvUnit;
    }

    /**
     * Chooses one of three cases in order: a set from_dialog_key loads the saved area and marks it
     * favorite; otherwise a field already marked favorite is cleared and unmarked; otherwise the
     * saved area is loaded if there is one, and if there is none the method returns with no change
     * and no signal. Each case that doesn't return then signals the dialog and converts the field
     * text from the saved unit to the selected area unit.
     */
    public final void onActiveAreaHeartClick() {
        SharedPreferences favsPrefs = this.favsPrefs;
        // from_dialog_key is read before any other favorite key, so it takes priority over the
        // toggle.
        boolean restored = favsPrefs.getBoolean("from_dialog_key", false);
        Unit signal = Unit.INSTANCE;
        String value = null;
        MutableLiveData<Unit> dialogSignal = _dialogSignal;
        MutableLiveData<Boolean> favorite = activeAreaFavorite;
        MutableLiveData<String> text = activeAreaText;
        if (restored) {
            // In the restored case the dialog signal is set twice, here and again after the
            // branches.
            dialogSignal.setValue(signal);
            // The default here is "", so a missing key still passes the null check, sets the field
            // to an empty string and marks it favorite.
            String savedArea = favsPrefs.getString("active_area", "");
            if (savedArea != null) {
                text.setValue(savedArea);
                favorite.setValue(Boolean.TRUE);
            }
            t1_2.o(favsPrefs, "from_dialog_key", false);
        } else {
            if (Boolean.TRUE.equals(favorite.getValue())) {
                text.setValue("");
                favorite.setValue(Boolean.FALSE);
            } else {
                // Here the default is null, so a missing or empty favorite ends the method before
                // the dialog signal.
                String saved = favsPrefs.getString("active_area", null);
                if (saved == null || saved.length() == 0) {
                    return;
                }
                text.setValue(saved);
                favorite.setValue(Boolean.TRUE);
            }
        }
        dialogSignal.setValue(signal);

        // The target unit comes from unit_preferences opened again by name, the same file as
        // unitPrefs; the source unit is the index stored next to the favorite.
        int targetUnitIndex = getApplication().getSharedPreferences("unit_preferences", Context.MODE_PRIVATE)
                .getInt("selected_area_unit_index", 0);
        int sourceUnitIndex = favsPrefs.getInt("active_area_unit_index", 0);
        int decimalPlaces = settingsPrefs.getInt("decimal_places", 2);

        double targetFactor = unitsViewModel.areaUnits.options.get(targetUnitIndex).factor;
        double sourceFactor = unitsViewModel.areaUnits.options.get(sourceUnitIndex).factor;

        // Only a non-null, non-empty string is converted; otherwise the text set above stays as it
        // is.
        String currentValue = (String) t1_2.g(text);
        if (currentValue != null) {
            if (currentValue.length() > 0) {
                value = currentValue;
            }
            if (value != null) {
                // Multiplying by the source factor gives base units, and dividing by the target
                // factor gives the selected unit. With factors 1 and 0.001, 2 becomes 2000.
                text.setValue(formatValue(NumberFormatter.parseFavorite(value) * sourceFactor / targetFactor, decimalPlaces));
            }
        }
    }

    /**
     * Follows the same three cases and conversion as onActiveAreaHeartClick, using the
     * average_cell_voltage favorite, its saved unit index and the cell voltage unit list; it runs
     * in either mode.
     */
    public final void onAcvHeartClick() {
        SharedPreferences favsPrefs = this.favsPrefs;
        boolean restored = favsPrefs.getBoolean("from_dialog_key", false);
        Unit signal = Unit.INSTANCE;
        String value = null;
        MutableLiveData<Unit> dialogSignal = _dialogSignal;
        MutableLiveData<Boolean> favorite = acvFavorite;
        MutableLiveData<String> text = acvText;
        if (restored) {
            dialogSignal.setValue(signal);
            String savedAcv = favsPrefs.getString("average_cell_voltage", "");
            if (savedAcv != null) {
                text.setValue(savedAcv);
                favorite.setValue(Boolean.TRUE);
            }
            t1_2.o(favsPrefs, "from_dialog_key", false);
        } else {
            if (Boolean.TRUE.equals(favorite.getValue())) {
                text.setValue("");
                favorite.setValue(Boolean.FALSE);
            } else {
                String saved = favsPrefs.getString("average_cell_voltage", null);
                if (saved == null || saved.length() == 0) {
                    return;
                }
                text.setValue(saved);
                favorite.setValue(Boolean.TRUE);
            }
        }
        dialogSignal.setValue(signal);

        int targetUnitIndex = getApplication().getSharedPreferences("unit_preferences", Context.MODE_PRIVATE)
                .getInt("selected_cell_voltage_unit_index", 0);
        int sourceUnitIndex = favsPrefs.getInt("average_cell_voltage_unit_index", 0);
        int decimalPlaces = settingsPrefs.getInt("decimal_places", 2);

        double targetFactor = unitsViewModel.cellVoltageUnits.options.get(targetUnitIndex).factor;
        double sourceFactor = unitsViewModel.cellVoltageUnits.options.get(sourceUnitIndex).factor;

        String currentValue = (String) t1_2.g(text);
        if (currentValue != null) {
            if (currentValue.length() > 0) {
                value = currentValue;
            }
            if (value != null) {
                // If parseFavorite yields 1.8 for a favorite saved in a unit with factor 1, and
                // the selected unit has factor 0.001, the result is 1.8 × 1 / 0.001 = 1800, which
                // with 2 decimal places becomes "1,800.00" in an English locale.
                text.setValue(formatValue(NumberFormatter.parseFavorite(value) * sourceFactor / targetFactor, decimalPlaces));
            }
        }
    }

    /**
     * Follows the same three cases as the other heart clicks for the no_cells favorite, with no
     * unit conversion since cells have no unit; the dialog signal is set at the start, so it fires
     * even on paths that leave the field unchanged.
     */
    public final void onCellsHeartClick() {
        SharedPreferences favsPrefs = this.favsPrefs;
        boolean restored = favsPrefs.getBoolean("from_dialog_key", false);
        Unit signal = Unit.INSTANCE;
        MutableLiveData<Unit> dialogSignal = _dialogSignal;
        dialogSignal.setValue(signal);
        MutableLiveData<String> text = cellsText;
        MutableLiveData<Boolean> favorite = cellsFavorite;
        // The restored case sets the signal a second time and returns.
        if (restored) {
            dialogSignal.setValue(signal);
            String savedCells = favsPrefs.getString("no_cells", "");
            if (savedCells != null) {
                text.setValue(savedCells);
                favorite.setValue(Boolean.TRUE);
            }
            t1_2.o(favsPrefs, "from_dialog_key", false);
            return;
        }
        if (Boolean.TRUE.equals(favorite.getValue())) {
            text.setValue("");
            favorite.setValue(Boolean.FALSE);
            return;
        }
        // A missing or empty favorite leaves the field and its flag as they were.
        String saved = favsPrefs.getString("no_cells", null);
        if (saved != null && saved.length() != 0) {
            text.setValue(saved);
            favorite.setValue(Boolean.TRUE);
        }
    }

    /**
     * Acts only when the switch holds exactly true, the density mode; otherwise the call does
     * nothing. The cases and the conversion match onActiveAreaHeartClick, using the
     * current_density favorite and the current density unit list.
     */
    public final void onCurrentDensityHeartClick() {
        if (Boolean.TRUE.equals(modeSwitch.getValue())) {
            SharedPreferences favsPrefs = this.favsPrefs;
            boolean restored = favsPrefs.getBoolean("from_dialog_key", false);
            Unit signal = Unit.INSTANCE;
            String value = null;
            MutableLiveData<Unit> dialogSignal = _dialogSignal;
            MutableLiveData<Boolean> favorite = currentDensityFavorite;
            MutableLiveData<String> text = currentDensityText;
            if (restored) {
                dialogSignal.setValue(signal);
                String savedCurrentDensity = favsPrefs.getString("current_density", "");
                if (savedCurrentDensity != null) {
                    text.setValue(savedCurrentDensity);
                    favorite.setValue(Boolean.TRUE);
                }
                t1_2.o(favsPrefs, "from_dialog_key", false);
            } else if (Boolean.TRUE.equals(favorite.getValue())) {
                text.setValue("");
                favorite.setValue(Boolean.FALSE);
            } else {
                String saved = favsPrefs.getString("current_density", null);
                if (saved == null || saved.length() == 0) {
                    return;
                }
                text.setValue(saved);
                favorite.setValue(Boolean.TRUE);
            }
            dialogSignal.setValue(signal);

            int targetUnitIndex = getApplication().getSharedPreferences("unit_preferences", Context.MODE_PRIVATE)
                    .getInt("selected_current_density_unit_index", 0);
            int sourceUnitIndex = favsPrefs.getInt("current_density_unit_index", 0);
            int decimalPlaces = settingsPrefs.getInt("decimal_places", 2);

            double targetFactor = unitsViewModel.currentDensityUnits.options.get(targetUnitIndex).factor;
            double sourceFactor = unitsViewModel.currentDensityUnits.options.get(sourceUnitIndex).factor;

            String currentValue = (String) t1_2.g(text);
            if (currentValue != null) {
                if (currentValue.length() > 0) {
                    value = currentValue;
                }
                if (value != null) {
                    text.setValue(formatValue(NumberFormatter.parseFavorite(value) * sourceFactor / targetFactor, decimalPlaces));
                }
            }
        }
    }

    /**
     * Acts only when the switch holds exactly false, so density mode and a null switch both make
     * the call do nothing.
     */
    public final void onCurrentHeartClick() {
        if (Boolean.FALSE.equals(modeSwitch.getValue())) {
            SharedPreferences favsPrefs = this.favsPrefs;
            boolean restored = favsPrefs.getBoolean("from_dialog_key", false);
            Unit signal = Unit.INSTANCE;
            String value = null;
            MutableLiveData<Unit> dialogSignal = _dialogSignal;
            MutableLiveData<Boolean> favorite = currentFavorite;
            MutableLiveData<String> text = currentText;
            if (restored) {
                dialogSignal.setValue(signal);
                String savedCurrent = favsPrefs.getString("current", "");
                if (savedCurrent != null) {
                    text.setValue(savedCurrent);
                    favorite.setValue(Boolean.TRUE);
                }
                t1_2.o(favsPrefs, "from_dialog_key", false);
            } else {
                if (Boolean.TRUE.equals(favorite.getValue())) {
                    text.setValue("");
                    favorite.setValue(Boolean.FALSE);
                } else {
                    String saved = favsPrefs.getString("current", null);
                    if (saved == null || saved.length() == 0) {
                        return;
                    }
                    text.setValue(saved);
                    favorite.setValue(Boolean.TRUE);
                }
            }
            dialogSignal.setValue(signal);

            int targetUnitIndex = getApplication().getSharedPreferences("unit_preferences", Context.MODE_PRIVATE)
                    .getInt("selected_current_unit_index", 0);
            // current_unit_index records the unit the favorite was saved in, and
            // selected_current_unit_index gives the unit it is converted to.
            int sourceUnitIndex = favsPrefs.getInt("current_unit_index", 0);
            int decimalPlaces = settingsPrefs.getInt("decimal_places", 2);

            double targetFactor = unitsViewModel.currentUnits.options.get(targetUnitIndex).factor;
            double sourceFactor = unitsViewModel.currentUnits.options.get(sourceUnitIndex).factor;

            String currentValue = (String) t1_2.g(text);
            if (currentValue != null) {
                if (currentValue.length() > 0) {
                    value = currentValue;
                }
                if (value != null) {
                    text.setValue(formatValue(NumberFormatter.parseFavorite(value) * sourceFactor / targetFactor, decimalPlaces));
                }
            }
        }
    }

    /**
     * Runs in either mode, unlike the current and current density clicks; it follows the same
     * three cases and converts with the voltage unit list, starting from the
     * stack_voltage_unit_index the favorite was saved with.
     */
    public final void onStackVoltageHeartClick() {
        SharedPreferences favsPrefs = this.favsPrefs;
        boolean restored = favsPrefs.getBoolean("from_dialog_key", false);
        Unit signal = Unit.INSTANCE;
        String value = null;
        MutableLiveData<Unit> dialogSignal = _dialogSignal;
        MutableLiveData<Boolean> favorite = stackVoltageFavorite;
        MutableLiveData<String> text = stackVoltageText;
        if (restored) {
            dialogSignal.setValue(signal);
            String savedStackVoltage = favsPrefs.getString("stack_voltage", "");
            if (savedStackVoltage != null) {
                text.setValue(savedStackVoltage);
                favorite.setValue(Boolean.TRUE);
            }
            t1_2.o(favsPrefs, "from_dialog_key", false);
        } else {
            if (Boolean.TRUE.equals(favorite.getValue())) {
                text.setValue("");
                favorite.setValue(Boolean.FALSE);
            } else {
                String saved = favsPrefs.getString("stack_voltage", null);
                if (saved == null || saved.length() == 0) {
                    return;
                }
                text.setValue(saved);
                favorite.setValue(Boolean.TRUE);
            }
        }
        dialogSignal.setValue(signal);

        int targetUnitIndex = getApplication().getSharedPreferences("unit_preferences", Context.MODE_PRIVATE)
                .getInt("selected_voltage_unit_index", 0);
        int sourceUnitIndex = favsPrefs.getInt("stack_voltage_unit_index", 0);
        int decimalPlaces = settingsPrefs.getInt("decimal_places", 2);

        double targetFactor = unitsViewModel.voltageUnits.options.get(targetUnitIndex).factor;
        double sourceFactor = unitsViewModel.voltageUnits.options.get(sourceUnitIndex).factor;

        String currentValue = (String) t1_2.g(text);
        if (currentValue != null) {
            if (currentValue.length() > 0) {
                value = currentValue;
            }
            if (value != null) {
                text.setValue(formatValue(NumberFormatter.parseFavorite(value) * sourceFactor / targetFactor, decimalPlaces));
            }
        }
    }

    public final MutableLiveData<String> getAreaPowerResultTitle() {
        return areaPowerResultTitle;
    }

    public final MutableLiveData<String> getAreaPowerResultUnit() {
        return areaPowerResultUnit;
    }

    public final MutableLiveData<Double> getAreaPowerResultValue() {
        return areaPowerResultValue;
    }

    public final MutableLiveData<String> getEfficiencyResultTitle() {
        return efficiencyResultTitle;
    }

    public final MutableLiveData<String> getEfficiencyResultUnit() {
        return efficiencyResultUnit;
    }

    public final MutableLiveData<Double> getEfficiencyResultValue() {
        return efficiencyResultValue;
    }

    public final MutableLiveData<String> getSecondPowerResultTitle() {
        return secondPowerResultTitle;
    }

    public final MutableLiveData<String> getSecondPowerResultUnit() {
        return secondPowerResultUnit;
    }

    public final MutableLiveData<Double> getSecondPowerResultValue() {
        return secondPowerResultValue;
    }

    public final MutableLiveData<String> getCellsText() {
        return cellsText;
    }

    public final MutableLiveData<String> getCellsTitle() {
        return cellsTitle;
    }

    // Names the power binding (MainPanelBinding) and PowerClickListener use for the holders above.
    // The result cards go in the order power, power per cell, power per area, cell voltage, stack
    // voltage, current density, current and efficiency.
    public final ConversionFactors buildUnitValues() { return getConversionFactors(); }
    /**
     * Delegates to normalizeNumber, so besides removing grouping it also turns the decimal
     * separator into a dot.
     */
    public final String removeGroupingSeparators(String value) { return normalizeNumber(value); }
    public final Application getContext() { return getApplication(); }
    public final MutableLiveData<String> getStackVoltageUnitTextAlias() { return stackVoltageUnit; }
    public final MutableLiveData<String> getCurrentUnitTextAlias() { return currentUnit; }
    /**
     * Returns the current density unit holder, the same object as getCurrentDensityUnit().
     */
    public final MutableLiveData<String> getCellsTextAlias() { return currentDensityUnit; }
    public final MutableLiveData<String> getCellVoltageUnitTextAlias() { return acvUnit; }
    public final MutableLiveData<String> getAreaUnitTextAlias() { return activeAreaUnit; }
    /**
     * Returns the cells unit holder, which resetInputs sets to the empty string.
     */
    public final MutableLiveData<String> getPowerTextAlias() { return cellsUnit; }
    /**
     * Returns the current density input title, the same holder as getCurrentDensityTitle().
     */
    public final MutableLiveData<String> getAverageCellVoltageTitle() { return currentDensityTitle; }
    public final MutableLiveData<String> getAreaUnitTitle() { return acvTitle; }
    public final MutableLiveData<String> getCellsUnitTitle() { return activeAreaTitle; }
    public final MutableLiveData<String> getPowerTitle() { return cellsTitle; }
    public final MutableLiveData<String> getCellsValue() { return cellsText; }
    /**
     * The *Enabled getters in this group return the favorite flags that the heart-click methods
     * set and clear.
     */
    public final MutableLiveData<Boolean> getCurrentEnabled() { return currentFavorite; }
    public final MutableLiveData<Boolean> getCurrentDensityEnabled() { return currentDensityFavorite; }
    public final MutableLiveData<Boolean> getStackVoltageEnabled() { return stackVoltageFavorite; }
    public final MutableLiveData<Boolean> getAcvEnabled() { return acvFavorite; }
    public final MutableLiveData<Boolean> getActiveAreaEnabled() { return activeAreaFavorite; }
    public final MutableLiveData<Boolean> getCellsEnabled() { return cellsFavorite; }
    /**
     * From here to the end, each getter returns one of the result holders, so writes through these
     * names change what the getResult-style getters above return.
     */
    public final MutableLiveData<String> getVoltageTitle() { return powerResultTitle; }
    public final MutableLiveData<Double> getPowerValue() { return powerResultValue; }
    /**
     * Returns the power result's unit label, a String holder, not a flag.
     */
    public final MutableLiveData<String> getPowerEnabled() { return powerResultUnit; }
    public final MutableLiveData<String> getCellVoltageTitle() { return secondPowerResultTitle; }
    public final MutableLiveData<Double> getCurrentValue() { return secondPowerResultValue; }
    public final MutableLiveData<String> getCurrentUnitEnabled() { return secondPowerResultUnit; }
    /**
     * Returns the power per area result value; the power per area title has no getter in this
     * group.
     */
    public final MutableLiveData<Double> getCurrentDensityValue() { return areaPowerResultValue; }
    public final MutableLiveData<String> getCellVoltageUnitEnabled() { return areaPowerResultUnit; }
    public final MutableLiveData<String> getPowerUnitTitle() { return cellVoltageResultTitle; }
    public final MutableLiveData<Double> getPowerUnitValue() { return cellVoltageResultValue; }
    /**
     * This getter and getPowerUnitValue return the same cell voltage result holder.
     */
    public final MutableLiveData<Double> getAreaPowerValue() { return cellVoltageResultValue; }
    public final MutableLiveData<String> getPowerUnitEnabled() { return cellVoltageResultUnit; }
    public final MutableLiveData<String> getDensityTitle() { return stackVoltageResultTitle; }
    public final MutableLiveData<Double> getDensityValue() { return stackVoltageResultValue; }
    public final MutableLiveData<String> getDensityUnitText() { return stackVoltageResultUnit; }
    public final MutableLiveData<String> getVoltageUnitTitle() { return currentDensityResultTitle; }
    /**
     * Returns the current density result value, the same holder as getCurrentDensityResultValue().
     */
    public final MutableLiveData<Double> getVoltageValue() { return currentDensityResultValue; }
    public final MutableLiveData<String> getVoltageUnitText() { return currentDensityResultUnit; }
    public final MutableLiveData<String> getVoltageText() { return currentResultTitle; }
    public final MutableLiveData<Double> getVoltageUnitValue() { return currentResultValue; }
    public final MutableLiveData<String> getVoltageUnitEnabled() { return currentResultUnit; }
    public final MutableLiveData<String> getUnitTitle() { return efficiencyResultTitle; }
    public final MutableLiveData<Double> getUnitValue() { return efficiencyResultValue; }
    /**
     * Returns the efficiency unit holder, which holds "%" from the constructor and from
     * resetInputs.
     */
    public final MutableLiveData<String> getPercentSuffix() { return efficiencyResultUnit; }
}
