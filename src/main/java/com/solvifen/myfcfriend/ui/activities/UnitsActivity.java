/*
 * Shows a settings screen where the user picks a unit for each of 18 measurement types from
 * non-editable dropdowns, next to banner and native ads. onCreate first inflates the layout
 * binding and attaches two lazily created view models, then styles the cards. It then fills each
 * dropdown from the units view model's unitsByType map and wires a selection handler keyed by
 * type, and finally sets up ads, system bars and spacer padding. Ads appear only while the boolean
 * prf_st_x in app_preferences is false. hasUnsavedUnitChanges compares each dropdown's displayed
 * text, through getSelectedIndex, with the index saved in unit_preferences, and it depends on the
 * binding and unitPreferences fields that onCreate sets.
 */
package com.solvifen.myfcfriend.ui.activities;

import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.ads.AdRequest;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import androidx.core.view.WindowCompat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.solvifen.myfcfriend.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.databinding.BaseMainBinding;
import app.databinding.UnitSettingsBinding;

import kotlin.ranges.RangesKt;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ActivityConstantReader;
import app.ui.listeners.ActivityNativeAdBinder;
import app.ui.listeners.ActivityResultFunction;
import listeners.ItemSelectionListener;
import app.ui.listeners.NoOpCallbacks;
import app.ui.listeners.ScrollPaddingAdjuster;
import app.ui.listeners.UnitsValueSupplier;

import app.listeners.ActionClickListener;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import selection.UnitSelectionHandler;

import androidx.appcompat.app.ActionBar;

import app.units.SnackbarViewModel;
import app.units.UnitOption;
import app.units.UnitPreferencesViewModel;

/**
 * Hosts the unit settings screen; its instance fields carry the state that onCreate sets up and
 * that the static change check later reads.
 */
public final class UnitsActivity extends AppCompatActivity {
    public static final int UNITS_ACTIVITY_ARRAY_INDEX = 0;

