/*
 * Keeps, for each of eighteen unit types, a fixed list of named unit options with a numeric value
 * each, the index of the chosen option and a label, so screens can bind pickers to them. Each type
 * is addressed by a string key such as "areaUnit": g and h return its options, f its option names,
 * i the chosen name, and l changes the chosen index. k saves every chosen index to the
 * "unit_preferences" file under "selected_..._index" keys, and j reads those same keys. Many
 * public fields are aliases of the same LiveData and UnitSelection objects, so a change made under
 * one name is seen under all of them. The constructor builds every list and alias first and only
 * then launches a background job, and the public get/read/save/select methods delegate to the
 * single-letter ones.
 */
package app.units;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// View model holding the selected unit for each unit type
public final class UnitPreferencesViewModel extends AndroidViewModel {

    /**
     * Handle on the private "unit_preferences" file, which k writes to. j opens the file again by
     * the same name, and within one process Android returns the same SharedPreferences instance
     * for a given name.
     */
    public final SharedPreferences prefs;

    /**
     * Label for the area picker, filled once from a string resource at construction. The same
     * object is exposed again as areaUnitLabel, so a value set through either name reaches the
     * observers of both.
     */
    public final MutableLiveData areaLabel;

    /**
     * Map from type key to option list, built on the first getValue call. The builder reads the
     * option fields at that moment, so the map must not be read before the constructor has
     * assigned those fields, or it would keep null entries for good.
     */
    public final Lazy unitsByType;

    /**
     * Every other ...Label field follows the pattern of areaLabel: one string resource is read at
     * construction, and the field is later shared with a ...UnitLabel alias.
     */
    public final MutableLiveData pressureLabel;

    public final MutableLiveData areaPowerLabel;

    public final MutableLiveData cellVoltageLabel;

    public final MutableLiveData compressiveForceLabel;

    public final MutableLiveData currentDensityLabel;

    public final MutableLiveData currentLabel;

    public final MutableLiveData gasMassFlowLabel;

    public final MutableLiveData gasVolumeFlowLabel;

    public final MutableLiveData liquidMassFlowLabel;

    public final MutableLiveData liquidMassLabel;

    public final MutableLiveData liquidVolumeFlowLabel;

    public final MutableLiveData liquidVolumeLabel;

    public final MutableLiveData molarFlowLabel;

    public final MutableLiveData powerLabel;

    public final MutableLiveData temperatureLabel;

    public final MutableLiveData timeLabel;

    public final MutableLiveData voltageLabel;

    /**
     * Header text for the unit picker. It is exposed again as label and dropdownHint, and all
     * three names refer to one object.
     */
    public final MutableLiveData unitHeader;

    /**
     * Each UnitSelection pairs an option list with a LiveData holding the chosen index. The index
     * is a position in that list, so reordering or inserting options changes which unit a saved
     * index refers to.
     */
    public final UnitSelection areaUnits;

    public final UnitSelection areaPowerUnits;

    public final UnitSelection cellVoltageUnits;

    public final UnitSelection compressiveForceUnits;

    public final UnitSelection currentDensityUnits;

    public final UnitSelection currentUnits;

    public final UnitSelection gasVolumeFlowUnits;

    public final UnitSelection gasMassFlowUnits;

    public final UnitSelection liquidMassFlowUnits;

    public final UnitSelection liquidMassUnits;

    public final UnitSelection liquidVolumeFlowUnits;

    public final UnitSelection liquidVolumeUnits;

    public final UnitSelection molarFlowUnits;

    public final UnitSelection powerUnits;

    public final UnitSelection pressureUnits;

    public final UnitSelection temperatureUnits;

    public final UnitSelection timeUnits;

    public final UnitSelection voltageUnits;

    /**
     * Created as a G_2 in the constructor and exposed again through loadedLive and unitsLoaded.
     * The cast made when those aliases are assigned depends on this field being created as a G_2.
     */
    public final MutableLiveData unitSelection;

