/*
 * Keeps the nineteen fuel-cell input values, each in its own observable holder whose value is read
 * as a String and reached through a snake_case key. getLiveData maps a key to its holder. getLabel
 * turns a key into display text through a string resource of the same name, and findKeyByLabel
 * reverses that by scanning parameterKeys in order. saveValues writes every non-null value to
 * SharedPreferences, using '.' as the decimal separator and no grouping. isScalable tells which
 * keys take a unit factor.
 */
package app.units;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.ui.listeners.ErrorResult;
import listeners.ObserverList;
import app.ui.listeners.SystemErrorResult;

import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;

public final class FuelCellViewModel extends AndroidViewModel {
    public final G_2 pendingState;
    /**
     * Every key maps to null at first. The map is sized with mapCapacity(19) so the nineteen
     * entries fit without the table having to grow.
     */
    public final LinkedHashMap parameterMap;
    public final G_2 activeArea;
    public final G_2 airVentTemp;
    public final G_2 averageCellVoltage;
    public final G_2 cathodeInPressure;
    public final G_2 compressiveForce;
    public final G_2 coolantInletTemperature;
    public final G_2 coolantDeltaT;
    public final G_2 current;
    public final G_2 currentDensity;
    public final G_2 dewPointTemp;
    public final G_2 humidifierMixTemp;
    public final G_2 noCells;
    public final G_2 pistonArea;
    public final G_2 pistonPressure;
    public final G_2 rh;
    public final G_2 stackPower;
    public final G_2 stackVoltage;
    public final G_2 airStoic;
    public final G_2 hydrogenStoic;
    public final G_2 errorState;
    // the stored favourites' keys, and the values loaded from them, as the favourites screen reads them
    public final java.util.List preferenceKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"active_area", "air_vent_temp",
            "average_cell_voltage", "cathode_in_pressure", "compressive_force", "coolant_inlet_temperature",
            "coolant_delta_t", "current", "current_density", "dew_point_temp", "humidifier_mix_temp", "no_cells", "rh",
            "piston_area", "piston_pressure", "stack_power", "stack_voltage", "air_stoic", "hydrogen_stoic"});
    public final java.util.LinkedHashMap loadedValues = new java.util.LinkedHashMap();
    /**
     * The order of this list decides which key findKeyByLabel returns when two keys resolve to the
     * same label.
     */
    public final List parameterKeys;
    public UnitPreferencesViewModel unitsViewModel;

    public FuelCellViewModel(Application application) {
        super(application);
        this.pendingState = new G_2();
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(19));
        MapsKt.putAll(map, new Pair[]{new Pair("active_area", null), new Pair("air_vent_temp", null), new Pair("average_cell_voltage", null), new Pair("compressive_force", null), new Pair("coolant_inlet_temperature", null), new Pair("coolant_delta_t", null), new Pair("current", null), new Pair("current_density", null), new Pair("dew_point_temp", null), new Pair("humidifier_mix_temp", null), new Pair("cathode_in_pressure", null), new Pair("no_cells", null), new Pair("piston_area", null), new Pair("piston_pressure", null), new Pair("rh", null), new Pair("stack_power", null), new Pair("stack_voltage", null), new Pair("air_stoic", null), new Pair("hydrogen_stoic", null)});
        this.parameterMap = map;
        // Each holder starts with a null value, and saveValues skips null values, so a field the
        // user never filled writes nothing.
        G_2 liveDataValue = new G_2(null);
        this.activeArea = liveDataValue;
        G_2 liveDataValue2 = new G_2(null);
        this.airVentTemp = liveDataValue2;
        G_2 liveDataValue3 = new G_2(null);
        this.averageCellVoltage = liveDataValue3;
        G_2 liveDataValue4 = new G_2(null);
        this.cathodeInPressure = liveDataValue4;
        G_2 liveDataValue5 = new G_2(null);
        this.compressiveForce = liveDataValue5;
        G_2 liveDataValue6 = new G_2(null);
        this.coolantInletTemperature = liveDataValue6;
        G_2 liveDataValue7 = new G_2(null);
        this.coolantDeltaT = liveDataValue7;
        G_2 liveDataValue8 = new G_2(null);
        this.current = liveDataValue8;
        G_2 liveDataValue9 = new G_2(null);
        this.currentDensity = liveDataValue9;
        G_2 liveDataValue10 = new G_2(null);
        this.dewPointTemp = liveDataValue10;
        G_2 liveDataValue11 = new G_2(null);
        this.humidifierMixTemp = liveDataValue11;
        G_2 liveDataValue12 = new G_2(null);
        this.noCells = liveDataValue12;
        G_2 liveDataValue13 = new G_2(null);
        this.pistonArea = liveDataValue13;
        G_2 liveDataValue14 = new G_2(null);
        this.pistonPressure = liveDataValue14;
        G_2 liveDataValue15 = new G_2(null);
        this.rh = liveDataValue15;
        G_2 liveDataValue16 = new G_2(null);
        this.stackPower = liveDataValue16;
        G_2 liveDataValue17 = new G_2(null);
        this.stackVoltage = liveDataValue17;
        G_2 liveDataValue18 = new G_2(null);
        this.airStoic = liveDataValue18;
        G_2 liveDataValue19 = new G_2(null);
        this.hydrogenStoic = liveDataValue19;
        this.errorState = new G_2();
        this.parameterKeys = CollectionsKt.listOf(new String[]{"active_area", "air_vent_temp", "average_cell_voltage", "cathode_in_pressure", "compressive_force", "coolant_inlet_temperature", "coolant_delta_t", "current", "current_density", "dew_point_temp", "humidifier_mix_temp", "no_cells", "piston_area", "piston_pressure", "rh", "stack_power", "stack_voltage", "air_stoic", "hydrogen_stoic"});
    }

    /**
     * getIdentifier returns 0 when no string resource has that name, and that case gives the fixed
     * text "Unknown". For example, "rh" resolves only if a string resource named rh exists.
     */
    public final String getLabel(String key) {
        int identifier = getApplication().getResources().getIdentifier(key, "string", getApplication().getPackageName());
        if (identifier != 0) {
            String string = getApplication().getString(identifier);
            return string;
        }
        return "Unknown";
    }

    /**
     * Each key's label is resolved in parameterKeys order, and the first key whose label equals
     * the argument is returned. If no label matches, the result is null. If several keys have no
     * resource, they all give "Unknown", and that label then finds active_area's position first
     * among those.
     */
    public final String findKeyByLabel(String label) {
        Object obj;
        Iterator it = this.parameterKeys.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (getLabel((String) obj).equals(label)) {
                break;
            }
        }
        return (String) obj;
    }

    /**
     * An unrecognised key returns null, so callers must check before observing. A null key throws
     * NullPointerException, because Java's switch on a String throws that for null.
     */
    public final MutableLiveData getLiveData(String key) {
        switch (key) {
            case "active_area":
                return this.activeArea;
            case "air_stoic":
                return this.airStoic;
            case "air_vent_temp":
                return this.airVentTemp;
            case "average_cell_voltage":
                return this.averageCellVoltage;
            case "cathode_in_pressure":
                return this.cathodeInPressure;
            case "compressive_force":
                return this.compressiveForce;
            case "coolant_delta_t":
                return this.coolantDeltaT;
            case "coolant_inlet_temperature":
                return this.coolantInletTemperature;
            case "current":
                return this.current;
            case "current_density":
                return this.currentDensity;
            case "dew_point_temp":
                return this.dewPointTemp;
            case "humidifier_mix_temp":
                return this.humidifierMixTemp;
            case "hydrogen_stoic":
                return this.hydrogenStoic;
            case "no_cells":
                return this.noCells;
            case "piston_area":
                return this.pistonArea;
            case "piston_pressure":
                return this.pistonPressure;
            case "rh":
                return this.rh;
            case "stack_power":
                return this.stackPower;
            case "stack_voltage":
                return this.stackVoltage;
            default:
                return null;
        }
    }

    // Cell count and stoichiometry values are not scaled.
    public static boolean isScalable(String key) {
        // The switch first matches on String.hashCode and then confirms with equals. Only
        // hydrogen_stoic, air_stoic and no_cells return false, and every other key, including
        // unknown ones, returns true. A null key throws NullPointerException.
        switch (key.hashCode()) {
            case -1072666327:
                if (key.equals("hydrogen_stoic")) {
                    return false;
                }
                return true;
            case 7812243:
                if (key.equals("air_stoic")) {
                    return false;
                }
                return true;
            case 978583379:
                if (key.equals("no_cells")) {
                    return false;
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * On success it returns ObserverList.INSTANCE. Any exception thrown while building or writing
     * is caught and wrapped in a SystemErrorResult instead of being thrown. A key whose holder is
     * null is not written, so any value already stored under that key stays as it was.
     */
    public final ErrorResult saveValues(SharedPreferences sharedPreferences) {
        try {
            Iterable<Pair> prefEntries = CollectionsKt.listOf(new Pair[]{new Pair("active_area", this.activeArea), new Pair("air_vent_temp", this.airVentTemp), new Pair("average_cell_voltage", this.averageCellVoltage), new Pair("cathode_in_pressure", this.cathodeInPressure), new Pair("compressive_force", this.compressiveForce), new Pair("coolant_inlet_temperature", this.coolantInletTemperature), new Pair("coolant_delta_t", this.coolantDeltaT), new Pair("current", this.current), new Pair("current_density", this.currentDensity), new Pair("dew_point_temp", this.dewPointTemp), new Pair("humidifier_mix_temp", this.humidifierMixTemp), new Pair("no_cells", this.noCells), new Pair("rh", this.rh), new Pair("piston_area", this.pistonArea), new Pair("piston_pressure", this.pistonPressure), new Pair("stack_power", this.stackPower), new Pair("stack_voltage", this.stackVoltage), new Pair("air_stoic", this.airStoic), new Pair("hydrogen_stoic", this.hydrogenStoic)});
            SharedPreferences.Editor editor = sharedPreferences.edit();
            for (Pair entry : prefEntries) {
                String key = (String) entry.getFirst();
                LiveData liveData = (MutableLiveData) entry.getSecond();
                // A holder whose value is not a String causes a ClassCastException here, and the
                // catch below turns it into a SystemErrorResult.
                String value = (String) liveData.getValue();
                Objects.toString(liveData.getValue());
                if (value != null) {
                    // Drop locale grouping separators and store the number with '.' as decimal separator
                    DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance();
                    char groupingSeparator = instance.getGroupingSeparator();
                    char decimalSeparator = instance.getDecimalSeparator();
                    // Grouping must be removed before the decimal swap. With '.' as grouping and
                    // ',' as decimal, "1.234,5" becomes "1234,5" and then "1234.5". Swapping first
                    // would give "1.234.5", and removing the dots would then leave "12345".
                    String groupingRemoved = StringsKt.replace(value, String.valueOf(groupingSeparator), "", false);
                    if (decimalSeparator != '.') {
                        groupingRemoved = StringsKt.replace(groupingRemoved, String.valueOf(decimalSeparator), ".", false);
                    }
                    editor.putString(key, groupingRemoved);
                }
            }
            // apply stages all the puts as one change and writes them to disk in the background,
            // so the method returns before the write has finished.
            editor.apply();
            for (Pair entry : prefEntries) {
                sharedPreferences.getString((String) entry.getFirst(), null);
            }
            return ObserverList.INSTANCE;
        } catch (Exception e) {
            return new SystemErrorResult(e);
        }
    }
}
