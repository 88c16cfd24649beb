/*
 * Keeps the screen state of a flow calculator in G_2 holders: input texts, mode switches, unit
 * names, result values and favourite flags, with many holders reachable under two or more field or
 * getter names. loadState clears the inputs, restores the three switch states from
 * flows_preferences, zeroes the results and fills unit names from the indices in unit_preferences.
 * When last_values allows it, loadState also attaches a ComputationObserver to
 * units.unitSelection. saveState goes the other way: it parses locale-formatted text, scales it
 * with the factors from getConversionFactors and writes it to flows_preferences. The heart-click
 * handlers swap an input between empty and a favourite from favs_preferences, converting it to the
 * selected unit and reformatting it with formatDecimal.
 */
package app.units;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.t1_2;

import kotlin.text.StringsKt;

import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.format.NumberFormatter;

/**
 * Extends AndroidViewModel so it can reach the Application for string resources and
 * SharedPreferences files; every field is final and is assigned once in the constructor.
 */
public final class CalculatorViewModel extends AndroidViewModel {

    /**
     * Backed by flows_preferences, which holds the saved switch states, the last SI inputs and the
     * last_computation_success marker that loadState checks.
     */
    public final SharedPreferences flowsPrefs;
    /**
     * Backed by settings_preferences; the heart handlers read decimal_places from it with a
     * default of 2, while loadState opens the same file again through e().
     */
    public final SharedPreferences settingsPrefs;
    /**
     * Backed by unit_preferences, which holds one selected index per unit kind; each index picks
     * an entry from the matching options list on units, so it has to lie inside that list's range.
     */
    public final SharedPreferences unitPrefs;

    /**
     * Unit catalogue with one options list per unit kind; each UnitOption supplies the name shown
     * in the UI and the factor used to convert to SI.
     */
    public final UnitPreferencesViewModel units;
    /**
     * Backed by favs_preferences, which holds the favourite texts, the unit index each favourite
     * was saved in, and the from_dialog_key marker that the heart handlers consult.
     */
    public final SharedPreferences favsPrefs;

    // -------------------------
    // Inputs
    // -------------------------
    public final G_2 areaInputSource;

    /**
     * Same object as areaInputSource. The pattern of a Source field plus a second public name for
     * the same holder repeats below, so a write through either name is seen through both.
     */
    public final G_2 areaInput;

    public final G_2 currentInputSource;

    public final G_2 currentInput;

    public final G_2 errorMessageSource;

    /**
     * validateInputs gives this holder its single error string whenever one of its checks fails.
     */
    public final G_2 errorMessage;

    // -------------------------
    // Mode switches
    // -------------------------

    public final G_2 currDensitySwitchLabel;

    /**
     * Boolean holder that starts FALSE. FALSE selects the current density plus active area inputs
     * and TRUE selects the absolute current input, as validateInputs, saveState and
     * restoreSwitchState branch on it.
     */
    public final G_2 currDensitySwitchSource;

    public final G_2 currDensitySwitch;

    public final G_2 cellStackSwitchLabel;

    /**
     * TRUE means a cell count is entered and must be above zero; restoreSwitchState clears the
     * cell text when it is FALSE.
     */
    public final G_2 cellStackSwitchSource;

    public final G_2 cellStackSwitch;

    public final G_2 pracTheoSwitchLabel;

    /**
     * validateInputs reads this switch: when it is FALSE or null, pressure and temperature must
     * both be above zero.
     */
    public final G_2 pracTheoSwitchSource;

    public final G_2 pracTheoSwitch;

    // currDensitySwitch and cellStackSwitch under the names FlowsLongClickListener uses.
    public final G_2 useCurrent;

    /**
     * Reuses the switch holders instead of creating new ones, so every user of either name works
     * on one shared state.
     */
    public final G_2 useCells;

    // -------------------------
    // Sections – Primary Inputs
    // -------------------------

    // Current Density
    public final G_2 currentDensityTitle;

    public final G_2 currentDensityText;

    /**
     * Heart flags start FALSE and become TRUE when a favourite is loaded into the matching text; a
     * later click while the flag is TRUE empties the text again.
     */
    public final G_2 currentDensityHeartFlag;

    /**
     * Created once here; the unit field below refers to the same object, and loadState gives it
     * the name of the selected unit.
     */
    public final G_2 currentDensityUnitAlias;

    public final G_2 currentDensityUnit;

    // Current
    public final G_2 currentTitle;

    public final G_2 currentText;

    public final G_2 currentHeartFlag;

    public final G_2 currentUnitAlias;

    public final G_2 currentUnit;

    // Active Area
    public final G_2 areaTitle;

    public final G_2 activeAreaText;

    public final G_2 activeAreaHeartFlag;

    public final G_2 areaUnitAlias;

    public final G_2 areaUnit;

    // Cell-stack mode
    public final G_2 cellsTitle;

    public final G_2 cellsText;

    public final G_2 cellsHeartFlag;

    public final G_2 cellsUnitAlias;

    public final G_2 cellsUnit;

    // Air stoichiometry
    public final G_2 airStoicTitle;

    public final G_2 airStoicText;

    public final G_2 airStoicHeartFlag;

    public final G_2 airStoicUnitAlias;

    public final G_2 airStoicUnit;

    // Hydrogen stoichiometry
    public final G_2 h2StoicTitle;

    public final G_2 h2StoicText;

    public final G_2 h2StoicHeartFlag;

    public final G_2 h2StoicUnitAlias;

    public final G_2 h2StoicUnit;

    /**
     * Float holder that starts at 0.0F; saveState stores its value as last_n2_level without any
     * unit factor.
     */
    public final G_2 n2Level;

    // n2Level and molarOutputSi under the names the flows calculation (ActionClickListener) uses.
    public final G_2<Float> n2LevelSource;

    /**
     * Not a holder of its own: the constructor makes it the same object as molarOutputSi.
     */
    public final G_2 liquidMassSi;

    /**
     * Starts from a string resource fetched through e(); CalculatorBinding reaches it as
     * getN2LevelLabel.
     */
    public final G_2 areaUnitLabel;

    // -------------------------
    // Sections – Outputs
    // -------------------------

    public final G_2 currentDensitySi;

    /**
     * Result holders start as Double 0.0, and resetResultFields returns each of them to 0.0; the
     * binding reads them through the getFirstFlows…, getSecondFlows… and getThirdFlows… getters.
     */
    public final G_2 areaSi;

    public final G_2 currentSi;

    public final G_2 cellsSi;

    public final G_2 h2Si;

    public final G_2 gasVolumeFlowUnitAlias;

    public final G_2 gasVolumeFlowUnit;

    public final G_2 liquidVolumeFlowUnitAlias;

    public final G_2 liquidVolumeFlowUnit;

    public final G_2 airStoicSi;

    public final G_2 n2Si;

    public final G_2 gasMassSi;

    public final G_2 gasVolumeSi;

    public final G_2 h2StoicSi;

    public final G_2 gasMassFlowUnitAlias;

    public final G_2 gasMassFlowUnit;

    public final G_2 liquidMassFlowUnitAlias;

    public final G_2 liquidMassFlowUnit;

    public final G_2 airFlowSi;

