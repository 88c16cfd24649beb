/*
 * Restores eighteen unit selections on the view model from a saved map of index values, then
 * checks which selections still have a null selected index and logs the result. The class is a
 * Kotlin suspend lambda: invoke builds a fresh copy through create and runs invokeSuspend on it.
 * invokeSuspend does the work in two passes. First it reads each map entry and passes it to the
 * matching UnitSelection. Then it checks every selection's selectedIndex and, only when none is
 * null, marks the view model's unitsLoaded as true.
 */
package app.units;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Restores the selected unit indices from a saved state map and logs which units are still unset.
public final class UnitsStateRestorer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model whose UnitSelection fields receive the restored indices and whose unitsLoaded
     * flag is set once all of them hold a value.
     */
    public final UnitPreferencesViewModel viewModel;
    /**
     * Held as Object but always cast to Map where it is read, so whatever is passed here must be a
     * Map keyed by the "selected_..._unit_index" strings.
     */
    public final Object savedState;

    public UnitsStateRestorer(UnitPreferencesViewModel viewModel, Map savedState, Continuation completion) {
        // The arity 2 matches Function2; the completion is the continuation that receives this
        // lambda's result.
        super(2, completion);

        this.viewModel = viewModel;
        this.savedState = savedState;
    }

    /**
     * Builds a fresh instance through create and runs invokeSuspend on it at once. create ignores p1, so every call
     * restores from the same view model and map.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UnitsStateRestorer) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns a new instance that shares the same view model and saved map but takes the supplied
     * completion, so each run starts with fresh coroutine state.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UnitsStateRestorer(viewModel, (Map) savedState, completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the incoming value is a failed Result; invoke always passes Unit, so on that
        // path this never throws.
        ResultKt.throwOnFailure(value);

        UnitPreferencesViewModel viewModel = this.viewModel;
        Object savedState = this.savedState;

        // Each key must be present and hold a Number. A missing key gives null and the following
        // intValue call throws NullPointerException, while a non-number throws ClassCastException.
        // Either way the selections already set stay changed, later ones are skipped and
        // unitsLoaded is not touched.
        Object obj = ((Map) savedState).get((Object) "selected_area_unit_index");

        // intValue narrows any Number type, so a stored Long 3 becomes 3 and a Double 2.7 is
        // truncated to 2.
        int selected_area_unit_index = ((Number) obj).intValue();
        UnitSelection selection = viewModel.areaUnit;
        // The local selection references are kept so the null check below can inspect the same
        // eighteen objects without reading the view model again.
        selection.setSelectedIndex(selected_area_unit_index);

        obj = ((Map) savedState).get((Object) "selected_area_power_unit_index");

        int selected_area_power_unit_index = ((Number) obj).intValue();
        UnitSelection selection1 = viewModel.areaPowerUnit;
        selection1.setSelectedIndex(selected_area_power_unit_index);

        obj = ((Map) savedState).get((Object) "selected_cell_voltage_unit_index");

        int selected_cell_voltage_unit_index = ((Number) obj).intValue();
        UnitSelection selection2 = viewModel.cellVoltageUnit;
        selection2.setSelectedIndex(selected_cell_voltage_unit_index);

        obj = ((Map) savedState).get((Object) "selected_compressive_force_unit_index");

        int selected_compressive_force_unit_index = ((Number) obj).intValue();
        UnitSelection selection3 = viewModel.compressiveForceUnit;
        selection3.setSelectedIndex(selected_compressive_force_unit_index);

        obj = ((Map) savedState).get((Object) "selected_current_density_unit_index");

        int selected_current_density_unit_index = ((Number) obj).intValue();
        UnitSelection selection4 = viewModel.currentDensityUnit;
        selection4.setSelectedIndex(selected_current_density_unit_index);

        obj = ((Map) savedState).get((Object) "selected_current_unit_index");

        int selected_current_unit_index = ((Number) obj).intValue();
        UnitSelection selection5 = viewModel.currentUnit;
        selection5.setSelectedIndex(selected_current_unit_index);

        obj = ((Map) savedState).get((Object) "selected_gas_mass_flow_unit_index");

        int selected_gas_mass_flow_unit_index = ((Number) obj).intValue();
        UnitSelection selection6 = viewModel.gasMassFlowUnit;
        selection6.setSelectedIndex(selected_gas_mass_flow_unit_index);

        obj = ((Map) savedState).get((Object) "selected_gas_volume_flow_unit_index");

        int selected_gas_volume_flow_unit_index = ((Number) obj).intValue();
        UnitSelection selection7 = viewModel.gasVolumeFlowUnit;
        selection7.setSelectedIndex(selected_gas_volume_flow_unit_index);

        obj = ((Map) savedState).get((Object) "selected_liquid_mass_flow_unit_index");

        int selected_liquid_mass_flow_unit_index = ((Number) obj).intValue();
        UnitSelection selection8 = viewModel.liquidMassFlowUnit;
        selection8.setSelectedIndex(selected_liquid_mass_flow_unit_index);

        obj = ((Map) savedState).get((Object) "selected_liquid_mass_unit_index");

        int selected_liquid_mass_unit_index = ((Number) obj).intValue();
        UnitSelection selection9 = viewModel.liquidMassUnit;
        selection9.setSelectedIndex(selected_liquid_mass_unit_index);

        obj = ((Map) savedState).get((Object) "selected_liquid_volume_flow_unit_index");

        int selected_liquid_volume_flow_unit_index = ((Number) obj).intValue();
        UnitSelection selection10 = viewModel.liquidVolumeFlowUnit;
        selection10.setSelectedIndex(selected_liquid_volume_flow_unit_index);

        obj = ((Map) savedState).get((Object) "selected_liquid_volume_unit_index");

        int selected_liquid_volume_unit_index = ((Number) obj).intValue();
        UnitSelection selection11 = viewModel.liquidVolumeUnit;
        selection11.setSelectedIndex(selected_liquid_volume_unit_index);

        obj = ((Map) savedState).get((Object) "selected_molar_flow_unit_index");

        int selected_molar_flow_unit_index = ((Number) obj).intValue();
        UnitSelection selection12 = viewModel.molarFlowUnit;
        selection12.setSelectedIndex(selected_molar_flow_unit_index);

        obj = ((Map) savedState).get((Object) "selected_power_unit_index");

        int selected_power_unit_index = ((Number) obj).intValue();
        UnitSelection selection13 = viewModel.powerUnit;
        selection13.setSelectedIndex(selected_power_unit_index);

        obj = ((Map) savedState).get((Object) "selected_pressure_unit_index");

        int selected_pressure_unit_index = ((Number) obj).intValue();
        UnitSelection selection14 = viewModel.pressureUnit;
        selection14.setSelectedIndex(selected_pressure_unit_index);

        obj = ((Map) savedState).get((Object) "selected_temperature_unit_index");

        int selected_temperature_unit_index = ((Number) obj).intValue();
        UnitSelection selection15 = viewModel.temperatureUnit;
        selection15.setSelectedIndex(selected_temperature_unit_index);

        obj = ((Map) savedState).get((Object) "selected_time_unit_index");

        int selected_time_unit_index = ((Number) obj).intValue();
        UnitSelection selection16 = viewModel.timeUnit;
        selection16.setSelectedIndex(selected_time_unit_index);

        obj = ((Map) savedState).get((Object) "selected_voltage_unit_index");

        int selected_voltage_unit_index = ((Number) obj).intValue();
        UnitSelection selection17 = viewModel.voltageUnit;
        selection17.setSelectedIndex(selected_voltage_unit_index);

        // The missing-selection check runs only after all eighteen setSelectedIndex calls. It
        // therefore sees the final value each call left in selectedIndex, not the state before the
        // restore.
        List missing = new ArrayList();

        // A selection counts as missing when its selectedIndex value is null even after
        // setSelectedIndex was called with an index read from the map.
        if (selection.selectedIndex.getValue() == null) {
            missing.add("areaUnit");
        }
        if (selection1.selectedIndex.getValue() == null) {
            missing.add("areaPowerUnit");
        }
        if (selection2.selectedIndex.getValue() == null) {
            missing.add("cellVoltageUnit");
        }
        if (selection3.selectedIndex.getValue() == null) {
            missing.add("compressiveForceUnit");
        }
        if (selection4.selectedIndex.getValue() == null) {
            missing.add("currentDensityUnit");
        }
        if (selection5.selectedIndex.getValue() == null) {
            missing.add("currentUnit");
        }
        if (selection6.selectedIndex.getValue() == null) {
            missing.add("gasMassFlowUnit");
        }
        if (selection7.selectedIndex.getValue() == null) {
            missing.add("gasVolumeFlowUnit");
        }
        if (selection8.selectedIndex.getValue() == null) {
            missing.add("liquidMassFlowUnit");
        }
        if (selection9.selectedIndex.getValue() == null) {
            missing.add("liquidMassUnit");
        }
        if (selection10.selectedIndex.getValue() == null) {
            missing.add("liquidVolumeFlowUnit");
        }
        if (selection11.selectedIndex.getValue() == null) {
            missing.add("liquidVolumeUnit");
        }
        if (selection12.selectedIndex.getValue() == null) {
            missing.add("molarFlowUnit");
        }
        if (selection13.selectedIndex.getValue() == null) {
            missing.add("powerUnit");
        }
        if (selection14.selectedIndex.getValue() == null) {
            missing.add("pressureUnit");
        }
        if (selection15.selectedIndex.getValue() == null) {
            missing.add("temperatureUnit");
        }
        if (selection16.selectedIndex.getValue() == null) {
            missing.add("timeUnit");
        }
        if (selection17.selectedIndex.getValue() == null) {
            missing.add("voltageUnit");
        }
        // The returned value is the int result of Log.d, boxed as the coroutine's result; it
        // carries no restore information beyond that.
        int result;
        if (missing.isEmpty()) {
            Boolean expectedTrue = Boolean.TRUE;
            // unitsLoaded is set to true only in this branch. When any selection is missing, the
            // flag keeps whatever value it already had.
            viewModel.unitsLoaded.setValue(expectedTrue);
            result = Log.d("UnitsViewModel", "All units successfully loaded");
        } else {
            // The list's string form gives the field names in bracketed, comma-separated order,
            // for example "Units not initialized: [areaUnit, timeUnit]" when only those two stayed
            // null.
            result = Log.d("UnitsViewModel", "Units not initialized: " + missing);
        }
        // The boxed Integer becomes the value handed to the completion continuation when the
        // lambda finishes.
        return new Integer(result);
    }
}
