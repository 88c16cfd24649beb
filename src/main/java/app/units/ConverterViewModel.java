/*
 * Holds the state of a compression converter with three entries: piston area, compressive force
 * and piston pressure. Each entry keeps its text, favourite flag and selected unit name in its own
 * G_2 holder, and many further fields point to those very same holders under other names. Unit
 * choices are indices, stored in unit_preferences, into unitStore's option lists of names and
 * factors; currentFactors turns the three indices into an AreaForceFactors. loadSettings restores
 * the switch and the unit names, and when last values are kept and an earlier save succeeded it
 * subscribes a ComputationObserver. saveLastValues stores the area and either the force or the
 * pressure multiplied by their factors. The heart handlers load or clear a favourite from
 * favs_preferences and rescale it from its saved unit to the selected one.
 */
package app.units;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.solvifen.myfcfriend.R;

import com.google.android.gms.internal.play_billing.t1_2;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;
import app.format.NumberFormatter;

public final class ConverterViewModel extends AndroidViewModel {

    /**
     * compression_preferences: saveLastValues writes switch_state, last_computation_success and
     * the last_*_si values here, and loadSettings reads switch_state and checks for
     * last_computation_success.
     */
    public final SharedPreferences compressionPrefs;
    /**
     * settings_preferences: the heart handlers read decimal_places from here, defaulting to 2
     * digits after the point.
     */
    public final SharedPreferences settingsPrefs;
    /**
     * unit_preferences: the selected_*_unit_index keys, each defaulting to 0, which index
     * unitStore's option lists.
     */
    public final SharedPreferences unitPrefs;
    /**
     * Supplies areaUnits, compressiveForceUnits and pressureUnits, whose options carry a name and
     * a factor. It also supplies unitSelection, which loadSettings observes.
     */
    public final UnitPreferencesViewModel unitStore;
    /**
     * favs_preferences: per entry a favourite text and the index of the unit it was saved in, plus
     * from_dialog_key, which picks the dialog path in the heart handlers.
     */
    public final SharedPreferences favsPrefs;

    public final G_2 areaSi;
    public final G_2 forceSi;
    public final G_2 pressureSi;

    /**
     * areaSelectionView is the same object as areaSelection. The other *View and *Source fields
     * below follow this pattern of two names for one holder.
     */
    public final G_2 areaSelection;
    public final G_2 areaSelectionView;

    public final G_2 areaLabel;

    /**
     * The switch decides which entry is active: a TRUE value enables the force heart and force
     * save, and anything else the pressure ones.
     */
    public final G_2 switchState;
    public final G_2 switchStateSource;

    /**
     * updatePanels hands these two holders opposite values, so one follows the switch and the
     * other its negation.
     */
    public final G_2 forcePanelVisible;
    public final G_2 forcePanelHidden;

    public final G_2 forceLabel;

    /**
     * Raw area text as typed or loaded from a favourite. saveLastValues parses it, and the area
     * heart handler rewrites it in the selected unit.
     */
    public final G_2<String> pistonAreaText;

    /**
     * Favourite flag for the area entry. It picks between clearing and loading when the heart is
     * toggled.
     */
    public final G_2<Boolean> pistonAreaSet;

    /**
     * Carries the selected area unit's name from loadSettings, not the number. pistonAreaUnit
     * refers to this holder.
     */
    public final G_2 areaText;
    public final G_2 areaTextView;

    public final G_2 areaUnitLabel;

    /**
     * Raw force text. saveLastValues reads it only while the switch is TRUE.
     */
    public final G_2<String> compressiveForceText;

    public final G_2 compressiveForceSet;

    public final G_2 forceText;
    public final G_2 forceTextView;

    public final G_2 forceUnitLabel;

    /**
     * Raw pressure text. saveLastValues reads it only while the switch is not TRUE.
     */
    public final G_2<String> pistonPressureText;

    public final G_2 pistonPressureSet;

    public final G_2 pressureText;
    public final G_2 pressureTextView;

    public final G_2 areaVisible;