    public final G_2 liquidVolumeSi;

    /**
     * Also reachable as liquidMassSi and, in the flows calculation, under that name.
     */
    public final G_2 molarOutputSi;

    public final G_2 fuelSi;

    public final G_2 molarFlowSi;

    public final G_2 molarFlowUnitAlias;

    public final G_2 molarFlowUnit;

    // The unit holders under the names the result-copy listener (app.ui.listeners.ActionClickListener)
    // uses: volume card gas/liquid, mass card gas/liquid, molar card.
    public final G_2 primaryUnit;

    public final G_2 primaryAltUnit;

    public final G_2 secondaryUnit;

    public final G_2 secondaryAltUnit;

    public final G_2 fallbackUnit;

    // Heart click event
    public final G_2 heartClickTrigger;

    /**
     * Same object as heartClickTrigger. The heart handlers pass Unit.INSTANCE to its h, a value
     * that carries no data, so only the fact of the click is conveyed.
     */
    public final G_2 heartClickTriggerAlias;

    /**
     * Opens four preference files and builds a UnitPreferencesViewModel, then creates every
     * holder. Titles and labels are built from string resources; the other holders start with the
     * no-argument constructor, FALSE, 0.0 or 0.0F.
     */
    public CalculatorViewModel(Application application) {
        super(application);

        SharedPreferences sharedPreferences = application.getSharedPreferences(
                "flows_preferences",                // name of the SharedPreferences file
                0                                   // mode; 0 = MODE_PRIVATE
        );
        this.flowsPrefs = sharedPreferences;
        SharedPreferences settingsPrefs = application.getSharedPreferences(
                "settings_preferences",
                0
        );
        this.settingsPrefs = settingsPrefs;

        SharedPreferences unitPrefs = application.getSharedPreferences(
                "unit_preferences",
                        0
        );
        this.unitPrefs = unitPrefs;

        // AndroidViewModelFactory.create builds a new UnitPreferencesViewModel instead of taking
        // one from a ViewModelStore, so this instance belongs to this view model alone.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        UnitPreferencesViewModel unitsViewModel = factory.create(UnitPreferencesViewModel.class);
        units = unitsViewModel;

        // The heart handlers also reopen favs_preferences and unit_preferences through e(); these
        // are the same files the fields hold.
        SharedPreferences prefs = application.getSharedPreferences("favs_preferences", 0);
        favsPrefs = prefs;

        areaInputSource     = new G_2();
        areaInput           = areaInputSource;
        currentInputSource  = new G_2();
        currentInput        = currentInputSource;
        errorMessageSource  = new G_2();
        errorMessage        = errorMessageSource;

        // Labels and titles are resolved when the view model is built, so they follow the device
        // language at that moment.
        currDensitySwitchLabel = new G_2(application.getString(2131951754));
        // One Boolean.FALSE instance is shared as the starting value of every switch and every
        // heart flag.
        Boolean off = Boolean.FALSE;
        currDensitySwitchSource = new G_2(off);
        currDensitySwitch       = currDensitySwitchSource;
        cellStackSwitchLabel    = new G_2(application.getString(2131951701));
        cellStackSwitchSource   = new G_2(off);
        cellStackSwitch         = cellStackSwitchSource;
        pracTheoSwitchLabel     = new G_2(application.getString(2131952016));
        pracTheoSwitchSource    = new G_2(off);
        pracTheoSwitch          = pracTheoSwitchSource;
        // useCurrent and useCells take the existing switch holders, so code reading either name
        // sees the same switch state.
        useCurrent              = currDensitySwitch;
        useCells                = cellStackSwitch;

        currentDensityTitle     = new G_2(application.getString(2131951756));
        currentDensityText      = new G_2();
        currentDensityHeartFlag = new G_2(off);
        currentDensityUnitAlias = new G_2();
        currentDensityUnit      = currentDensityUnitAlias;

        currentTitle         = new G_2(application.getString(2131951755));
        currentText          = new G_2();
        currentHeartFlag     = new G_2(off);
        currentUnitAlias     = new G_2();
        currentUnit          = currentUnitAlias;

        areaTitle            = new G_2(application.getString(2131951653));
        activeAreaText       = new G_2();
        activeAreaHeartFlag  = new G_2(off);
        areaUnitAlias        = new G_2();
        areaUnit             = areaUnitAlias;

        cellsTitle           = new G_2(application.getString(2131951703));
        cellsText            = new G_2();
        cellsHeartFlag       = new G_2(off);
        cellsUnitAlias       = new G_2();
        cellsUnit            = cellsUnitAlias;

        airStoicTitle        = new G_2(application.getString(2131951663));
        airStoicText         = new G_2();
        airStoicHeartFlag    = new G_2(off);
        airStoicUnitAlias    = new G_2();
        airStoicUnit         = airStoicUnitAlias;

        h2StoicTitle         = new G_2(application.getString(2131951794));
        h2StoicText          = new G_2();
        h2StoicHeartFlag     = new G_2(off);
        h2StoicUnitAlias     = new G_2();
        h2StoicUnit          = h2StoicUnitAlias;

        // n2LevelSource is only another, typed name for this same holder.
        n2Level = new G_2(Float.valueOf(0.0F));
        n2LevelSource = n2Level;
        // e() already works here because the super constructor has stored the Application.
        areaUnitLabel = new G_2(e().getString(2131951987));

        currentDensitySi = new G_2(Double.valueOf(0.0));
        areaSi = new G_2(Double.valueOf(0.0));
        currentSi = new G_2(Double.valueOf(0.0));
        cellsSi = new G_2(Double.valueOf(0.0));
        h2Si = new G_2(Double.valueOf(0.0));
        gasVolumeFlowUnitAlias = new G_2();
        gasVolumeFlowUnit = gasVolumeFlowUnitAlias;
        liquidVolumeFlowUnitAlias = new G_2();
        liquidVolumeFlowUnit = liquidVolumeFlowUnitAlias;

        airStoicSi = new G_2(Double.valueOf(0.0));
        n2Si = new G_2(Double.valueOf(0.0));
        gasMassSi = new G_2(Double.valueOf(0.0));
        gasVolumeSi = new G_2(Double.valueOf(0.0));
        h2StoicSi = new G_2(Double.valueOf(0.0));
        gasMassFlowUnitAlias = new G_2();
        gasMassFlowUnit = gasMassFlowUnitAlias;
        liquidMassFlowUnitAlias = new G_2();
        liquidMassFlowUnit = liquidMassFlowUnitAlias;

        airFlowSi = new G_2(Double.valueOf(0.0));
        liquidVolumeSi = new G_2(Double.valueOf(0.0));
        molarOutputSi = new G_2(Double.valueOf(0.0));
        // liquidMassSi gets no holder of its own; it shares molarOutputSi, so the two names always
        // show one value.
        liquidMassSi = molarOutputSi;
        fuelSi = new G_2(Double.valueOf(0.0));
        molarFlowSi = new G_2(Double.valueOf(0.0));
        molarFlowUnitAlias = new G_2();
        molarFlowUnit = molarFlowUnitAlias;

        // The five result-copy names point at the flow unit holders created above, in the order
        // gas volume, liquid volume, gas mass, liquid mass, molar.
        primaryUnit = gasVolumeFlowUnit;
        primaryAltUnit = liquidVolumeFlowUnit;
        secondaryUnit = gasMassFlowUnit;
        secondaryAltUnit = liquidMassFlowUnit;
        fallbackUnit = molarFlowUnit;

        heartClickTrigger = new G_2();
        heartClickTriggerAlias = heartClickTrigger;

    }


