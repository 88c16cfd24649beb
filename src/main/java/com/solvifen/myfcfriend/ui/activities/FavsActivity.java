/*
 * Edits a set of fuel-cell operating values and the unit chosen on each value card, backed by the
 * favs_preferences store. onCreate inflates the data binding and loads stored strings into the
 * lazily created FuelCellViewModel. It then fills each card's unit dropdown from
 * UnitPreferencesViewModel and only afterwards restores the stored unit indices, so the adapters
 * exist before that restore runs. The static helpers checkPreferences, validateNumericValues,
 * validateUnitSelections and saveUnitSelections take the activity, read the same view model and
 * the same fifteen-card key map, and return a system-error result instead of throwing. Unit
 * choices persist as "<key>_unit_index" integers, which the restore loop, the save helper and the
 * change check all read. Banner and native ads are shown or hidden by a boolean in
 * app_preferences, and the activity also serves as the keypad host.
 */
package com.solvifen.myfcfriend.ui.activities;

import androidx.lifecycle.ViewModelLazy;

import kotlin.NoWhenBranchMatchedException;


import kotlin.collections.CollectionsKt;
import kotlin.collections.ArrayDeque;
import kotlin.collections.MapsKt;

import kotlin.Pair;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.FavoritesBinding;

import binder.BaseBinding;
import androidx.databinding.DataBindingUtil;

import adapters.BindingAdapters;

import kotlin.ranges.RangesKt;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.AdRequest;

import app.listeners.ActionClickListener;
import app.listeners.DropdownFocusListener;
import app.listeners.FunctionObserver;

import app.ui.listeners.ActivityConstantReader;
import app.ui.listeners.ActivityNativeAdBinder;
import app.ui.listeners.ActivityResultFunction;
import listeners.ChangesFound;
import app.ui.listeners.ErrorOutcome;
import app.ui.listeners.ErrorResult;
import app.ui.listeners.ErrorState;
import app.ui.listeners.FavsActionHandler;
import app.ui.listeners.FavsPanelSupplier;
import app.ui.listeners.FocusTouchListener;
import app.ui.listeners.NavBarInsetListener;
import app.ui.listeners.NoChanges;
import listeners.NoChangesFound;
import app.ui.listeners.NoOpCallbacks;
import app.ui.listeners.SaveSuccess;
import app.ui.listeners.SystemErrorOutcome;
import app.ui.listeners.SystemErrorResult;
import app.ui.listeners.SystemErrorState;
import listeners.UnitsSaved;
import app.ui.listeners.ValidationError;
import listeners.ValidationFailed;
import listeners.ValidationPassed;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import keypad.KeypadController;
import keypad.KeypadHost;

import kotlin.text.StringsKt;

import utils.ActivityUtils;

import app.format.NumberFormatter;

import splits.SplitUtils;

import com.solvifen.myfcfriend.R;

import app.units.FuelCellViewModel;
import app.units.G_2;
import app.units.SnackbarViewModel;
import app.units.UnitOption;
import app.units.UnitPreferencesViewModel;

/**
 * One object is both the Activity and the KeypadHost; getContext and getHostContext both return
 * this activity, and the focus methods delegate to the interface defaults.
 */
public final class FavsActivity extends AppCompatActivity implements KeypadHost {
   public static final int DEFAULT_FLAG = 0;
   /**
    * Null until onCreate inflates the layout; each read is guarded by a check that throws
    * UninitializedPropertyAccessException, so nothing that uses it may run before onCreate.
    */
   public FavoritesBinding binding;
   /**
    * Opened in onCreate as favs_preferences with mode 0. The load, restore, save and change-check
    * code all read it, and saveUnitSelections turns a null here into SystemErrorResult through its
    * catch.
    */
   public SharedPreferences favsPreferences;
   /**
    * Each ViewModelLazy creates its view model on the first getValue and returns that same
    * instance on later calls.
    */
   public final ViewModelLazy settingsViewModel$delegate;
   public final ViewModelLazy unitsViewModel$delegate;
   public final ViewModelLazy cardViewModel$delegate;