    public final G_2 forceVisible;

    public final G_2 pressureVisible;

    public final G_2 pressureUnitLabel;

    /**
     * areaValue receives 0.0 in loadSettings. areaValueView, however, points at the forceText
     * holder, not at areaValue.
     */
    public final G_2 areaValue;
    public final G_2 areaValueView;

    public final G_2 pressureLabel;

    public final G_2 pressureValue;
    public final G_2 pressureTextSource;

    public final G_2 unitsVisible;

    public final G_2 pistonVisible;

    /**
     * Handed Unit.INSTANCE on heart actions. On the dialog path of the force and pressure handlers
     * it receives it twice in one click.
     */
    public final G_2 dialogEvent;
    public final G_2 dialogEventView;

    // The same holders under the names the compression layout binding uses for them.
    public final Application context;
    public final G_2 pistonAreaInput;
    public final G_2 compressiveForceInput;
    public final G_2 pistonPressureInput;
    public final G_2 pistonAreaFavorite;
    public final G_2 compressiveForceFavorite;
    public final G_2 pistonPressureFavorite;
    public final G_2 switchChecked;
    public final G_2 pistonAreaUnit;
    public final G_2 compressiveForceUnit;
    public final G_2 pistonPressureUnit;
    /**
     * firstOutputValue is areaValue, but firstOutputUnit resolves through areaValueView to
     * forceText, and secondOutputUnit resolves through pressureTextSource to pressureText.
     */
    public final G_2 firstOutputValue;
    public final G_2 secondOutputValue;
    public final G_2 firstOutputUnit;
    public final G_2 secondOutputUnit;
    public final G_2 pistonAreaTitle;
    public final G_2 compressiveForceTitle;
    public final G_2 pistonPressureTitle;
    public final G_2 firstOutputTitle;
    public final G_2 secondOutputTitle;
    public final G_2 switchTitle;
    /**
     * The first two panel states are the opposite pair set in updatePanels. The third and fourth
     * are both set to true there whatever the switch.
     */
    public final G_2 firstPanelState;
    public final G_2 secondPanelState;
    public final G_2 thirdPanelState;
    public final G_2 fourthPanelState;

