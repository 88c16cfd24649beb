/*
 * Holds the state of a set of process inputs as G_2 fields (a label, a text and a unit name per
 * input, plus a favourite flag for five of them) and restores, checks and stores that state using
 * four SharedPreferences files. loadSavedState restores the two mode switches from
 * balance_preferences, looks up unit names through UnitPreferencesViewModel from the indices in
 * unit_preferences, and attaches a ComputationObserver when a saved computation exists.
 * validateInputs parses the texts of the inputs the switches make active and reports the first
 * failure through validationError. saveComputedValues parses the same texts, converts them with
 * the selected unit factors and writes last_*_si floats. The heart handlers put a favourite from
 * favs_preferences into an input and rescale it from the unit it was saved in to the current unit.
 */
package app.units;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.t1_2;

import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Many public fields are second names for one object, assigned in the constructor, so both names
 * reach the same instance; the getters return these same objects.
 */
public final class ConditionsViewModel extends AndroidViewModel {

    /**
     * Stores the two switch states, the last_*_si values written by saveComputedValues and the
     * last_computation_success key that loadSavedState tests.
     */
    public final SharedPreferences balancePrefs;

    /**
     * Source of decimal_places, read with a default of 2 by the heart handlers; loadSavedState
     * reads last_values through its own getSharedPreferences call on the same file name.
     */
    public final SharedPreferences settingsPrefs;

    /**
     * Holds the selected_*_unit_index keys; every read here defaults to index 0 when a key is
     * absent.
     */
    public final SharedPreferences unitPrefs;

    /**
     * Supplies the per-kind unit option lists whose entries carry the name shown next to a field
     * and the factor used for conversion.
     */
    public final UnitPreferencesViewModel units;

    /**
     * Holds each favourite text with its saved unit index, plus from_dialog_key, which the heart
     * handlers read first to choose their branch.
     */
    public final SharedPreferences favsPrefs;

    /**
     * The same object as uiResultEvent and rhStaging.
     */
    public final G_2 rhLive;
    public final G_2 uiResultEvent;

    /**
     * Each value field here is also reachable under a staging name: dewPointStaging,
     * mixTempStaging, airVentStaging, cathodeStaging and humidifierStaging pair with the next
     * five, then pressureStaging is volumeValue, volumeStaging is waterMassValue, waterMassStaging
     * is waterVolValue and waterVolStaging is timeValue.
     */
    public final G_2 dewPointValue;
    public final G_2 mixTempValueLive;
    public final G_2 airflowValue;
    public final G_2 cathodeInPressureValue;
    public final G_2 humidifierValue;
    public final G_2 volumeValue;
    public final G_2 waterMassValue;
    public final G_2 waterVolValue;
    public final G_2 timeValue;

    /**
     * Receives the name of the selected temperature unit in loadSavedState; uiTempUnitSymbol is
     * the same object.
     */
    public final G_2 tempUnitSymbol;
    /**
     * Receives the resource string of the first check that fails in validateInputs;
     * uiValidationError and validationErrorView are the same object.
     */
    public final G_2 validationError;
    public final G_2 uiValidationError;

    // ── Switches ──────────────────────────────────────────────────────────────
    public final G_2 rhDewSwitchLabel;
    /**
     * False selects the relative humidity input and true selects the dew point input, both in
     * validateInputs and in saveComputedValues; it starts false and is restored from
     * rh_dew_switch_state.
     */
    public final G_2 rhDewSwitchState;
    public final G_2 uiRhDewSwitch;
    public final G_2 volumeMassSwitchLabel;
    /**
     * True selects the water mass input and false selects the water volume input when validating
     * and saving; it starts false and is restored from volume_mass_switch_state.
     */
    public final G_2 volumeMassSwitchState;
    public final G_2 uiVolumeMassSwitch;

    // ── Input fields: label, text, favorite state, unit ──────────────────────
    public final G_2 rhLabel;
    /**
     * The typed relative humidity in percent, written in the locale's number format;
     * onRhHeartClick can replace it with the favourite.
     */
    public final G_2 rhText;
    /**
     * True while the field shows the stored favourite, so the next heart click clears it;
     * rhFromDialog is the same object.
     */
    public final G_2 rhFavorite;
    /**
     * Receives "%" in loadSavedState; uiRhUnit is the same object.
     */
    public final G_2 rhUnit;
    public final G_2 uiRhUnit;

    public final G_2 dewPointLabel;
    public final G_2 dewPointText;
    public final G_2 dewPointFavorite;
    public final G_2 dewPointUnit;
    public final G_2 uiDewPointUnit;

    public final G_2 mixTempLabel;
    public final G_2 mixTempText;
    public final G_2 mixTempFavorite;
    public final G_2 mixTempUnit;
    public final G_2 uiMixTempUnit;

    public final G_2 cathodeInPressureLabel;
    public final G_2 cathodeInPressureText;
    public final G_2 cathodeInPressureFavorite;
    /**
     * Receives the name of the selected pressure unit; onCathodeInPressureHeartClick rescales
     * favourites into this unit.
     */
    public final G_2 pressureUnit;
    public final G_2 uiPressureUnit;

    /**
     * Airflow, water volume, water mass and time have no favourite flag and no heart handler.
     */
    public final G_2 airflowLabel;
    public final G_2 airflowText;
    public final G_2 airflowUnit;
    public final G_2 uiAirflowUnit;

    public final G_2 airVentTempLabel;
    public final G_2 airVentTempText;
    public final G_2 airVentTempFavorite;
    public final G_2 airVentTempUnit;
    public final G_2 uiAirVentTempUnit;

    public final G_2 waterVolLabel;
    public final G_2 waterVolText;
    public final G_2 waterVolUnit;
    public final G_2 uiWaterVolUnit;

    public final G_2 waterMassLabel;
    public final G_2 waterMassText;
    public final G_2 waterMassUnit;
    public final G_2 uiWaterMassUnit;

    public final G_2 timeLabel;
    public final G_2 timeText;
    public final G_2 timeUnit;
    public final G_2 uiTimeUnit;

    /**
     * All nine flags start TRUE; loadSavedState re-passes TRUE for five of them, and the shorter
     * names declared below refer to these same objects.
     */
    public final G_2 uiRhDewSwitchFlag;
    public final G_2 uiDewSwitchOn;
    public final G_2 uiMixSwitchOn;
    public final G_2 uiHumSwitchOn;
    public final G_2 uiPressureSwitchOn;
    public final G_2 uiAirSwitchOn;
    public final G_2 uiMassSwitchOn;
    public final G_2 uiVolSwitchOn;
    public final G_2 uiTimeSwitchOn;

    // ── Default values ────────────────────────────────────────────────────────
    public final G_2 uiRhDefaultLabel;
    /**
     * The five default values start at 0.0 and resetDoubleDefaults returns them to 0.0.
     */
    public final G_2 uiRhDefaultValue;
    /**
     * Receives the name of the selected liquid volume unit in loadSavedState; uiRhDefaultUnit is
     * the same object.
     */
    public final G_2 rhDefaultUnit;
    public final G_2 uiRhDefaultUnit;
    public final G_2 uiDewPointDefaultLabel;
    public final G_2 uiDewPointDefaultValue;
    public final G_2 dewPointDefaultUnit;
    public final G_2 uiDewPointDefaultUnit;
    public final G_2 uiAirVentTempDefaultLabel;
    public final G_2 uiAirVentTempDefaultValue;
    /**
     * Fixed at "%" from the constructor; loadSavedState does not touch it or uiMixTempDefaultUnit.
     */
    public final G_2 uiAirVentTempDefaultUnit;
    public final G_2 uiMixTempDefaultLabel;
    public final G_2 uiMixTempDefaultValue;
    public final G_2 uiMixTempDefaultUnit;
    public final G_2 uiHumidifierDefaultLabel;
    public final G_2 uiHumidifierDefaultValue;

