/*
 * Click handler whose action is picked by kind. Kinds 0 and 1 call ActivityUtils.onNavigate and
 * then start the activity class that MainActivity.activityClassFor returns for the stored string.
 * Any other kind treats host as a UnitSelectDialogFragment, view as its UnitCardBinding and
 * payload as SharedPreferences. It stores the typed favourite value and the matching dropdown
 * position under the dialog's arg_fav_type key, calls a no-argument view-model method chosen from
 * that key by reflection, then calls M(false, false) on the dialog. The Object fields are cast per
 * kind, so pairing a kind with other types throws ClassCastException.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.solvifen.myfcfriend.ui.activities.MainActivity;
import com.google.android.material.button.MaterialButton;

import app.databinding.UnitCardBinding;
import app.databinding.UnitFieldBinding;
import dialogs.UnitSelectDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.units.FuelCellViewModel;
import utils.ActivityUtils;

import java.util.Iterator;

import kotlin.ranges.RangesKt;

public final class ListSelectionClickListener implements android.view.View.OnClickListener {
    /**
     * 0 and 1 navigate; every other value takes the favourite-save path.
     */
    public final int kind;
    /**
     * MainActivity for kind 0, not read for kind 1, UnitSelectDialogFragment otherwise.
     */
    public final Object host;
    /**
     * MaterialButton for kinds 0 and 1, UnitCardBinding otherwise.
     */
    public final Object view;
    /**
     * Target name String for kinds 0 and 1, SharedPreferences otherwise.
     */
    public final Object payload;

    public ListSelectionClickListener(Object host, Object view, Object payload, int kind) {
        this.kind = kind;
        this.host = host;
        this.view = view;
        this.payload = payload;
    }

    /**
     * Always builds kind 1: the MaterialButton goes to view, the MainActivity to host and the
     * String to payload, whatever the parameter names say.
     */
    public ListSelectionClickListener(MaterialButton payload, MainActivity view, String host) {
        this.kind = 1;

        this.view = payload;
        this.host = view;
        this.payload = host;
    }

    public final void onClick(View view) {
        final Object viewObject = this.view;
        final Object hostObject = this.host;
        final Object payloadObject = this.payload;

        switch (this.kind){
            case 0:
                 // The Intent uses the button's context but is started from the host activity,
                 // after onNavigate has run for that activity.
                 final MainActivity mainActivityClass = (MainActivity) hostObject;
                 ActivityUtils.onNavigate(mainActivityClass);
                 final Context context = ((MaterialButton) viewObject).getContext();
                 final String target1 = (String) payloadObject;
                 final Class activityName = MainActivity.activityClassFor(target1);

                 final Intent intent = new Intent(context, activityName);
                 mainActivityClass.startActivity(intent);
                 break;
            case 1:
                 // Here everything comes from the button's context: onNavigate, the Intent and
                 // startActivity. checkNotNullExpressionValue throws if getContext returned null.
                 Context context2 = ((MaterialButton) viewObject).getContext();
                 Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                 ActivityUtils.onNavigate(context2);

                 Context context3 = ((MaterialButton) viewObject).getContext();
                 final Context intentContext = ((MaterialButton) viewObject).getContext();
                 String target = (String) payloadObject;
                 final Class mainActivityKt = MainActivity.activityClassFor(target);

                 final Intent intent3 = new Intent(intentContext, mainActivityKt);
                 context3.startActivity(intent3);
                 break;
            default:
            // Without an arg_fav_type value in the dialog's n bundle, the click returns at once,
            // writing nothing and not calling M.
            final BaseBundle arg = ((UnitSelectDialogFragment) hostObject).n;
            final String prefKey = arg == null ? null : arg.getString("arg_fav_type");
            if (prefKey == null){
                return;
            }
            else {
                final UnitCardBinding dialogBinding = (UnitCardBinding) viewObject;
                final EditText editText = dialogBinding.favoriteCard.editText;
                Editable text = editText.getText();
                String dialogValue = "";
                String enteredValue;
                // A null Editable or null text falls back to an empty string, so a blank field
                // still overwrites the stored favourite.
                if (text == null || (enteredValue = text.toString()) == null) {
                    enteredValue = "";
                }
                final FuelCellViewModel favUnitList = dialogBinding.unitListViewModel;
                if (favUnitList != null) {
                    final BaseBundle arg2 = ((UnitSelectDialogFragment) hostObject).n;
                    // The label is taken from the bundle's label entry, else from the dialog's
                    // label field, else empty; findKeyByLabel turns it into the key whose LiveData
                    // is looked up.
                    String unitIndex = (arg2 == null || (arg2.getString("label")) == null) ? ((UnitSelectDialogFragment) hostObject).label : arg2.getString("label");

                    if (unitIndex == null) {
                        unitIndex = "";
                    }

                    final androidx.lifecycle.LiveData unitsList = favUnitList.getLiveData(String.valueOf(favUnitList.findKeyByLabel(unitIndex)));
                    if (unitsList != null){
                        final String value = (String) unitsList.getValue();
                    }
                }

                final UnitFieldBinding favoriteCard = dialogBinding.favoriteCard;
                final Editable editText2 = favoriteCard.editText.getText();
                final AutoCompleteTextView selectedData = favoriteCard.dropdownView;
                final String selectedUnit = selectedData.getText().toString();

                // find the adapter position whose item text matches the selected unit
                final ListAdapter adapter = selectedData.getAdapter();
                // Without an adapter the count is 0, so the search below finds nothing and the
                // stored index is -1.
                final int adapterSize = adapter != null ? adapter.getCount() : 0;
                // Linear search over positions 0 to count-1 for the first item whose
                // String.valueOf equals the dropdown text; with duplicate entries the lowest
                // position wins. Example: items [bar, psi, kPa] with text psi give 1, and text atm
                // gives -1.
                final Iterator indexIterator = RangesKt.until(0, adapterSize).iterator();

                Object newAdapter;
                while (true) {
                    if (!indexIterator.hasNext()) {
                        newAdapter = null;
                        break;
                    }

                    Object element = indexIterator.next();
                    final int getItem = ((Number) element).intValue();
                    // The adapter is fetched again on each step; a null adapter makes the item
                    // null, which is compared as the string null.
                    final ListAdapter adapter2 = selectedData.getAdapter();

                    Object itemAtIndex;
                    if (adapter2 != null) {
                        itemAtIndex = adapter2.getItem(getItem);
                    }
                    else {
                        itemAtIndex = null;
                    }
                    if (String.valueOf(itemAtIndex).equals(selectedUnit)) {
                        newAdapter = element;
                        break;
                    }
                }

                final Integer newIndex = (Integer) newAdapter;
                int index;
                if (newIndex != null){
                    index = newIndex.intValue();
                }
                else {
                    index = -1;
                }
                // SharedPreferences Editor Object
                final SharedPreferences editor = (SharedPreferences) payloadObject;
                // One apply writes three entries: the text under prefKey, the position under
                // prefKey plus _unit_index, and from_dialog_key as true. Example: prefKey rh gives
                // the keys rh and rh_unit_index. apply updates the in-memory preferences at once
                // and writes to disk in the background.
                final SharedPreferences.Editor foundEditor = editor.edit();
                final SharedPreferences.Editor favEditor = foundEditor.putString(prefKey, enteredValue);
                final SharedPreferences.Editor indexEditor = favEditor.putInt(prefKey + "_unit_index", index);
                final SharedPreferences.Editor flagEditor = indexEditor.putBoolean("from_dialog_key", true);
                flagEditor.apply();

                // arg_fav_type is read again for the handler name; a null bundle or a null value
                // gives an empty string, which the switch maps to unknown.
                final BaseBundle callBundle = ((UnitSelectDialogFragment) hostObject).n;
                String favType;
                if (callBundle != null) {
                    if ((favType = (callBundle).getString("arg_fav_type")) == null) {
                        favType = dialogValue;
                    }
                }
                else {
                    favType = dialogValue ;
                }

                // Each known favourite key maps to a view-model handler name; any other key gives
                // the name unknown.
                switch(favType){
                    case "humidifier_mix_temp":
                        dialogValue = "onHumidifierMixTempHeartClick";
                        break;
                    case "air_vent_temp":
                        dialogValue = "onAirVentTempHeartClick";
                        break;
                    case "dew_point_temp":
                        dialogValue = "onDewPointTempHeartClick";
                        break;
                    case "coolant_inlet_temperature":
                        dialogValue = "onCoolantInletTemperatureHeartClick";
                        break;
                    case "coolant_delta_t":
                        dialogValue = "onCoolantDeltaTHeartClick";
                        break;
                    case "stack_power":
                        dialogValue = "onStackPowerHeartClick";
                        break;
                    case "stack_voltage":
                        dialogValue = "onStackVoltageHeartClick";
                        break;
                    case "current":
                        dialogValue = "onCurrentHeartClick";
                        break;
                    case "current_density":
                        dialogValue = "onCurrentDensityHeartClick";
                        break;
                    case "average_cell_voltage":
                        dialogValue = "onAcvHeartClick";
                        break;
                    case "no_cells":
                        dialogValue = "onCellsHeartClick";
                        break;
                    case "piston_pressure":
                        dialogValue = "onPistonPressureHeartClick";
                        break;
                    case "compressive_force":
                        dialogValue = "onCompressiveForceHeartClick";
                        break;
                    case "cathode_in_pressure":
                        dialogValue = "onCathodeInPressureHeartClick";
                        break;
                    case "piston_area":
                        dialogValue = "onPistonAreaHeartClick";
                        break;
                    case "active_area":
                        dialogValue = "onActiveAreaHeartClick";
                        break;
                    case "air_stoic":
                        dialogValue = "onAirStoicHeartClick";
                        break;
                    case "hydrogen_stoic":
                        dialogValue = "onH2StoicHeartClick";
                        break;
                    case "rh":
                        dialogValue = "onRhHeartClick";
                        break;
                    default:
                        dialogValue = "unknown";
                        break;
                }
                // A null view model skips the handler call; the preferences are already saved
                // either way.
                final androidx.lifecycle.ViewModel viewModelStore = ((UnitSelectDialogFragment) hostObject).hostViewModel();

                if (viewModelStore != null){
                    final String function = dialogValue;

                    // call the matching no-argument handler on the view model by name
                    try {
                        // getMethod with no parameter types finds only a public no-argument
                        // method, inherited ones included. A missing method, an access failure or
                        // an exception thrown by the handler is logged under the tag
                        // ListSelectionDialog and swallowed, so M is still called.
                        viewModelStore.getClass().getMethod(function, (Class[]) null).invoke(viewModelStore, (Object[]) null);
                    }
                    catch (Exception e){
                        Log.e("ListSelectionDialog", "Error calling function ".concat(function), e);
                    }
                }

                ((UnitSelectDialogFragment) hostObject).M(false, false);
                return;
                }
        }
    }
}