    public ConverterViewModel(final Application application) {
        super(application);

        // Fetch SharedPreferences from the application context
        SharedPreferences prefs = application.getSharedPreferences("compression_preferences", 0);
        compressionPrefs = prefs;

        prefs = application.getSharedPreferences("settings_preferences", 0);
        settingsPrefs = prefs;

        prefs = application.getSharedPreferences("unit_preferences", 0);
        unitPrefs = prefs;

        // The shared AndroidViewModelFactory instance builds unitStore instead of it being
        // constructed here.
        ViewModelProvider.AndroidViewModelFactory factory;
        factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        // Because create is called on the factory directly, not through a ViewModelProvider, this
        // object gets its own UnitPreferencesViewModel instance.
        unitStore = (UnitPreferencesViewModel) factory.create(UnitPreferencesViewModel.class);

        prefs = application.getSharedPreferences("favs_preferences", 0);
        favsPrefs = prefs;

        areaSi = new G_2();
        forceSi = new G_2();
        pressureSi = new G_2();

        areaSelection = new G_2();
        areaSelectionView = areaSelection;

        areaLabel = new G_2(application.getString(R.string.label_area));

        // Starts false, the same default loadSettings uses when switch_state is missing.
        switchState = new G_2(false);
        switchStateSource = switchState;

        forcePanelVisible = new G_2(true);
        forcePanelHidden = new G_2(false);

        forceLabel = new G_2(application.getString(R.string.label_force));

        pistonAreaText = new G_2();
        pistonAreaSet = new G_2(false);

        areaText = new G_2();
        areaTextView = areaText;
        areaUnitLabel = new G_2(application.getString(R.string.mmInitials));

        compressiveForceText = new G_2();
        compressiveForceSet = new G_2(false);

        forceText = new G_2();
        forceTextView = forceText;
        forceUnitLabel = new G_2(application.getString(R.string.barPressure));

        pistonPressureText = new G_2();
        pistonPressureSet = new G_2(false);

        pressureText = new G_2();
        pressureTextView = pressureText;

        areaVisible = new G_2(true);
        forceVisible = new G_2(true);
        pressureVisible = new G_2(true);

        pressureUnitLabel = new G_2(application.getString(R.string.mmInitials));

        areaValue = new G_2(0.0);
        // Each alias copies a field assigned further up. Java rejects reading a blank final field
        // before its assignment, so alias lines must stay below their targets.
        areaValueView = forceTextView;

        pressureLabel = new G_2(application.getString(R.string.barPressure));

        pressureValue = new G_2(0.0);
        pressureTextSource = pressureTextView;

        unitsVisible = new G_2(true);

        pistonVisible = new G_2(false);

        dialogEvent = new G_2();
        dialogEventView = dialogEvent;
        context = application;
        // From here on only references are copied. Writing through any alias therefore reaches the
        // same holder as the original name.
        pistonAreaInput = pistonAreaText;
        compressiveForceInput = compressiveForceText;
        pistonPressureInput = pistonPressureText;
        pistonAreaFavorite = pistonAreaSet;
        compressiveForceFavorite = compressiveForceSet;
        pistonPressureFavorite = pistonPressureSet;
        switchChecked = switchStateSource;
        pistonAreaUnit = areaTextView;
        compressiveForceUnit = forceTextView;
        pistonPressureUnit = pressureTextView;
        firstOutputValue = areaValue;
        secondOutputValue = pressureValue;
        firstOutputUnit = areaValueView;
        secondOutputUnit = pressureTextSource;
        pistonAreaTitle = areaLabel;
        compressiveForceTitle = forceLabel;
        pistonPressureTitle = pressureLabel;
        firstOutputTitle = forceLabel;
        secondOutputTitle = forceUnitLabel;
        switchTitle = areaUnitLabel;
        firstPanelState = forcePanelVisible;
        secondPanelState = forcePanelHidden;
        thirdPanelState = unitsVisible;
        fourthPanelState = pistonVisible;
    }

    /**
     * Builds a pattern such as "%,.2f", which has a grouping flag and a fixed number of decimals,
     * and formats in the default locale. For example, 1234.567 with 2 decimals gives "1,234.57" in
     * an English locale. decimalPlaces must be zero or more for the pattern to be valid.
     */
    public static String formatNumber(final double value, final int decimalPlaces) {
        final String pattern = "%," + "." + decimalPlaces + "f";
        return String.format(Locale.getDefault(), pattern, value);
    }

    /**
     * Each stored index, 0 if absent, must be a valid position in its option list. The result
     * carries the three selected factors in area, force, pressure order.
     */
    public final AreaForceFactors currentFactors() {

        int areaIdx = unitPrefs.getInt("selected_area_unit_index", 0);
        int forceIdx = unitPrefs.getInt("selected_compressive_force_unit_index", 0);
        int pressureIdx = unitPrefs.getInt("selected_pressure_unit_index", 0);

        UnitOption area = unitStore.areaUnits.options.get(areaIdx);
        UnitOption force = unitStore.compressiveForceUnits.options.get(forceIdx);
        UnitOption pressure = unitStore.pressureUnits.options.get(pressureIdx);

        return new AreaForceFactors(area.factor, force.factor, pressure.factor);
    }