    /** The application, under the short name the calls in this file and FlowsActivity use. */
    public final Application e() {
        return getApplication();
    }

    public final G_2 getAreaInput() {
        return areaInput;
    }

    public final G_2 getCurrentInput() {
        return currentInput;
    }

    public final G_2 getCurrDensitySwitchLabel() {
        return currDensitySwitchLabel;
    }

    public final G_2 getCurrDensitySwitch() {
        return currDensitySwitch;
    }

    public final G_2 getCellStackSwitchLabel() {
        return cellStackSwitchLabel;
    }

    public final G_2 getCellStackSwitch() {
        return cellStackSwitch;
    }

    public final G_2 getPracTheoSwitchLabel() {
        return pracTheoSwitchLabel;
    }

    public final G_2 getPracTheoSwitch() {
        return pracTheoSwitch;
    }

    public final G_2 getCurrentDensityTitle() {
        return currentDensityTitle;
    }

    public final G_2 getCurrentDensityUnit() {
        return currentDensityUnit;
    }

    public final G_2 getCurrentDensityText() {
        return currentDensityText;
    }

    public final G_2 getCurrentDensityHeartFlag() {
        return currentDensityHeartFlag;
    }

    public final G_2 getAreaTitle() {
        return areaTitle;
    }

    public final G_2 getAreaUnit() {
        return areaUnit;
    }

    public final G_2 getActiveAreaText() {
        return activeAreaText;
    }

    public final G_2 getActiveAreaHeartFlag() {
        return activeAreaHeartFlag;
    }

    public final G_2 getCurrentTitle() {
        return currentTitle;
    }

    public final G_2 getCurrentUnit() {
        return currentUnit;
    }

    public final G_2 getCurrentText() {
        return currentText;
    }

    public final G_2 getCurrentHeartFlag() {
        return currentHeartFlag;
    }

    public final G_2 getCellsTitle() {
        return cellsTitle;
    }

    public final G_2 getCellsText() {
        return cellsText;
    }

    public final G_2 getCellsHeartFlag() {
        return cellsHeartFlag;
    }

    public final G_2 getCellsUnit() {
        return cellsUnit;
    }

    public final G_2 getAirStoicTitle() {
        return airStoicTitle;
    }

    public final G_2 getAirStoicText() {
        return airStoicText;
    }

    public final G_2 getAirStoicHeartFlag() {
        return airStoicHeartFlag;
    }

    public final G_2 getAirStoicUnit() {
        return airStoicUnit;
    }

    public final G_2 getH2StoicTitle() {
        return h2StoicTitle;
    }

    public final G_2 getH2StoicHeartFlag() {
        return h2StoicHeartFlag;
    }

    public final G_2 getH2StoicText() {
        return h2StoicText;
    }

    public final G_2 getH2StoicUnit() {
        return h2StoicUnit;
    }

    public final G_2 getN2Level() {
        return n2Level;
    }

    public final G_2 getAreaUnitLabel() {
        return areaUnitLabel;
    }

    public final G_2 getGasVolumeFlowUnit() {
        return gasVolumeFlowUnit;
    }

    public final G_2 getLiquidVolumeFlowUnit() {
        return liquidVolumeFlowUnit;
    }

    public final G_2 getGasMassFlowUnit() {
        return gasMassFlowUnit;
    }

    public final G_2 getLiquidMassFlowUnit() {
        return liquidMassFlowUnit;
    }

    public final G_2 getMolarFlowUnit() {
        return molarFlowUnit;
    }

    public final G_2 getCurrentDensitySi() {
        return currentDensitySi;
    }

    public final G_2 getAreaSi() {
        return areaSi;
    }

    public final G_2 getCurrentSi() {
        return currentSi;
    }

    public final G_2 getCellsSi() {
        return cellsSi;
    }

    public final G_2 getH2Si() {
        return h2Si;
    }

    public final G_2 getAirStoicSi() {
        return airStoicSi;
    }

    public final G_2 getN2Si() {
        return n2Si;
    }

    public final G_2 getGasMassSi() {
        return gasMassSi;
    }

    public final G_2 getGasVolumeSiValue() {
        return gasVolumeSi;
    }

    public final G_2 getH2StoicSi() {
        return h2StoicSi;
    }

    public final G_2 getAirFlowSi() {
        return airFlowSi;
    }

    public final G_2 getLiquidVolumeSi() {
        return liquidVolumeSi;
    }

    public final G_2 getMolarOutputSi() {
        return molarOutputSi;
    }

    public final G_2 getFuelSi() {
        return fuelSi;
    }

    public final G_2 getMolarFlowSi() {
        return molarFlowSi;
    }

    // -------------------------
    // State
    // -------------------------