    public final G_2 uiTempUnitSymbol;
    /**
     * Receives Unit.INSTANCE from the heart handlers; uiFavoritesChanged and resultEventView are
     * the same object.
     */
    public final G_2 favoritesChanged;
    public final G_2 uiFavoritesChanged;
    // ── Names the balance screen's listeners, watchers and activity use (same objects) ─────────
    public final G_2<Boolean> rhDewSwitchFlag, dewSwitchOn, mixSwitchOn, humSwitchOn, pressureSwitchOn,
            airSwitchOn, massSwitchOn, volSwitchOn, timeSwitchOn;
    /** Write-only copies of the typed texts (InputFieldWatcher), one per input in card order. */
    public final G_2<String> dewPointStaging, mixTempStaging, airVentStaging, cathodeStaging,
            humidifierStaging, pressureStaging, volumeStaging, waterMassStaging, waterVolStaging;
    /** Prefix of the gas flow unit: "s" (standard) or "n" (normal), from the stp_ntp setting. */
    public final G_2<String> rhStaging;
    /**
     * The same object as validationError.
     */
    public final G_2<String> validationErrorView;
    /** Fired by the heart handlers; the activity hides the keyboards on it. */
    public final G_2<Object> resultEventView;
    /**
     * The same objects as rhDewSwitchState and volumeMassSwitchState, returned by
     * getRhDewSwitchView and getVolumeMassSwitchView.
     */
    public final G_2<Boolean> rhDewSwitchView, volumeMassSwitchView;
    /**
     * The same objects as the five ui*DefaultValue fields, in the order RH, dew point, air vent,
     * mix temperature, humidifier.
     */
    public final G_2<Double> rhDefaultValue, dewPointDefault, airVentDefault, mixTempDefault, humidifierDefault;
    /**
     * The same objects as rhFavorite, dewPointFavorite, mixTempFavorite and
     * cathodeInPressureFavorite; humidifierSwitch is the same object as airVentTempFavorite.
     */
    public final G_2<Boolean> rhFromDialog, dewPointSwitch, mixTempSwitch, cathodeInPressureSwitch, humidifierSwitch;


    /**
     * Formats a double with {@code decimalPlaces} decimal places and grouping,
     * using the device locale. Example: formatValue(1023.456, 2) → "1,023.46"
     */
    public static String formatValue(double value, int decimalPlaces) {
        // The ',' flag asks for the locale's grouping and the precision sets the decimals, so 2
        // gives "%,.2f"; in a locale with '.' grouping and ',' decimal, 1023.456 becomes
        // "1.023,46", and a negative count yields a pattern String.format rejects with an
        // exception.
        String pattern = "%,." + decimalPlaces + "f";
        return String.format(Locale.getDefault(), pattern, value);
    }

