/*
 * Exposes the app settings stored in the "settings_preferences" file as observable holders. The
 * constructor creates empty holders and fills only the default unit label. loadSettings must be
 * called before the other holders carry values. The selected unit and the selected flow are each
 * exposed under two field names that share a single holder.
 */
package app.units;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class SettingsViewModel extends AndroidViewModel {
    /**
     * Opened with mode 0, which is Context.MODE_PRIVATE, so only this app can read the file.
     */
    public final SharedPreferences preferences;
    public final G_2<Boolean> stpNtp;
    public final G_2<Boolean> cooling;
    public final G_2<Boolean> efficiency;
    public final G_2<Boolean> lastValues;
    public final G_2<Integer> themeIndex;
    public final G_2<Boolean> vibration;
    public final G_2<Integer> decimalPlaces;
    public final MutableLiveData defaultUnitLabel;
    public final MutableLiveData selectedUnit;
    public final MutableLiveData selectedUnitLive;
    public final MutableLiveData selectedFlow;
    public final MutableLiveData selectedFlowLive;

    /**
     * Each call builds a new list of three options. Their names come from string resources, and
     * each has a factor of 1.0.
     */
    public final List getUnitOptions(String label) {
        return CollectionsKt.listOf(new UnitOption[]{new UnitOption(getApplication().getString(2131952073), 1.0d), new UnitOption(getApplication().getString(2131952072), 1.0d), new UnitOption(getApplication().getString(2131952075), 1.0d)});
    }

    public SettingsViewModel(Application application) {
        super(application);
        SharedPreferences sharedPreferences = application.getSharedPreferences("settings_preferences", 0);
        this.preferences = sharedPreferences;
        this.stpNtp = new G_2();
        this.cooling = new G_2();
        this.efficiency = new G_2();
        this.lastValues = new G_2();
        this.themeIndex = new G_2();
        this.vibration = new G_2();
        this.decimalPlaces = new G_2();
        MutableLiveData liveDataValue = new MutableLiveData();
        // This value is set in the constructor, so observers see a label before loadSettings has
        // run.
        liveDataValue.setValue(getApplication().getString(2131952043));
        this.defaultUnitLabel = liveDataValue;
        MutableLiveData liveDataValue2 = new MutableLiveData();
        this.selectedUnit = liveDataValue2;
        // Both fields point to the same holder, so a value set through one is seen through the
        // other.
        this.selectedUnitLive = liveDataValue2;
        MutableLiveData liveDataValue3 = new MutableLiveData();
        this.selectedFlow = liveDataValue3;
        this.selectedFlowLive = liveDataValue3;
    }

    /**
     * When a key is missing, the stored value falls back to a default: theme index 2, decimal
     * places 2, stp_ntp false, cooling true, efficiency false, last_values true and vibration
     * true. Each read is pushed straight into its holder, so observers are notified once per
     * setting.
     */
    public final void loadSettings() {
        SharedPreferences sharedPreferences = getApplication().getSharedPreferences("settings_preferences", 0);
        Integer themeIndex = Integer.valueOf(sharedPreferences.getInt("theme_index", 2));
        this.themeIndex.setValue(themeIndex);
        Boolean stpNtp = Boolean.valueOf(sharedPreferences.getBoolean("stp_ntp", false));
        this.stpNtp.setValue(stpNtp);
        Boolean cooling = Boolean.valueOf(sharedPreferences.getBoolean("cooling", true));
        this.cooling.setValue(cooling);
        Boolean efficiency = Boolean.valueOf(sharedPreferences.getBoolean("efficiency", false));
        this.efficiency.setValue(efficiency);
        Boolean lastValues = Boolean.valueOf(sharedPreferences.getBoolean("last_values", true));
        this.lastValues.setValue(lastValues);
        Boolean vibration = Boolean.valueOf(sharedPreferences.getBoolean("vibration", true));
        this.vibration.setValue(vibration);
        Integer decimalPlaces = Integer.valueOf(sharedPreferences.getInt("decimal_places", 2));
        this.decimalPlaces.setValue(decimalPlaces);
        Objects.toString(this.themeIndex.getValue());
        Objects.toString(this.stpNtp.getValue());
        Objects.toString(this.cooling.getValue());
        Objects.toString(this.efficiency.getValue());
        Objects.toString(this.lastValues.getValue());
        Objects.toString(this.vibration.getValue());
        Objects.toString(this.decimalPlaces.getValue());
    }
}