    public final void loadState() {
        // Every input text starts empty, so nothing typed in an earlier session carries over; the
        // SI values saved by saveState are not read in this method.
        currentDensityText.h("");

        currentText.h("");

        activeAreaText.h("");

        cellsText.h("");

        airStoicText.h("");

        h2StoicText.h("");

        // The N2 level restarts at 0.0F here even though saveState stores last_n2_level.
        n2Level.h(0.0f);

        // Load saved switch states
        SharedPreferences prefs = this.flowsPrefs;
        // Each switch defaults to false when its key is missing from flows_preferences.
        boolean currDensitySwitchState = prefs.getBoolean("curr_density_curr_switch_state", false);
        boolean cellStackSwitchState =prefs.getBoolean("cell_stack_switch_state", false);
        boolean pracTheoSwitchState = prefs.getBoolean("prac_theo_switch_state", false);

        // The switches get their values here and again inside restoreSwitchState below; that
        // second call also clears the texts of the inputs the modes hide.
        currDensitySwitch.h(currDensitySwitchState);

        cellStackSwitch.h(cellStackSwitchState);

        pracTheoSwitch.h(pracTheoSwitchState);

        // Clear outputs
        resetResultFields();

        // Runs after resetResultFields, so the screen opens with zeroed results and with inputs
        // that match the restored modes.
        restoreSwitchState(
                currDensitySwitchState,
                cellStackSwitchState,
                pracTheoSwitchState
        );

        SharedPreferences prefs2 = this.unitPrefs;

        // A missing key gives index 0, the first option in each list; every stored index must lie
        // inside its options list for the lookups below to succeed.
        int currentDensityUnitIndex =  prefs2.getInt("selected_current_density_unit_index", 0);
        int currentUnitIndex = prefs2.getInt("selected_current_unit_index", 0);
        int areaUnitIndex = prefs2.getInt("selected_area_unit_index", 0);
        int gasVolumeFlowUnitIndex = prefs2.getInt("selected_gas_volume_flow_unit_index", 0);
        int gasMassFlowUnitIndex = prefs2.getInt("selected_gas_mass_flow_unit_index", 0);
        int liquidMassFlowUnitIndex = prefs2.getInt("selected_liquid_mass_flow_unit_index", 0);
        int molarFlowUnitIndex = prefs2.getInt("selected_molar_flow_unit_index", 0);
        int liquidVolumeFlowUnitIndex = prefs2.getInt("selected_liquid_volume_flow_unit_index", 0);

        currentDensityUnit.h(
                ((UnitOption) units.currentDensityUnits.options.get(currentDensityUnitIndex)).name);

        currentUnit.h(
                ((UnitOption) units.currentUnits.options.get(currentUnitIndex)).name);

        areaUnit.h(
                ((UnitOption) units.areaUnits.options.get(areaUnitIndex)).name);

        // Cell count and the two stoichiometry values have no unit, so their unit names are empty
        // strings.
        cellsUnitAlias.h("");

        airStoicUnitAlias.h("");

        h2StoicUnitAlias.h("");

        gasVolumeFlowUnit.h(
                ((UnitOption) units.gasVolumeFlowUnits.options.get(gasVolumeFlowUnitIndex)).name
        );

        liquidVolumeFlowUnitAlias.h(
                ((UnitOption) units.liquidVolumeFlowUnits.options.get(liquidVolumeFlowUnitIndex)).name
        );

        gasMassFlowUnit.h(
                ((UnitOption) units.gasMassFlowUnits.options.get(gasMassFlowUnitIndex)).name
        );

        liquidMassFlowUnitAlias.h(
                ((UnitOption) units.liquidMassFlowUnits.options.get(liquidMassFlowUnitIndex)).name
        );

        molarFlowUnit.h(
                ((UnitOption) units.molarFlowUnits.options.get(molarFlowUnitIndex)).name
        );

        // Same file as settingsPrefs. last_values defaults to true, so with no setting stored the
        // check depends only on whether last_computation_success exists, which saveState writes on
        // each run that reaches its end.
        SharedPreferences prefs3 = e().getSharedPreferences("settings_preferences", 0 );
        boolean highlightSetting = prefs3.getBoolean("last_values", true);
        boolean lastStateAvailable = highlightSetting && prefs.contains("last_computation_success");
        if (lastStateAvailable) {

            // The observer gets a reference to itself so it can detach after running
            Ref.ObjectRef streamSource = new Ref.ObjectRef();
            // streamSource.element is set before observeForever, so the observer already holds its
            // own reference if it is called during registration; observeForever has no lifecycle
            // owner, and that reference is how the observer can detach itself.
            ComputationObserver stateObs = new ComputationObserver(this,streamSource,3);
            streamSource.element = stateObs;
            this.units.unitSelection.observeForever(stateObs);
        }

    }

    /**
     * Puts 0.0 back into each result holder, matching the constructor's starting values;
     * liquidMassSi needs no line of its own because it is molarOutputSi.
     */
    public final void resetResultFields() {
        currentDensitySi.h(Double.valueOf(0.0d));
        areaSi.h(Double.valueOf(0.0d));
        currentSi.h(Double.valueOf(0.0d));
        cellsSi.h(Double.valueOf(0.0d));
        h2Si.h(Double.valueOf(0.0d));

        airStoicSi.h(Double.valueOf(0.0d));
        n2Si.h(Double.valueOf(0.0d));
        gasMassSi.h(Double.valueOf(0.0d));
        gasVolumeSi.h(Double.valueOf(0.0d));
        h2StoicSi.h(Double.valueOf(0.0d));

        airFlowSi.h(Double.valueOf(0.0d));
        liquidVolumeSi.h(Double.valueOf(0.0d));
        molarOutputSi.h(Double.valueOf(0.0d));
        fuelSi.h(Double.valueOf(0.0d));

        molarFlowSi.h(Double.valueOf(0.0d));
    }

    /**
     * Applies the three modes, then clears texts accordingly: currDensity true clears
     * currentDensityText, otherwise currentText is cleared; cellsText is cleared when the stack
     * switch is off; both stoichiometry texts are cleared when pracTheo is true. Example: (false,
     * false, true) clears currentText, cellsText, airStoicText and h2StoicText.
     */
    public final void restoreSwitchState(boolean currDensity, boolean cellStack, boolean pracTheo) {
        currDensitySwitch.h(currDensity);
        cellStackSwitch.h(cellStack);
        pracTheoSwitch.h(pracTheo);

        if (currDensity) {

            currentDensityText.h("");

        } else {

            currentText.h("");

        }

        if (!cellStack) {
            cellsText.h("");

        }

        if (pracTheo) {

            airStoicText.h("");

            h2StoicText.h("");

        }

    }

