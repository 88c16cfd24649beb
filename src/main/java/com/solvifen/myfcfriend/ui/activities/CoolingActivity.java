/*
 * An activity that hosts a cooling calculator. onCreate inflates the data-bound layout, puts the
 * cooling and snackbar view models into it, and then wires up the screen. That wiring covers text
 * watchers, favourite toggles, click and long-click listeners on the input cards, observers on
 * view-model state, the keypad and the ads. Every helper that reads coolingBinding, and setUnit,
 * which needs unitsViewModel, throws an uninitialized-property exception if it runs before
 * onCreate has set that field. onResume recalculates and pushes a polarity string and a mode path
 * into the cooling view model.
 */
package com.solvifen.myfcfriend.ui.activities;

import com.google.android.gms.ads.AdRequest;

import androidx.core.view.WindowCompat;

import androidx.databinding.DataBindingUtil;

import app.units.G_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.FunctionObserver;
import app.listeners.SliderValueListener;

import app.scheduling.SwitchRunnable;

import app.databinding.ControlsBinding;
import app.databinding.DetailBinding;

import app.ui.listeners.ActivityNativeAdBinder;
import app.ui.listeners.ActivityResultFunction;
import app.ui.listeners.ActivityConstantReader;
import app.ui.listeners.CoolingCallback;
import app.ui.listeners.CoolingClickListener;
import handlers.CoolingLazyProducer;
import app.ui.listeners.CoolingOptionLongClickListener;
import app.ui.listeners.NavBarInsetListener;
import app.ui.listeners.NoOpCallbacks;
import app.ui.listeners.FavoriteToggleListener;
import handlers.TextWatcherAdapter;

import app.units.CoolingViewModel;
import app.units.SnackbarViewModel;
import app.units.UnitPreferencesViewModel;

import com.solvifen.myfcfriend.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import kotlin.collections.ArrayDeque;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

import menu.MainToolbarActivity;

import keypad.KeypadHost;

import dialogs.ConverterHost;


/**
 * Implements ConverterHost and KeypadHost. Unit choices made through the converter come back
 * through setUnit, and keypad handling forwards to the KeypadHost defaults.
 */
public final class CoolingActivity extends MainToolbarActivity implements ConverterHost, KeypadHost {
    public static final int DEFAULT_INT = 0;
    /**
     * Assigned once in onCreate. Every method that dereferences it checks it for null first and
     * throws an uninitialized-property exception instead.
     */
    public DetailBinding coolingBinding;
    /**
     * Nothing is created until getCoolingViewModel first calls getValue. Later calls return that
     * same instance.
     */
    public final ViewModelLazy coolingViewModelLazy;
    /**
     * Opened in onCreate on the "cooling_preferences" file, in private mode (0).
     */
    public SharedPreferences coolingPreferences;
    // The same store under the name the favourite toggle reads.
    public SharedPreferences sharedPreferences;
    /**
     * Resolved once in onCreate, where the snackbar model is handed to the layout binding.
     */
    public final ViewModelLazy stackViewModelLazy;
    public UnitPreferencesViewModel unitsViewModel;