    public final void loadSettings() {
        // 1) Cargo el switch de persistencia y actualizo paneles
        boolean state = compressionPrefs.getBoolean("switch_state", false);
        switchState.h(state);
        updatePanels(state);
        // Writes back the value just read, so that after the first run switch_state exists even
        // when it only held the default false.
        compressionPrefs.edit().putBoolean("switch_state", state).apply();

        // 2) Inicializo visibilidad y valores en 0.0
        areaVisible.h(true);
        // Both outputs are reset to 0.0 on every load, whatever was shown before.
        areaValue.h(0.0);
        pressureValue.h(0.0);

        // 3) Leo índices de unidades
        int areaIdx = unitPrefs.getInt("selected_area_unit_index", 0);
        int forceIdx = unitPrefs.getInt("selected_compressive_force_unit_index", 0);
        int pressureIdx = unitPrefs.getInt("selected_pressure_unit_index", 0);

        // 4) Actualizo etiquetas de unidad (incl. pressureUnitLabel)
        String areaUnitLabel = unitStore.areaUnits.options.get(areaIdx).name;
        // The unit names go to areaText, forceText and pressureText, which the layout uses as the
        // unit fields.
        areaText.h(areaUnitLabel);
        String forceUnitLabel = unitStore.compressiveForceUnits.options.get(forceIdx).name;
        forceText.h(forceUnitLabel);
        String pressureUnitLabel = unitStore.pressureUnits.options.get(pressureIdx).name;
        pressureText.h(pressureUnitLabel);

        Objects.toString(areaText.d());
        Objects.toString(forceText.d());
        Objects.toString(pressureText.d());
        areaIdx = unitPrefs.getInt("selected_area_unit_index", 0);
        forceIdx = unitPrefs.getInt("selected_compressive_force_unit_index", 0);
        pressureIdx = unitPrefs.getInt("selected_pressure_unit_index", 0);

        SharedPreferences sp = getApplication().getSharedPreferences("settings_preferences", 0);
        // Defaults to true, so last values are kept unless the setting was stored as false.
        boolean keepLastValues = sp.getBoolean("last_values", true);
        if (keepLastValues) {
            // This key is written only by saveLastValues, so the observer is subscribed only after
            // at least one save reached its end.
            if (compressionPrefs.contains("last_computation_success")) {
                // Suscribo un observador a unitSelection; el observador recibe la referencia a sí mismo
                Ref.ObjectRef changed = new Ref.ObjectRef();
                // The holder is created empty because the observer must receive a reference to
                // itself before that observer exists.
                ComputationObserver obs = new ComputationObserver(this, changed, 1);
                // Filled before registration, so the reference is set by the time the observer can
                // first run.
                changed.element = obs;
                // observeForever is not tied to a lifecycle. Each loadSettings call that passes
                // both checks adds one more observer.
                unitStore.unitSelection.observeForever(obs);
            }
        }
        Objects.toString(switchStateSource.d());
        Objects.toString(compressiveForceText.d());
        Objects.toString(pistonAreaText.d());
        Objects.toString(pistonPressureText.d());
    }

    public final String normalizeNumber(final String value) {

        String result = value;

        final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.getDefault());
        char groupingChar = symbols.getGroupingSeparator();
        char decimalChar = symbols.getDecimalSeparator();

        String groupingStr = String.valueOf(groupingChar);
        String decimalStr = String.valueOf(decimalChar);

        // Grouping is removed before the decimal is swapped. The other order would strip the new
        // decimal point in locales whose grouping separator is '.'.
        result = result.replace(groupingStr, "");
        result = result.replace(decimalStr, ".");