    public final void saveState() {
        CalculatorViewModel viewModel = this;
        G_2 currDensitySwitch = viewModel.getCurrDensitySwitch();
        try {
            // Factors are taken before any edit is made, so a failure while reading the unit
            // indices or options jumps straight to the catch, apply is never reached and nothing
            // is written.
            FlowConversionFactors factors = getConversionFactors();
            SharedPreferences.Editor editor = viewModel.flowsPrefs.edit();
            // A null switch value fails this test and takes the current branch, while
            // validateInputs treats null as density mode.
            if (Intrinsics.areEqual(currDensitySwitch.d(), Boolean.FALSE)) {
                String currentDensityText = (String) viewModel.currentDensityText.d();
                if (currentDensityText != null) {
                    DecimalFormatSymbols symbolsSave = DecimalFormatSymbols.getInstance();
                    char groupingCharSave = symbolsSave.getGroupingSeparator();
                    char decimalCharSave = symbolsSave.getDecimalSeparator();
                    // Example in a locale where ',' groups and '.' marks decimals: "1,250.5"
                    // becomes "1250.5", parses to 1250.5 and, with a factor of 0.001, is stored as
                    // 1.2505.
                    String normalizedSave = StringsKt.replace(currentDensityText, String.valueOf(groupingCharSave), "", false);
                    // Skipped when the decimal separator is already '.', which leaves the string
                    // unchanged.
                    if (decimalCharSave != '.') {
                        normalizedSave = StringsKt.replace(normalizedSave, String.valueOf(decimalCharSave), ".", false);
                    }
                    Number parsedSave = StringsKt.toDoubleOrNull(normalizedSave);
                    if (parsedSave != null) {
                        double valueSave = parsedSave.doubleValue();
                        editor.putFloat("last_current_density_si", (float) (valueSave * factors.currentDensity));
                    }
                }
                String activeAreaText = (String) viewModel.activeAreaText.d();
                if (activeAreaText != null) {
                    DecimalFormatSymbols symbolsSaveArea = DecimalFormatSymbols.getInstance();
                    char groupingCharSaveArea = symbolsSaveArea.getGroupingSeparator();
                    char decimalCharSaveArea = symbolsSaveArea.getDecimalSeparator();
                    String normalizedSaveArea = StringsKt.replace(activeAreaText, String.valueOf(groupingCharSaveArea), "", false);
                    if (decimalCharSaveArea != '.') {
                        normalizedSaveArea = StringsKt.replace(normalizedSaveArea, String.valueOf(decimalCharSaveArea), ".", false);
                    }
                    Number parsedSaveArea = StringsKt.toDoubleOrNull(normalizedSaveArea);
                    if (parsedSaveArea != null) {
                        double valueSaveArea = parsedSaveArea.doubleValue();
                        editor.putFloat("last_active_area_si", (float) (valueSaveArea * factors.area));
                    }
                }
            } else {
                String currentText2 = (String) viewModel.currentText.d();
                if (currentText2 != null) {
                    DecimalFormatSymbols symbolsSaveCurrent = DecimalFormatSymbols.getInstance();
                    char groupingCharSaveCurrent = symbolsSaveCurrent.getGroupingSeparator();
                    char decimalCharSaveCurrent = symbolsSaveCurrent.getDecimalSeparator();
                    String normalizedSaveCurrent = StringsKt.replace(currentText2, String.valueOf(groupingCharSaveCurrent), "", false);
                    if (decimalCharSaveCurrent != '.') {
                        normalizedSaveCurrent = StringsKt.replace(normalizedSaveCurrent, String.valueOf(decimalCharSaveCurrent), ".", false);
                    }
                    Number parsedSaveCurrent = StringsKt.toDoubleOrNull(normalizedSaveCurrent);
                    if (parsedSaveCurrent != null) {
                        double valueSaveCurrent = parsedSaveCurrent.doubleValue();
                        // Each save updates either last_current_density_si and last_active_area_si
                        // or last_current_si; the keys of the other mode keep whatever an earlier
                        // save wrote.
                        editor.putFloat("last_current_si", (float) (valueSaveCurrent * factors.current));
                    }
                }
            }
            String cellsValue = (String) viewModel.cellsText.d();
            if (cellsValue != null) {
                DecimalFormatSymbols symbols2 = DecimalFormatSymbols.getInstance();
                char groupChar2 = symbols2.getGroupingSeparator();
                char decimalChar2 = symbols2.getDecimalSeparator();
                String noSpaces = StringsKt.replace(cellsValue, String.valueOf(groupChar2), "", false);
                String normalized = decimalChar2 != '.' ? StringsKt.replace(noSpaces, String.valueOf(decimalChar2), ".", false) : noSpaces;
                Number parsedNum = StringsKt.toDoubleOrNull(normalized);
                if (parsedNum != null) {
                    double parsedDouble = parsedNum.doubleValue();
                    // Cell count and the two stoichiometry values have no unit, so they are stored
                    // as parsed and only narrowed to float.
                    editor.putFloat("last_cells", (float) parsedDouble);
                }
            }

            String airText = (String) viewModel.airStoicText.d();
            if (airText != null) {
                DecimalFormatSymbols airSymbols = DecimalFormatSymbols.getInstance();
                char s = airSymbols.getGroupingSeparator();
                char d = airSymbols.getDecimalSeparator();
                String noSpaces = StringsKt.replace(airText, String.valueOf(s), "", false);
                String normalized = d != '.' ? StringsKt.replace(noSpaces, String.valueOf(d), ".", false) : noSpaces;
                Number num = StringsKt.toDoubleOrNull(normalized);
                if (num != null) {
                    double v = num.doubleValue();
                    editor.putFloat("last_air_stoic", (float) v);
                }
            }

            String h2Text = (String) viewModel.h2StoicText.d();
            if (h2Text != null) {
                DecimalFormatSymbols h2Symbols = DecimalFormatSymbols.getInstance();
                char s = h2Symbols.getGroupingSeparator();
                char d = h2Symbols.getDecimalSeparator();
                String noSpaces = StringsKt.replace(h2Text, String.valueOf(s), "", false);
                String normalized = d != '.' ? StringsKt.replace(noSpaces, String.valueOf(d), ".", false) : noSpaces;
                Number num = StringsKt.toDoubleOrNull(normalized);
                if (num != null) {
                    double v = num.doubleValue();
                    editor.putFloat("last_h2_stoic", (float) v);
                }
            }

            // The N2 level is already a Float, so it is stored without parsing or scaling; a null
            // value skips the key.
            Float n2Val = (Float) viewModel.getN2Level().d();
            if (n2Val != null) {
                float v = n2Val.floatValue();
                editor.putFloat("last_n2_level", v);
            }

            Boolean currDensity = (Boolean) currDensitySwitch.d();
            // A null switch value is saved as false.
            editor.putBoolean("curr_density_curr_switch_state", currDensity != null ? currDensity.booleanValue() : false);
            Boolean cellStack = (Boolean) viewModel.getCellStackSwitch().d();
            editor.putBoolean("cell_stack_switch_state", cellStack != null ? cellStack.booleanValue() : false);
            Boolean pracTheo = (Boolean) viewModel.getPracTheoSwitch().d();
            editor.putBoolean("prac_theo_switch_state", pracTheo != null ? pracTheo.booleanValue() : false);
            // Written on each pass that gets this far; loadState uses the presence of this key to
            // decide whether to attach the ComputationObserver.
            editor.putBoolean("last_computation_success", true);
            // apply commits in memory and writes to disk asynchronously, so the method returns
            // before the file is updated.
            editor.apply();
        } catch (Exception e) {
        }
    }

    // -------------------------
    // Validation
    // -------------------------

    public final boolean validateInputs(Double currentDensityInput, Double currentInput, Double areaInput, Double cellsInput,
                                        Double pressure, Double temperature) {
        // The checks run in a fixed order and stop at the first failure. Each failure gives
        // errorMessageSource the same error string and returns false; the method returns true only
        // when all checks pass.
        G_2 cellStackSwitch = this.cellStackSwitchSource;
        G_2 currDensitySwitch = this.currDensitySwitchSource;
        G_2 errorTrigger = errorMessageSource;

        try {
            // The active area must be present and above zero only when the switch is exactly
            // FALSE; a null switch skips this check but still requires a current density below.
            if (Intrinsics.areEqual(currDensitySwitch.d(), Boolean.FALSE) && (areaInput == null || areaInput <= 0.0)) {
                errorTrigger.h(e().getString(2131952077));
                return false;
            }

            Objects.toString(currDensitySwitch.d());
            Boolean currDensity = (Boolean) currDensitySwitch.d();
            // null counts as density mode here, so currentDensityInput must be above zero; with
            // the switch TRUE, currentInput must be above zero instead. Example: switch TRUE and
            // currentInput 0.0 gives false.
            if (currDensity != null ? !currDensity.booleanValue() : true) {
                if (currentDensityInput == null || currentDensityInput <= 0.0) {
                    errorTrigger.h(e().getString(2131952077));
                    return false;
                }
            } else if (currentInput == null || currentInput <= 0.0) {
                errorTrigger.h(e().getString(2131952077));
                return false;
            }

            Objects.toString(cellStackSwitch.d());
            Boolean cellStack = (Boolean) cellStackSwitch.d();
            // The cell count is required only when the stack switch is TRUE.
            if ((cellStack != null ? cellStack.booleanValue() : false) && (cellsInput == null || cellsInput <= 0.0)) {
                errorTrigger.h(e().getString(2131952077));
                return false;
            }

            // In practical mode both stoichiometry values are required
            Boolean pracTheo = (Boolean) pracTheoSwitchSource.d();
            // pressure and temperature are unboxed here, so a null for either throws
            // NullPointerException, which the catch below turns into the same error and false.
            if ((pracTheo != null ? !pracTheo.booleanValue() : true) && (pressure <= 0.0 || temperature <= 0.0)) {
                errorTrigger.h(e().getString(2131952077));
                return false;
            }
            return true;
        } catch (Exception ex) {
            // Any exception counts as invalid input and produces the same message as the explicit
            // checks.
            errorTrigger.h(e().getString(2131952077));
            return false;
        }
    }

