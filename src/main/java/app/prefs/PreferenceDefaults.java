/*
 * Seeds two Android SharedPreferences files, unit_preferences and settings_preferences, with
 * default unit-list indexes and app settings. initDefaults reads an isFirstRun flag stored in
 * unit_preferences. When that flag is false, it first checks that every default key exists in both
 * files and returns early if so. Otherwise it writes only the keys that are absent, so stored user
 * choices survive. It then adds a theme default and clears the first-run flag last.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreferenceDefaults
{
    /**
     * Declared as Object, so readers cast it to Map. Each value is written with putInt after
     * Number.intValue, so only whole-number indexes belong here.
     */
    public static final Object unitDefaults = MapsKt.mapOf(
            new Pair("selected_area_unit_index", 1),
            new Pair("selected_voltage_unit_index", 1),
            new Pair("selected_area_power_unit_index", 4),
            new Pair("selected_cell_voltage_unit_index", 0),
            new Pair("selected_compressive_force_unit_index", 1),
            new Pair("selected_current_density_unit_index", 0),
            new Pair("selected_current_unit_index", 1),
            new Pair("selected_gas_volume_flow_unit_index", 14),
            new Pair("selected_gas_mass_flow_unit_index", 7),
            new Pair("selected_liquid_mass_flow_unit_index", 7),
            new Pair("selected_liquid_mass_unit_index", 2),
            new Pair("selected_liquid_volume_flow_unit_index", 14),
            new Pair("selected_liquid_volume_unit_index", 3),
            new Pair("selected_molar_flow_unit_index", 4),
            new Pair("selected_power_unit_index", 1),
            new Pair("selected_pressure_unit_index", 1),
            new Pair("selected_temperature_unit_index", 1),
            new Pair("selected_time_unit_index", 0),
            new Pair("selected_voltage_unit_index", 1)
    );

    /**
     * Values of mixed types; the seeding loop picks the editor method from each value's runtime
     * type.
     */
    public static final Object settingsDefaults = MapsKt.mapOf(
            new Pair("stp_ntp", false),
            new Pair("cooling", true),
            new Pair("efficiency", false),
            new Pair("vibration", true),
            new Pair("last_values", true),
            new Pair("decimal_places", 2)
    );

    public static
    void initDefaults(Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");

        SharedPreferences prefs =
                context.getSharedPreferences("unit_preferences", Context.MODE_PRIVATE);

        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");

        // After the first run, defaults are only written again when a stored key is missing
        if(!prefs.getBoolean("isFirstRun", true))
        {
            SharedPreferences unitPrefs =
                    context.getSharedPreferences("unit_preferences", Context.MODE_PRIVATE);

            Intrinsics.checkNotNullExpressionValue(unitPrefs, "getSharedPreferences(...)");

            SharedPreferences settingsPrefs =
                    context.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE);

            Intrinsics.checkNotNullExpressionValue(settingsPrefs, "getSharedPreferences(...)");

            boolean unitsPresent = true;

            // Stops at the first missing key; one gap is enough to force the seeding pass below.
            for(Object key : ((Map<?, ?>) unitDefaults).keySet())
            {
                if(!unitPrefs.contains((String) key))
                {
                    unitsPresent = false;
                    break;
                }
            }

            boolean settingsPresent = true;

            for(Object key : ((Map<?, ?>) settingsDefaults).keySet())
            {
                if(!settingsPrefs.contains((String) key))
                {
                    settingsPresent = false;
                    break;
                }
            }

            // Returns only when both files are complete. Otherwise control falls through to the
            // same seeding used on first run, which touches only missing keys, so repeating it is
            // harmless.
            if(unitsPresent && settingsPresent) return;
        }

        SharedPreferences unitPrefs =
                context.getSharedPreferences("unit_preferences", Context.MODE_PRIVATE);

        Intrinsics.checkNotNullExpressionValue(unitPrefs, "getSharedPreferences(...)");

        // Puts are batched in this editor and only take effect at apply().
        SharedPreferences.Editor editor = unitPrefs.edit();

        for(Map.Entry<?, ?> entry : ((Map<?, ?>) unitDefaults).entrySet())
        {
            String key = (String) entry.getKey();
            int value = ((Number) entry.getValue()).intValue();

            // The check reads the stored file, not pending edits, so an existing index is never
            // overwritten.
            if(!unitPrefs.contains(key))
            {
                editor.putInt(key, value);
            }
        }

        editor.apply();

        SharedPreferences settingsPrefs =
                context.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE);

        Intrinsics.checkNotNullExpressionValue(settingsPrefs, "getSharedPreferences(...)");

        SharedPreferences.Editor sEditor = settingsPrefs.edit();

        for(Map.Entry<?, ?> entry : ((Map<?, ?>) settingsDefaults).entrySet())
        {
            String key = (String) entry.getKey();
            Object value = entry.getValue();

            // Keep existing settings; only absent keys get their default.
            if(settingsPrefs.contains(key)) continue;

            // A value of any type other than Boolean, String or Integer gets no put and stays
            // absent.
            if(value instanceof Boolean)
            {
                sEditor.putBoolean(key, (Boolean) value);
            }
            else if(value instanceof String)
            {
                sEditor.putString(key, (String) value);
            }
            else if(value instanceof Integer)
            {
                sEditor.putInt(key, ((Number) value).intValue());
            }
        }

        // theme_index is not part of settingsDefaults, so the early-return check ignores it; it
        // gets its default of 2 here only when missing.
        if(!settingsPrefs.contains("theme_index")) sEditor.putInt("theme_index", 2);
        sEditor.apply();

        SharedPreferences sharedPrefs =
                context.getSharedPreferences("unit_preferences", Context.MODE_PRIVATE);

        Intrinsics.checkNotNullExpressionValue(sharedPrefs, "getSharedPreferences(...)");

        SharedPreferences.Editor sEditor1 = sharedPrefs.edit();

        // Written after both seeding passes. If the process stops before this point, the next call
        // still treats the run as first and seeds again.
        sEditor1.putBoolean("isFirstRun", false);
        sEditor1.apply();
    }
}