        return result;
    }

    /**
     * Stores the area and one of force or pressure, each converted by its unit factor, then marks
     * the save as successful. Nothing is applied if either block throws, because editor.apply runs
     * only at the end of the second block.
     */
    public final void saveLastValues() {
        AreaForceFactors factors;
        SharedPreferences.Editor editor;

        try {
            factors = currentFactors();
            editor = compressionPrefs.edit();

            // A null area text skips the area value only. The other value and the success flag are
            // still written.
            String rawAreaText = (String) pistonAreaText.d();

            if (rawAreaText != null) {
                final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                char grouping = symbols.getGroupingSeparator();
                char decimal = symbols.getDecimalSeparator();

                String normalized = rawAreaText.replace(String.valueOf(grouping), "");
                if (decimal != '.') {
                    normalized = normalized.replace(String.valueOf(decimal), ".");
                }

                // Unparsable text such as "" or "abc" gives null. The key is then left as it was,
                // not removed, so an older value stays.
                Number parsedNumber = StringsKt.toDoubleOrNull(normalized);
                if (parsedNumber != null) {
                    // For example, "1,234.5" in an English locale becomes 1234.5, and with an area
                    // factor of 0.001 it is stored as 1.2345. The cast to float drops precision.
                    double areaVal = parsedNumber.doubleValue() * factors.area;
                    editor.putFloat("last_area_si", (float) areaVal);
                }
            }
        } catch (Exception exception) {
            return;
        }

        try {
            // Only the active entry is saved, so the inactive one's last_*_si key keeps whatever
            // an earlier save wrote.
            if (Boolean.TRUE.equals(switchStateSource.d())) {
                String rawForceTextText = (String) compressiveForceText.d();
                if (rawForceTextText != null) {
                    final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                    char grouping = symbols.getGroupingSeparator();
                    char decimal = symbols.getDecimalSeparator();

                    String normalized = rawForceTextText.replace(String.valueOf(grouping), "");
                    if (decimal != '.') {
                        normalized = normalized.replace(String.valueOf(decimal), ".");
                    }

                    Number parsedNumber = StringsKt.toDoubleOrNull(normalized);
                    if (parsedNumber != null) {
                        double forceVal = parsedNumber.doubleValue() * factors.force;
                        editor.putFloat("last_force_si", (float) forceVal);
                    }
                }
            } else {
                String rawPressureText = (String) pistonPressureText.d();
                if (rawPressureText != null) {
                    final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
                    char grouping = symbols.getGroupingSeparator();
                    char decimal = symbols.getDecimalSeparator();

                    String normalized = rawPressureText.replace(String.valueOf(grouping), "");
                    if (decimal != '.') {
                        normalized = normalized.replace(String.valueOf(decimal), ".");
                    }

                    Number parsedNumber = StringsKt.toDoubleOrNull(normalized);
                    if (parsedNumber != null) {
                        double pressureVal = parsedNumber.doubleValue() * factors.pressure;
                        editor.putFloat("last_pressure_si", (float) pressureVal);
                    }
                }
            }

            // Set even when no number parsed, for instance when every field is empty.
            editor.putBoolean("last_computation_success", true);
            boolean switchState = Boolean.TRUE.equals(switchStateSource.d());
            editor.putBoolean("switch_state", switchState);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        } catch (Exception exception) {
            // Si algo falla, no se guardan los valores
        }
    }

    /**
     * Sets the opposite pair from state. unitsVisible and pistonVisible are both set to true
     * regardless of state.
     */
    public final void updatePanels(final boolean state) {
        forcePanelVisible.h(state);
        forcePanelHidden.h(!state);
        unitsVisible.h(true);
        pistonVisible.h(true);

        Object visVal = forcePanelVisible.d();
        Object hidVal = forcePanelHidden.d();

        Objects.toString(visVal);
        Objects.toString(hidVal);
    }

    /**
     * The favourite toggle runs only while the switch is on. A pending dialog load wins first;
     * otherwise a set heart is cleared; otherwise the stored favourite is loaded. With the switch
     * off nothing happens, not even the unit conversion below.
     */
    public final void onCompressiveForceHeartClick() {
        if (Boolean.TRUE.equals(switchStateSource.d())) {
            boolean fromDialog = favsPrefs.getBoolean("from_dialog_key", false);

            if (fromDialog) {
                dialogEvent.h(Unit.INSTANCE);
                // Defaults to "" here, unlike the null default below, so the dialog path marks the
                // field set even when no favourite text is stored.
                String stored = favsPrefs.getString("compressive_force", "");

                if (stored != null) {
                    compressiveForceText.h(stored);
                    compressiveForceSet.h(true);
                }

                t1_2.o(favsPrefs, "from_dialog_key", false);
            } else if (Boolean.TRUE.equals(compressiveForceSet.d())) {
                // Si el corazón ya estaba “pintado” como favorito, lo apagamos
                compressiveForceText.h("");
                compressiveForceSet.h(false);
            } else {
                // De lo contrario, lo “encendemos” cargando desde favsPrefs si existe
                String stored = favsPrefs.getString("compressive_force", null);

                if (stored == null || stored.length() == 0) {
                    return;
                }

                compressiveForceText.h(stored);
                compressiveForceSet.h(true);
            }
        } else {
            return;
        }

        dialogEvent.h(Unit.INSTANCE);

        // Reads the same unit_preferences file as unitPrefs, through a fresh lookup.
        int currentIdx = getApplication().getSharedPreferences("unit_preferences", 0).getInt("selected_compressive_force_unit_index", 0);
        // Index of the unit the favourite was saved in, 0 if it was never stored.
        int storedIdx = favsPrefs.getInt("compressive_force_unit_index", 0);
        int decimals = settingsPrefs.getInt("decimal_places", 2);

        double currentFactor = unitStore.compressiveForceUnits.options.get(currentIdx).factor;
        double storedFactor = unitStore.compressiveForceUnits.options.get(storedIdx).factor;
        String currentText = (String) t1_2.g(compressiveForceText);

        // A null text returns before any conversion. An empty one, as left by clearing, is turned
        // into null just below, so the conversion is skipped.
        if (currentText == null) {
            return;
        }

        if (currentText.length() <= 0) {
            currentText = null;
        }

        if (currentText != null) {
            // The text is taken to be in the favourite's saved unit and is converted to the
            // selected unit. For example, 10 with stored factor 1000 and current factor 1 gives
            // 10000, shown as "10,000.00" with 2 decimals.
            double siValue = NumberFormatter.parseFavorite(currentText) * storedFactor;
            double displayValue = siValue / currentFactor;
            compressiveForceText.h(formatNumber(displayValue, decimals));
        }
    }

    /**
     * Unlike the force and pressure handlers, this runs whatever the switch state. It follows the
     * same three paths: dialog load, clear when set, or load the stored favourite.
     */
    public final void onPistonAreaHeartClick() {
        boolean fromDialog = favsPrefs.getBoolean("from_dialog_key", false);
        boolean lastFromDialog = favsPrefs.getBoolean("from_dialog_key", false);
        String lastAreaStr = favsPrefs.getString("piston_area", "");
        int lastAreaUnit = favsPrefs.getInt("piston_area_unit_index", -1);

        if (fromDialog) {
            dialogEvent.h(Unit.INSTANCE);
            // Defaults to "", so a missing favourite still marks the area as set on the dialog
            // path.
            String stored = favsPrefs.getString("piston_area", "");

            if (stored != null) {
                Objects.toString(pistonAreaText.d());
                pistonAreaText.h(stored);
                pistonAreaSet.h(true);

                Object currentText = pistonAreaText.d();
                Object isSet = pistonAreaSet.d();
                Objects.toString(currentText);
                Objects.toString(isSet);
            }

            t1_2.o(favsPrefs, "from_dialog_key", false);
        } else if (Boolean.TRUE.equals(pistonAreaSet.d())) {
            // The cleared empty text reaches the length check below and is left unconverted.
            pistonAreaText.h("");
            pistonAreaSet.h(false);
        } else {
            String stored = favsPrefs.getString("piston_area", null);
            // A missing or empty favourite returns here, before dialogEvent and before any
            // conversion.
            if (stored == null || stored.length() == 0) {
                return;
            }

            Object shownText = pistonAreaText.d();
            Objects.toString(shownText);
            pistonAreaText.h(stored);
            shownText = pistonAreaText.d();
            Objects.toString(shownText);
            pistonAreaSet.h(true);
        }

        // Signalled on every path that did not return above, including the clear path.
        dialogEvent.h(Unit.INSTANCE);

        Object currentText = pistonAreaText.d();
        Objects.toString(currentText);

        int currentAreaUnit = getApplication().getSharedPreferences("unit_preferences", 0).getInt("selected_area_unit_index", 0);
        int storedAreaUnit = favsPrefs.getInt("piston_area_unit_index", 0);
        int decimals = settingsPrefs.getInt("decimal_places", 2);

        double currentAreaFactor = unitStore.areaUnits.options.get(currentAreaUnit).factor;
        double storedAreaFactor = unitStore.areaUnits.options.get(storedAreaUnit).factor;
        String rawAreaText = (String) t1_2.g(pistonAreaText);
        if (rawAreaText == null) {
            return;
        }

        if (rawAreaText.length() <= 0) {
            rawAreaText = null;
        }

        if (rawAreaText != null) {
            // Plain text such as "12.5" parses directly. Otherwise normalizeNumber strips locale
            // separators first, so "12,5" in a comma-decimal locale becomes 12.5. If both attempts
            // fail, the text is left as it is.
            Number parsed = StringsKt.toDoubleOrNull(rawAreaText);
            if (parsed == null) {
                parsed = StringsKt.toDoubleOrNull(normalizeNumber(rawAreaText));
            }
            if (parsed != null) {
                double favoriteArea = parsed.doubleValue();
                // Rescales from the saved unit to the selected one. For example, 2.5 with stored
                // factor 100 and current factor 1 gives 250, shown as "250.00" with 2 decimals in
                // an English locale.
                double newValue = favoriteArea * storedAreaFactor / currentAreaFactor;

                pistonAreaText.h(formatNumber(newValue, decimals));
                currentText = pistonAreaText.d();
                Objects.toString(currentText);
            }
        }

    }

    public final void onPistonPressureHeartClick() {
        // Runs only when the switch is exactly FALSE. A null switch value leaves both the force
        // and the pressure heart inert.
        if (Boolean.FALSE.equals(switchStateSource.d())) {
            boolean fromDialog = favsPrefs.getBoolean("from_dialog_key", false);

            if (fromDialog) {
                dialogEvent.h(Unit.INSTANCE);
                // Defaults to "", as in the force handler, so the dialog path sets the flag even
                // without stored text.
                String stored = favsPrefs.getString("piston_pressure", "");

                if (stored != null) {
                    pistonPressureText.h(stored);
                    pistonPressureSet.h(true);

                }

                t1_2.o(favsPrefs, "from_dialog_key", false);
            } else if (Boolean.TRUE.equals(pistonPressureSet.d())) {
                // Si el corazón está pintado, apago (vacío el texto y reseteo pistonPressureSet).
                pistonPressureText.h("");
                pistonPressureSet.h(false);
            } else {
                // Intento “encender” enviando al campo el valor existente en favsPrefs.
                String stored = favsPrefs.getString("piston_pressure", null);

                if (stored == null || stored.length() == 0) {
                    return;
                }

                pistonPressureText.h(stored);
                pistonPressureSet.h(true);
            }

            // Reached on all three paths, and on the dialog path this is the second signal.
            dialogEvent.h(Unit.INSTANCE);
            int currentPressure = getApplication()
                    .getSharedPreferences("unit_preferences", 0)
                    .getInt("selected_pressure_unit_index", 0);
            int storedPressure = favsPrefs.getInt("piston_pressure_unit_index", 0);
            int decimals = settingsPrefs.getInt("decimal_places", 2);
            double currentPressureFactor = unitStore.pressureUnits.options.get(currentPressure).factor;
            double storedPressureFactor = unitStore.pressureUnits.options.get(storedPressure).factor;
            String rawPressureText = (String) t1_2.g(pistonPressureText);

            if (rawPressureText == null) {
                return;
            }

            if (rawPressureText.length() <= 0) {
                rawPressureText = null;
            }

            if (rawPressureText != null) {
                // For example, 2 with stored factor 100000 and current factor 1 becomes 200000,
                // shown as "200,000.00" with 2 decimals in an English locale.
                double favoritePressure = NumberFormatter.parseFavorite(rawPressureText);
                double newPressure = favoritePressure * storedPressureFactor / currentPressureFactor;
                pistonPressureText.h(formatNumber(newPressure, decimals));
            }
        }
    }
}