    // Heart-click handlers
    public final void onCurrentDensityHeartClick() {
        // Acts only in density mode, when the switch is FALSE; in current mode the click does
        // nothing.
        Object switchValue = currDensitySwitch.d();
        Boolean off = Boolean.FALSE;
        if (Intrinsics.areEqual(switchValue, off)) {
            SharedPreferences prefs = this.favsPrefs;
            boolean fromDialog = prefs.getBoolean("from_dialog_key", false);
            Unit event = Unit.INSTANCE;
            String current = null;
            G_2 trigger = heartClickTrigger;
            G_2 flag = this.currentDensityHeartFlag;
            G_2 text = this.currentDensityText;
            // A pending pick from the favourites dialog takes priority over the toggle: its saved
            // text is loaded, the flag is forced TRUE, and from_dialog_key is then passed to
            // t1_2.o with false.
            if (fromDialog) {
                // Value picked in the favourites dialog
                trigger.h(event);
                String saved = prefs.getString("current_density", "");
                if (saved != null) {
                    text.h(saved);
                    flag.h(Boolean.TRUE);
                }
                t1_2.o(prefs, "from_dialog_key", false);
            } else {
                // Without a dialog pick the click toggles: a TRUE flag empties the text, otherwise
                // the saved favourite is loaded. A missing or empty favourite returns early,
                // skipping the trigger and the unit conversion.
                Object flagValue = flag.d();
                Boolean on = Boolean.TRUE;
                if (Intrinsics.areEqual(flagValue, on)) {
                    text.h("");
                    flag.h(off);
                } else {
                    String saved = prefs.getString("current_density", null);
                    if (saved == null || saved.length() == 0) {
                        return;
                    }
                    text.h(saved);
                    flag.h(on);
                }
            }
            trigger.h(event);
            // factor comes from the unit now selected for current density; savedFactor comes from
            // the index stored with the favourite, which defaults to the first option.
            int unitIndex = e().getSharedPreferences("unit_preferences", 0).getInt("selected_current_density_unit_index", 0);
            int savedUnitIndex = prefs.getInt("current_density_unit_index", 0);
            int decimals = settingsPrefs.getInt("decimal_places", 2);
            double factor = ((UnitOption) units.currentDensityUnits.options.get(unitIndex)).factor;
            double savedFactor = ((UnitOption) units.currentDensityUnits.options.get(savedUnitIndex)).factor;
            // Convert from the unit the favourite was saved in to the selected unit
            String value = (String) t1_2.g(text);
            // An empty text, as left by the toggle-off branch, skips the conversion, so clearing a
            // favourite never runs the parser.
            if (value != null) {
                if (value.length() > 0) {
                    current = value;
                }
                if (current != null) {
                    // SI is a value times its unit factor, as saveState computes it. savedFactor
                    // takes the favourite to SI, and dividing by factor expresses it in the
                    // selected unit. For example, 250 saved with factor 0.001 and shown with
                    // factor 1 gives 250 × 0.001 / 1 = 0.25, shown as "0.25" at 2 decimals.
                    text.h(formatDecimal(NumberFormatter.parseFavorite(current) * savedFactor / factor, decimals));
                }
            }
        }
    }

    /**
     * Unlike the density and current handlers, this one runs in every mode and fires the trigger
     * before deciding anything; a dialog pick fires it a second time.
     */
    public final void onActiveAreaHeartClick() {
        SharedPreferences prefs = this.favsPrefs;
        boolean fromDialog = prefs.getBoolean("from_dialog_key", false);
        Unit event = Unit.INSTANCE;
        G_2 trigger = heartClickTrigger;
        trigger.h(event);
        String current = null;
        G_2 flag = this.activeAreaHeartFlag;
        G_2 text = this.activeAreaText;
        if (fromDialog) {
            // Value picked in the favourites dialog
            trigger.h(event);
            String saved = prefs.getString("active_area", "");
            if (saved != null) {
                text.h(saved);
                flag.h(Boolean.TRUE);
            }
            t1_2.o(prefs, "from_dialog_key", false);
        } else {
            // Reads the favourite through e() from favs_preferences, the same file that backs
            // favsPrefs.
            String saved = e().getSharedPreferences("favs_preferences", 0).getString("active_area", null);
            // The flag is flipped when a favourite exists or the flag is already TRUE, and it must
            // hold a Boolean for the unboxing. After the flip, TRUE with a saved text loads that
            // text and anything else empties the field. Example: flag FALSE with "2" saved gives
            // TRUE and "2"; the next click gives FALSE and an empty text.
            if (saved != null || Intrinsics.areEqual(flag.d(), Boolean.TRUE)) {
                Object flagValue = flag.d();
                flag.h(!(Boolean) flagValue);
                if (Intrinsics.areEqual(flag.d(), Boolean.TRUE) && saved != null) {
                    text.h(saved);
                } else {
                    text.h("");
                }
            }
        }

        // The conversion runs after every branch, including when there was neither a favourite nor
        // a TRUE flag; in that case the text already in the field is rescaled.
        int unitIndex = e().getSharedPreferences("unit_preferences", 0).getInt("selected_area_unit_index", 0);
        int savedUnitIndex = prefs.getInt("active_area_unit_index", 0);
        int decimals = settingsPrefs.getInt("decimal_places", 2);
        double factor = ((UnitOption) units.areaUnits.options.get(unitIndex)).factor;
        double savedFactor = ((UnitOption) units.areaUnits.options.get(savedUnitIndex)).factor;
        // Convert from the unit the favourite was saved in to the selected unit
        String value = (String) t1_2.g(text);
        if (value != null) {
            if (value.length() > 0) {
                current = value;
            }
            if (current != null) {
                // Same arithmetic as the density handler, written in a different order: 2 saved
                // with factor 10 and shown with factor 1 gives 10 / 1 × 2 = 20, shown as "20.00"
                // at 2 decimals.
                text.h(formatDecimal(savedFactor / factor * NumberFormatter.parseFavorite(current), decimals));
            }
        }
    }