    // Alias names the other files use: the "units loaded" flag (= unitSelection), the picker
    // header (= unitHeader) and the per-type selections under their singular names.
    public final G_2 loadedLive;
    /**
     * A second name for the same object as loadedLive. It is assigned from loadedLive, so it must
     * be set after it.
     */
    public final G_2 unitsLoaded;
    public final MutableLiveData label;
    public final UnitSelection areaUnit;
    public final UnitSelection areaPowerUnit;
    public final UnitSelection cellVoltageUnit;
    public final UnitSelection compressiveForceUnit;
    public final UnitSelection currentDensityUnit;
    public final UnitSelection currentUnit;
    public final UnitSelection gasVolumeFlowUnit;
    public final UnitSelection gasMassFlowUnit;
    public final UnitSelection liquidMassFlowUnit;
    public final UnitSelection liquidMassUnit;
    public final UnitSelection liquidVolumeFlowUnit;
    public final UnitSelection liquidVolumeUnit;
    public final UnitSelection molarFlowUnit;
    public final UnitSelection powerUnit;
    public final UnitSelection pressureUnit;
    public final UnitSelection temperatureUnit;
    public final UnitSelection timeUnit;
    public final UnitSelection voltageUnit;
    // The same objects under the names the units screen's binding reads.
    public final MutableLiveData dropdownHint;
    public final UnitSelection areaUnitSelection;
    public final MutableLiveData areaUnitLabel;
    public final UnitSelection areaPowerUnitSelection;
    public final MutableLiveData areaPowerUnitLabel;
    public final UnitSelection cellVoltageUnitSelection;
    public final MutableLiveData cellVoltageUnitLabel;
    public final UnitSelection compressiveForceUnitSelection;
    public final MutableLiveData compressiveForceUnitLabel;
    public final UnitSelection currentDensityUnitSelection;
    public final MutableLiveData currentDensityUnitLabel;
    public final UnitSelection currentUnitSelection;
    public final MutableLiveData currentUnitLabel;
    public final UnitSelection gasMassFlowUnitSelection;
    public final MutableLiveData gasMassFlowUnitLabel;
    public final UnitSelection gasVolumeFlowUnitSelection;
    public final MutableLiveData gasVolumeFlowUnitLabel;
    public final UnitSelection liquidMassFlowUnitSelection;
    public final MutableLiveData liquidMassFlowUnitLabel;
    public final UnitSelection liquidMassUnitSelection;
    public final MutableLiveData liquidMassUnitLabel;
    public final UnitSelection liquidVolumeFlowUnitSelection;
    public final MutableLiveData liquidVolumeFlowUnitLabel;
    public final UnitSelection liquidVolumeUnitSelection;
    public final MutableLiveData liquidVolumeUnitLabel;
    public final UnitSelection molarFlowUnitSelection;
    public final MutableLiveData molarFlowUnitLabel;
    public final UnitSelection powerUnitSelection;
    public final MutableLiveData powerUnitLabel;
    public final UnitSelection pressureUnitSelection;
    public final MutableLiveData pressureUnitLabel;
    public final UnitSelection temperatureUnitSelection;
    public final MutableLiveData temperatureUnitLabel;
    public final UnitSelection timeUnitSelection;
    public final MutableLiveData timeUnitLabel;
    public final UnitSelection voltageUnitSelection;
    public final MutableLiveData voltageUnitLabel;