    public CoolingActivity() {
        // ViewModelLazy takes the model class followed by its store, factory and extras producers,
        // in that order. Each slot gets its own CoolingLazyProducer, told apart by its integer
        // argument.
        this.coolingViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CoolingViewModel.class),
                new CoolingLazyProducer(this, 1),
                new CoolingLazyProducer(this, 0),
                new CoolingLazyProducer(this, 2));
        this.stackViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SnackbarViewModel.class),
                new CoolingLazyProducer(this, 4),
                new CoolingLazyProducer(this, 3),
                new CoolingLazyProducer(this, 5));
    }

    /**
     * Sends the toolbar's up arrow through the back dispatcher, so any registered back callbacks
     * run just as they would for the system back action. Returning true marks the navigation as
     * handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /** The support fragment manager, under the name the long-click listener calls it. */
    public final androidx.fragment.app.FragmentManager t() {
        return getSupportFragmentManager();
    }

    public final CoolingViewModel getCoolingViewModel() {
        return (CoolingViewModel) coolingViewModelLazy.getValue();
    }

    /**
     * Finds result_text inside the bound layout. It then posts a SwitchRunnable to the scroll
     * view's message queue, so the runnable runs on a later UI-thread turn rather than inside this
     * call.
     */
    public final void updateHeaderText() {
        DetailBinding binding = coolingBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coolingBinding");
            throw null;
        }
        TextView view = (TextView) binding.e.findViewById(R.id.result_text);
        DetailBinding binding2 = coolingBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coolingBinding");
            throw null;
        }
        SwitchRunnable runnable = new SwitchRunnable(view, 6, this);
        binding2.scrollView.post(runnable);
    }

    public final void applyThemeAttributes() {
        // Reads the FabStyle style through the FabStyle styleable. The indices used below (0 to 3)
        // are positions in that styleable array.
        TypedArray typedArray = obtainStyledAttributes(R.style.FabStyle, R.styleable.FabStyle);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");

        try {
            DetailBinding binding = coolingBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coolingBinding");
                throw null;
            }
            ColorStateList tintList = typedArray.getColorStateList(0);
            // For each attribute the pattern is the same: store the value in a binding variable,
            // set that variable's own bit in mDirtyFlags or mDirtyFlags1 under the binding's
            // monitor, then call e and r with the variable's id.
            ControlsBinding controls = (ControlsBinding) binding;
            controls.fabTint = tintList;
            synchronized (controls) {
                controls.mDirtyFlags |= 0x4000000000000000L;
            }
            controls.e(15);
            controls.r();

            ColorStateList tintList2 = typedArray.getColorStateList(3);
            ControlsBinding controls2 = (ControlsBinding) binding;
            controls2.fabIconTint = tintList2;
            synchronized (controls2) {
                controls2.mDirtyFlags1 |= 4L;
            }
            controls2.e(18);
            controls2.r();

            Drawable drawable = typedArray.getDrawable(2);
            ControlsBinding controls3 = (ControlsBinding) binding;
            controls3.fabIcon = drawable;
            synchronized (controls3) {
                controls3.mDirtyFlags1 |= 0x10L;
            }
            controls3.e(17);
            controls3.r();

            // If the style does not define the dimension at index 1, it falls back to the
            // fab_corner_radius resource.
            Float scaleX = typedArray.getDimension(1, getResources().getDimension(R.dimen.fab_corner_radius));
            ControlsBinding controls4 = (ControlsBinding) binding;
            controls4.fabScale = scaleX;
            synchronized (controls4) {
                controls4.mDirtyFlags1 |= 0x1L;
            }
            controls4.e(16);
            controls4.r();
        } finally {
            // Sits in the finally block, so the TypedArray is returned even when one of the reads
            // above throws.
            typedArray.recycle();
        }

        DetailBinding binding5 = coolingBinding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coolingBinding");
            throw null;
        }
        // Runs after the try block, so the side-bar listener is attached only if every attribute
        // read succeeded.
        binding5.sideBar.e.setOnClickListener(new CoolingClickListener(this, 1));

        // The validation observer is registered here, not in onCreate, so it is attached whenever
        // this method runs.
        G_2 validationLive = getCoolingViewModel().validationState;
        CoolingCallback callback = new CoolingCallback(this, 15);
        validationLive.e(this, new FunctionObserver(3, callback));
    }

    /**
     * Finds the card by its id and puts a FavoriteToggleListener on the card's secondControlIcon.
     * The text key, the card id and the callback are all passed to the listener. A card without
     * that icon makes findViewById return null, which throws a NullPointerException.
     */
    public final void bindCardButton(String text, int itemId, Function1 callback) {
        DetailBinding binding = coolingBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coolingBinding");
            throw null;
        }
        View itemBinding = binding.e.findViewById(itemId);
        View faveIcon = itemBinding.findViewById(R.id.secondControlIcon);
        faveIcon.setOnClickListener(new FavoriteToggleListener(this, itemId, text, callback, 0));
    }

    /**
     * Watches the outputText field of the given card. Each edit is passed to callback through
     * TextWatcherAdapter.
     */
    public final void bindTextWatcher(final int itemId, final Function1 callback) {
        DetailBinding binding = coolingBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coolingBinding");
            throw null;
        }
        View itemBinding = binding.e.findViewById(itemId);
        EditText editText = (EditText) itemBinding.findViewById(R.id.outputText);
        editText.addTextChangedListener(new TextWatcherAdapter(0, callback));
    }

    /**
     * Reads the boolean "prf_st_x" from "app_preferences", defaulting to false when it is absent.
     * While it is false, the card is made visible and an ad load starts. Otherwise the card is set
     * to GONE, so it takes up no layout space.
     */
    public final void loadNativeAd(String adId, int containerId) {
        MaterialCardView container = (MaterialCardView) findViewById(containerId);
        SharedPreferences prefs = getSharedPreferences("app_preferences", 0);

        boolean removeAds = prefs.getBoolean("prf_st_x", false);

        if (!removeAds) {
            container.setVisibility(View.VISIBLE);

            NativeAdView adView = (NativeAdView) container.findViewById(R.id.native_ad_view);

            com.solvifen.myfcfriend.ads.NativeAdView nativeAdView =
                    new com.solvifen.myfcfriend.ads.NativeAdView(this, null, 0, 6, null);

            // The binder is given both the NativeAdView in the layout and the loader, so a loaded
            // ad can be attached to that view. A failed load goes to ActivityResultFunction
            // instead.
            nativeAdView.setOnAdLoaded(new ActivityNativeAdBinder(adView, nativeAdView, 2));
            nativeAdView.setOnAdFailed(new ActivityResultFunction(3));
            nativeAdView.loadAd(adId);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public final Context getContext() {
        return (Context) this;
    }

    @Override
    public final void setUnit(String key, int unitIndex) {
        Intrinsics.checkNotNullParameter(key, "type");
        UnitPreferencesViewModel unitPreferencesViewModel = unitsViewModel;
        if (unitPreferencesViewModel != null) {
            unitPreferencesViewModel.selectUnit(key, unitIndex);
            UnitPreferencesViewModel unitPreferencesViewModel2 = unitsViewModel;
            if (unitPreferencesViewModel2 != null) {
                unitPreferencesViewModel2.saveSelections();
                getCoolingViewModel().recalculate();
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("unitsViewModel");
        throw null;
    }

    @Override
    public final LinkedHashSet getFocusables(ViewGroup viewGroup) {
        return KeypadHost.super.getFocusables(viewGroup);
    }

    @Override
    public final void initialize(ViewGroup viewGroup, ArrayDeque viewHintUpdater) {
        KeypadHost.super.initialize(viewGroup, viewHintUpdater);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DetailBinding binding = (DetailBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_cooling, null, false);
        coolingBinding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coolingBinding");
            throw null;
        }
        setContentView(binding.e);
        coolingPreferences = getSharedPreferences("cooling_preferences", 0);
        // Both fields refer to the same store, so a favourite written through sharedPreferences is
        // visible through coolingPreferences.
        sharedPreferences = coolingPreferences;
        // A ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change, so the unit selections survive recreation.
        unitsViewModel = (UnitPreferencesViewModel) new ViewModelProvider(this).get(UnitPreferencesViewModel.class);

        CoolingViewModel coolingViewModel = getCoolingViewModel();
        ControlsBinding controls = (ControlsBinding) binding;
        controls.viewModel = coolingViewModel;
        synchronized (controls) {
            controls.mDirtyFlags1 |= 2L;
        }
        controls.e(7);
        controls.r();

        binding.u(this);

        SnackbarViewModel snackbarViewModel = (SnackbarViewModel) stackViewModelLazy.getValue();
        ControlsBinding controls2 = (ControlsBinding) binding;
        controls2.snackbarModel = snackbarViewModel;
        synchronized (controls2) {
            controls2.mDirtyFlags1 |= 8L;
        }
        controls2.e(55);
        controls2.r();

        View mainLayout = findViewById(R.id.cl_ll_main);
        View appbarLayout = findViewById(R.id.appbar);

        // Looks up the platform dimension navigation_bar_height. getIdentifier returns 0 when it
        // is missing, and in that case the height falls back to 0 pixels.
        int identifier = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navBarHeight = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;

        // Gives the layout listener a mutable holder that lasts across its callbacks. Its element
        // starts out null.
        Ref.ObjectRef oldState = new Ref.ObjectRef();

        // A global layout listener fires on every layout pass of mainLayout, not just once.
        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new NavBarInsetListener(
                mainLayout,
                oldState,
                this,
                appbarLayout,
                navBarHeight,
                2
        ));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // When no toolbar view is found, this throws before setSupportActionBar runs, so the title
        // and up-arrow setup are never reached.
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.cooling));
        }

        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        }

        // Called only now, because it reads coolingBinding and the view model that were bound
        // above.
        applyThemeAttributes();

        // The switch, cell-stack and validation observers each wrap a CoolingCallback with its own
        // integer tag inside a FunctionObserver.
        G_2 switchLive = getCoolingViewModel().switchState;
        CoolingCallback callback = new CoolingCallback(this, 14);
        switchLive.e(this, new FunctionObserver(3, callback));

        G_2 cellStackLive = getCoolingViewModel().cellStackState;
        CoolingCallback callback2 = new CoolingCallback(this, 16);
        cellStackLive.e(this, new FunctionObserver(3, callback2));

        // Seven input cards, seven watchers. Each card gets a CoolingCallback with a different
        // tag, so edits to one card reach only its own handler.
        bindTextWatcher(R.id.cl_card_current_density, new CoolingCallback(this, 17));
        bindTextWatcher(R.id.cl_card_current, new CoolingCallback(this, 0));
        bindTextWatcher(R.id.dc_card_current_density, new CoolingCallback(this, 1));
        bindTextWatcher(R.id.cl_card_cells, new CoolingCallback(this, 2));
        bindTextWatcher(R.id.cl_card_cool_in_temp, new CoolingCallback(this, 4));
        bindTextWatcher(R.id.cl_card_cool_dt, new CoolingCallback(this, 5));
        bindTextWatcher(R.id.cl_card_acv, new CoolingCallback(this, 6));

        // The slider is optional. Its listener is attached only when extraField actually contains
        // decimalPlacesSlider.
        Slider slider = (Slider) binding.extraField.e.findViewById(R.id.decimalPlacesSlider);

        if (slider != null) {
            SliderValueListener sliderListener = new SliderValueListener(1, this);
            slider.addOnChangeListener(sliderListener);
        }

        // Six fields get a long-click listener on their whole view, using tags 7, 8 and 12 to 15.
        // The next block puts separate listeners, tags 0 to 6, on the secondControlIcon of seven
        // fields. footerField gets only the icon listener.
        binding.dividerField.e.setOnLongClickListener(new CoolingOptionLongClickListener(this, 7));
        binding.hintField.e.setOnLongClickListener(new CoolingOptionLongClickListener(this, 8));
        binding.titleField.e.setOnLongClickListener(new CoolingOptionLongClickListener(this, 12));
        binding.subtitleField.e.setOnLongClickListener(new CoolingOptionLongClickListener(this, 13));
        binding.rowField.e.setOnLongClickListener(new CoolingOptionLongClickListener(this, 14));
        binding.headerField.e.setOnLongClickListener(new CoolingOptionLongClickListener(this, 15));

        View menuItemBinding1 = binding.footerField.e;
        View view = menuItemBinding1.findViewById(R.id.secondControlIcon);
        view.setOnLongClickListener(new CoolingOptionLongClickListener(this, 0));

        View menuItemBinding2 = binding.dividerField.e;
        View view2 = menuItemBinding2.findViewById(R.id.secondControlIcon);
        view2.setOnLongClickListener(new CoolingOptionLongClickListener(this, 1));

        View menuItemBinding3 = binding.hintField.e;
        View view3 = menuItemBinding3.findViewById(R.id.secondControlIcon);
        view3.setOnLongClickListener(new CoolingOptionLongClickListener(this, 2));

        View menuItemBinding4 = binding.titleField.e;
        View view4 = menuItemBinding4.findViewById(R.id.secondControlIcon);
        view4.setOnLongClickListener(new CoolingOptionLongClickListener(this, 3));

        View menuItemBinding5 = binding.subtitleField.e;
        View view5 = menuItemBinding5.findViewById(R.id.secondControlIcon);
        view5.setOnLongClickListener(new CoolingOptionLongClickListener(this, 4));

        View menuItemBinding6 = binding.rowField.e;
        View view6 = menuItemBinding6.findViewById(R.id.secondControlIcon);
        view6.setOnLongClickListener(new CoolingOptionLongClickListener(this, 5));

        View menuItemBinding7 = binding.headerField.e;
        View view7 = menuItemBinding7.findViewById(R.id.secondControlIcon);
        view7.setOnLongClickListener(new CoolingOptionLongClickListener(this, 6));

        // Each string is the key passed to FavoriteToggleListener for the card id next to it. The
        // card ids match the ones given to bindTextWatcher above.
        bindCardButton("currentDensity", R.id.cl_card_current_density, new CoolingCallback(this, 7));
        bindCardButton("current", R.id.cl_card_current, new CoolingCallback(this, 8));
        bindCardButton("activeArea", R.id.dc_card_current_density, new CoolingCallback(this, 9));
        bindCardButton("cells", R.id.cl_card_cells, new CoolingCallback(this, 10));
        bindCardButton("coolInTemp", R.id.cl_card_cool_in_temp, new CoolingCallback(this, 11));
        bindCardButton("coolDT", R.id.cl_card_cool_dt, new CoolingCallback(this, 12));
        bindCardButton("acv", R.id.cl_card_acv, new CoolingCallback(this, 13));

        // chipField, actionField and switchField all share one CoolingClickListener tag, 0. Only
        // their outputText long-click handlers, set up below, are told apart.
        Iterator iterator = CollectionsKt.listOf(new View[]{
                binding.chipField.e,
                binding.actionField.e,
                binding.switchField.e
        }).iterator();
        while (iterator.hasNext()) {
            View itemBinding = (View) iterator.next();
            itemBinding.setOnClickListener(new CoolingClickListener(this, 0));
        }

        TextView chipText = (TextView) binding.chipField.e.findViewById(R.id.outputText);
        chipText.setOnLongClickListener(new CoolingOptionLongClickListener(this, 9));

        TextView actionText = (TextView) binding.actionField.e.findViewById(R.id.outputText);
        actionText.setOnLongClickListener(new CoolingOptionLongClickListener(this, 10));

        TextView switchText = (TextView) binding.switchField.e.findViewById(R.id.outputText);
        switchText.setOnLongClickListener(new CoolingOptionLongClickListener(this, 11));

        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        // Throws if the android.R.id.content container is missing, before the keypad is attached
        // to mainLayout.
        Intrinsics.checkNotNull(rootView);
        attachKeypad(mainLayout, rootView);

        G_2 getCurrentValueLive = (G_2) getCoolingViewModel().heartClickState;
        CoolingCallback currentValueCallback = new CoolingCallback(this, 3);
        getCurrentValueLive.e(this, new FunctionObserver(3, currentValueCallback));

        // Runs on every onCreate. The completion listener passed in is an ActivityConstantReader.
        MobileAds.initialize(this, new ActivityConstantReader(3));

        // Checks the same flag as loadNativeAd, so the banner and the three native cards are shown
        // or hidden together.
        boolean removeAds = getSharedPreferences("app_preferences", 0).getBoolean("prf_st_x", false);

        AdView adView = (AdView) findViewById(R.id.adView);

        if (!removeAds) {
            // 0 is View.VISIBLE, and 8 below is View.GONE.
            adView.setVisibility(0);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // The listener is set after loadAd is called, not before.
            adView.setAdListener(new NoOpCallbacks(3));
        } else {
            adView.setVisibility(8);
        }

        loadNativeAd("YOUR_NATIVE_AD_UNIT_ID_1", R.id.native_ad_card_1);
        loadNativeAd("YOUR_NATIVE_AD_UNIT_ID_2", R.id.native_ad_card_2);
        loadNativeAd("YOUR_NATIVE_AD_UNIT_ID_3", R.id.native_ad_card_3);

        // Draw behind transparent system bars on releases before Android 15
        if (Build.VERSION.SDK_INT < 35) {
            // With decor fitting turned off, the content is laid out behind the status and
            // navigation bars, and both bars are made transparent.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        getCoolingViewModel().recalculate();
        CoolingViewModel viewModel = getCoolingViewModel();

        // Reads "stp_ntp" from "settings_preferences". If it is true the polarity is "n". If it is
        // false or unset, the polarity is "s".
        SharedPreferences settingsPrf = viewModel.getApplication().getSharedPreferences("settings_preferences", 0);
        String polarity = settingsPrf.getBoolean("stp_ntp", false) ? "n" : "s";

        viewModel.polarity.h(polarity);

        CoolingViewModel viewModel2 = getCoolingViewModel();

        // stackMode may have no value yet, and null is treated as false. So true gives "/stack",
        // while false or null gives "/cell".
        Boolean isStackMode = (Boolean) viewModel2.stackMode.d();
        String mode = (isStackMode != null ? isStackMode.booleanValue() : false) ? "/stack" : "/cell";

        viewModel2.modePath.h(mode);
    }
}