   public FavsActivity() {
      // The constructor only builds the lazy holders; no view model exists until a getter or
      // onCreate asks for one.
      FavsPanelSupplier settingsFactory = new FavsPanelSupplier(this, 0);
      // ViewModelLazy takes the class, then the store producer, the factory producer and the
      // extras producer. Here supplier 1 gives the store, 0 the factory and 2 the extras, and the
      // other two view models follow the same pattern with 3 to 5 and 6 to 8.
      settingsViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FuelCellViewModel.class), new FavsPanelSupplier(this, 1), settingsFactory, new FavsPanelSupplier(this, 2));
      FavsPanelSupplier unitsFactory = new FavsPanelSupplier(this, 3);
      unitsViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UnitPreferencesViewModel.class), new FavsPanelSupplier(this, 4), unitsFactory, new FavsPanelSupplier(this, 5));
      FavsPanelSupplier cardFactory = new FavsPanelSupplier(this, 6);
      cardViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SnackbarViewModel.class), new FavsPanelSupplier(this, 7), cardFactory, new FavsPanelSupplier(this, 8));
   }

   // favs_preferences, under the name the save flow reads it by
   public final SharedPreferences getSharedPreferences() {
      // Returns null if called before onCreate. This no-argument overload is separate from
      // Context.getSharedPreferences(name, mode), which onCreate and loadAdIntoCard call with
      // app_preferences.
      return favsPreferences;
   }

   // the keypad host's context
   @Override
   public final Context getContext() {
      return this;
   }

   public final FuelCellViewModel getSettingsViewModel() {
      // ViewModelLazy is used as a raw type, so getValue returns Object and needs the cast. The
      // first call creates the FuelCellViewModel, so any static helper that calls this also forces
      // its creation.
      return (FuelCellViewModel) settingsViewModel$delegate.getValue();
   }

   // Reports whether the edited values or unit selections differ from what is stored in the preferences.
   public static final ErrorState checkPreferences(FavsActivity activity, SharedPreferences preferences) {
      try {
         // Nineteen keys. Four of them (no_cells, rh, air_stoic, hydrogen_stoic) have no entry in
         // the card map below, so they take part in this value check but never in the unit check.
         List keys = CollectionsKt.listOf(new String[]{"active_area", "air_vent_temp", "average_cell_voltage",
               "cathode_in_pressure", "compressive_force", "coolant_inlet_temperature", "coolant_delta_t",
               "current", "current_density", "dew_point_temp", "humidifier_mix_temp", "no_cells", "rh",
               "piston_area", "piston_pressure", "stack_power", "stack_voltage", "air_stoic", "hydrogen_stoic"});
         boolean valueChanged = false;
         if (!keys.isEmpty()) {
            for (Object element : keys) {
               String key = (String) element;
               String value;
               // Picks the view-model string for the key; the default branch yields null, which
               // then matches only a key with nothing stored.
               switch (key) {
                  case "stack_power":
                     value = (String) activity.getSettingsViewModel().stackPower.d();
                     break;
                  case "piston_area":
                     value = (String) activity.getSettingsViewModel().pistonArea.d();
                     break;
                  case "hydrogen_stoic":
                     value = (String) activity.getSettingsViewModel().hydrogenStoic.d();
                     break;
                  case "active_area":
                     value = (String) activity.getSettingsViewModel().activeArea.d();
                     break;
                  case "coolant_inlet_temperature":
                     value = (String) activity.getSettingsViewModel().coolantInletTemperature.d();
                     break;
                  case "coolant_delta_t":
                     value = (String) activity.getSettingsViewModel().coolantDeltaT.d();
                     break;
                  case "piston_pressure":
                     value = (String) activity.getSettingsViewModel().pistonPressure.d();
                     break;
                  case "rh":
                     value = (String) activity.getSettingsViewModel().rh.d();
                     break;
                  case "air_stoic":
                     value = (String) activity.getSettingsViewModel().airStoic.d();
                     break;
                  case "cathode_in_pressure":
                     value = (String) activity.getSettingsViewModel().cathodeInPressure.d();
                     break;
                  case "compressive_force":
                     value = (String) activity.getSettingsViewModel().compressiveForce.d();
                     break;
                  case "stack_voltage":
                     value = (String) activity.getSettingsViewModel().stackVoltage.d();
                     break;
                  case "no_cells":
                     value = (String) activity.getSettingsViewModel().noCells.d();
                     break;
                  case "current":
                     value = (String) activity.getSettingsViewModel().current.d();
                     break;
                  case "average_cell_voltage":
                     value = (String) activity.getSettingsViewModel().averageCellVoltage.d();
                     break;
                  case "air_vent_temp":
                     value = (String) activity.getSettingsViewModel().airVentTemp.d();
                     break;
                  case "current_density":
                     value = (String) activity.getSettingsViewModel().currentDensity.d();
                     break;
                  case "dew_point_temp":
                     value = (String) activity.getSettingsViewModel().dewPointTemp.d();
                     break;
                  case "humidifier_mix_temp":
                     value = (String) activity.getSettingsViewModel().humidifierMixTemp.d();
                     break;
                  default:
                     value = null;
                     break;
               }
               // Stored values are read as strings; a key that was never saved gives null.
               String savedValue = preferences.getString(key, null);
               // When both are present this is plain string equality, so "50" against "50.0"
               // counts as a change. Otherwise they agree only when both are null: a null value
               // with nothing stored is unchanged, while a null value with "50" stored is changed.
               boolean same = value != null && savedValue != null ? value.equals(savedValue)
                     : (value == null) == (savedValue == null);
               if (!same) {
                  valueChanged = true;
                  // The first difference settles the result, so the remaining keys are skipped.
                  break;
               }
            }
         }
         // Maps each card key to its card view id. The same fifteen-entry map is rebuilt in each
         // helper and twice in onCreate, so adding a card means editing every copy.
         Map cards = MapsKt.mapOf(new Pair[]{new Pair("active_area", Integer.valueOf(2131361943)), new Pair("air_vent_temp", Integer.valueOf(2131361945)), new Pair("average_cell_voltage", Integer.valueOf(2131361946)), new Pair("cathode_in_pressure", Integer.valueOf(2131361947)), new Pair("compressive_force", Integer.valueOf(2131361948)), new Pair("coolant_inlet_temperature", Integer.valueOf(2131361950)), new Pair("coolant_delta_t", Integer.valueOf(2131361949)), new Pair("current", Integer.valueOf(2131361952)), new Pair("current_density", Integer.valueOf(2131361953)), new Pair("dew_point_temp", Integer.valueOf(2131361954)), new Pair("humidifier_mix_temp", Integer.valueOf(2131361957)), new Pair("piston_area", Integer.valueOf(2131361962)), new Pair("piston_pressure", Integer.valueOf(2131361963)), new Pair("stack_power", Integer.valueOf(2131361968)), new Pair("stack_voltage", Integer.valueOf(2131361969))});
         boolean unitChanged = false;
         if (!cards.isEmpty()) {
            for (Object element : cards.entrySet()) {
               String key = (String) ((Map.Entry) element).getKey();
               String value;
               switch (key) {
                  case "stack_power":
                     value = (String) activity.getSettingsViewModel().stackPower.d();
                     break;
                  case "piston_area":
                     value = (String) activity.getSettingsViewModel().pistonArea.d();
                     break;
                  case "active_area":
                     value = (String) activity.getSettingsViewModel().activeArea.d();
                     break;
                  case "coolant_inlet_temperature":
                     value = (String) activity.getSettingsViewModel().coolantInletTemperature.d();
                     break;
                  case "coolant_delta_t":
                     value = (String) activity.getSettingsViewModel().coolantDeltaT.d();
                     break;
                  case "piston_pressure":
                     value = (String) activity.getSettingsViewModel().pistonPressure.d();
                     break;
                  case "cathode_in_pressure":
                     value = (String) activity.getSettingsViewModel().cathodeInPressure.d();
                     break;
                  case "compressive_force":
                     value = (String) activity.getSettingsViewModel().compressiveForce.d();
                     break;
                  case "stack_voltage":
                     value = (String) activity.getSettingsViewModel().stackVoltage.d();
                     break;
                  case "current":
                     value = (String) activity.getSettingsViewModel().current.d();
                     break;
                  case "average_cell_voltage":
                     value = (String) activity.getSettingsViewModel().averageCellVoltage.d();
                     break;
                  case "air_vent_temp":
                     value = (String) activity.getSettingsViewModel().airVentTemp.d();
                     break;
                  case "current_density":
                     value = (String) activity.getSettingsViewModel().currentDensity.d();
                     break;
                  case "dew_point_temp":
                     value = (String) activity.getSettingsViewModel().dewPointTemp.d();
                     break;
                  case "humidifier_mix_temp":
                     value = (String) activity.getSettingsViewModel().humidifierMixTemp.d();
                     break;
                  default:
                     value = null;
                     break;
               }
               // Only cards whose view-model value is non-null and whose key passes isScalable are
               // checked for a unit change.
               if (value != null) {
                  // The discarded call only makes sure the lazy view model exists; isScalable is
                  // static.
                  activity.getSettingsViewModel();
                  if (FuelCellViewModel.isScalable(key)) {
                     // The unit shown on the card, as its index in the card's list (-1 when none matches).
                     AutoCompleteTextView unitField = (AutoCompleteTextView) activity.findViewById(((Number) ((Map.Entry) element).getValue()).intValue()).findViewById(2131362095);
                     Object unit = -1;
                     // Walks the adapter from the last item down to 0 and assigns on every match,
                     // so the lowest matching index wins. With no adapter the loop does not run
                     // and unit stays -1.
                     for (int i = unitField.getAdapter() != null ? unitField.getAdapter().getCount() - 1 : -1; i >= 0; i--) {
                        if (unitField.getAdapter().getItem(i).toString().equals(unitField.getText().toString())) unit = i;
                     }
                     int savedIndex = preferences.getInt(key + "_unit_index", -1);
                     // A unit text that matches nothing (-1) never counts as a change; any other
                     // difference from the stored index does, including a stored -1. Example: text
                     // at index 1 with nothing stored (-1) is a change, and text at index 2 with 2
                     // stored is not.
                     boolean changed = !unit.equals(-1) && !unit.equals(savedIndex);
                     if (changed) {
                        unit.toString();
                        unitChanged = true;
                        break;
                     }
                  }
               }
            }
         }
         // The value loop and the unit loop are independent, and a difference found by either one
         // yields ChangesFound.
         if (valueChanged || unitChanged) {
            return ChangesFound.INSTANCE;
         }
         return NoChangesFound.INSTANCE;
      } catch (Exception e) {
         // Any exception, such as a card or unit field that findViewById does not find, is
         // returned inside a SystemErrorState.
         return new SystemErrorState(e);
      }
   }

   // Stores the index of the selected unit of every filled card.
   public static final ErrorResult saveUnitSelections(FavsActivity activity) {
      try {
         for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(new Pair[]{new Pair("active_area", Integer.valueOf(2131361943)), new Pair("air_vent_temp", Integer.valueOf(2131361945)), new Pair("average_cell_voltage", Integer.valueOf(2131361946)), new Pair("cathode_in_pressure", Integer.valueOf(2131361947)), new Pair("compressive_force", Integer.valueOf(2131361948)), new Pair("coolant_inlet_temperature", Integer.valueOf(2131361950)), new Pair("coolant_delta_t", Integer.valueOf(2131361949)), new Pair("current", Integer.valueOf(2131361952)), new Pair("current_density", Integer.valueOf(2131361953)), new Pair("dew_point_temp", Integer.valueOf(2131361954)), new Pair("humidifier_mix_temp", Integer.valueOf(2131361957)), new Pair("piston_area", Integer.valueOf(2131361962)), new Pair("piston_pressure", Integer.valueOf(2131361963)), new Pair("stack_power", Integer.valueOf(2131361968)), new Pair("stack_voltage", Integer.valueOf(2131361969))}).entrySet()) {
            String key = (String) entry.getKey();
            // Reads the card views directly, not the view model, so what gets stored is the text
            // the user currently sees.
            View card = (MaterialCardView) activity.findViewById(((Number) entry.getValue()).intValue());
            // Both fields are looked up by fixed ids inside each card, so every card layout must
            // contain both of them.
            EditText valueField = (EditText) card.findViewById(2131361976);
            AutoCompleteTextView unitField = (AutoCompleteTextView) card.findViewById(2131362095);
            // String.valueOf turns a missing value field into the text "null", which is not empty,
            // so such a card still passes the length test below.
            String value = StringsKt.trim((CharSequence) String.valueOf(valueField != null ? valueField.getText() : null)).toString();
            String unitKey = StringsKt.trim((CharSequence) unitField.getText().toString()).toString();
            // A card with an empty value or an empty unit keeps whatever index was stored before;
            // nothing is removed.
            if (value.length() > 0 && unitKey.length() > 0) {
               Adapter adapter = unitField.getAdapter();
               // Searches from index 0 up to count - 1 and stops at the first item whose text
               // equals the unit, so the lowest match wins. A missing adapter gives an empty
               // range, so getItem is never called on null.
               Iterator iterator = RangesKt.until(0, adapter != null ? adapter.getCount() : 0).iterator();
               Object index;
               do {
                  Iterator rangeIterator = iterator;
                  if (!rangeIterator.hasNext()) {
                     index = null;
                     break;
                  }
                  index = rangeIterator.next();
               } while (!Intrinsics.areEqual(adapter.getItem(((Number) index).intValue()).toString(), unitKey));
               Integer foundIndex = (Integer) index;
               int unitIndex;
               if (foundIndex != null) {
                  unitIndex = foundIndex;
               } else {
                  unitIndex = -1;
               }
               // A unit text that is not in the adapter writes nothing for that card.
               if (unitIndex >= 0) {
                  SharedPreferences preferences = activity.favsPreferences;
                  if (preferences == null) {
                     // The UninitializedPropertyAccessException thrown here is caught below and
                     // returned as SystemErrorResult.
                     Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                     throw null;
                  }
                  // Each card gets its own editor and apply call. Writes for earlier cards
                  // therefore stay in place even if a later card throws and the method returns
                  // SystemErrorResult.
                  SharedPreferences.Editor editor = preferences.edit();
                  editor.putInt(key + "_unit_index", unitIndex);
                  editor.apply();
               }
            }
         }
         // UnitsSaved is also returned when no card qualified and nothing was written.
         return UnitsSaved.INSTANCE;
      } catch (Exception e) {
         return new SystemErrorResult(e);
      }
   }

   // Fails when any entered value is not a positive number.
   public static final ErrorOutcome validateNumericValues(FavsActivity activity) {
      try {
         Objects.toString(((EditText) ((MaterialCardView) activity.findViewById(2131361943)).findViewById(2131361976))
               .getText());
         Objects.toString(activity.getSettingsViewModel().activeArea.d());
         // The nineteen view-model strings, in the same key order as checkPreferences. Null
         // entries are skipped, so only present values are tested.
         for (String input : (List<String>) CollectionsKt.listOf(new String[]{
               (String) activity.getSettingsViewModel().activeArea.d(),
               (String) activity.getSettingsViewModel().airVentTemp.d(),
               (String) activity.getSettingsViewModel().averageCellVoltage.d(),
               (String) activity.getSettingsViewModel().cathodeInPressure.d(),
               (String) activity.getSettingsViewModel().compressiveForce.d(),
               (String) activity.getSettingsViewModel().coolantInletTemperature.d(),
               (String) activity.getSettingsViewModel().coolantDeltaT.d(),
               (String) activity.getSettingsViewModel().current.d(),
               (String) activity.getSettingsViewModel().currentDensity.d(),
               (String) activity.getSettingsViewModel().dewPointTemp.d(),
               (String) activity.getSettingsViewModel().humidifierMixTemp.d(),
               (String) activity.getSettingsViewModel().noCells.d(),
               (String) activity.getSettingsViewModel().pistonArea.d(),
               (String) activity.getSettingsViewModel().pistonPressure.d(),
               (String) activity.getSettingsViewModel().rh.d(),
               (String) activity.getSettingsViewModel().stackPower.d(),
               (String) activity.getSettingsViewModel().stackVoltage.d(),
               (String) activity.getSettingsViewModel().airStoic.d(),
               (String) activity.getSettingsViewModel().hydrogenStoic.d()})) {
            if (input != null) {
               // The separators come from the default locale, fetched again for each value.
               DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
               char groupingSeparator = symbols.getGroupingSeparator();
               char decimalSeparator = symbols.getDecimalSeparator();
               String cleaned = StringsKt.replace(input, String.valueOf(groupingSeparator), "", false);
               if (decimalSeparator != '.') {
                  cleaned = StringsKt.replace(cleaned, String.valueOf(decimalSeparator), ".", false);
               }
               Double numericValue = StringsKt.toDoubleOrNull(cleaned);
               // Unparseable text counts as 0.0, so "abc", "0" and "-3" all fail, and the first
               // failing value ends the check.
               if ((numericValue != null ? numericValue.doubleValue() : 0.0) <= 0.0) {
                  return ValidationFailed.INSTANCE;
               }
            }
         }
         // Passes when every non-null value parses above zero, and also when all of the values are
         // null.
         return ValidationPassed.INSTANCE;
      } catch (Exception e) {
         return new SystemErrorOutcome(e);
      }
   }

   /**
    * Handles exactly three statuses: the validation error goes to a snackbar, and the no-change
    * and success statuses go to toasts. Any other SplitUtils value throws
    * NoWhenBranchMatchedException, so a new status needs a branch here.
    */
   public static final void showStatusMessage(FavsActivity activity, Context context, SplitUtils status) {
      if (status.equals(ValidationError.INSTANCE)) {
         ActivityUtils.showSnackbar(context, context.getString(2131952077), true, 8);
      } else if (status.equals(NoChanges.INSTANCE)) {
         ActivityUtils.showToast(context, context.getString(2131952078), false, true);
      } else if (status.equals(SaveSuccess.INSTANCE)) {
         ActivityUtils.showToast(context, context.getString(2131952079), false, true);
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   // Fails when a scalable card has a value without a unit or a unit without a value.
   public static final ErrorOutcome validateUnitSelections(FavsActivity activity) {
      try {
         for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(new Pair[]{new Pair("active_area", Integer.valueOf(2131361943)), new Pair("air_vent_temp", Integer.valueOf(2131361945)), new Pair("average_cell_voltage", Integer.valueOf(2131361946)), new Pair("cathode_in_pressure", Integer.valueOf(2131361947)), new Pair("compressive_force", Integer.valueOf(2131361948)), new Pair("coolant_inlet_temperature", Integer.valueOf(2131361950)), new Pair("coolant_delta_t", Integer.valueOf(2131361949)), new Pair("current", Integer.valueOf(2131361952)), new Pair("current_density", Integer.valueOf(2131361953)), new Pair("dew_point_temp", Integer.valueOf(2131361954)), new Pair("humidifier_mix_temp", Integer.valueOf(2131361957)), new Pair("piston_area", Integer.valueOf(2131361962)), new Pair("piston_pressure", Integer.valueOf(2131361963)), new Pair("stack_power", Integer.valueOf(2131361968)), new Pair("stack_voltage", Integer.valueOf(2131361969))}).entrySet()) {
            String k = (String) entry.getKey();
            AutoCompleteTextView unitField = (AutoCompleteTextView) ((MaterialCardView) activity.findViewById(((Number) entry.getValue())
                  .intValue())).findViewById(2131362095);
            activity.getSettingsViewModel();
            // Only keys that isScalable accepts need a matching unit; the other cards are not
            // checked.
            if (FuelCellViewModel.isScalable(k)) {
               Object found = null;
               String numericValue;
               switch (k) {
                  case "stack_power":
                     numericValue = (String) activity.getSettingsViewModel().stackPower.d();
                     break;
                  case "piston_area":
                     numericValue = (String) activity.getSettingsViewModel().pistonArea.d();
                     break;
                  case "active_area":
                     numericValue = (String) activity.getSettingsViewModel().activeArea.d();
                     break;
                  case "coolant_inlet_temperature":
                     numericValue = (String) activity.getSettingsViewModel().coolantInletTemperature.d();
                     break;
                  case "coolant_delta_t":
                     numericValue = (String) activity.getSettingsViewModel().coolantDeltaT.d();
                     break;
                  case "piston_pressure":
                     numericValue = (String) activity.getSettingsViewModel().pistonPressure.d();
                     break;
                  case "cathode_in_pressure":
                     numericValue = (String) activity.getSettingsViewModel().cathodeInPressure.d();
                     break;
                  case "compressive_force":
                     numericValue = (String) activity.getSettingsViewModel().compressiveForce.d();
                     break;
                  case "stack_voltage":
                     numericValue = (String) activity.getSettingsViewModel().stackVoltage.d();
                     break;
                  case "current":
                     numericValue = (String) activity.getSettingsViewModel().current.d();
                     break;
                  case "average_cell_voltage":
                     numericValue = (String) activity.getSettingsViewModel().averageCellVoltage.d();
                     break;
                  case "air_vent_temp":
                     numericValue = (String) activity.getSettingsViewModel().airVentTemp.d();
                     break;
                  case "current_density":
                     numericValue = (String) activity.getSettingsViewModel().currentDensity.d();
                     break;
                  case "dew_point_temp":
                     numericValue = (String) activity.getSettingsViewModel().dewPointTemp.d();
                     break;
                  case "humidifier_mix_temp":
                     numericValue = (String) activity.getSettingsViewModel().humidifierMixTemp.d();
                     break;
                  default:
                     numericValue = null;
                     break;
               }
               String selectedUnit = unitField.getText().toString();
               int unitIndex;
               // An empty unit text counts as no unit without touching the adapter. A non-empty
               // text is searched from index 0, and the first match is taken.
               if (selectedUnit.length() > 0) {
                  Adapter adapter = unitField.getAdapter();
                  // getCount is called without a null check, so a card with unit text but no
                  // adapter throws, and the catch returns SystemErrorOutcome.
                  Iterator iterator = RangesKt.until(0, adapter.getCount()).iterator();
                  while (true) {
                     Iterator rangeIterator = iterator;
                     if (!rangeIterator.hasNext()) {
                        break;
                     }
                     Object index = rangeIterator.next();
                     if (Intrinsics.areEqual(adapter.getItem(((Number) index).intValue()).toString(), selectedUnit)) {
                        found = index;
                        break;
                     }
                  }
                  Integer foundIndex = (Integer) found;
                  if (foundIndex != null) {
                     unitIndex = foundIndex;
                  } else {
                     unitIndex = -1;
                  }
               } else {
                  unitIndex = -1;
               }
               // The value and the unit must be both present or both absent, and a non-null but
               // empty value still counts as present. Example: "50" with a unit matching index 0
               // passes, "50" with empty unit text fails, and a null value with a matching unit
               // fails.
               if (numericValue == null && unitIndex != -1 || numericValue != null && unitIndex == -1) {
                  return ValidationFailed.INSTANCE;
               }
            }
         }
         // Also passes when no key is scalable or when every card is consistent.
         return ValidationPassed.INSTANCE;
      } catch (Exception e) {
         return new SystemErrorOutcome(e);
      }
   }

   /**
    * Reads four attributes from one fixed style through the FabStyle styleable. Typed-array index
    * 0 becomes tintList, 3 becomes iconTint, 2 becomes background, and 1 is a dimension stored in
    * alpha that falls back to a resource dimension when the style lacks it.
    */
   public final void applyCardStyles() {
      TypedArray styles = obtainStyledAttributes(2132017457, R.styleable.FabStyle);
      try {
         FavoritesBinding favoritesBinding = binding;
         if (favoritesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         FavoritesBinding bindingImpl = favoritesBinding;
         bindingImpl.tintList = styles.getColorStateList(0);
         // Every property follows the same sequence: assign the field, set its dirty bit under the
         // binding's lock, notify the property id, then call requestRebind. The bit is set before
         // the rebind so the pending update includes that field.
         synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x80000000000L;
         }
         bindingImpl.notifyPropertyChanged(15);
         bindingImpl.requestRebind();
         ColorStateList iconTint = styles.getColorStateList(3);
         bindingImpl.iconTint = iconTint;
         synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x400000000000L;
         }
         bindingImpl.notifyPropertyChanged(18);
         bindingImpl.requestRebind();
         Drawable background = styles.getDrawable(2);
         bindingImpl.background = background;
         synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x1000000000000L;
         }
         bindingImpl.notifyPropertyChanged(17);
         bindingImpl.requestRebind();
         Float elevation = styles.getDimension(1, getResources().getDimension(2131165332));
         bindingImpl.alpha = elevation;
         synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x200000000000L;
         }
         bindingImpl.notifyPropertyChanged(16);
         bindingImpl.requestRebind();
      } finally {
         // Recycled in finally, so the TypedArray is released even if a read or the binding check
         // throws.
         styles.recycle();
      }
      FavoritesBinding favoritesBinding = binding;
      if (favoritesBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Clicks on the root of the settings field go to an ActionClickListener built with this
      // activity.
      favoritesBinding.settingsField.getRoot().setOnClickListener(new ActionClickListener(5, this));
   }

   /**
    * Makes the card VISIBLE (0) and starts a native ad load for the given unit id only while the
    * prf_st_x flag in app_preferences is false; otherwise the card is set GONE (8).
    */
   public final void loadAdIntoCard(String adUnitId, int cardId) {
      View card = (MaterialCardView) findViewById(cardId);
      if (!getSharedPreferences("app_preferences", 0).getBoolean("prf_st_x", false)) {
         card.setVisibility(0);
         NativeAdView adContainer = (NativeAdView) card.findViewById(2131362281);
         com.solvifen.myfcfriend.ads.NativeAdView nativeAd = new com.solvifen.myfcfriend.ads.NativeAdView(this,
               null, 0, 6, null);
         // The loaded callback is an ActivityNativeAdBinder built from the card's container and
         // this loader, and the failure callback is an ActivityResultFunction.
         nativeAd.setOnAdLoaded(new ActivityNativeAdBinder(adContainer, nativeAd, 3));
         nativeAd.setOnAdFailed(new ActivityResultFunction(4));
         nativeAd.loadAd(adUnitId);
         return;
      }
      card.setVisibility(8);
   }

   @Override
   public final Context getHostContext() {
      // Returns the same object as getContext; both give the activity to the keypad code.
      return this;
   }

   @Override
   public final LinkedHashSet getFocusables(ViewGroup group) {
      // Overridden only to call KeypadHost's default, so the interface behaviour stays unchanged;
      // initialize below works the same way.
      return KeypadHost.super.getFocusables(group);
   }

   @Override
   public final void initialize(ViewGroup group, ArrayDeque hintUpdater) {
      KeypadHost.super.initialize(group, hintUpdater);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Opened first, because the load and restore steps below and the static helpers all read it.
      favsPreferences = getSharedPreferences("favs_preferences", 0);
      LayoutInflater layoutInflater = getLayoutInflater();
      int bindingId = FavoritesBinding.BINDING_ID;
      // Inflated without a parent and then made the content view. Setting this activity as
      // lifecycle owner lets the binding follow LiveData values from the view models.
      FavoritesBinding favoritesBinding = (FavoritesBinding) DataBindingUtil.inflate(layoutInflater, 2131558432, null, false);
      binding = favoritesBinding;
      if (favoritesBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      setContentView(favoritesBinding.getRoot());
      androidx.databinding.ViewDataBinding lifecycleBinding = binding;
      if (lifecycleBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      lifecycleBinding.setLifecycleOwner(this);
      favoritesBinding = binding;
      if (favoritesBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Binding the settings view model here is what creates it through the lazy delegate.
      favoritesBinding.setViewModel(getSettingsViewModel());
      favoritesBinding = binding;
      if (favoritesBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      UnitPreferencesViewModel unitsViewModel = (UnitPreferencesViewModel) unitsViewModel$delegate.getValue();
      FavoritesBinding bindingImpl = favoritesBinding;
      // The units view model goes into the binding using the same dirty-bit and rebind sequence as
      // applyCardStyles.
      bindingImpl.unitsViewModel = unitsViewModel;
      synchronized (bindingImpl) {
         bindingImpl.dirtyFlags |= 0x2000000000000L;
      }
      bindingImpl.notifyPropertyChanged(67);
      bindingImpl.requestRebind();
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((UnitPreferencesViewModel) unitsViewModel$delegate.getValue()).refreshUnits("someUnitType");
      favoritesBinding = binding;
      if (favoritesBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      if (favsPreferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
         throw null;
      }
      bindingImpl = favoritesBinding;
      synchronized (bindingImpl) {
         bindingImpl.dirtyFlags |= 0x40000000000L;
      }
      bindingImpl.notifyPropertyChanged(54);
      bindingImpl.requestRebind();
      favoritesBinding = binding;
      if (favoritesBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      SnackbarViewModel snackbarViewModel = (SnackbarViewModel) cardViewModel$delegate.getValue();
      bindingImpl = favoritesBinding;
      // colorHolder receives the SnackbarViewModel, following the same dirty-bit and rebind
      // sequence.
      bindingImpl.colorHolder = snackbarViewModel;
      synchronized (bindingImpl) {
         bindingImpl.dirtyFlags |= 0x800000000000L;
      }
      bindingImpl.notifyPropertyChanged(55);
      bindingImpl.requestRebind();

      View root = findViewById(2131362195);
      View bottomView = findViewById(2131362165);
      // Looks up the platform's navigation_bar_height dimension by name. When the resource is
      // missing the identifier is 0, and the height falls back to 0.
      int identifier = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
      int navigationBarHeight = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
      // A holder that starts empty and is given to the layout listener, so the listener can keep a
      // value from one layout pass to the next.
      Ref.ObjectRef lastHeight = new Ref.ObjectRef();
      root.getViewTreeObserver().addOnGlobalLayoutListener(new NavBarInsetListener(root, lastHeight, this, bottomView, navigationBarHeight, 3));

      // The settings view model receives the units view model before any stored values are loaded
      // into it.
      getSettingsViewModel().unitsViewModel = (UnitPreferencesViewModel) unitsViewModel$delegate.getValue();
      FuelCellViewModel settingsViewModel = getSettingsViewModel();
      SharedPreferences preferences = favsPreferences;
      if (preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
         throw null;
      }
      // Load the stored values into the view model and record how many were found.
      try {
         // For each key the view model lists that the store contains, the raw stored string goes
         // into loadedValues and a formatted version into the matching field. Example: stored
         // "1234.5" parses as a double and is reformatted by NumberFormatter, while text that does
         // not parse is kept as stored.
         Iterator iterator = settingsViewModel.preferenceKeys.iterator();
         int loadedCount = 0;
         while (iterator.hasNext()) {
            LinkedHashMap loadedValues = settingsViewModel.loadedValues;
            String key = (String) iterator.next();
            if (preferences.contains(key)) {
               // getString throws ClassCastException when the key holds a non-string. The outer
               // catch then sets the count to 0, although earlier keys were already loaded.
               String stored = preferences.getString(key, null);
               if (stored == null) {
                  continue;
               }
               String formatted;
               try {
                  // A parse or format failure keeps the raw string instead of skipping the key.
                  double parsed = Double.parseDouble(stored);
                  formatted = NumberFormatter.formatNumber(settingsViewModel.getApplication(), parsed, false);
               } catch (Exception e) {
                  formatted = stored;
               }
               loadedValues.put(key, stored);
               // Counts each key that has a non-null stored string, whether or not it has a case
               // in the switch below; two such keys give 2.
               loadedCount++;
               switch (key) {
                  case "stack_power":
                     settingsViewModel.stackPower.h(formatted);
                     break;
                  case "piston_area":
                     settingsViewModel.pistonArea.h(formatted);
                     break;
                  case "hydrogen_stoic":
                     settingsViewModel.hydrogenStoic.h(formatted);
                     break;
                  case "active_area":
                     settingsViewModel.activeArea.h(formatted);
                     break;
                  case "coolant_inlet_temperature":
                     settingsViewModel.coolantInletTemperature.h(formatted);
                     break;
                  case "coolant_delta_t":
                     settingsViewModel.coolantDeltaT.h(formatted);
                     break;
                  case "piston_pressure":
                     settingsViewModel.pistonPressure.h(formatted);
                     break;
                  case "rh":
                     settingsViewModel.rh.h(formatted);
                     break;
                  case "air_stoic":
                     settingsViewModel.airStoic.h(formatted);
                     break;
                  case "cathode_in_pressure":
                     settingsViewModel.cathodeInPressure.h(formatted);
                     break;
                  case "compressive_force":
                     settingsViewModel.compressiveForce.h(formatted);
                     break;
                  case "stack_voltage":
                     settingsViewModel.stackVoltage.h(formatted);
                     break;
                  case "no_cells":
                     settingsViewModel.noCells.h(formatted);
                     break;
                  case "current":
                     settingsViewModel.current.h(formatted);
                     break;
                  case "average_cell_voltage":
                     settingsViewModel.averageCellVoltage.h(formatted);
                     break;
                  case "air_vent_temp":
                     settingsViewModel.airVentTemp.h(formatted);
                     break;
                  case "current_density":
                     settingsViewModel.currentDensity.h(formatted);
                     break;
                  case "dew_point_temp":
                     settingsViewModel.dewPointTemp.h(formatted);
                     break;
                  case "humidifier_mix_temp":
                     settingsViewModel.humidifierMixTemp.h(formatted);
                     break;
                  default:
                     break;
               }
            }
         }
         // KeypadController.loadedCount is shared static state. It is set once after the loop, or
         // reset to 0 when loading failed.
         KeypadController.loadedCount.set(loadedCount);
      } catch (Exception e) {
         KeypadController.loadedCount.set(0);
      }

      favoritesBinding = binding;
      if (favoritesBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The toolbar becomes the action bar; the up arrow it shows is handled by
      // onSupportNavigateUp.
      setSupportActionBar(favoritesBinding.toolbar);
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }
      actionBar = getSupportActionBar();
      if (actionBar != null) {
         actionBar.setTitle(getString(2131951780));
      }

      // Runs only after the binding and its view models are set, because applyCardStyles writes
      // into the binding.
      applyCardStyles();
      Map cards = MapsKt.mapOf(new Pair[]{new Pair("active_area", Integer.valueOf(2131361943)), new Pair("air_vent_temp", Integer.valueOf(2131361945)), new Pair("average_cell_voltage", Integer.valueOf(2131361946)), new Pair("cathode_in_pressure", Integer.valueOf(2131361947)), new Pair("compressive_force", Integer.valueOf(2131361948)), new Pair("coolant_inlet_temperature", Integer.valueOf(2131361950)), new Pair("coolant_delta_t", Integer.valueOf(2131361949)), new Pair("current", Integer.valueOf(2131361952)), new Pair("current_density", Integer.valueOf(2131361953)), new Pair("dew_point_temp", Integer.valueOf(2131361954)), new Pair("humidifier_mix_temp", Integer.valueOf(2131361957)), new Pair("piston_area", Integer.valueOf(2131361962)), new Pair("piston_pressure", Integer.valueOf(2131361963)), new Pair("stack_power", Integer.valueOf(2131361968)), new Pair("stack_voltage", Integer.valueOf(2131361969))});

      for (Map.Entry entry : (Set<Map.Entry>) cards.entrySet()) {
         String cardKey = (String) entry.getKey();
         AutoCompleteTextView unitField = (AutoCompleteTextView) ((MaterialCardView) findViewById(((Number) entry.getValue())
               .intValue())).findViewById(2131362095);
         // Input type 0 together with a null key listener stops typing into the unit field, so the
         // dropdown is the only way to pick a unit.
         unitField.setInputType(0);
         unitField.setKeyListener(null);
         unitField.setOnTouchListener(new FocusTouchListener(this, 0));
         unitField.setOnFocusChangeListener(new DropdownFocusListener(3, this));
         // Groups cards by the unit list they share: piston_area and active_area both use
         // areaUnit, and five temperature keys share temperatureUnit. Every key in this map has a
         // group.
         String unitKey;
         switch (cardKey) {
            case "stack_power":
               unitKey = "powerUnit";
               break;
            case "piston_area":
            case "active_area":
               unitKey = "areaUnit";
               break;
            case "coolant_inlet_temperature":
            case "coolant_delta_t":
            case "air_vent_temp":
            case "dew_point_temp":
            case "humidifier_mix_temp":
               unitKey = "temperatureUnit";
               break;
            case "piston_pressure":
            case "cathode_in_pressure":
               unitKey = "pressureUnit";
               break;
            case "compressive_force":
               unitKey = "compressiveForceUnit";
               break;
            case "stack_voltage":
               unitKey = "voltageUnit";
               break;
            case "current":
               unitKey = "currentUnit";
               break;
            case "average_cell_voltage":
               unitKey = "cellVoltageUnit";
               break;
            case "current_density":
               unitKey = "currentDensityUnit";
               break;
            default:
               unitKey = null;
               break;
         }
         if (unitKey != null) {
            // The dropdown entries are the option names in the order getUnitEntries returns them.
            // That order defines the indices stored under <key>_unit_index, so reordering the list
            // changes what saved indices point to.
            Iterable unitOptions = ((UnitPreferencesViewModel) unitsViewModel$delegate.getValue()).getUnitEntries(unitKey);
            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unitOptions, 10));
            for (UnitOption option : (Iterable<UnitOption>) unitOptions) {
               names.add(option.name);
            }
            names.toString();
            unitField.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
            // Replaces the touch listener set above, because setOnTouchListener keeps only the
            // last one; every card ends with FocusTouchListener(this, 1).
            unitField.setOnTouchListener(new FocusTouchListener(this, 1));
            // The first cached unit is shown as a provisional default, and setText with filter
            // false sets the text without filtering the dropdown.
            UnitOption defaultUnit = (UnitOption) CollectionsKt.firstOrNull(((UnitPreferencesViewModel) unitsViewModel$delegate.getValue()).getCachedUnits(unitKey));
            if (defaultUnit != null) {
               unitField.setText(defaultUnit.name, false);
            }
         }
      }

      SharedPreferences prefs = favsPreferences;
      if (prefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
         throw null;
      }

      Map savedCards = MapsKt.mapOf(new Pair[]{new Pair("active_area", Integer.valueOf(2131361943)), new Pair("air_vent_temp", Integer.valueOf(2131361945)), new Pair("average_cell_voltage", Integer.valueOf(2131361946)), new Pair("cathode_in_pressure", Integer.valueOf(2131361947)), new Pair("compressive_force", Integer.valueOf(2131361948)), new Pair("coolant_inlet_temperature", Integer.valueOf(2131361950)), new Pair("coolant_delta_t", Integer.valueOf(2131361949)), new Pair("current", Integer.valueOf(2131361952)), new Pair("current_density", Integer.valueOf(2131361953)), new Pair("dew_point_temp", Integer.valueOf(2131361954)), new Pair("humidifier_mix_temp", Integer.valueOf(2131361957)), new Pair("piston_area", Integer.valueOf(2131361962)), new Pair("piston_pressure", Integer.valueOf(2131361963)), new Pair("stack_power", Integer.valueOf(2131361968)), new Pair("stack_voltage", Integer.valueOf(2131361969))});
      // Restore the saved unit selections.
      for (Map.Entry entry : (Set<Map.Entry>) savedCards.entrySet()) {
         String key = (String) entry.getKey();
         AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ((MaterialCardView) findViewById(((Number) entry.getValue())
               .intValue())).findViewById(2131362095);
         // Runs after every adapter is set. An in-range stored index replaces the default, -1
         // (nothing stored) clears the field, and an index past the adapter's end leaves the
         // default. Example: with three units, stored 1 shows item 1, and stored 5 keeps the
         // default.
         int savedIndex = prefs.getInt(key + "_unit_index", -1);
         if (savedIndex >= 0) {
            Adapter adapter = autoCompleteTextView.getAdapter();
            if (adapter != null && savedIndex < adapter.getCount()) {
               autoCompleteTextView.setText(adapter.getItem(savedIndex).toString(), false);
            }
            continue;
         }
         autoCompleteTextView.setText("", false);
      }

      ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
      // attachKeypad comes from KeypadHost and receives the root found earlier and the window's
      // content view; it runs after the unit fields are configured.
      attachKeypad(root, content);

      G_2 activeArea = getSettingsViewModel().activeArea;
      ActivityResultFunction activeAreaObserver = new ActivityResultFunction(5);
      // Each of the three view-model fields is given this activity and a FunctionObserver wrapping
      // a handler. The errorState and pendingState handlers also hold the activity.
      activeArea.e(this, new FunctionObserver(4, activeAreaObserver));
      G_2 errorState = getSettingsViewModel().errorState;
      FavsActionHandler errorHandler = new FavsActionHandler(this, 0);
      errorState.e(this, new FunctionObserver(4, errorHandler));
      G_2 pendingState = getSettingsViewModel().pendingState;
      FavsActionHandler pendingHandler = new FavsActionHandler(this, 1);
      pendingState.e(this, new FunctionObserver(4, pendingHandler));
      // Initializes the Google Mobile Ads SDK with an ActivityConstantReader callback. The banner
      // loads only while prf_st_x is false, the same rule loadAdIntoCard uses for the native
      // cards.
      MobileAds.initialize(this, new ActivityConstantReader(4));
      boolean adsDisabled = getSharedPreferences("app_preferences", 0).getBoolean("prf_st_x", false);
      AdView adView = (AdView) findViewById(2131361879);
      if (!adsDisabled) {
         adView.setVisibility(0);
         adView.loadAd(new AdRequest.Builder().build());
         adView.setAdListener(new NoOpCallbacks(4));
      } else {
         adView.setVisibility(8);
      }

      // Four native-ad cards, each with its own ad unit id, and each call repeats the prf_st_x
      // check.
      loadAdIntoCard("ca-app-pub-0000000000000000/0000000001", 2131362277);
      loadAdIntoCard("ca-app-pub-0000000000000000/0000000002", 2131362278);
      loadAdIntoCard("ca-app-pub-0000000000000000/0000000003", 2131362279);
      loadAdIntoCard("ca-app-pub-0000000000000000/0000000004", 2131362280);
      // Only below API 35: the light status-bar appearance is turned off and both bars are made
      // transparent with colour 0.
      if (Build.VERSION.SDK_INT < 35) {
         androidx.core.view.WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
         getWindow().setStatusBarColor(0);
         getWindow().setNavigationBarColor(0);
      }
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      // The icon tint comes from a theme attribute resolved with references followed. mutate gives
      // this icon its own state, so the tint does not reach other users of the same drawable.
      getMenuInflater().inflate(2131689472, menu);
      TypedValue value = new TypedValue();
      getTheme().resolveAttribute(2130968855, value, true);
      int tint = value.data;
      Drawable icon = menu.findItem(2131361861).getIcon();
      if (icon != null) {
         icon.mutate();
         icon.setTint(tint);
      }
      return true;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // This item starts MainActivity; every other item goes to the superclass.
      if (item.getItemId() == 2131361861) {
         startActivity(new Intent(this, MainActivity.class));
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public final boolean onSupportNavigateUp() {
      // Up behaves exactly like back, so any callbacks registered on the dispatcher run; returning
      // true marks the navigation as handled.
      getOnBackPressedDispatcher().onBackPressed();
      return true;
   }
}