    /**
     * Mirror of the density handler, gated the other way: it acts only in current mode, when the
     * switch is TRUE, and uses the current keys and the current unit list.
     */
    public final void onCurrentHeartClick() {
        Object switchValue = currDensitySwitch.d();
        Boolean on = Boolean.TRUE;
        if (Intrinsics.areEqual(switchValue, on)) {
            SharedPreferences prefs = this.favsPrefs;
            boolean fromDialog = prefs.getBoolean("from_dialog_key", false);
            Unit event = Unit.INSTANCE;
            String current = null;
            G_2 trigger = heartClickTrigger;
            G_2 flag = this.currentHeartFlag;
            G_2 text = this.currentText;
            if (fromDialog) {
                // Value picked in the favourites dialog
                trigger.h(event);
                String saved = prefs.getString("current", "");
                if (saved != null) {
                    text.h(saved);
                    flag.h(on);
                }
                t1_2.o(prefs, "from_dialog_key", false);
            } else if (Intrinsics.areEqual(flag.d(), on)) {
                text.h("");
                flag.h(Boolean.FALSE);
            } else {
                String saved = prefs.getString("current", null);
                if (saved == null || saved.length() == 0) {
                    return;
                }
                text.h(saved);
                flag.h(on);
            }
            trigger.h(event);
            // Same conversion as the density handler; selected_current_unit_index and
            // current_unit_index choose the two factors.
            int unitIndex = e().getSharedPreferences("unit_preferences", 0).getInt("selected_current_unit_index", 0);
            int savedUnitIndex = prefs.getInt("current_unit_index", 0);
            int decimals = settingsPrefs.getInt("decimal_places", 2);
            double factor = ((UnitOption) units.currentUnits.options.get(unitIndex)).factor;
            double savedFactor = ((UnitOption) units.currentUnits.options.get(savedUnitIndex)).factor;
            // Convert from the unit the favourite was saved in to the selected unit
            String value = (String) t1_2.g(text);
            if (value != null) {
                if (value.length() > 0) {
                    current = value;
                }
                if (current != null) {
                    text.h(formatDecimal(NumberFormatter.parseFavorite(current) * savedFactor / factor, decimals));
                }
            }
        }
    }

    /**
     * Acts only when the stack switch is TRUE. The trigger fires before any branch and again on a
     * dialog pick; there is no unit conversion or reformatting, so the saved text is shown exactly
     * as stored.
     */
    public final void onCellsHeartClick() {
        Object switchValue = cellStackSwitch.d();
        Boolean on = Boolean.TRUE;
        if (Intrinsics.areEqual(switchValue, on)) {
            SharedPreferences prefs = this.favsPrefs;
            boolean fromDialog = prefs.getBoolean("from_dialog_key", false);
            Unit event = Unit.INSTANCE;
            G_2 trigger = heartClickTrigger;
            trigger.h(event);
            G_2 text = this.cellsText;
            G_2 flag = this.cellsHeartFlag;
            if (fromDialog) {
                // Value picked in the favourites dialog
                trigger.h(event);
                String saved = prefs.getString("no_cells", "");
                if (saved != null) {
                    text.h(saved);
                    flag.h(on);
                }
                t1_2.o(prefs, "from_dialog_key", false);
                // Returns straight after a dialog pick, so the toggle below is skipped for that
                // click.
                return;
            }
            if (Intrinsics.areEqual(flag.d(), on)) {
                text.h("");
                flag.h(Boolean.FALSE);
                return;
            }
            // A missing or empty favourite leaves both the text and the flag unchanged.
            String saved = prefs.getString("no_cells", null);
            if (saved != null && saved.length() != 0) {
                text.h(saved);
                flag.h(on);
            }
        }
    }

    /**
     * Not gated by a switch. The stoichiometry has no unit, so the value is only reformatted to
     * decimal_places, for example "1.5" at 2 decimals becomes "1.50".
     */
    public final void onH2StoicHeartClick() {
        SharedPreferences prefs = this.favsPrefs;
        boolean fromDialog = prefs.getBoolean("from_dialog_key", false);
        Unit event = Unit.INSTANCE;
        String current = null;
        G_2 trigger = heartClickTrigger;
        G_2 flag = this.h2StoicHeartFlag;
        G_2 text = this.h2StoicText;
        if (fromDialog) {
            // Value picked in the favourites dialog
            trigger.h(event);
            String saved = prefs.getString("hydrogen_stoic", "");
            if (saved != null) {
                text.h(saved);
                flag.h(Boolean.TRUE);
            }
            t1_2.o(prefs, "from_dialog_key", false);
        } else {
            Object flagValue = flag.d();
            Boolean on = Boolean.TRUE;
            if (Intrinsics.areEqual(flagValue, on)) {
                text.h("");
                flag.h(Boolean.FALSE);
            } else {
                // A missing or empty favourite returns before the trigger and the formatting, as
                // in the density handler.
                String saved = prefs.getString("hydrogen_stoic", null);
                if (saved == null || saved.length() == 0) {
                    return;
                }
                text.h(saved);
                flag.h(on);
            }
        }
        trigger.h(event);
        // The text is read back after the branch and, if it is not empty, replaced by its
        // formatted value; the toggle-off branch leaves it empty, so nothing is formatted then.
        int decimals = settingsPrefs.getInt("decimal_places", 2);
        String value = (String) text.d();
        if (value != null) {
            if (value.length() > 0) {
                current = value;
            }
            if (current != null) {
                text.h(formatDecimal(NumberFormatter.parseFavorite(current), decimals));
            }
        }
    }

    /**
     * Same flow as onH2StoicHeartClick, using the air_stoic key and the air holders; no switch
     * gates it and no unit factor applies.
     */
    public final void onAirStoicHeartClick() {
        SharedPreferences prefs = this.favsPrefs;
        boolean fromDialog = prefs.getBoolean("from_dialog_key", false);
        Unit event = Unit.INSTANCE;
        String current = null;
        G_2 trigger = heartClickTrigger;
        G_2 flag = this.airStoicHeartFlag;
        G_2 text = this.airStoicText;
        if (fromDialog) {
            // Value picked in the favourites dialog
            trigger.h(event);
            String saved = prefs.getString("air_stoic", "");
            if (saved != null) {
                text.h(saved);
                flag.h(Boolean.TRUE);
            }
            t1_2.o(prefs, "from_dialog_key", false);
        } else {
            Object flagValue = flag.d();
            Boolean on = Boolean.TRUE;
            if (Intrinsics.areEqual(flagValue, on)) {
                text.h("");
                flag.h(Boolean.FALSE);
            } else {
                String saved = prefs.getString("air_stoic", null);
                if (saved == null || saved.length() == 0) {
                    return;
                }
                text.h(saved);
                flag.h(on);
            }
        }
        trigger.h(event);
        int decimals = settingsPrefs.getInt("decimal_places", 2);
        String value = (String) text.d();
        if (value != null) {
            if (value.length() > 0) {
                current = value;
            }
            if (current != null) {
                text.h(formatDecimal(NumberFormatter.parseFavorite(current), decimals));
            }
        }
    }

    // -------------------------
    // Formatting
    // -------------------------

    public static String formatDecimal(double value, int decimals) {
        // Uses the default locale for both separators, which normalizeNumber and saveState later
        // strip and convert. Example: 1234.5 with 2 decimals gives "1,234.50" where ',' groups and
        // '.' marks decimals, and "1.234,50" where the roles are swapped.
        Locale locale = Locale.getDefault();
        Object[] args = new Object[]{Double.valueOf(value)};
        String pattern;
        // The ',' flag turns on grouping and decimals becomes the precision, so 0 gives a whole
        // number with no decimal separator.
        pattern = "%,." + decimals + "f";
        return String.format(locale, pattern, Arrays.copyOf(args, 1));
    }