    /**
     * Opens the four preference files, builds every G_2 field with its starting value, then
     * assigns the alias names; labels come from string resources resolved once here.
     */
    public ConditionsViewModel(@NonNull Application application) {
        super(application);

        // The same file that saveComputedValues writes and loadSavedState reads for the switches
        // and the saved-result check.
        balancePrefs  = application.getSharedPreferences(
                "balance_preferences", Context.MODE_PRIVATE);

        settingsPrefs = application.getSharedPreferences(
                "settings_preferences", Context.MODE_PRIVATE);

        // The same file name the heart handlers open again through getApplication when they read
        // the selected unit index.
        unitPrefs     = application.getSharedPreferences(
                "unit_preferences", Context.MODE_PRIVATE);

        // The factory is created by the first instance, and later instances reuse it.
        units         = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                .create(UnitPreferencesViewModel.class);

        // Shared by the five heart handlers for favourite texts, unit indices and from_dialog_key.
        favsPrefs     = application.getSharedPreferences(
                "favs_preferences", Context.MODE_PRIVATE);

        rhLive = new G_2();
        // uiResultEvent is not a separate object but rhLive under a second name.
        uiResultEvent = rhLive;
        dewPointValue = new G_2();
        mixTempValueLive = new G_2();
        airflowValue = new G_2();
        cathodeInPressureValue = new G_2();
        humidifierValue = new G_2();
        volumeValue = new G_2();
        waterMassValue = new G_2();
        waterVolValue = new G_2();
        timeValue = new G_2();
        tempUnitSymbol = new G_2();
        validationError = new G_2();
        // The alias means validateInputs and any reader of uiValidationError or
        // validationErrorView use one object.
        uiValidationError = validationError;

        // Both switches start false, so a fresh instance selects relative humidity and water
        // volume until loadSavedState restores the stored states.
        rhDewSwitchLabel = new G_2(application.getString(2131952027));
        rhDewSwitchState = new G_2(Boolean.FALSE);
        uiRhDewSwitch = rhDewSwitchState;
        volumeMassSwitchLabel = new G_2(application.getString(2131952089));
        volumeMassSwitchState = new G_2(Boolean.FALSE);
        uiVolumeMassSwitch = volumeMassSwitchState;

        // Unit fields start without a value; loadSavedState supplies unit names from the selected
        // indices.
        rhLabel = new G_2(application.getString(2131952025));
        rhText = new G_2();
        rhFavorite = new G_2(Boolean.FALSE);
        rhUnit = new G_2();
        uiRhUnit = rhUnit;

        dewPointLabel = new G_2(application.getString(2131951765));
        dewPointText = new G_2();
        dewPointFavorite = new G_2(Boolean.FALSE);
        dewPointUnit = new G_2();
        uiDewPointUnit = dewPointUnit;

        mixTempLabel = new G_2(application.getString(2131951801));
        mixTempText = new G_2();
        mixTempFavorite = new G_2(Boolean.FALSE);
        mixTempUnit = new G_2();
        uiMixTempUnit = mixTempUnit;

        cathodeInPressureLabel = new G_2(application.getString(2131951698));
        cathodeInPressureText = new G_2();
        cathodeInPressureFavorite = new G_2(Boolean.FALSE);
        pressureUnit = new G_2();
        uiPressureUnit = pressureUnit;

        airflowLabel = new G_2(application.getString(2131951662));
        airflowText = new G_2();
        airflowUnit = new G_2();
        uiAirflowUnit = airflowUnit;

        airVentTempLabel = new G_2(application.getString(2131951664));
        airVentTempText = new G_2();
        airVentTempFavorite = new G_2(Boolean.FALSE);
        airVentTempUnit = new G_2();
        uiAirVentTempUnit = airVentTempUnit;

        waterVolLabel = new G_2(application.getString(2131952098));
        waterVolText = new G_2();
        waterVolUnit = new G_2();
        uiWaterVolUnit = waterVolUnit;

        waterMassLabel = new G_2(application.getString(2131952097));
        waterMassText = new G_2();
        waterMassUnit = new G_2();
        uiWaterMassUnit = waterMassUnit;

        timeLabel = new G_2(application.getString(2131952076));
        timeText = new G_2();
        timeUnit = new G_2();
        uiTimeUnit = timeUnit;

        // All nine enable flags start TRUE.
        uiRhDewSwitchFlag = new G_2(Boolean.TRUE);
        uiDewSwitchOn = new G_2(Boolean.TRUE);
        uiMixSwitchOn = new G_2(Boolean.TRUE);
        uiHumSwitchOn = new G_2(Boolean.TRUE);
        uiPressureSwitchOn = new G_2(Boolean.TRUE);
        uiAirSwitchOn = new G_2(Boolean.TRUE);
        uiMassSwitchOn = new G_2(Boolean.TRUE);
        uiVolSwitchOn = new G_2(Boolean.TRUE);
        uiTimeSwitchOn = new G_2(Boolean.TRUE);

        // Each default value starts at 0.0, the same value resetDoubleDefaults restores.
        uiRhDefaultLabel = new G_2(application.getString(2131952099));
        uiRhDefaultValue = new G_2(0.0);
        rhDefaultUnit = new G_2();
        uiRhDefaultUnit = rhDefaultUnit;
        uiDewPointDefaultLabel = new G_2(application.getString(2131952100));
        uiDewPointDefaultValue = new G_2(0.0);
        dewPointDefaultUnit = new G_2();
        uiDewPointDefaultUnit = dewPointDefaultUnit;
        uiAirVentTempDefaultLabel = new G_2(application.getString(2131951800));
        uiAirVentTempDefaultValue = new G_2(0.0);
        // Both the air vent and the mix temperature default units start as "%".
        uiAirVentTempDefaultUnit = new G_2("%");
        uiMixTempDefaultLabel = new G_2(application.getString(2131952026));
        uiMixTempDefaultValue = new G_2(0.0);
        uiMixTempDefaultUnit = new G_2("%");
        uiHumidifierDefaultLabel = new G_2(application.getString(2131951768));
        uiHumidifierDefaultValue = new G_2(0.0);

        uiTempUnitSymbol = tempUnitSymbol;
        favoritesChanged = new G_2();
        uiFavoritesChanged = favoritesChanged;

        // From here on only second names are assigned; no new objects are created, so each name
        // below reaches an object built above.
        rhDewSwitchFlag = uiRhDewSwitchFlag;
        dewSwitchOn = uiDewSwitchOn;
        mixSwitchOn = uiMixSwitchOn;
        humSwitchOn = uiHumSwitchOn;
        pressureSwitchOn = uiPressureSwitchOn;
        airSwitchOn = uiAirSwitchOn;
        massSwitchOn = uiMassSwitchOn;
        volSwitchOn = uiVolSwitchOn;
        timeSwitchOn = uiTimeSwitchOn;
        // Pairs each staging name with a value field in declaration order: dewPoint, mixTemp,
        // airVent, cathode and humidifier match by name, while pressure, volume, waterMass and
        // waterVol each take the next value field in the list.
        dewPointStaging = dewPointValue;
        mixTempStaging = mixTempValueLive;
        airVentStaging = airflowValue;
        cathodeStaging = cathodeInPressureValue;
        humidifierStaging = humidifierValue;
        pressureStaging = volumeValue;
        volumeStaging = waterMassValue;
        waterMassStaging = waterVolValue;
        waterVolStaging = timeValue;
        // rhStaging, rhLive and uiResultEvent are one object.
        rhStaging = rhLive;
        validationErrorView = uiValidationError;
        // Heart handlers pass Unit.INSTANCE to favoritesChanged, and this name reaches that same
        // object.
        resultEventView = uiFavoritesChanged;
        rhDewSwitchView = uiRhDewSwitch;
        volumeMassSwitchView = uiVolumeMassSwitch;
        rhDefaultValue = uiRhDefaultValue;
        dewPointDefault = uiDewPointDefaultValue;
        airVentDefault = uiAirVentTempDefaultValue;
        mixTempDefault = uiMixTempDefaultValue;
        humidifierDefault = uiHumidifierDefaultValue;
        // humidifierSwitch at the end reaches airVentTempFavorite, the flag that
        // onAirVentTempHeartClick toggles.
        rhFromDialog = rhFavorite;
        dewPointSwitch = dewPointFavorite;
        mixTempSwitch = mixTempFavorite;
        cathodeInPressureSwitch = cathodeInPressureFavorite;
        humidifierSwitch = airVentTempFavorite;
    }

    public final SharedPreferences getBalancePrefs() {
        return balancePrefs;
    }

    public final G_2<Boolean> getRhDewSwitchView() {
        // Returns the same object as getRhDewSwitch and rhDewSwitchState.
        return rhDewSwitchView;
    }

    public final G_2<Boolean> getVolumeMassSwitchView() {
        // Returns the same object as getVolumeMassSwitch and volumeMassSwitchState.
        return volumeMassSwitchView;
    }


