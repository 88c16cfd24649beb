package app.ui.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.MutableLiveData;

import com.solvifen.myfcfriend.R;
import com.solvifen.myfcfriend.ui.activities.FavsActivity;
import com.solvifen.myfcfriend.ui.activities.SettingsActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import app.update.NagShowContinuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.prefs.PreferenceDefaults;
import app.units.FuelCellViewModel;
import app.units.UnitOption;

import utils.ActivityUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Positive-button handler. Kind 0 clears a favourite by label, kind 1 runs the settings action
 * named by the label, and any other kind launches the update nag. The activity and payload must
 * match the kind, or the casts throw ClassCastException.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final Object payload;

    public ConfirmClickListener(Activity activity, Object payload, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    /**
     * This constructor always uses kind 1, with a SettingsActivity and its label.
     */
    public ConfirmClickListener(String label, SettingsActivity settingsActivity) {
        this.kind = 1;
        this.payload = label;
        this.activity = (Activity) settingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;

        // Expect caller to pass correct env for each value of parameter
        Activity activity = this.activity;
        Object data      = this.payload;

        switch (kind) {
            case 0: {
                final String label  = (String) data;
                FavsActivity activity2 = (FavsActivity) activity;

                FuelCellViewModel model = activity2.getSettingsViewModel();
                SharedPreferences favsPreferences = activity2.favsPreferences;
                // favsPreferences must be set before the dialog is confirmed, or an
                // uninitialized-property exception is thrown.
                if (favsPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }

                // Clear the value stored in the view model
                Intrinsics.checkNotNullParameter(label, "label");
                // A label with no matching key changes nothing in the model, preferences or UI.
                String key = model.findKeyByLabel(label);
                if (key != null) {
                    Map map = model.parameterMap;
                    // The key stays in parameterMap with a null value. It is only written if
                    // already present.
                    if (map.containsKey(key)) {
                        map.put(key, null);
                        map.toString();
                    }

                    // Remove Preference value stored for key
                    SharedPreferences.Editor editor = favsPreferences.edit();
                    editor.remove(key);
                    // Removes both the value and its unit index. For key "current",
                    // "current_unit_index" goes as well.
                    editor.remove(key + "_unit_index");
                    editor.apply();

                    // Update UI error state map
                    MutableLiveData errorStateLiveData = model.errorState;
                    Map<String, Boolean> currentMap = (Map<String, Boolean>) errorStateLiveData.getValue();
                    LinkedHashMap<String, Boolean> result;
                    if (currentMap != null) {
                        // Copies the current error map instead of changing it in place, and starts
                        // empty when there is none. The copy then replaces the LiveData value.
                        result = new LinkedHashMap<>(currentMap);
                    } else {
                        result = new LinkedHashMap();
                    }

                    result.put(key, null);
                    // setValue is the main-thread setter, while the per-key LiveData below is
                    // updated through postValue.
                    errorStateLiveData.setValue(result);

                    MutableLiveData liveData = model.getLiveData(key);
                    if (liveData != null) {
                        liveData.postValue(null);
                    }
                }
                return;
            }

            case 1: {
                String label = (String) data;
                SettingsActivity actxt = (SettingsActivity) activity;

                // Labels are compared to localised resource strings, so callers must pass text
                // from the same resources.
                if (label.equals(actxt.getString(R.string.restore_defaults))) {
                    // Mode 0 is MODE_PRIVATE. This clears every entry in the favourites file, not
                    // just one parameter.
                    SharedPreferences sharedPrefs = actxt.getSharedPreferences("favs_preferences", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPrefs, "getSharedPreferences(...)");
                    // Removes all entries of the favourites preferences
                    SharedPreferences.Editor editor = sharedPrefs.edit();
                    editor.clear();
                    editor.apply();

                    String defaultMsg = actxt.getString(R.string.parameter_values_reset_msg);
                    Intrinsics.checkNotNullExpressionValue(defaultMsg, "getString(...)");

                    ActivityUtils.showMessageWithDefaults(actxt, defaultMsg, false, 12);
                } else if (label.equals(actxt.getString(R.string.reset_units))) {
                    actxt.clearPreferences();
                    // Only the unit choices go back to their defaults; the settings and the
                    // first-run flag in the same file stay.
                    SharedPreferences.Editor units = actxt.getSharedPreferences("unit_preferences", 0).edit();
                    for (Map.Entry<?, ?> unit : ((Map<?, ?>) PreferenceDefaults.unitDefaults).entrySet()) {
                        units.putInt((String) unit.getKey(), ((Number) unit.getValue()).intValue());
                    }
                    units.apply();

                    String resetMsg = actxt.getString(R.string.units_reset_complete_msg);
                    Intrinsics.checkNotNullExpressionValue(resetMsg, "getString(...)");

                    ActivityUtils.showMessageWithDefaults(actxt, resetMsg, false, 12);

                } else if (label.equals(actxt.getString(R.string.restart_requested_msg))) {
                    String exitMsg = actxt.getString(R.string.exit_message);
                    Intrinsics.checkNotNullExpressionValue(exitMsg, "getString(...)");

                    ActivityUtils.showMessageWithDefaults(actxt, exitMsg, false, 12);

                    // Runs once the message has had time to show
                    new Handler(Looper.getMainLooper()).postDelayed(new SettingsTask(actxt, 3), 2500L);
                } else {
                    // The theme dialog: the label is a theme name (0 light, 1 dark, 2 system).
                    // Setting the night mode recreates the screens in the saved theme.
                    java.util.List themes = actxt.getSettingsViewModel().getUnitOptions("theme");
                    for (int index = 0; index < themes.size(); index++) {
                        if (label.equals(((UnitOption) themes.get(index)).name)) {
                            AppCompatDelegate.setDefaultNightMode(index == 0 ? 1 : index == 1 ? 2 : -1);
                        }
                    }
                }

                return;
            }
            default:
            // The default kind expects an AppUpdateInfo payload and shows it from a coroutine on a
            // new main-dispatcher scope.
            AppUpdateInfo nagAlert = (AppUpdateInfo) data;

            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new NagShowContinuation(activity, nagAlert, null)
            );
            return;
        }
    }


}