    /**
     * Fallback when no index has been saved for a type, so a type never saved reads as 0, the
     * first option in its list. A dropdown showing that first option therefore counts as
     * unchanged.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned at the very start of onCreate; it holds the selected_*_unit_index integers read by
     * hasUnsavedUnitChanges, which throws an uninitialized-property exception if this is still
     * null.
     */
    public SharedPreferences unitPreferences;
    /**
     * Set once from setContentView in onCreate; every later read repeats a null check that throws,
     * so any method using it must run after that assignment.
     */
    public BaseMainBinding binding;
    /**
     * ViewModelLazy builds the view model on the first getValue and caches it; by its constructor
     * order the suppliers created with 1, 0 and 2 fill the store, factory and extras roles.
     */
    public final ViewModelLazy unitsViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(UnitPreferencesViewModel.class),
            new UnitsValueSupplier(this, 1),
            new UnitsValueSupplier(this, 0),
            new UnitsValueSupplier(this, 2)
    );

    /**
     * Same lazy pattern for SnackbarViewModel, with the suppliers created with 4, 3 and 5 in the
     * store, factory and extras positions.
     */
    public final ViewModelLazy mainViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SnackbarViewModel.class),
            new UnitsValueSupplier(this, 4),
            new UnitsValueSupplier(this, 3),
            new UnitsValueSupplier(this, 5)
    );

    /**
     * Every call goes through the lazy holder, so the first call creates or fetches the instance
     * and each later call returns the same cached object.
     */
    public final UnitPreferencesViewModel getUnitsViewModel() {
        return (UnitPreferencesViewModel) unitsViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opened before any other setup so that unitPreferences is set for the whole life of the
        // screen.
        unitPreferences = getSharedPreferences("unit_preferences", MODE_PRIVATE);


        // setContentView both inflates activity_units and returns its generated binding; the cast
        // assumes that binding is a BaseMainBinding.
        BaseMainBinding baseMainBinding = (BaseMainBinding) DataBindingUtil.setContentView(this, R.layout.activity_units);
        binding = baseMainBinding;
        if (baseMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseMainBinding.u(this);

        BaseMainBinding baseMainBinding2 = binding;
        if (baseMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        UnitPreferencesViewModel sliderState = getUnitsViewModel();
        // The concrete binding is a UnitSettingsBinding; its viewModel field is written directly
        // and a dirty-flag bit is set while holding the binding's own monitor, before the e and r
        // calls, the same sequence used for every binding field in this class.
        UnitSettingsBinding bindingImpl = (UnitSettingsBinding) baseMainBinding2;
        bindingImpl.viewModel = sliderState;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x4000000000000000L;
        }
        bindingImpl.e(74);
        bindingImpl.r();

        BaseMainBinding baseMainBinding3 = binding;
        if (baseMainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The first getValue here creates the SnackbarViewModel, which is handed to the binding as
        // fabModel in the same sequence as the units view model above.
        SnackbarViewModel snackbarViewModel = (SnackbarViewModel) mainViewModel.getValue();
        UnitSettingsBinding bindingImpl2 = (UnitSettingsBinding) baseMainBinding3;
        bindingImpl2.fabModel = snackbarViewModel;
        synchronized (bindingImpl2) {
            bindingImpl2.dirtyFlags |= 0x1000000000000000L;
        }
        bindingImpl2.e(55);
        bindingImpl2.r();

        /*
        Initialize Toolbar.
         */

        Toolbar toolbar = (Toolbar) findViewById(2131362513);
        // findViewById returns null when the id is not in the inflated layout; the check turns
        // that into an uninitialized-property exception named toolbar instead of a later
        // NullPointerException.
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        // The toolbar has to become the support action bar before getSupportActionBar can return
        // it; both later calls still guard against a null result.
        setSupportActionBar(toolbar);
        ActionBar s = getSupportActionBar();
        if (s != null) {
            s.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar s2 = getSupportActionBar();
        if (s2 != null) {
            s2.setTitle(getString(2131952082));
        }

        /*
        Apply the card style.
         */

        applyCardStyle();

        /*
        Set up the unit dropdowns as non-editable AutoCompleteTextViews.
         */

        BaseMainBinding unitSettingsBinding = binding;
        if (unitSettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Pairs each dropdown with its unit-type key. The switch in hasUnsavedUnitChanges repeats
        // the same 18 pairings, so moving a type to another dropdown means editing both places.
        Iterator it = MapsKt.mapOf(new Pair(unitSettingsBinding.cardDropdown.dropdown, "areaUnit"), new Pair(unitSettingsBinding.cardSwitchDark.dropdown, "areaPowerUnit"), new Pair(unitSettingsBinding.cardSwitchNotify.dropdown, "cellVoltageUnit"), new Pair(unitSettingsBinding.cardSwitchAds.dropdown, "compressiveForceUnit"), new Pair(unitSettingsBinding.cardSwitchAutoRenew.dropdown, "currentDensityUnit"), new Pair(unitSettingsBinding.cardSwitchPrivacy.dropdown, "currentUnit"), new Pair(unitSettingsBinding.cardSlider.dropdown, "gasMassFlowUnit"), new Pair(unitSettingsBinding.cardRemoveAds.dropdown, "gasVolumeFlowUnit"), new Pair(unitSettingsBinding.cardRemoveAdsFooter.dropdown, "liquidMassFlowUnit"), new Pair(unitSettingsBinding.cardStatus.dropdown, "liquidMassUnit"), new Pair(unitSettingsBinding.cardBanner.dropdown, "liquidVolumeFlowUnit"), new Pair(unitSettingsBinding.snackbarBar.dropdown, "timeUnit"), new Pair(unitSettingsBinding.fabButton.dropdown, "voltageUnit"), new Pair(unitSettingsBinding.cardTheme.dropdown, "liquidVolumeUnit"), new Pair(unitSettingsBinding.cardFooter.dropdown, "molarFlowUnit"), new Pair(unitSettingsBinding.cardHeader.dropdown, "powerUnit"), new Pair(unitSettingsBinding.cardAccent.dropdown, "pressureUnit"), new Pair(unitSettingsBinding.cardIcon.dropdown, "temperatureUnit")).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            Object obj = entry2.getKey();
            Intrinsics.checkNotNullExpressionValue(obj, "component1(...)");
            MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) obj;
            String str = (String) entry2.getValue();
            // Looks up this type's options in the map held by unitsByType; a type with no entry
            // yields null instead of a list.
            List units = (List) ((Map) getUnitsViewModel().unitsByType.getValue()).get(str);
            // The capacity matches the options list, for example 4 options give capacity 4 and 4
            // names. With no entry the dropdown gets an empty immutable list, and the loop below
            // is skipped, so nothing is ever added to it.
            List arrayList = units != null ? new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(units, 10)) : kotlin.collections.CollectionsKt.emptyList();
            if (units != null) {
                Iterator it2 = units.iterator();
                while (it2.hasNext()) {
                    arrayList.add(((UnitOption) it2.next()).name);
                }
            }
            UnitSelectionHandler unitSelectionHandler = new UnitSelectionHandler(this, 2, str);
            // The adapter holds plain option names, the same strings getSelectedIndex later
            // compares with the displayed text.
            materialAutoCompleteTextView.setAdapter(new ArrayAdapter(materialAutoCompleteTextView.getContext(), android.R.layout.simple_dropdown_item_1line, arrayList));
            // Input type 0 together with a null key listener stops the keyboard and typing, so the
            // text changes only by picking an item and keeps matching an adapter entry.
            materialAutoCompleteTextView.setInputType(0);
            materialAutoCompleteTextView.setKeyListener(null);
            // Item clicks reach a UnitSelectionHandler built with this activity and the type key,
            // so each dropdown reports its choice under its own key.
            materialAutoCompleteTextView.setOnItemClickListener(new ItemSelectionListener(unitSelectionHandler));
        }

        /*
        Initialize AdMob.
         */

        MobileAds.initialize(this, new ActivityConstantReader(10));

        SharedPreferences sharedPrefs = getSharedPreferences("app_preferences", MODE_PRIVATE);
        // Read with default false, so when prf_st_x has never been stored the ads are shown;
        // loadNativeAd reads the same key again for each card.
        boolean isRemoveAds = sharedPrefs.getBoolean("prf_st_x", false);

        AdView bannerAdView = (AdView) findViewById(2131361879);
        // With ads enabled the banner is made visible and a request is sent; otherwise it is set
        // GONE and takes no layout space.
        if (!isRemoveAds) {
            bannerAdView.setVisibility(View.VISIBLE);
            bannerAdView.loadAd(new AdRequest.Builder().build());
            bannerAdView.setAdListener(new NoOpCallbacks(10));
        } else {
            bannerAdView.setVisibility(View.GONE);
        }

        // Load MAIN native ad.

        loadNativeAd("ca-app-pub-0000000000000000/0000000001", 2131362277);

        // Load SECONDARY native ad.

        loadNativeAd("ca-app-pub-0000000000000000/0000000002", 2131362278);

        // Load TERTIARY native ad.

        loadNativeAd("ca-app-pub-0000000000000000/0000000003", 2131362279);














    /*
    SYSTEM BARS
     */

        // Draw edge to edge below SDK 35
        if (Build.VERSION.SDK_INT < 35) {
            // The app handles the insets itself
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

            // Make background transparent so view draws behind bars
            getWindow().setStatusBarColor(0);
            getWindow().setNavigationBarColor(0);
        }


        // Both views are found by id and checked for null, so a layout lacking either one simply
        // skips the padding adjustment.
        ScrollView scrollView = (ScrollView) findViewById(2131362408);
        if (scrollView != null) {
            View vSpacer = findViewById(2131362165);
            if (vSpacer != null) {

                // Converts 16 dp to whole pixels by truncation; for example density 2.75 gives 44
                // px and density 1.5 gives 24 px.
                final int px = (int) (16 * getResources().getDisplayMetrics().density);

                // Use post to ensure layout is ready
                scrollView.post(new ScrollPaddingAdjuster(vSpacer, scrollView, px, 7));
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu and then tints the calculate icon with the theme's buttonColor.
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_units, menu);

        TypedValue typedValue = new TypedValue();
        // Passing true resolves references through to the final value, so typedValue.data holds
        // the color integer when the attribute ends in a plain color.
        getTheme().resolveAttribute(R.attr.buttonColor, typedValue, true);

        int finalTintColor = typedValue.data;


        // 1. Find the specific item
        MenuItem itemCalculateUnits = menu.findItem(R.id.action_calculate_units);

        // 2. Get the icon drawable
        Drawable icon = itemCalculateUnits.getIcon();

        // getIcon returns null for an item without an icon, in which case the tint step is
        // skipped.
        if (icon != null) {
            // 3. Mutate before tinting so the tint does not reach
            // other users of the same drawable.
            icon.mutate();

            // 4. Apply the tint
            icon.setTint(finalTintColor);
        }

        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only action_calculate_units is handled here, starting MainActivity on top without
        // finishing this screen; every other item goes to the superclass.
        if (item.getItemId() == R.id.action_calculate_units) {
            startActivity(new Intent(this, MainActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads four FabStyle attributes from a style resource into the binding's snackbar fields and
     * then attaches a click listener. It needs binding already set, which is why onCreate calls it
     * only after the binding setup.
     */
    public final void applyCardStyle() {

        // The indices 0 to 3 used below are positions within the R.styleable.FabStyle attribute
        // array, not resource ids.
        TypedArray styledAttributes = getTheme().obtainStyledAttributes(2132017457, R.styleable.FabStyle);
        Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");
        try {
            BaseMainBinding savedStateValue = binding;
            if (savedStateValue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            UnitSettingsBinding bindingImpl = (UnitSettingsBinding) savedStateValue;

            // Each of the four values goes in with the same sequence: assign the field, set its
            // dirty bit under the binding's lock, then call e and r.
            bindingImpl.snackbarBackgroundTint = styledAttributes.getColorStateList(0);
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 0x200000000000000L;
            }
            bindingImpl.e(15);
            bindingImpl.r();

            bindingImpl.snackbarTextColor = styledAttributes.getColorStateList(3);
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 0x800000000000000L;
            }
            bindingImpl.e(18);
            bindingImpl.r();

            bindingImpl.snackbarIcon = styledAttributes.getDrawable(2);
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 0x2000000000000000L;
            }
            bindingImpl.e(17);
            bindingImpl.r();

            // Index 1 falls back to a dimension resource when the style leaves it undefined; both
            // getDimension calls return pixels.
            bindingImpl.snackbarElevation = styledAttributes.getDimension(1, getResources().getDimension(2131165332));
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 0x400000000000000L;
            }
            bindingImpl.e(16);
            bindingImpl.r();

        } finally {
            // Recycled in finally so the TypedArray is returned even when the binding check above
            // throws; it must not be read after this.
            styledAttributes.recycle();
        }

        /*
        Set click listener for the card image binding
         */

        BaseMainBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Attaches an ActionClickListener built with 7 and this activity to the view held in
        // cardImageBinding.
        binding2.cardImageBinding.e.setOnClickListener(new ActionClickListener(7, this));


    }


    /**
     * Shows or hides the card with id viewId and, when ads are enabled, loads one native ad into
     * it. onCreate calls it three times, each time with its own ad unit id and card id.
     */
    public final void loadNativeAd(String adUnitId, final int viewId) {

        View viewById = findViewById(viewId);
        // The cast assumes viewId names a MaterialCardView, which holds for each id onCreate
        // passes.
        MaterialCardView cardNativeAdSecondary = (MaterialCardView) viewById;

        SharedPreferences prefs = this.getSharedPreferences("app_preferences", MODE_PRIVATE);
        // Read again on every call, so each card follows the current value of prf_st_x at the time
        // it is set up.
        boolean isAdFree = prefs.getBoolean("prf_st_x", false);
        if (!isAdFree) {
            cardNativeAdSecondary.setVisibility(View.VISIBLE);

            // Get the included NativeAdView
            View viewById2 = cardNativeAdSecondary.findViewById(2131362281);
            // The platform NativeAdView is looked up inside this card, so each card fills its own
            // view instead of a shared one.
            NativeAdView googleNativeAdView = (NativeAdView) viewById2;

            // Initialize AdsLogic
            com.solvifen.myfcfriend.ads.NativeAdView adsLogic = new com.solvifen.myfcfriend.ads.NativeAdView(this, null, 0, 6, null);

            // Set up ad loaded listener
            adsLogic.setOnAdLoaded(new ActivityNativeAdBinder(googleNativeAdView, adsLogic, 7));

            // Set up ad failed listener
            adsLogic.setOnAdFailed(new ActivityResultFunction(9));

            // Load ad
            adsLogic.loadAd(adUnitId);
        } else {
            // GONE removes the card from layout, so an ad-free screen has no empty gap where it
            // would have been.
            cardNativeAdSecondary.setVisibility(View.GONE);
        }
    }


    //-----------------------------------------------------------------------


    public static final boolean hasUnsavedUnitChanges(UnitsActivity unitsActivity) {

        // Maps each unit-type key to the preference key under which its selected index is saved in
        // unit_preferences.
        Map<String, String> prefMap = MapsKt.mapOf(new Pair("currentUnit", "selected_current_unit_index"), new Pair("cellVoltageUnit", "selected_cell_voltage_unit_index"), new Pair("liquidMassUnit", "selected_liquid_mass_unit_index"), new Pair("liquidVolumeUnit", "selected_liquid_volume_unit_index"), new Pair("liquidMassFlowUnit", "selected_liquid_mass_flow_unit_index"), new Pair("liquidVolumeFlowUnit", "selected_liquid_volume_flow_unit_index"), new Pair("gasMassFlowUnit", "selected_gas_mass_flow_unit_index"), new Pair("gasVolumeFlowUnit", "selected_gas_volume_flow_unit_index"), new Pair("molarFlowUnit", "selected_molar_flow_unit_index"), new Pair("pressureUnit", "selected_pressure_unit_index"), new Pair("temperatureUnit", "selected_temperature_unit_index"), new Pair("timeUnit", "selected_time_unit_index"), new Pair("voltageUnit", "selected_voltage_unit_index"), new Pair("areaUnit", "selected_area_unit_index"), new Pair("areaPowerUnit", "selected_area_power_unit_index"), new Pair("compressiveForceUnit", "selected_compressive_force_unit_index"), new Pair("currentDensityUnit", "selected_current_density_unit_index"), new Pair("powerUnit", "selected_power_unit_index"));

        // The loop does not stop at the first difference, so all 18 types are checked whatever the
        // result.
        boolean hasChanges = false;
        for (Map.Entry<String,String> entry : prefMap.entrySet()) {
            String first = entry.getKey();
            String second = entry.getValue();

            MaterialAutoCompleteTextView dropdown = null;
            // Resolves the same dropdown that onCreate wired for this key; a key missing from the
            // switch leaves dropdown null and the checkNotNull below throws.
            switch (first) {
                case "areaPowerUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardSwitchDark.dropdown;
                    break;
                }
                case "areaUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardDropdown.dropdown;
                    break;
                }
                case "cellVoltageUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardSwitchNotify.dropdown;
                    break;
                }
                case "compressiveForceUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardSwitchAds.dropdown;
                    break;
                }
                case "currentDensityUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardSwitchAutoRenew.dropdown;
                    break;
                }
                case "currentUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardSwitchPrivacy.dropdown;
                    break;
                }
                case "gasMassFlowUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardSlider.dropdown;
                    break;
                }
                case "gasVolumeFlowUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardRemoveAds.dropdown;
                    break;
                }
                case "liquidMassFlowUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardRemoveAdsFooter.dropdown;
                    break;
                }
                case "liquidMassUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardStatus.dropdown;
                    break;
                }
                case "liquidVolumeFlowUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardBanner.dropdown;
                    break;
                }
                case "liquidVolumeUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardTheme.dropdown;
                    break;
                }
                case "molarFlowUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardFooter.dropdown;
                    break;
                }
                case "powerUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardHeader.dropdown;
                    break;
                }
                case "pressureUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardAccent.dropdown;
                    break;
                }
                case "temperatureUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.cardIcon.dropdown;
                    break;
                }
                case "timeUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.snackbarBar.dropdown;
                    break;
                }
                case "voltageUnit": {
                    BaseMainBinding activityBinding = unitsActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dropdown = activityBinding.fabButton.dropdown;
                    break;
                }
            }

            Intrinsics.checkNotNull(dropdown);
            // Yields -1 when the displayed text matches no adapter item.
            int selectedIdx = getSelectedIndex(dropdown);
            SharedPreferences unitPreferences = unitsActivity.unitPreferences;
            if (unitPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // A type with nothing saved reads as DEFAULT_INDEX, 0.
            int savedIdx = unitPreferences.getInt(second, DEFAULT_INDEX);
            Objects.toString(dropdown.getText());

            // For example, saved 0 with the text matching item 2 gives 2 and counts as a change,
            // while empty or unmatched text gives -1 and does not count. Saved 3 with item 3 shown
            // does not count either.
            if (selectedIdx != savedIdx && selectedIdx != -1) {
                hasChanges = true;
            }

        }
        return hasChanges;
    }

    /**
     * Returns the position of the first adapter item equal to the view's current text, or -1 when
     * there is no adapter or no match.
     */
    public static int getSelectedIndex(AutoCompleteTextView autoCompleteTextView) {
        Adapter adapter = autoCompleteTextView.getAdapter();
        if (adapter != null) {
            String text = autoCompleteTextView.getText().toString();
            // Walks positions 0 up to but not including the adapter count, so an empty adapter
            // goes straight to -1.
            Iterator it = RangesKt.until(0, adapter.getCount()).iterator();
            Object next = null;
            while (true) {
                Iterator intIterator = it;
                if (!intIterator.hasNext()) {
                    break;
                }
                Object next2 = intIterator.next();
                // The comparison uses equals, so it is exact and case-sensitive: with items kPa,
                // bar and psi, the text bar gives 1, Bar gives -1, and among duplicates the first
                // position wins.
                if (Intrinsics.areEqual(adapter.getItem(((Number) next2).intValue()), text)) {
                    next = next2;
                    break;
                }
            }
            Integer num = (Integer) next;
            return num != null ? num : -1;
        }
        // A view with no adapter yet counts as having no selection.
        return -1;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Sends the up arrow through the back dispatcher, so up and system back take the same
        // path, including any callbacks registered there; returning true marks the event handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }



}