    /**
     * The order of steps matters. The labels come first, then the lazy map, whose builder only
     * runs later. The option lists follow, then the aliases, which copy references and would stay
     * null if moved above the fields they copy. The background launch comes last.
     */
    public UnitPreferencesViewModel(Application application) {
        super(application);

        // MODE_PRIVATE limits the file to this app. The name must match the one j opens, or the
        // two methods would read and write different files.
        this.prefs = application.getSharedPreferences("unit_preferences", Context.MODE_PRIVATE);

        // The text is read once through getString. Later changes to the app's resources or locale
        // do not reach these values unless something sets them again.
        this.areaLabel = new MutableLiveData(application.getString(2131951670));
        // Passing this::unitsByTypeMap only captures the method; it does not run it yet. Kotlin's
        // lazy synchronizes the first initialization by default, so the map is built once even if
        // two threads read it at the same time.
        this.unitsByType = LazyKt.lazy(this::unitsByTypeMap);
        this.pressureLabel = new MutableLiveData(application.getString(2131952017));
        this.areaPowerLabel = new MutableLiveData(application.getString(2131951671));
        this.cellVoltageLabel = new MutableLiveData(application.getString(2131951673));
        this.compressiveForceLabel = new MutableLiveData(application.getString(2131951736));
        this.currentDensityLabel = new MutableLiveData(application.getString(2131951757));
        this.currentLabel = new MutableLiveData(application.getString(2131951759));
        this.gasMassFlowLabel = new MutableLiveData(application.getString(2131951785));
        this.gasVolumeFlowLabel = new MutableLiveData(application.getString(2131951787));
        this.liquidMassFlowLabel = new MutableLiveData(application.getString(2131951812));
        this.liquidMassLabel = new MutableLiveData(application.getString(2131951813));
        this.liquidVolumeFlowLabel = new MutableLiveData(application.getString(2131951814));
        this.liquidVolumeLabel = new MutableLiveData(application.getString(2131951815));
        this.molarFlowLabel = new MutableLiveData(application.getString(2131951915));
        this.powerLabel = new MutableLiveData(application.getString(2131952013));
        this.temperatureLabel = new MutableLiveData(application.getString(2131952070));
        this.timeLabel = new MutableLiveData(application.getString(2131952076));
        this.voltageLabel = new MutableLiveData(application.getString(2131952090));
        this.unitHeader = new MutableLiveData(application.getString(2131952045));

        // Unit options with their conversion factors
        this.areaUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("mm\u00b2", 1.0E-6d), new UnitOption("cm\u00b2", 1.0E-4d), new UnitOption("sqin", 6.4516E-4d)}), new MutableLiveData());

        // W/m² holds 1.0, and each other value is its size in W/m². For example, W/cm² is 1 W /
        // 1e-4 m² = 10000, and mW/sqin is 0.001 / 6.4516E-4 ≈ 1.5500031. The list is not sorted by
        // size (W/m² sits at index 7), so entries are identified by position, not by magnitude.
        this.areaPowerUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("mW/sqin", 1.5500031d), new UnitOption("mW/cm\u00b2", 10.0d), new UnitOption("mW/mm\u00b2", 1000.0d), new UnitOption("W/sqin", 1550.0031d), new UnitOption("W/cm\u00b2", 10000.0d), new UnitOption("W/mm\u00b2", 1000000.0d), new UnitOption("kW/sqin", 1550003.1d), new UnitOption("W/m\u00b2", 1.0d), new UnitOption("kW/cm\u00b2", 1.0E7d), new UnitOption("kW/mm\u00b2", 1.0E9d), new UnitOption("kW/m\u00b2", 1000.0d)}), new MutableLiveData());

        // Same names and values as voltageUnits, but a separate selection, so the cell-voltage
        // choice is saved and changed on its own.
        this.cellVoltageUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("mV", 0.001d), new UnitOption("V", 1.0d)}), new MutableLiveData());

        // Newtons are the base here, and kN is 1000 of them.
        this.compressiveForceUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("N", 1.0d), new UnitOption("kN", 1000.0d)}), new MutableLiveData());

        // A/m² holds 1.0. A/cm² is 1 A / 1e-4 m² = 10000, and mA/cm² is 0.001 × 10000 = 10.
        this.currentDensityUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("A/cm\u00b2", 10000.0d), new UnitOption("A/m\u00b2", 1.0d), new UnitOption("A/mm\u00b2", 1000000.0d), new UnitOption("A/sqin", 1550.3875d), new UnitOption("mA/cm\u00b2", 10.0d), new UnitOption("mA/mm\u00b2", 1000.0d), new UnitOption("mA/sqin", 1.5503875d)}));

        this.currentUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("mA", 0.001d), new UnitOption("A", 1.0d)}), new MutableLiveData());

        // m³/s holds 1.0, and each value is that unit's size in m³/s. For example, mL/min is 1e-6
        // m³ / 60 s ≈ 1.6666666666666667E-8. The mL and cm³ entries share values because the two
        // units are equal. Index 14 is L/min.
        this.gasVolumeFlowUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("mm\u00b3/h", 2.777777777777778E-13d), new UnitOption("mm\u00b3/min", 1.6666666666666667E-11d), new UnitOption("mL/h", 2.7777777777777777E-10d), new UnitOption("cm\u00b3/h", 2.7777777777777777E-10d), new UnitOption("mm\u00b3/s", 1.0E-9d), new UnitOption("mL/min", 1.6666666666666667E-8d), new UnitOption("cm\u00b3/min", 1.6666666666666667E-8d), new UnitOption("mL/s", 1.0E-6d), new UnitOption("cm\u00b3/s", 1.0E-6d), new UnitOption("gal(US)/h", 1.051503272989843E-6d), new UnitOption("gal(Imp.)/h", 1.2628022896120873E-6d), new UnitOption("L/h", 2.7777777777777776E-7d), new UnitOption("gal(US)/min", 6.30901969631786E-5d), new UnitOption("gal(Imp.)/min", 7.576813737672524E-5d), new UnitOption("L/min", 1.6666666666666667E-5d), new UnitOption("m\u00b3/h", 0.0002777777777777778d), new UnitOption("L/s", 0.001d), new UnitOption("gal(US)/s", 0.003785412534257983d), new UnitOption("gal(Imp.)/s", 0.004546095131586723d), new UnitOption("m\u00b3/min", 0.016666666666666666d), new UnitOption("m\u00b3/s", 1.0d)}));

        // kg/s holds 1.0. g/min is 0.001 / 60 ≈ 1.667E-5, and kg/h is 1/3600 ≈ 2.78E-4, with both
        // values rounded to about four significant figures.
        this.gasMassFlowUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("mg/h", 2.778E-10d), new UnitOption("mg/min", 1.667E-8d), new UnitOption("mg/s", 1.0E-6d), new UnitOption("g/h", 2.778E-7d), new UnitOption("g/min", 1.667E-5d), new UnitOption("g/s", 0.001d), new UnitOption("kg/h", 2.78E-4d), new UnitOption("kg/min", 0.01667d), new UnitOption("kg/s", 1.0d)}), new MutableLiveData());

        // Same names, order and values as gasMassFlowUnits, but a separate list and selection, so
        // each type keeps its own chosen index.
        this.liquidMassFlowUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("mg/h", 2.778E-10d), new UnitOption("mg/min", 1.667E-8d), new UnitOption("mg/s", 1.0E-6d), new UnitOption("g/h", 2.778E-7d), new UnitOption("g/min", 1.667E-5d), new UnitOption("g/s", 0.001d), new UnitOption("kg/h", 2.78E-4d), new UnitOption("kg/min", 0.01667d), new UnitOption("kg/s", 1.0d)}), new MutableLiveData());

        // Kilograms are the base: g is 0.001 and mg is 1.0E-6.
        this.liquidMassUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("mg", 1.0E-6d), new UnitOption("g", 0.001d), new UnitOption("kg", 1.0d)}), new MutableLiveData());

        // Same names and order as gasVolumeFlowUnits, so an index names the same unit in both. The
        // values here are rounded to about four significant figures, for example L/min is 1.667E-5
        // here against 1.6666666666666667E-5 there.
        this.liquidVolumeFlowUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("mm\u00b3/h", 2.778E-13d), new UnitOption("mm\u00b3/min", 1.667E-11d), new UnitOption("mL/h", 2.778E-10d), new UnitOption("cm\u00b3/h", 2.778E-10d), new UnitOption("mm\u00b3/s", 1.0E-9d), new UnitOption("mL/min", 1.667E-8d), new UnitOption("cm\u00b3/min", 1.667E-8d), new UnitOption("mL/s", 1.0E-6d), new UnitOption("cm\u00b3/s", 1.0E-6d), new UnitOption("gal(US)/h", 1.052E-6d), new UnitOption("gal(Imp.)/h", 1.263E-6d), new UnitOption("L/h", 2.778E-7d), new UnitOption("gal(US)/min", 6.309E-5d), new UnitOption("gal(Imp.)/min", 7.577E-5d), new UnitOption("L/min", 1.667E-5d), new UnitOption("m\u00b3/h", 2.78E-4d), new UnitOption("L/s", 0.001d), new UnitOption("gal(US)/s", 0.003785d), new UnitOption("gal(Imp.)/s", 0.004546d), new UnitOption("m\u00b3/min", 0.01667d), new UnitOption("m\u00b3/s", 1.0d)}), new MutableLiveData());

        // m³ holds 1.0. L is 0.001, and the two gallon entries are their sizes in m³. Index 3 is
        // L.
        this.liquidVolumeUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("mm\u00b3", 1.0E-9d), new UnitOption("mL", 1.0E-6d), new UnitOption("cm\u00b3", 1.0E-6d), new UnitOption("L", 0.001d), new UnitOption("Gallon (US)", 0.00378541d), new UnitOption("Gallon (Imp.)", 0.00454609d), new UnitOption("m\u00b3", 1.0d)}), new MutableLiveData());

        // mol/s holds 1.0. kmol/h is 1000 / 3600 ≈ 0.278, and kmol/min is 1000 / 60 ≈ 16.67.
        this.molarFlowUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("mmol/h", 2.778E-7d), new UnitOption("mmol/min", 1.667E-5d), new UnitOption("mmol/s", 0.001d), new UnitOption("mol/h", 2.78E-4d), new UnitOption("mol/min", 0.01667d), new UnitOption("kmol/h", 0.278d), new UnitOption("mol/s", 1.0d), new UnitOption("kmol/min", 16.67d), new UnitOption("kmol/s", 1000.0d)}), new MutableLiveData());

        // Watts are the base, and kW is 1000.
        this.powerUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("W", 1.0d), new UnitOption("kW", 1000.0d)}), new MutableLiveData());

        // Gauge pressures in pascals: bar(g) is 100000, atm(g) is 101325 and psig is 6894.76. psig
        // sits last at index 4, even though it is smaller than bar and atm.
        this.pressureUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("Pa(g)", 1.0d), new UnitOption("kPa(g)", 1000.0d), new UnitOption("bar(g)", 100000.0d), new UnitOption("atm(g)", 101325.0d), new UnitOption("psig", 6894.76d)}), new MutableLiveData());

        // 273.15 is the kelvin value of 0 °C, and K holds 0.0 rather than 1.0. So for this type
        // the number reads as an offset rather than the multiplier it is for the other lists.
        this.temperatureUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("K", 0.0d), new UnitOption("\u00b0C", 273.15d)}), new MutableLiveData());

        // Seconds are the base: min is 60 and h is 3600.
        this.timeUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("s", 1.0d), new UnitOption("min", 60.0d), new UnitOption("h", 3600.0d)}), new MutableLiveData());

        // Volts are the base, with mV as 0.001. This is a separate selection from cellVoltageUnits
        // even though the options are the same.
        this.voltageUnits = new UnitSelection(CollectionsKt.listOf(new UnitOption[]{new UnitOption("mV", 0.001d), new UnitOption("V", 1.0d)}), new MutableLiveData());

        // The only object created for the "loaded" aliases. loadedLive and unitsLoaded below refer
        // to it.
        this.unitSelection = new G_2();
        // The cast succeeds because unitSelection was just given a G_2. Every alias from here on
        // copies a reference, so it must come after the field it copies.
        this.loadedLive = (G_2) this.unitSelection;
        this.unitsLoaded = this.loadedLive;
        // label and dropdownHint both point at unitHeader, so setting the header through any of
        // the three names updates all of them.
        this.label = this.unitHeader;
        this.areaUnit = this.areaUnits;
        this.areaPowerUnit = this.areaPowerUnits;
        this.cellVoltageUnit = this.cellVoltageUnits;
        this.compressiveForceUnit = this.compressiveForceUnits;
        this.currentDensityUnit = this.currentDensityUnits;
        this.currentUnit = this.currentUnits;
        this.gasVolumeFlowUnit = this.gasVolumeFlowUnits;
        this.gasMassFlowUnit = this.gasMassFlowUnits;
        this.liquidMassFlowUnit = this.liquidMassFlowUnits;
        this.liquidMassUnit = this.liquidMassUnits;
        this.liquidVolumeFlowUnit = this.liquidVolumeFlowUnits;
        this.liquidVolumeUnit = this.liquidVolumeUnits;
        this.molarFlowUnit = this.molarFlowUnits;
        this.powerUnit = this.powerUnits;
        this.pressureUnit = this.pressureUnits;
        this.temperatureUnit = this.temperatureUnits;
        this.timeUnit = this.timeUnits;
        this.voltageUnit = this.voltageUnits;
        this.dropdownHint = this.unitHeader;
        // Each binding alias pairs a selection with its label, so the screen reads both under
        // matching names while still sharing the objects above.
        this.areaUnitSelection = this.areaUnits;
        this.areaUnitLabel = this.areaLabel;
        this.areaPowerUnitSelection = this.areaPowerUnits;
        this.areaPowerUnitLabel = this.areaPowerLabel;
        this.cellVoltageUnitSelection = this.cellVoltageUnits;
        this.cellVoltageUnitLabel = this.cellVoltageLabel;
        this.compressiveForceUnitSelection = this.compressiveForceUnits;
        this.compressiveForceUnitLabel = this.compressiveForceLabel;
        this.currentDensityUnitSelection = this.currentDensityUnits;
        this.currentDensityUnitLabel = this.currentDensityLabel;
        this.currentUnitSelection = this.currentUnits;
        this.currentUnitLabel = this.currentLabel;
        this.gasMassFlowUnitSelection = this.gasMassFlowUnits;
        this.gasMassFlowUnitLabel = this.gasMassFlowLabel;
        this.gasVolumeFlowUnitSelection = this.gasVolumeFlowUnits;
        this.gasVolumeFlowUnitLabel = this.gasVolumeFlowLabel;
        this.liquidMassFlowUnitSelection = this.liquidMassFlowUnits;
        this.liquidMassFlowUnitLabel = this.liquidMassFlowLabel;
        this.liquidMassUnitSelection = this.liquidMassUnits;
        this.liquidMassUnitLabel = this.liquidMassLabel;
        this.liquidVolumeFlowUnitSelection = this.liquidVolumeFlowUnits;
        this.liquidVolumeFlowUnitLabel = this.liquidVolumeFlowLabel;
        this.liquidVolumeUnitSelection = this.liquidVolumeUnits;
        this.liquidVolumeUnitLabel = this.liquidVolumeLabel;
        this.molarFlowUnitSelection = this.molarFlowUnits;
        this.molarFlowUnitLabel = this.molarFlowLabel;
        this.powerUnitSelection = this.powerUnits;
        this.powerUnitLabel = this.powerLabel;
        this.pressureUnitSelection = this.pressureUnits;
        this.pressureUnitLabel = this.pressureLabel;
        this.temperatureUnitSelection = this.temperatureUnits;
        this.temperatureUnitLabel = this.temperatureLabel;
        this.timeUnitSelection = this.timeUnits;
        this.timeUnitLabel = this.timeLabel;
        this.voltageUnitSelection = this.voltageUnits;
        this.voltageUnitLabel = this.voltageLabel;

        // Launch the job in the view model's scope on the IO dispatcher
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReadSelectionsJob(this, null));
    }

    /**
     * Maps each option of the type, in list order, to its name, so the name at position n is the
     * unit that index n stands for. For example, "timeUnit" yields [s, min, h]. An unknown type
     * yields an empty list, because g returns EmptyList for it.
     */
    public final ArrayList f(String unitType) {
        Iterable allOptions = g(unitType);
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(allOptions, 10));
        for (Object option : allOptions) {
            names.add(((UnitOption) option).name);
        }
        names.toString();

        // Return the unit names of the given type
        Iterable options = g(unitType);
        // collectionSizeOrDefault sizes the list to the option count, and falls back to 10 only
        // for an Iterable whose size is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
        for (Object option : options) {
            arrayList.add(((UnitOption) option).name);
        }
        // A new ArrayList is built on every call, so callers may change it without touching the
        // options.
        return arrayList;
    }

    /**
     * Returns the option list held by the selection itself. Keys are the camel-case type names
     * ending in "Unit", and a key that is unknown or cased differently falls through to EmptyList
     * instead of throwing. A null key throws NullPointerException, because Java's switch on a
     * String rejects null.
     */
    public final List g(String unitType) {
        switch (unitType) {
            case "areaUnit":
                return this.areaUnits.options;
            case "areaPowerUnit":
                return this.areaPowerUnits.options;
            case "cellVoltageUnit":
                return this.cellVoltageUnits.options;
            case "compressiveForceUnit":
                return this.compressiveForceUnits.options;
            case "currentDensityUnit":
                return this.currentDensityUnits.options;
            case "currentUnit":
                return this.currentUnits.options;
            case "gasMassFlowUnit":
                return this.gasMassFlowUnits.options;
            case "gasVolumeFlowUnit":
                return this.gasVolumeFlowUnits.options;
            case "liquidMassFlowUnit":
                return this.liquidMassFlowUnits.options;
            case "liquidMassUnit":
                return this.liquidMassUnits.options;
            case "liquidVolumeFlowUnit":
                return this.liquidVolumeFlowUnits.options;
            case "liquidVolumeUnit":
                return this.liquidVolumeUnits.options;
            case "molarFlowUnit":
                return this.molarFlowUnits.options;
            case "powerUnit":
                return this.powerUnits.options;
            case "pressureUnit":
                return this.pressureUnits.options;
            case "temperatureUnit":
                return this.temperatureUnits.options;
            case "timeUnit":
                return this.timeUnits.options;
            case "voltageUnit":
                return this.voltageUnits.options;
            // Unknown keys get an empty list, so callers such as f produce nothing rather than
            // failing.
            default:
                return EmptyList.INSTANCE;
        }
    }

    // Units of the given type from the lazily built map
    public final List h(String unitType) {
        // For every known key this gives the same lists as g, since the map is built from the same
        // options fields. An unknown or null key finds no entry, and the null result is turned
        // into EmptyList.
        List list = (List) ((Map) this.unitsByType.getValue()).get(unitType);
        return list == null ? EmptyList.INSTANCE : list;
    }

    /**
     * Reads the chosen index and returns that option's name. A selection with no value yet counts
     * as index 0, so "pressureUnit" before any choice returns "Pa(g)". An index at or past the
     * list size makes get throw. Unknown types return an empty string, while l throws for them,
     * and a null type throws from the switch.
     */
    public final String i(String unitType) {
        switch (unitType) {
            case "areaUnit": {
                Integer index = (Integer) this.areaUnits.selectedIndex.getValue();
                return ((UnitOption) this.areaUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "areaPowerUnit": {
                Integer index = (Integer) this.areaPowerUnits.selectedIndex.getValue();
                return ((UnitOption) this.areaPowerUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "cellVoltageUnit": {
                Integer index = (Integer) this.cellVoltageUnits.selectedIndex.getValue();
                return ((UnitOption) this.cellVoltageUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "compressiveForceUnit": {
                Integer index = (Integer) this.compressiveForceUnits.selectedIndex.getValue();
                return ((UnitOption) this.compressiveForceUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "currentDensityUnit": {
                Integer index = (Integer) this.currentDensityUnits.selectedIndex.getValue();
                return ((UnitOption) this.currentDensityUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "currentUnit": {
                Integer index = (Integer) this.currentUnits.selectedIndex.getValue();
                return ((UnitOption) this.currentUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "gasMassFlowUnit": {
                Integer index = (Integer) this.gasMassFlowUnits.selectedIndex.getValue();
                return ((UnitOption) this.gasMassFlowUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "gasVolumeFlowUnit": {
                Integer index = (Integer) this.gasVolumeFlowUnits.selectedIndex.getValue();
                return ((UnitOption) this.gasVolumeFlowUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "liquidMassFlowUnit": {
                Integer index = (Integer) this.liquidMassFlowUnits.selectedIndex.getValue();
                return ((UnitOption) this.liquidMassFlowUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "liquidMassUnit": {
                Integer index = (Integer) this.liquidMassUnits.selectedIndex.getValue();
                return ((UnitOption) this.liquidMassUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "liquidVolumeFlowUnit": {
                Integer index = (Integer) this.liquidVolumeFlowUnits.selectedIndex.getValue();
                return ((UnitOption) this.liquidVolumeFlowUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "liquidVolumeUnit": {
                Integer index = (Integer) this.liquidVolumeUnits.selectedIndex.getValue();
                return ((UnitOption) this.liquidVolumeUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "molarFlowUnit": {
                Integer index = (Integer) this.molarFlowUnits.selectedIndex.getValue();
                return ((UnitOption) this.molarFlowUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "powerUnit": {
                Integer index = (Integer) this.powerUnits.selectedIndex.getValue();
                return ((UnitOption) this.powerUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "pressureUnit": {
                Integer index = (Integer) this.pressureUnits.selectedIndex.getValue();
                return ((UnitOption) this.pressureUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "temperatureUnit": {
                Integer index = (Integer) this.temperatureUnits.selectedIndex.getValue();
                return ((UnitOption) this.temperatureUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "timeUnit": {
                Integer index = (Integer) this.timeUnits.selectedIndex.getValue();
                return ((UnitOption) this.timeUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            case "voltageUnit": {
                Integer index = (Integer) this.voltageUnits.selectedIndex.getValue();
                return ((UnitOption) this.voltageUnits.options.get(index != null ? index.intValue() : 0)).name;
            }
            // The empty string is the result for any key outside the eighteen cases.
            default:
                return "";
        }
    }

    /**
     * Opens the preferences file by name, reads each stored index along with its default, and then
     * checks each selection's LiveData for a value. The method sets no field and writes nothing.
     */
    public final void j() {
        SharedPreferences sharedPreferences = this.getApplication().getSharedPreferences("unit_preferences", Context.MODE_PRIVATE);
        // The stored indices are read but not used here
        sharedPreferences.getInt("selected_area_unit_index", 1);
        // getInt returns these defaults when a key is missing, and each one is a position in the
        // lists above. For example, area 1 is cm², area power 4 is W/cm², both volume flows 14 are
        // L/min, both mass flows 7 are kg/min, liquid volume 3 is L, pressure 1 is kPa(g),
        // temperature 1 is °C and time 0 is s.
        sharedPreferences.getInt("selected_area_power_unit_index", 4);
        sharedPreferences.getInt("selected_cell_voltage_unit_index", 0);
        sharedPreferences.getInt("selected_compressive_force_unit_index", 1);
        sharedPreferences.getInt("selected_current_density_unit_index", 0);
        sharedPreferences.getInt("selected_current_unit_index", 1);
        sharedPreferences.getInt("selected_gas_mass_flow_unit_index", 7);
        sharedPreferences.getInt("selected_gas_volume_flow_unit_index", 14);
        sharedPreferences.getInt("selected_liquid_mass_flow_unit_index", 7);
        sharedPreferences.getInt("selected_liquid_mass_unit_index", 2);
        sharedPreferences.getInt("selected_liquid_volume_flow_unit_index", 14);
        sharedPreferences.getInt("selected_liquid_volume_unit_index", 3);
        sharedPreferences.getInt("selected_molar_flow_unit_index", 4);
        sharedPreferences.getInt("selected_power_unit_index", 1);
        sharedPreferences.getInt("selected_pressure_unit_index", 1);
        sharedPreferences.getInt("selected_temperature_unit_index", 1);
        sharedPreferences.getInt("selected_time_unit_index", 0);
        sharedPreferences.getInt("selected_voltage_unit_index", 1);

        // Check that the unit selections have values
        if (this.areaUnits.selectedIndex.getValue() != null && this.areaPowerUnits.selectedIndex.getValue() != null && this.cellVoltageUnits.selectedIndex.getValue() != null && this.compressiveForceUnits.selectedIndex.getValue() != null && this.currentDensityUnits.selectedIndex.getValue() != null && this.currentUnits.selectedIndex.getValue() != null && this.gasMassFlowUnits.selectedIndex.getValue() != null && this.gasVolumeFlowUnits.selectedIndex.getValue() != null && this.liquidMassFlowUnits.selectedIndex.getValue() != null && this.liquidMassUnits.selectedIndex.getValue() != null && this.liquidVolumeFlowUnits.selectedIndex.getValue() != null && this.liquidVolumeUnits.selectedIndex.getValue() != null && this.molarFlowUnits.selectedIndex.getValue() != null && this.powerUnits.selectedIndex.getValue() != null && this.pressureUnits.selectedIndex.getValue() != null && this.temperatureUnits.selectedIndex.getValue() != null && this.timeUnits.selectedIndex.getValue() != null) {
            this.voltageUnits.selectedIndex.getValue();
        }
    }

    /**
     * Writes each selection's current index under the same "selected_..._index" keys that j reads.
     * Every selection must already hold a value, because the stored Integer is unboxed through
     * Number.intValue and a null value would throw there.
     */
    public final void k() {
        // Kotlin's mapOf keeps the order of the pairs, so the keys are written in this order. Each
        // key string appears once, so no entry replaces another.
        Map map = MapsKt.mapOf(new Pair[]{new Pair("selected_area_unit_index", this.areaUnits), new Pair("selected_area_power_unit_index", this.areaPowerUnits), new Pair("selected_cell_voltage_unit_index", this.cellVoltageUnits), new Pair("selected_compressive_force_unit_index", this.compressiveForceUnits), new Pair("selected_current_density_unit_index", this.currentDensityUnits), new Pair("selected_current_unit_index", this.currentUnits), new Pair("selected_gas_mass_flow_unit_index", this.gasMassFlowUnits), new Pair("selected_gas_volume_flow_unit_index", this.gasVolumeFlowUnits), new Pair("selected_liquid_mass_flow_unit_index", this.liquidMassFlowUnits), new Pair("selected_liquid_mass_unit_index", this.liquidMassUnits), new Pair("selected_liquid_volume_flow_unit_index", this.liquidVolumeFlowUnits), new Pair("selected_liquid_volume_unit_index", this.liquidVolumeUnits), new Pair("selected_molar_flow_unit_index", this.molarFlowUnits), new Pair("selected_power_unit_index", this.powerUnits), new Pair("selected_pressure_unit_index", this.pressureUnits), new Pair("selected_temperature_unit_index", this.temperatureUnits), new Pair("selected_time_unit_index", this.timeUnits), new Pair("selected_voltage_unit_index", this.voltageUnits)});

        // Write every selected index in one edit
        SharedPreferences.Editor editor = prefs.edit();

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            UnitSelection selection = (UnitSelection) entry.getValue();
            // A value of any size is saved as it is. Whether it fits its list is only checked
            // later, when i calls get.
            int intValue = ((Number) selection.selectedIndex.getValue()).intValue();

            editor.putInt(str, intValue);
        }

        // Apply changes to SharedPreferences
        editor.apply();
    }

    /**
     * Passes the index to the matching selection's setSelectedIndex. Unknown keys throw
     * IllegalArgumentException with the key in the message, unlike g, h and i, which return empty
     * values. l writes nothing to preferences itself; k does that.
     */
    public final void l(String unitType, int newIndex) {
        switch (unitType) {
            case "areaUnit":
                this.areaUnits.setSelectedIndex(newIndex);
                break;
            case "areaPowerUnit":
                this.areaPowerUnits.setSelectedIndex(newIndex);
                break;
            case "cellVoltageUnit":
                this.cellVoltageUnits.setSelectedIndex(newIndex);
                break;
            case "compressiveForceUnit":
                this.compressiveForceUnits.setSelectedIndex(newIndex);
                break;
            case "currentDensityUnit":
                this.currentDensityUnits.setSelectedIndex(newIndex);
                break;
            case "currentUnit":
                this.currentUnits.setSelectedIndex(newIndex);
                break;
            case "gasMassFlowUnit":
                this.gasMassFlowUnits.setSelectedIndex(newIndex);
                break;
            case "gasVolumeFlowUnit":
                this.gasVolumeFlowUnits.setSelectedIndex(newIndex);
                break;
            case "liquidMassFlowUnit":
                this.liquidMassFlowUnits.setSelectedIndex(newIndex);
                break;
            case "liquidMassUnit":
                this.liquidMassUnits.setSelectedIndex(newIndex);
                break;
            case "liquidVolumeFlowUnit":
                this.liquidVolumeFlowUnits.setSelectedIndex(newIndex);
                break;
            case "liquidVolumeUnit":
                this.liquidVolumeUnits.setSelectedIndex(newIndex);
                break;
            case "molarFlowUnit":
                this.molarFlowUnits.setSelectedIndex(newIndex);
                break;
            case "powerUnit":
                this.powerUnits.setSelectedIndex(newIndex);
                break;
            case "pressureUnit":
                this.pressureUnits.setSelectedIndex(newIndex);
                break;
            case "temperatureUnit":
                this.temperatureUnits.setSelectedIndex(newIndex);
                break;
            case "timeUnit":
                this.timeUnits.setSelectedIndex(newIndex);
                break;
            case "voltageUnit":
                this.voltageUnits.setSelectedIndex(newIndex);
                break;
            // Failing fast here keeps a mistyped key from silently changing nothing.
            default:
                throw new IllegalArgumentException("Unknown unit type: " + unitType);
        }
    }


    // Unit type key ("areaUnit" ...) to its option list, built by unitsByType on first use
    private Map unitsByTypeMap() {
        // The keys match the switch cases in g, i and l. A type added there without an entry here
        // would make h return EmptyList for it while g returns its list.
        return MapsKt.mapOf(new Pair[]{new Pair("areaUnit", areaUnits.options), new Pair("areaPowerUnit", areaPowerUnits.options), new Pair("cellVoltageUnit", cellVoltageUnits.options), new Pair("compressiveForceUnit", compressiveForceUnits.options), new Pair("currentDensityUnit", currentDensityUnits.options), new Pair("currentUnit", currentUnits.options), new Pair("gasMassFlowUnit", gasMassFlowUnits.options), new Pair("gasVolumeFlowUnit", gasVolumeFlowUnits.options), new Pair("liquidMassFlowUnit", liquidMassFlowUnits.options), new Pair("liquidMassUnit", liquidMassUnits.options), new Pair("liquidVolumeFlowUnit", liquidVolumeFlowUnits.options), new Pair("liquidVolumeUnit", liquidVolumeUnits.options), new Pair("molarFlowUnit", molarFlowUnits.options), new Pair("powerUnit", powerUnits.options), new Pair("pressureUnit", pressureUnits.options), new Pair("temperatureUnit", temperatureUnits.options), new Pair("timeUnit", timeUnits.options), new Pair("voltageUnit", voltageUnits.options)});
    }

    // The names the screens and bindings call.
    public final ArrayList getUnitNames(String unitType) {
        // getUnitNames and getUnitList both reach f, so each returns the option names in index
        // order.
        return f(unitType);
    }

    public final List getOptions(String unitType) {
        // getUnits and getUnitEntries also end here, so these three names return the very same
        // list object.
        return g(unitType);
    }

    public final List getCachedUnits(String unitType) {
        // Served from the lazy map, with the same lists as getOptions, but a null key yields an
        // empty list here instead of an exception.
        return h(unitType);
    }

    public final String getSelectedUnitSymbol(String unitType) {
        // getSelectedUnit also calls i, so the two names always agree on the returned symbol.
        return i(unitType);
    }

    public final void readSelectionPrefs() {
        // Delegates straight to j, with the same reads and no field changes.
        j();
    }

    public final void saveSelections() {
        // Persists every selection at once through k, so each selection needs a value before this
        // is called.
        k();
    }

    public final void selectUnit(String unitType, int newIndex) {
        // Goes through l, so an unknown type key throws here as well.
        l(unitType, newIndex);
    }

    /** The options of one unit type, under the name the units screen's binding calls. */
    public final List getUnits(String unitType) {
        return getOptions(unitType);
    }
    /**
     * Same result as getSelectedUnitSymbol, including index 0 for an unset selection and an empty
     * string for an unknown type.
     */
    public final String getSelectedUnit(String unitType) {
        return i(unitType);
    }

    public final ArrayList getUnitList(String unitType) {
        // Same list contents as getUnitNames, built fresh on each call.
        return f(unitType);
    }

    /** The option list of one unit type, under the name the favourites screen calls. */
    public final List getUnitEntries(String unitType) {
        return getOptions(unitType);
    }

    /** Reads the stored unit choices again (the favourites screen calls it on start). */
    public final void refreshUnits(String unitType) {
        // The unitType argument is not passed on; the call reaches j the same way for every type.
        readSelectionPrefs();
    }
}