    /**
     * Prepares a string for parsing but does not parse it: grouping separators are removed and the
     * decimal separator becomes '.'. Example where '.' groups and ',' marks decimals: "1.234,5"
     * becomes "1234,5" and then "1234.5". Unlike saveState, it also replaces a '.' decimal
     * separator with '.', which changes nothing.
     */
    public final String normalizeNumber(String input) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.getDefault());
        char groupingChar = symbols.getGroupingSeparator();
        char decimalChar = symbols.getDecimalSeparator();
        String s1 = String.valueOf(groupingChar);
        String decimalText = String.valueOf(decimalChar);
        String groupRemoved = StringsKt.replace(input, s1, "", false);
        return StringsKt.replace(groupRemoved, decimalText, ".", false);
    }

    /** normalizeNumber under the name the result-copy listener uses. */
    public final String convertInput(String input) {
        return normalizeNumber(input);
    }

    /**
     * Resolves each of the eight selected unit indices in unit_preferences to its option's factor,
     * defaulting to the first option. The factors are passed in the order current density,
     * current, area, gas volume, gas mass, molar, liquid volume, liquid mass. Indices are read on
     * every call, so a unit change takes effect on the next call; saveState uses the first three.
     */
    public final FlowConversionFactors getConversionFactors() {
        SharedPreferences prefs = this.unitPrefs;
        int currentDensityUnitIndex = prefs.getInt("selected_current_density_unit_index", 0);
        int currentUnitIndex = prefs.getInt("selected_current_unit_index", 0);
        int areaUnitIndex = prefs.getInt("selected_area_unit_index", 0);
        int gasVolumeFlowUnitIndex = prefs.getInt("selected_gas_volume_flow_unit_index", 0);
        int gasMassFlowUnitIndex = prefs.getInt("selected_gas_mass_flow_unit_index", 0);
        int molarFlowUnitIndex = prefs.getInt("selected_molar_flow_unit_index", 0);
        int liquidVolFlowUnitIndex = prefs.getInt("selected_liquid_volume_flow_unit_index", 0);
        int liquidMassFlowUnitIndex = prefs.getInt("selected_liquid_mass_flow_unit_index", 0);

        double currentDensityFactor = ((UnitOption) this.units.currentDensityUnits.options.get(currentDensityUnitIndex)).factor;
        double currentFactor = ((UnitOption) this.units.currentUnits.options.get(currentUnitIndex)).factor;
        double areaFactor = ((UnitOption) this.units.areaUnits.options.get(areaUnitIndex)).factor;
        double gasVolumeFlowFactor = ((UnitOption) this.units.gasVolumeFlowUnits.options.get(gasVolumeFlowUnitIndex)).factor;
        double gasMassFlowFactor = ((UnitOption) this.units.gasMassFlowUnits.options.get(gasMassFlowUnitIndex)).factor;
        double molarFlowFactor = ((UnitOption) this.units.molarFlowUnits.options.get(molarFlowUnitIndex)).factor;
        double liquidVolFlowFactor = ((UnitOption) this.units.liquidVolumeFlowUnits.options.get(liquidVolFlowUnitIndex)).factor;
        double liquidMassFlowFactor = ((UnitOption) this.units.liquidMassFlowUnits.options.get(liquidMassFlowUnitIndex)).factor;
        return new FlowConversionFactors(
                currentDensityFactor,
                currentFactor,
                areaFactor,
                gasVolumeFlowFactor,
                gasMassFlowFactor,
                molarFlowFactor,
                liquidVolFlowFactor,
                liquidMassFlowFactor
        );
    }

    // -------------------------
    // The same holders under the names CalculatorBinding reads. The three result cards show, row
    // by row, air, O2, H2, N2 and water as volume (first), mass (second) and molar (third) flow;
    // the flows unit is prefix (n/s) + unit + suffix (/cell or /stack).
    // -------------------------

    public final G_2 getActiveAreaTitle() {
        // These binding getters add no state; a change to an underlying holder shows under every
        // name that returns it.
        return areaTitle;
    }

    public final G_2 getActiveAreaUnit() {
        return areaUnit;
    }

    public final G_2 getCellStackSwitchChecked() {
        return cellStackSwitch;
    }

    public final G_2 getCurrDensitySwitchChecked() {
        return currDensitySwitch;
    }

    public final G_2 getPracTheoSwitchChecked() {
        return pracTheoSwitch;
    }

    public final G_2 getN2LevelLabel() {
        // The binding's N2 level label is areaUnitLabel, which the constructor fills from a string
        // resource.
        return areaUnitLabel;
    }

    public final G_2 getFlowsUnitPrefix() {
        // The flows unit prefix and suffix return areaInput and currentInput; both are created
        // with the no-argument constructor, and nothing in this class writes to them.
        return areaInput;
    }

    public final G_2 getFlowsUnitSuffix() {
        return currentInput;
    }

    public final G_2 getFirstFlowsUnit() {
        return gasVolumeFlowUnit;
    }

    public final G_2 getFirstFlowsLastUnit() {
        return liquidVolumeFlowUnit;
    }

    public final G_2 getSecondFlowsUnit() {
        return gasMassFlowUnit;
    }

    public final G_2 getSecondFlowsLastUnit() {
        return liquidMassFlowUnit;
    }

    public final G_2 getThirdFlowsUnit() {
        return molarFlowUnit;
    }

    public final G_2 getFirstFlowsFirstValue() {
        // The first card reads currentDensitySi, areaSi, currentSi, cellsSi and h2Si, in that
        // order.
        return currentDensitySi;
    }

    public final G_2 getFirstFlowsSecondValue() {
        return areaSi;
    }

    public final G_2 getFirstFlowsThirdValue() {
        return currentSi;
    }

    public final G_2 getFirstFlowsFourthValue() {
        return cellsSi;
    }

    public final G_2 getFirstFlowsFifthValue() {
        return h2Si;
    }

    public final G_2 getSecondFlowsFirstValue() {
        // The second card reads airStoicSi, h2StoicSi, n2Si, gasMassSi and molarFlowSi; this order
        // differs from the order in which the fields are declared.
        return airStoicSi;
    }

    public final G_2 getSecondFlowsSecondValue() {
        return h2StoicSi;
    }

    public final G_2 getSecondFlowsThirdValue() {
        return n2Si;
    }

    public final G_2 getSecondFlowsFourthValue() {
        return gasMassSi;
    }

    public final G_2 getSecondFlowsFifthValue() {
        return molarFlowSi;
    }

    public final G_2 getThirdFlowsFirstValue() {
        // The third card reads gasVolumeSi, molarOutputSi (also liquidMassSi), liquidVolumeSi,
        // airFlowSi and fuelSi, and resetResultFields zeroes each of them.
        return gasVolumeSi;
    }

    public final G_2 getThirdFlowsSecondValue() {
        return molarOutputSi;
    }

    public final G_2 getThirdFlowsThirdValue() {
        return liquidVolumeSi;
    }

    public final G_2 getThirdFlowsFourthValue() {
        return airFlowSi;
    }

    public final G_2 getThirdFlowsFifthValue() {
        return fuelSi;
    }
}