    /**
     * Restores the switch states, fills the unit labels from the selected unit
     * indices and, when enabled, reloads the last computed values.
     */
    public final void loadSavedState() {

        // Both switches default to false when the keys are absent, which selects relative humidity
        // and water volume.
        boolean rhSwitch = balancePrefs.getBoolean("rh_dew_switch_state", false);
        boolean volSwitch = balancePrefs.getBoolean("volume_mass_switch_state", false);
        rhDewSwitchState.h(rhSwitch);
        volumeMassSwitchState.h(volSwitch);
        // syncSwitches passes the same two values to the same two objects once more.
        syncSwitches(rhSwitch, volSwitch);


        // Writing the values back means both keys exist after the first load, even when the false
        // defaults were used.
        balancePrefs.edit()
                .putBoolean("rh_dew_switch_state",      rhSwitch)
                .apply();
        balancePrefs.edit()
                .putBoolean("volume_mass_switch_state", volSwitch)
                .apply();
        // Mix, humidifier, pressure, air and time flags are re-passed TRUE; the dew, mass, volume
        // and RH-dew flags keep what they held.
        uiMixSwitchOn     .h(Boolean.TRUE);
        uiHumSwitchOn     .h(Boolean.TRUE);
        uiPressureSwitchOn.h(Boolean.TRUE);
        uiAirSwitchOn     .h(Boolean.TRUE);
        uiTimeSwitchOn    .h(Boolean.TRUE);

        // Default values return to 0.0 on each load, before the unit names are filled in.
        resetDoubleDefaults();

        // ── Read unit selection indices ───────────────────────────────────────
        int tempIdx      = unitPrefs.getInt("selected_temperature_unit_index",        0);
        // Each index selects an entry in the matching option list of units; an unset key gives
        // entry 0.
        int gasFlowIdx   = unitPrefs.getInt("selected_gas_volume_flow_unit_index",    0);
        int pressIdx     = unitPrefs.getInt("selected_pressure_unit_index",           0);
        int liquidVolIdx = unitPrefs.getInt("selected_liquid_volume_unit_index",      0);
        int liquidMassIdx = unitPrefs.getInt("selected_liquid_mass_unit_index",       0);
        int timeIdx      = unitPrefs.getInt("selected_time_unit_index",               0);

        // ── Populate unit display fields from view model options ──────────────

        // Temperature labels
        dewPointUnit.h(
                units.temperatureUnits.options.get(tempIdx).name);
        // Dew point, mix temperature and air vent temperature all show the one selected
        // temperature unit.
        mixTempUnit.h(
                units.temperatureUnits.options.get(tempIdx).name);

        // Pressure
        pressureUnit.h(
                units.pressureUnits.options.get(pressIdx).name);

        // The air vent temperature field shows the selected temperature unit, not a unit of its
        // own.
        airVentTempUnit.h(
                units.temperatureUnits.options.get(tempIdx).name);

        // Gas flow
        airflowUnit.h(
                units.gasVolumeFlowUnits.options.get(gasFlowIdx).name);

        // Liquid volume
        waterVolUnit.h(
                units.liquidVolumeUnits.options.get(liquidVolIdx).name);

        // Liquid mass
        waterMassUnit.h(
                units.liquidMassUnits.options.get(liquidMassIdx).name);

        timeUnit.h(
                units.timeUnits.options.get(timeIdx).name);

        // The same temperature unit name goes to tempUnitSymbol.
        tempUnitSymbol.h(
                units.temperatureUnits.options.get(tempIdx).name);

        // ── Default placeholder unit symbols ─────────────────────────────────
        rhUnit.h("%");
        // Both the RH and the dew point default units show the selected liquid volume unit name.
        rhDefaultUnit.h(
                units.liquidVolumeUnits.options.get(liquidVolIdx).name);
        dewPointDefaultUnit.h(
                units.liquidVolumeUnits.options.get(liquidVolIdx).name);

        unitPrefs.getInt("selected_temperature_unit_index", 0);
        unitPrefs.getInt("selected_pressure_unit_index", 0);
        unitPrefs.getInt("selected_gas_volume_flow_unit_index", 0);
        unitPrefs.getInt("selected_liquid_volume_unit_index", 0);
        unitPrefs.getInt("selected_liquid_mass_unit_index", 0);
        unitPrefs.getInt("selected_time_unit_index", 0);

        // ── Populate conditions fields from saved computed SI values ─────────
        // Only populate if the "last_values" setting is on AND a successful
        // computation was saved.
        boolean lastValuesEnabled = getApplication()
                .getSharedPreferences("settings_preferences",
                        Context.MODE_PRIVATE)
                .getBoolean("last_values", true);

        // contains tests only that the key exists, so a stored false counts as a saved computation
        // too; last_values defaults to true when unset.
        boolean hasComputedData = lastValuesEnabled
                && balancePrefs.contains("last_computation_success");

        if (hasComputedData) {
            // The observer receives a reference to itself through observerRef.
            Ref.ObjectRef observerRef = new Ref.ObjectRef();
            // The observer receives this view model, observerRef and 0, and is attached to
            // units.unitSelection without a lifecycle owner.
            ComputationObserver preloadObs = new ComputationObserver(this, observerRef, 0);
            // The reference can be filled only after the observer exists, which is why it is
            // assigned between construction and registration.
            observerRef.element = preloadObs;
            units.unitSelection.observeForever(preloadObs);
        }

        isRhDewSwitchOn();
        isVolumeMassSwitchOn();
        Objects.toString(rhText.d());
        Objects.toString(dewPointText.d());
        Objects.toString(mixTempText.d());
        Objects.toString(cathodeInPressureText.d());
        Objects.toString(airflowText.d());
        Objects.toString(airVentTempText.d());
        Objects.toString(waterVolText.d());
        Objects.toString(waterMassText.d());
        Objects.toString(timeText.d());
    }

    /**
     * A state that was never given a value counts as off, so a null reads as the relative humidity
     * mode.
     */
    public final boolean isRhDewSwitchOn() {
        Boolean v = (Boolean) uiRhDewSwitch.d();
        return v != null && v;
    }

    @Nullable
    public final Double parseLocalizedDouble(@Nullable String text) {
        // A null text gives null instead of an exception, so callers treat an empty field like an
        // unparsable one.
        if (text == null) return null;
        // An empty string or a text with stray characters also gives null; in a locale with '.'
        // grouping and ',' decimal, "1.234,5" becomes "1234.5" and parses to 1234.5.
        return StringsKt.toDoubleOrNull(toPlainNumber(text));
    }

    /**
     * Reads a stored favourite: plain text with '.' as the Favourites screen saves it, or else the
     * locale's form that the favourite dialog saves as typed on the keypad.
     */
    @Nullable
    private Double parseFavorite(@NonNull String text) {
        // Trying the plain form first keeps "1.5" readable in a comma-decimal locale; when that
        // fails, "1,5" goes through toPlainNumber and reads as 1.5.
        Double plain = StringsKt.toDoubleOrNull(text);
        return plain != null ? plain : parseLocalizedDouble(text);
    }

    public final boolean isVolumeMassSwitchOn() {
        // As with the RH switch, an absent state reads as off, which selects water volume.
        Boolean v = (Boolean) uiVolumeMassSwitch.d();
        return v != null && v;
    }

    @NonNull
    public final String toPlainNumber(@NonNull String value) {
        // Separators come from the device's default locale at call time, so a locale change
        // affects the next parse.
        DecimalFormatSymbols sym = DecimalFormatSymbols.getInstance(Locale.getDefault());
        String grouping = String.valueOf(sym.getGroupingSeparator());
        String decimal  = String.valueOf(sym.getDecimalSeparator());
        // Grouping is removed before the decimal separator is swapped; in the other order, with
        // '.' grouping and ',' decimal, "1.234,5" would become "1.234.5" and then "12345".
        return StringsKt.replace(StringsKt.replace(value, grouping, "", false), decimal, ".", false);
    }

    public final void resetDoubleDefaults() {
        // These five values are passed 0.0; labels and units are left as they are.
        uiRhDefaultValue          .h(0.0);
        uiDewPointDefaultValue    .h(0.0);
        uiAirVentTempDefaultValue .h(0.0);
        uiMixTempDefaultValue     .h(0.0);
        uiHumidifierDefaultValue  .h(0.0);
    }

    public final ProcessFactors buildUnitFactors() {
        // The indices are read fresh on each call, so a unit changed elsewhere takes effect on the
        // next save.
        int tempIdx  = unitPrefs.getInt("selected_temperature_unit_index", 0);
        int gasIdx   = unitPrefs.getInt("selected_gas_volume_flow_unit_index", 0);
        int pressIdx = unitPrefs.getInt("selected_pressure_unit_index", 0);
        int volIdx = unitPrefs.getInt("selected_liquid_volume_unit_index", 0);
        int weightUnitIdx = unitPrefs.getInt("selected_liquid_mass_unit_index", 0);
        int timeUnitIdx = unitPrefs.getInt("selected_time_unit_index", 0);


        // Each factor comes from the option at the selected index; saveComputedValues returns
        // without writing when any of this throws.
        return new ProcessFactors(
               units.temperatureUnits.options.get(tempIdx).factor,
               units.gasVolumeFlowUnits.options.get(gasIdx).factor,
               units.pressureUnits.options.get(pressIdx).factor,
               units.liquidVolumeUnits.options.get(volIdx).factor,
                units.liquidMassUnits.options.get(weightUnitIdx).factor,
                units.timeUnits.options.get(timeUnitIdx).factor);

    }

