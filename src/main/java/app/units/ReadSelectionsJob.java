/*
 * Coroutine body that loads eighteen stored unit-index choices and then switches to the main
 * dispatcher to apply them through UnitsStateRestorer. It runs as a state machine keyed on label.
 * Label 0 reads the preferences and starts the main-thread step. Label 1 is the resumption after
 * that step ends. The preference read runs on whatever dispatcher launched the job.
 */
package app.units;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Reads the stored unit indices (unit_preferences, selected_*_unit_index, with the defaults of
 * readSelectionPrefs) and hands them to UnitsStateRestorer on the main thread, which applies them
 * and sets the loaded flag.
 */
public final class ReadSelectionsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnitPreferencesViewModel viewModel;
    /**
     * Position in the state machine: 0 before the first run, 1 once the main-thread step has been
     * started.
     */
    public int label;

    public ReadSelectionsJob(UnitPreferencesViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each launch goes through create, so it gets a fresh instance whose label starts at 0.
        // Unit is passed as the first result, which case 0 checks for failure.
        return ((ReadSelectionsJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is dropped because the body never uses it.
        return new ReadSelectionsJob(viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The Application context is used, so the read does not depend on any activity
                // being alive.
                SharedPreferences prefs = viewModel.getApplication().getSharedPreferences("unit_preferences", Context.MODE_PRIVATE);
                // LinkedHashMap keeps insertion order, so the restorer sees the keys in the order
                // listed. Each default applies only when the key was never stored: for example,
                // gas volume flow falls back to index 14. A stored value is passed on unchecked,
                // whatever its range.
                Map<String, Integer> selections = new LinkedHashMap<>();
                selections.put("selected_area_unit_index", prefs.getInt("selected_area_unit_index", 1));
                selections.put("selected_area_power_unit_index", prefs.getInt("selected_area_power_unit_index", 4));
                selections.put("selected_cell_voltage_unit_index", prefs.getInt("selected_cell_voltage_unit_index", 0));
                selections.put("selected_compressive_force_unit_index", prefs.getInt("selected_compressive_force_unit_index", 1));
                selections.put("selected_current_density_unit_index", prefs.getInt("selected_current_density_unit_index", 0));
                selections.put("selected_current_unit_index", prefs.getInt("selected_current_unit_index", 1));
                selections.put("selected_gas_mass_flow_unit_index", prefs.getInt("selected_gas_mass_flow_unit_index", 7));
                selections.put("selected_gas_volume_flow_unit_index", prefs.getInt("selected_gas_volume_flow_unit_index", 14));
                selections.put("selected_liquid_mass_flow_unit_index", prefs.getInt("selected_liquid_mass_flow_unit_index", 7));
                selections.put("selected_liquid_mass_unit_index", prefs.getInt("selected_liquid_mass_unit_index", 2));
                selections.put("selected_liquid_volume_flow_unit_index", prefs.getInt("selected_liquid_volume_flow_unit_index", 14));
                selections.put("selected_liquid_volume_unit_index", prefs.getInt("selected_liquid_volume_unit_index", 3));
                selections.put("selected_molar_flow_unit_index", prefs.getInt("selected_molar_flow_unit_index", 4));
                selections.put("selected_power_unit_index", prefs.getInt("selected_power_unit_index", 1));
                selections.put("selected_pressure_unit_index", prefs.getInt("selected_pressure_unit_index", 1));
                selections.put("selected_temperature_unit_index", prefs.getInt("selected_temperature_unit_index", 1));
                selections.put("selected_time_unit_index", prefs.getInt("selected_time_unit_index", 0));
                selections.put("selected_voltage_unit_index", prefs.getInt("selected_voltage_unit_index", 1));
                // Label is set before the call, so a resumption after suspending enters case 1
                // rather than repeating the read.
                label = 1;
                // Passing this as the continuation makes invokeSuspend resume when the restorer
                // finishes. The restorer is built with a null completion because withContext
                // starts its own instance of it.
                Object applied = BuildersKt.withContext(Dispatchers.getMain(), new UnitsStateRestorer(viewModel, selections, null), this);
                // If the main-thread step finishes without suspending, the body ends here
                // directly.
                if (applied == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return applied;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // A failure thrown by the restorer arrives in the result and is rethrown here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label means the body was resumed after it had already finished.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