    /** Stores the current inputs as SI values; nothing is saved if reading them fails. */
    public final void saveComputedValues() {
        // Setting up the factors, the editor and the mode happens before any parsing, so a failure
        // here leaves balance_preferences untouched.
        ProcessFactors factors;
        SharedPreferences.Editor editor;
        boolean rhDew;
        try {
            factors = buildUnitFactors();
            editor = balancePrefs.edit();
            rhDew = isRhDewSwitchOn();
        } catch (Exception e) {
            return;
        }
        // Temperatures are shifted by this factor while the other quantities are multiplied by
        // theirs.
        double tempOffset = factors.temperature;
        try {
            // Only the input the RH-dew switch selects is stored; the other key keeps whatever
            // value an earlier save left.
            if (!rhDew) {
                String rh = (String) rhText.d();
                if (rh != null) {
                    // This uses the default format locale: in a locale with '.' grouping and ','
                    // decimal, "1.234,5" loses its '.' then becomes "1234.5".
                    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                    char groupingSeparator = symbols.getGroupingSeparator();
                    char decimalSeparator = symbols.getDecimalSeparator();
                    String withoutGrouping = StringsKt.replace(rh, String.valueOf(groupingSeparator), "", false);
                    Double number = StringsKt.toDoubleOrNull(decimalSeparator != '.'
                            ? StringsKt.replace(withoutGrouping, String.valueOf(decimalSeparator), ".", false)
                            : withoutGrouping);
                    if (number != null) {
                        // Stored as a fraction: a typed 45,5 in a comma-decimal locale parses to
                        // 45.5 and is stored as 0.455.
                        editor.putFloat("last_rh_si", (float) (number / 100.0));
                    }
                }
            } else {
                String dewPoint = (String) dewPointText.d();
                if (dewPoint != null) {
                    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                    char groupingSeparator = symbols.getGroupingSeparator();
                    char decimalSeparator = symbols.getDecimalSeparator();
                    String withoutGrouping = StringsKt.replace(dewPoint, String.valueOf(groupingSeparator), "", false);
                    Double number = StringsKt.toDoubleOrNull(decimalSeparator != '.'
                            ? StringsKt.replace(withoutGrouping, String.valueOf(decimalSeparator), ".", false)
                            : withoutGrouping);
                    if (number != null) {
                        // Adds the temperature factor; with a factor of 10, a typed 25 would be
                        // stored as 35.
                        editor.putFloat("last_dewpoint_si", (float) (number + tempOffset));
                    }
                }
            }
            String mixTemp = (String) mixTempText.d();
            if (mixTemp != null) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                char groupingSeparator = symbols.getGroupingSeparator();
                char decimalSeparator = symbols.getDecimalSeparator();
                String withoutGrouping = StringsKt.replace(mixTemp, String.valueOf(groupingSeparator), "", false);
                Double number = StringsKt.toDoubleOrNull(decimalSeparator != '.'
                        ? StringsKt.replace(withoutGrouping, String.valueOf(decimalSeparator), ".", false)
                        : withoutGrouping);
                if (number != null) {
                    // Same offset as the dew point, applied to the mix temperature.
                    editor.putFloat("last_mixtemp_si", (float) (number + tempOffset));
                }
            }
            String pressure = (String) cathodeInPressureText.d();
            if (pressure != null) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                char groupingSeparator = symbols.getGroupingSeparator();
                char decimalSeparator = symbols.getDecimalSeparator();
                String withoutGrouping = StringsKt.replace(pressure, String.valueOf(groupingSeparator), "", false);
                Double number = StringsKt.toDoubleOrNull(decimalSeparator != '.'
                        ? StringsKt.replace(withoutGrouping, String.valueOf(decimalSeparator), ".", false)
                        : withoutGrouping);
                if (number != null) {
                    // Multiplies by the pressure factor; with a factor of 100, a typed 1.5 would
                    // be stored as 150.
                    editor.putFloat("last_cathinpres_si", (float) (number * factors.pressure));
                }
            }
            String airflow = (String) airflowText.d();
            if (airflow != null) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                char groupingSeparator = symbols.getGroupingSeparator();
                char decimalSeparator = symbols.getDecimalSeparator();
                String withoutGrouping = StringsKt.replace(airflow, String.valueOf(groupingSeparator), "", false);
                Double number = StringsKt.toDoubleOrNull(decimalSeparator != '.'
                        ? StringsKt.replace(withoutGrouping, String.valueOf(decimalSeparator), ".", false)
                        : withoutGrouping);
                if (number != null) {
                    // The gas volume flow factor scales the airflow the same way.
                    editor.putFloat("last_airflow_si", (float) (number * factors.gasVolumeFlow));
                }
            }
            String ventTemp = (String) airVentTempText.d();
            if (ventTemp != null) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                char groupingSeparator = symbols.getGroupingSeparator();
                char decimalSeparator = symbols.getDecimalSeparator();
                String withoutGrouping = StringsKt.replace(ventTemp, String.valueOf(groupingSeparator), "", false);
                Double number = StringsKt.toDoubleOrNull(decimalSeparator != '.'
                        ? StringsKt.replace(withoutGrouping, String.valueOf(decimalSeparator), ".", false)
                        : withoutGrouping);
                if (number != null) {
                    // The air vent temperature takes the same offset as the other temperatures.
                    editor.putFloat("last_venttemp_si", (float) (number + tempOffset));
                }
            }
            // Only the water input the volume-mass switch selects is stored.
            if (isVolumeMassSwitchOn()) {
                String waterMass = (String) waterMassText.d();
                if (waterMass != null) {
                    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                    char groupingSeparator = symbols.getGroupingSeparator();
                    char decimalSeparator = symbols.getDecimalSeparator();
                    String withoutGrouping = StringsKt.replace(waterMass, String.valueOf(groupingSeparator), "", false);
                    Double number = StringsKt.toDoubleOrNull(decimalSeparator != '.'
                            ? StringsKt.replace(withoutGrouping, String.valueOf(decimalSeparator), ".", false)
                            : withoutGrouping);
                    if (number != null) {
                        // The liquid mass factor scales the water mass.
                        editor.putFloat("last_watermass_si", (float) (number * factors.liquidMass));
                    }
                }
            } else {
                String waterVol = (String) waterVolText.d();
                if (waterVol != null) {
                    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                    char groupingSeparator = symbols.getGroupingSeparator();
                    char decimalSeparator = symbols.getDecimalSeparator();
                    String withoutGrouping = StringsKt.replace(waterVol, String.valueOf(groupingSeparator), "", false);
                    Double number = StringsKt.toDoubleOrNull(decimalSeparator != '.'
                            ? StringsKt.replace(withoutGrouping, String.valueOf(decimalSeparator), ".", false)
                            : withoutGrouping);
                    if (number != null) {
                        // The liquid volume factor scales the water volume.
                        editor.putFloat("last_watervol_si", (float) (number * factors.liquidVolume));
                    }
                }
            }
            String time = (String) timeText.d();
            if (time != null) {
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                char groupingSeparator = symbols.getGroupingSeparator();
                char decimalSeparator = symbols.getDecimalSeparator();
                String withoutGrouping = StringsKt.replace(time, String.valueOf(groupingSeparator), "", false);
                Double number = StringsKt.toDoubleOrNull(decimalSeparator != '.'
                        ? StringsKt.replace(withoutGrouping, String.valueOf(decimalSeparator), ".", false)
                        : withoutGrouping);
                if (number != null) {
                    // The time factor scales the time value.
                    editor.putFloat("last_time_si", (float) (number * factors.time));
                }
            }
            // The switch states saved here are the ones loadSavedState restores.
            editor.putBoolean("rh_dew_switch_state", isRhDewSwitchOn());
            editor.putBoolean("volume_mass_switch_state", isVolumeMassSwitchOn());
            // Set to true even when some fields failed to parse and were left out, so the flag
            // only means a save reached this point.
            editor.putBoolean("last_computation_success", true);
            // An exception in any step above skips this apply, so none of this call's changes
            // reach the file.
            editor.apply();
        } catch (Exception e) {
            // Values that could not be stored are skipped.
        }
    }

    public final void syncSwitches(boolean rhDewSwitch, boolean volumeMassSwitch) {
        rhDewSwitchState.h(rhDewSwitch);
        volumeMassSwitchState.h(volumeMassSwitch);
    }

    // ── Favorites (heart) callbacks ───────────────────────────────────────────

    public final void onAirVentTempHeartClick() {
        // A true flag means the favourite was just stored from the dialog: the field takes it and
        // is marked as a favourite whatever its current state.
        boolean fromDialog = favsPrefs.getBoolean("from_dialog_key", false);
        if (fromDialog) {
            // In this branch favoritesChanged receives Unit.INSTANCE here and again after the
            // if-chain, so it fires twice.
            favoritesChanged.h(Unit.INSTANCE);
            String saved = favsPrefs.getString("air_vent_temp", "");
            if (saved != null) {
                airVentTempText.h(saved);
                airVentTempFavorite.h(Boolean.TRUE);
            }
            t1_2.o(favsPrefs, "from_dialog_key", false);
        } else if (Objects.equals(airVentTempFavorite.d(), Boolean.TRUE)) {
            airVentTempText.h("");
            airVentTempFavorite.h(Boolean.FALSE);
        } else {
            String saved = favsPrefs.getString("air_vent_temp", null);
            // With no stored favourite the method returns before any event or rescale, leaving the
            // field as it was.
            if (saved == null || saved.length() == 0) {
                return;
            }
            airVentTempText.h(saved);
            airVentTempFavorite.h(Boolean.TRUE);
        }
        favoritesChanged.h(Unit.INSTANCE);
        // The current temperature index is read through a new getSharedPreferences call on the
        // file unitPrefs also reads.
        int tempIdx = getApplication().getSharedPreferences("unit_preferences", Context.MODE_PRIVATE)
                .getInt("selected_temperature_unit_index", 0);
        // Index of the unit the favourite was saved in, defaulting to entry 0.
        int savedIdx = favsPrefs.getInt("air_vent_temp_unit_index", 0);
        int decimals = settingsPrefs.getInt("decimal_places", 2);
        double currentFactor = units.temperatureUnits.options.get(tempIdx).factor;
        double savedFactor = units.temperatureUnits.options.get(savedIdx).factor;
        String text = (String) t1_2.g(airVentTempText);
        if (text != null && text.length() > 0) {
            Double number = parseFavorite(text);
            if (number != null) {
                // Converts from the saved unit to the current one by offsets: with a saved factor
                // of 0 and a current factor of 10, a favourite of 30 becomes 20, shown as "20.00"
                // with two decimals.
                airVentTempText.h(formatValue(number + savedFactor - currentFactor, decimals));
            }
        }
    }

    /**
     * Same three-way flow as onAirVentTempHeartClick, on the pressure field and keys.
     */
    public final void onCathodeInPressureHeartClick() {
        boolean fromDialog = favsPrefs.getBoolean("from_dialog_key", false);
        if (fromDialog) {
            favoritesChanged.h(Unit.INSTANCE);
            String saved = favsPrefs.getString("cathode_in_pressure", "");
            if (saved != null) {
                cathodeInPressureText.h(saved);
                cathodeInPressureFavorite.h(Boolean.TRUE);
            }
            t1_2.o(favsPrefs, "from_dialog_key", false);
        } else if (Objects.equals(cathodeInPressureFavorite.d(), Boolean.TRUE)) {
            cathodeInPressureText.h("");
            cathodeInPressureFavorite.h(Boolean.FALSE);
        } else {
            String saved = favsPrefs.getString("cathode_in_pressure", null);
            if (saved == null || saved.length() == 0) {
                return;
            }
            cathodeInPressureText.h(saved);
            cathodeInPressureFavorite.h(Boolean.TRUE);
        }
        favoritesChanged.h(Unit.INSTANCE);
        int pressIdx = getApplication().getSharedPreferences("unit_preferences", Context.MODE_PRIVATE)
                .getInt("selected_pressure_unit_index", 0);
        int savedIdx = favsPrefs.getInt("cathode_in_pressure_unit_index", 0);
        int decimals = settingsPrefs.getInt("decimal_places", 2);
        double currentFactor = units.pressureUnits.options.get(pressIdx).factor;
        double savedFactor = units.pressureUnits.options.get(savedIdx).factor;
        // After the clearing branch the text is empty and no rescale happens.
        String text = (String) t1_2.g(cathodeInPressureText);
        if (text != null && text.length() > 0) {
            Double number = parseFavorite(text);
            if (number != null) {
                // Pressure converts by ratio: with a saved factor of 1000 and a current factor of
                // 1, a favourite of 2 becomes 2000, shown as "2,000.00" in an English locale.
                cathodeInPressureText.h(formatValue(number * savedFactor / currentFactor, decimals));
            }
        }
    }

    public final void onDewPointTempHeartClick() {
        // Acts only in dew point mode; a false or absent switch state makes the click do nothing.
        if (Objects.equals(uiRhDewSwitch.d(), Boolean.TRUE)) {
            boolean fromDialog = favsPrefs.getBoolean("from_dialog_key", false);
            if (fromDialog) {
                favoritesChanged.h(Unit.INSTANCE);
                String saved = favsPrefs.getString("dew_point_temp", "");
                if (saved != null) {
                    dewPointText.h(saved);
                    dewPointFavorite.h(Boolean.TRUE);
                }
                t1_2.o(favsPrefs, "from_dialog_key", false);
            } else if (Objects.equals(dewPointFavorite.d(), Boolean.TRUE)) {
                dewPointText.h("");
                dewPointFavorite.h(Boolean.FALSE);
            } else {
                String saved = favsPrefs.getString("dew_point_temp", null);
                if (saved == null || saved.length() == 0) {
                    return;
                }
                dewPointText.h(saved);
                dewPointFavorite.h(Boolean.TRUE);
            }
            favoritesChanged.h(Unit.INSTANCE);
            int tempIdx = getApplication().getSharedPreferences("unit_preferences", Context.MODE_PRIVATE)
                    .getInt("selected_temperature_unit_index", 0);
            // Saved unit index for the dew point favourite, defaulting to entry 0.
            int savedIdx = favsPrefs.getInt("dew_point_temp_unit_index", 0);
            int decimals = settingsPrefs.getInt("decimal_places", 2);
            double currentFactor = units.temperatureUnits.options.get(tempIdx).factor;
            double savedFactor = units.temperatureUnits.options.get(savedIdx).factor;
            String text = (String) t1_2.g(dewPointText);
            if (text != null && text.length() > 0) {
                Double number = parseFavorite(text);
                if (number != null) {
                    // Same offset conversion as the air vent temperature.
                    dewPointText.h(formatValue(number + savedFactor - currentFactor, decimals));
                }
            }
        }
    }

    /**
     * The mix temperature field, keyed as humidifier_mix_temp in favs_preferences.
     */
    public final void onHumidifierMixTempHeartClick() {
        boolean fromDialog = favsPrefs.getBoolean("from_dialog_key", false);
        if (fromDialog) {
            favoritesChanged.h(Unit.INSTANCE);
            String saved = favsPrefs.getString("humidifier_mix_temp", "");
            if (saved != null) {
                mixTempText.h(saved);
                mixTempFavorite.h(Boolean.TRUE);
            }
            t1_2.o(favsPrefs, "from_dialog_key", false);
        } else if (Objects.equals(mixTempFavorite.d(), Boolean.TRUE)) {
            mixTempText.h("");
            mixTempFavorite.h(Boolean.FALSE);
        } else {
            String saved = favsPrefs.getString("humidifier_mix_temp", null);
            if (saved == null || saved.length() == 0) {
                return;
            }
            mixTempText.h(saved);
            mixTempFavorite.h(Boolean.TRUE);
        }
        favoritesChanged.h(Unit.INSTANCE);
        int tempIdx = getApplication().getSharedPreferences("unit_preferences", Context.MODE_PRIVATE)
                .getInt("selected_temperature_unit_index", 0);
        int savedIdx = favsPrefs.getInt("humidifier_mix_temp_unit_index", 0);
        int decimals = settingsPrefs.getInt("decimal_places", 2);
        double currentFactor = units.temperatureUnits.options.get(tempIdx).factor;
        double savedFactor = units.temperatureUnits.options.get(savedIdx).factor;
        String text = (String) t1_2.g(mixTempText);
        if (text != null && text.length() > 0) {
            Double number = parseFavorite(text);
            if (number != null) {
                // Offset conversion between the saved and current temperature units.
                mixTempText.h(formatValue(number + savedFactor - currentFactor, decimals));
            }
        }
    }

    public final void onRhHeartClick() {
        // Acts only when the switch holds FALSE; an absent state does nothing here, and also does
        // nothing in the dew point handler.
        if (Objects.equals(uiRhDewSwitch.d(), Boolean.FALSE)) {
            boolean fromDialog = favsPrefs.getBoolean("from_dialog_key", false);
            if (fromDialog) {
                favoritesChanged.h(Unit.INSTANCE);
                String saved = favsPrefs.getString("rh", "");
                if (saved != null) {
                    rhText.h(saved);
                    rhFavorite.h(Boolean.TRUE);
                }
                t1_2.o(favsPrefs, "from_dialog_key", false);
            } else if (Objects.equals(rhFavorite.d(), Boolean.TRUE)) {
                rhText.h("");
                rhFavorite.h(Boolean.FALSE);
            } else {
                String saved = favsPrefs.getString("rh", null);
                if (saved == null || saved.length() == 0) {
                    return;
                }
                rhText.h(saved);
                rhFavorite.h(Boolean.TRUE);
            }
            favoritesChanged.h(Unit.INSTANCE);
            // RH has no unit index, so the favourite is only reformatted to the configured decimal
            // places.
            int decimals = settingsPrefs.getInt("decimal_places", 2);
            String text = (String) rhText.d();
            if (text != null && text.length() > 0) {
                // Only the plain form is parsed here, so a text with grouping or a comma decimal
                // is left unformatted.
                Double number = StringsKt.toDoubleOrNull(text);
                if (number != null) {
                    // With 2 decimals, a stored "45" is shown as "45.00" in an English locale.
                    rhText.h(formatValue(number, decimals));
                }
            }
        }
    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure, so validationError holds
     * one message and later fields stay unchecked.
     */
    public final boolean validateInputs() {
        Integer selectedTemp = unitPrefs.getInt("selected_temperature_unit_index", 0);
        // Index 0 selects the 273 to 372 bounds below; any other index selects 0 to 99.
        boolean isKelvin = (selectedTemp != null ? selectedTemp : 0) == 0;

        // ── Mix temperature ───────────────────────────────────────────────────
        Double mixT = parseLocalizedDouble((String) mixTempText.d());
        // An empty or unparsable text fails with the same message that every null check below
        // uses.
        if (mixT == null) {
            validationError.h(getApplication().getString(2131952077));
            return false;
        }

        if (isKelvin) {
            // Kelvin range: 273 K to 372 K
            if (mixT < 273.0 || mixT > 372.0) {
                validationError.h(getApplication().getString(2131952069));
                return false;
            }
        } else {
            // Bounds are inclusive: 99.0 passes and 99.01 fails.
            if (mixT < 0.0 || mixT > 99.0) {
                validationError.h(getApplication().getString(2131952068));
                return false;
            }
        }

        // ── Air vent temperature ──────────────────────────────────────────────
        Double ventT = parseLocalizedDouble((String) airVentTempText.d());
        // The air vent temperature is checked after the mix temperature, so a bad mix temperature
        // hides any error here.
        if (ventT == null) {
            validationError.h(getApplication().getString(2131952077));
            return false;
        }

        if (isKelvin) {
            // Kelvin range: 273 K to 372 K
            if (ventT < 273.0 || ventT > 372.0) {
                validationError.h(getApplication().getString(2131952069));
                return false;
            }
        } else {
            // Celsius range: 0 °C to 99 °C
            if (ventT < 0.0 || ventT > 99.0) {
                validationError.h(getApplication().getString(2131952068));
                return false;
            }
        }



        // ── RH or dew point ───────────────────────────────────────────────────
        if (!isRhDewSwitchOn()) {
            // RH mode: physical range 20 %–99 %
            Double rh = parseLocalizedDouble((String) rhText.d());
            // In RH mode only the RH text is checked; the dew point text is ignored.
            if (rh == null) {
                validationError.h(getApplication().getString(2131952077));
                return false;
            }
            // Inclusive 20 to 99: 19.99 fails and 20 passes.
            if (rh < 20.0 || rh > 99.0) {
                validationError.h(getApplication().getString(2131952028));
                return false;
            }
        } else {
            // In dew point mode only the dew point text is checked.
            Double dp = parseLocalizedDouble((String) dewPointText.d());

            if (dp == null) {
                validationError.h(getApplication().getString(2131952077));
                return false;
            }

            // The lower bounds are higher than for the other temperatures: 285 with index 0,
            // otherwise 12.
            if (isKelvin) {
                // Range: 285 K to 372 K
                if (dp < 285.0 || dp > 372.0) {
                    validationError.h(getApplication().getString(2131952069));
                    return false;
                }
            } else {
                // Range: 12 °C to 99 °C
                if (dp < 12.0 || dp > 99.0) {
                    validationError.h(getApplication().getString(2131952068));
                    return false;
                }
            }
        }


        Double pressT = parseLocalizedDouble((String) cathodeInPressureText.d());
        // Zero or negative pressure fails, with the same message as an unparsable text.
        if (pressT == null || pressT <= 0) {
            validationError.h(getApplication().getString(2131952077));
            return false;
        }

        Double airflow = parseLocalizedDouble((String) airflowText.d());


        // Airflow must be strictly positive as well.
        if (airflow == null || airflow <= 0) {
            validationError.h(getApplication().getString(2131952077));
            return false;
        }

        // ── Water mass / volume ───────────────────────────────────────────────
        if (isVolumeMassSwitchOn()) {
            // Only the water input the volume-mass switch selects is checked.
            Double h = parseLocalizedDouble((String) waterMassText.d());

            // Zero water mass passes; only negative or unparsable values fail.
            if (h == null || h < 0) {
                validationError.h(getApplication().getString(2131952077));
                return false;
            }
        } else {
            Double v = parseLocalizedDouble((String) waterVolText.d());

            // Zero water volume passes too.
            if (v == null || v < 0) {
                validationError.h(getApplication().getString(2131952077));
                return false;
            }
        }

        // ── Time ──────────────────────────────────────────────────────────────
        Double timeVal = parseLocalizedDouble((String) timeText.d());

        // Time must be strictly positive.
        if (timeVal == null || timeVal <= 0) {
            validationError.h(getApplication().getString(2131952077));
            return false;
        }

        // Reached only when every check for the inputs the two switches select has passed.
        return true;
    }

    // ── Accessors ─────────────────────────────────────────────────────────────

    public final G_2 getCathodeInPressureFavorite() {
        // The same object as cathodeInPressureSwitch, toggled by onCathodeInPressureHeartClick.
        return cathodeInPressureFavorite;
    }

    public final G_2 getResultEvent() {
        // Returns the object shared with rhLive and rhStaging; the object the heart handlers pass
        // Unit.INSTANCE to is favoritesChanged, reachable as resultEventView.
        return uiResultEvent;
    }

    public final G_2 getMixTempDefaultLabel() {
        return uiMixTempDefaultLabel;
    }

    public final G_2 getMixTempDefaultUnit() {
        // Holds the "%" passed in the constructor.
        return uiMixTempDefaultUnit;
    }

    public final G_2 getMixTempDefaultValue() {
        // One of the five values resetDoubleDefaults returns to 0.0.
        return uiMixTempDefaultValue;
    }

    public final G_2 getRhDewSwitchLabel() {
        return rhDewSwitchLabel;
    }

    public final G_2 getRhText() {
        // The text that onRhHeartClick fills and that validateInputs and saveComputedValues parse.
        return rhText;
    }

    public final G_2 getRhLabel() {
        return rhLabel;
    }

    public final G_2 getRhUnit() {
        // The same object as rhUnit, which receives "%" in loadSavedState.
        return uiRhUnit;
    }

    public final G_2 getTimeText() {
        return timeText;
    }

    public final G_2 getTimeLabel() {
        return timeLabel;
    }

    public final G_2 getTimeUnit() {
        // Receives the name of the selected time unit in loadSavedState.
        return uiTimeUnit;
    }

    public final G_2 getAirVentTempText() {
        return airVentTempText;
    }

    public final G_2 getAirVentTempLabel() {
        return airVentTempLabel;
    }

    public final G_2 getAirVentTempUnit() {
        // Receives the name of the selected temperature unit, like the other temperature fields.
        return uiAirVentTempUnit;
    }

    public final G_2 getVolumeMassSwitchLabel() {
        return volumeMassSwitchLabel;
    }

    public final G_2 getWaterMassText() {
        return waterMassText;
    }

    public final G_2 getWaterMassLabel() {
        return waterMassLabel;
    }

    public final G_2 getWaterMassUnit() {
        // Receives the name of the selected liquid mass unit.
        return uiWaterMassUnit;
    }

    public final G_2 getWaterVolText() {
        return waterVolText;
    }

    public final G_2 getWaterVolLabel() {
        return waterVolLabel;
    }

    public final G_2 getWaterVolUnit() {
        // Receives the name of the selected liquid volume unit.
        return uiWaterVolUnit;
    }

    public final G_2 getRhDefaultLabel() {
        return uiRhDefaultLabel;
    }

    public final G_2 getRhDefaultUnit() {
        // After loadSavedState this holds the liquid volume unit name, not "%".
        return uiRhDefaultUnit;
    }

    public final G_2 getRhDefaultValue() {
        return uiRhDefaultValue;
    }

    public final G_2 getDewPointDefaultLabel() {
        return uiDewPointDefaultLabel;
    }

    public final G_2 getDewPointDefaultUnit() {
        // Receives the same liquid volume unit name as the RH default unit.
        return uiDewPointDefaultUnit;
    }

    public final G_2 getDewPointDefaultValue() {
        return uiDewPointDefaultValue;
    }

    public final G_2 getDewPointFavorite() {
        // The same object as dewPointSwitch, toggled only while the dew point mode is on.
        return dewPointFavorite;
    }

    public final G_2 getMixTempFavorite() {
        // The same object as mixTempSwitch.
        return mixTempFavorite;
    }

    public final G_2 getAirflowText() {
        return airflowText;
    }

    public final G_2 getRhDewSwitch() {
        // The same object that getRhDewSwitchView returns.
        return uiRhDewSwitch;
    }

    public final G_2 getAirflowLabel() {
        return airflowLabel;
    }

    public final G_2 getRhFavorite() {
        // The same object as rhFromDialog.
        return rhFavorite;
    }

    public final G_2 getAirflowUnit() {
        // Receives the name of the selected gas volume flow unit.
        return uiAirflowUnit;
    }

    public final G_2 getAirVentTempFavorite() {
        // The same object as humidifierSwitch, toggled by onAirVentTempHeartClick.
        return airVentTempFavorite;
    }

    public final G_2 getCathodeInPressureText() {
        return cathodeInPressureText;
    }

    public final G_2 getVolumeMassSwitch() {
        // The same object that getVolumeMassSwitchView returns.
        return uiVolumeMassSwitch;
    }

    public final G_2 getCathodeInPressureLabel() {
        return cathodeInPressureLabel;
    }

    public final G_2 getPressureUnit() {
        // Receives the name of the selected pressure unit.
        return uiPressureUnit;
    }

    public final G_2 getDewPointText() {
        return dewPointText;
    }

    public final G_2 getDewPointLabel() {
        return dewPointLabel;
    }

    public final G_2 getDewPointUnit() {
        // Receives the name of the selected temperature unit.
        return uiDewPointUnit;
    }

    public final G_2 getTempUnitSymbol() {
        // The same object as tempUnitSymbol, which carries the temperature unit name.
        return uiTempUnitSymbol;
    }

    public final G_2 getHumidifierDefaultLabel() {
        return uiHumidifierDefaultLabel;
    }

    public final G_2 getHumidifierDefaultValue() {
        // The same object as humidifierDefault, reset to 0.0 by resetDoubleDefaults.
        return uiHumidifierDefaultValue;
    }

    public final G_2 getAirVentTempDefaultLabel() {
        return uiAirVentTempDefaultLabel;
    }

    public final G_2 getAirVentTempDefaultUnit() {
        // Holds "%" from the constructor; loadSavedState does not change it.
        return uiAirVentTempDefaultUnit;
    }

    public final G_2 getAirVentTempDefaultValue() {
        // The same object as airVentDefault.
        return uiAirVentTempDefaultValue;
    }

    public final G_2 getMixTempText() {
        return mixTempText;
    }

    public final G_2 getMixTempLabel() {
        return mixTempLabel;
    }

    public final G_2 getMixTempUnit() {
        // Receives the name of the selected temperature unit; onHumidifierMixTempHeartClick
        // rescales favourites into it.
        return uiMixTempUnit;
    }
}
