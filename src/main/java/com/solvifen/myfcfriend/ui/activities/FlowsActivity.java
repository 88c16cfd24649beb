/*
 * Runs the flow calculator screen. onCreate inflates the layout and binds a lazily created
 * CalculatorViewModel and SnackbarViewModel plus a UnitPreferencesViewModel. It then wires text
 * watchers, click and long-click listeners and observer callbacks, most of which hand events to
 * FlowsActionHandler or FlowsLongClickListener instances. Unit picks arrive through setUnit, are
 * saved, and trigger loadState on the calculator view model. onResume also calls loadState and
 * pushes input-source prefixes taken from settings and the cell/stack switch. Banner and native
 * ads appear only while the "prf_st_x" flag in "app_preferences" is false.
 */
package com.solvifen.myfcfriend.ui.activities;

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
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.ActionClickListener;
import app.listeners.FunctionObserver;

import app.scheduling.SwitchRunnable;

import app.ui.listeners.ActivityConstantReader;
import app.ui.listeners.ActivityNativeAdBinder;
import app.ui.listeners.ActivityResultFunction;
import app.ui.listeners.FavoriteToggleListener;
import app.ui.listeners.FlowsActionHandler;
import app.ui.listeners.FlowsLongClickListener;
import app.ui.listeners.FlowsPanelSupplier;
import app.ui.listeners.NavBarInsetListener;
import app.ui.listeners.NoOpCallbacks;
import handlers.TextWatcherAdapter;

import app.units.CalculatorViewModel;
import app.units.G_2;
import app.units.SnackbarViewModel;
import app.units.UnitPreferencesViewModel;

import app.databinding.CalculatorBinding;
import app.databinding.ListBinding;

import com.solvifen.myfcfriend.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

import menu.MainToolbarActivity;

import keypad.KeypadHost;

import dialogs.ConverterHost;

/**
 * Screen listing the flow calculation inputs and results, together with banner and native ads.
 */
public final class FlowsActivity extends MainToolbarActivity implements ConverterHost, KeypadHost {

    /**
     * Nothing is created until getFlowViewModel first calls getValue. The store, factory and
     * extras producers are FlowsPanelSupplier instances built with 1, 0 and 2.
     */
    public final ViewModelLazy flowViewModel$delegate;
    /**
     * Read once in onCreate and handed to the binding. Its store, factory and extras producers are
     * FlowsPanelSupplier instances built with 4, 3 and 5.
     */
    public final ViewModelLazy stackViewModel;
    /**
     * Set in onCreate. The helpers below wrap it in Objects.requireNonNull, so calling them before
     * onCreate throws NullPointerException.
     */
    public ListBinding flowsBinding;
    /**
     * Obtained from ViewModelProvider in onCreate. setUnit throws IllegalStateException while it
     * is still null.
     */
    public UnitPreferencesViewModel unitsViewModel;
    public static final int DEFAULT_FLOW_INDEX = 0;
    /**
     * Private "flows_preferences" file, opened in onCreate.
     */
    public SharedPreferences flowsPreferences;
    // flowsPreferences under the name FavoriteToggleListener reads.
    public SharedPreferences sharedPreferences;
    public static final int FLOWS_ACTIVITY_ARRAY_INDEX = 0;

    /**
     * Only builds the two lazy holders. The producers capture this but run no earlier than the
     * first getValue call, after the activity exists.
     */
    public FlowsActivity() {
        FlowsPanelSupplier factoryProducer = new FlowsPanelSupplier(this, 0);
        this.flowViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CalculatorViewModel.class), new FlowsPanelSupplier(this, 1), factoryProducer, new FlowsPanelSupplier(this, 2));
        this.stackViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SnackbarViewModel.class), new FlowsPanelSupplier(this, 4), new FlowsPanelSupplier(this, 3), new FlowsPanelSupplier(this, 5));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /**
     * @return view model used in the screen to store reactive state and other app data.
     */
    public final CalculatorViewModel getFlowViewModel() {
        // Goes through the lazy holder each time: the first call creates the view model and later
        // calls return that same instance.
        return (CalculatorViewModel) flowViewModel$delegate.getValue();
    }

    /**
     * Finds a title TextView in the bound layout and posts a SwitchRunnable built with 7 to the
     * scroll view. Posting queues it to run later on the UI thread rather than inside this call.
     */
    public final void updateTitleView() {
        TextView titleView = Objects.requireNonNull(flowsBinding).e.findViewById(2131362342);
        SwitchRunnable runnable = new SwitchRunnable(titleView, 7, this);
        Objects.requireNonNull(this.flowsBinding).listScrollView.post(runnable);
    }

    /**
     * Copies four attributes of a fixed style into the calculator binding, then wires the
     * settings-field click and the errorMessage callback. It needs flowsBinding, so onCreate calls
     * it only after binding the view models.
     */
    public final void applyThemeAttributes() {
        TypedArray a = obtainStyledAttributes(2132017456, R.styleable.FabStyle);
        try {
            ColorStateList tintList = a.getColorStateList(0);
            CalculatorBinding currentBinding = (CalculatorBinding) Objects.requireNonNull(this.flowsBinding);
            currentBinding.setTintList(tintList);
            ColorStateList iconTint = a.getColorStateList(3);
            currentBinding = (CalculatorBinding) this.flowsBinding;
            currentBinding.setIconTint(iconTint);
            Drawable background = a.getDrawable(2);
            currentBinding = (CalculatorBinding) this.flowsBinding;
            currentBinding.setBackground(background);
            // Index 1 is read as a dimension. When the style leaves it unset, the fallback
            // dimension resource is used, and the result is boxed to Float for setAlpha.
            Float alpha = a.getDimension(1, this.getResources().getDimension(2131165332));
            ((CalculatorBinding) this.flowsBinding).setAlpha(alpha);
        } finally {
            // The finally block recycles the array even if a cast or setter throws; the array must
            // not be touched afterwards.
            a.recycle();
        }
        Objects.requireNonNull(flowsBinding).settingsField.e.setOnClickListener(new ActionClickListener(6, this));
        G_2 errorObserver = getFlowViewModel().errorMessage;
        FlowsActionHandler errorHandler = new FlowsActionHandler(this, 0);
        // Hands this activity and a FunctionObserver wrapping FlowsActionHandler 0 to the
        // errorMessage holder.
        errorObserver.e(this, new FunctionObserver(5, errorHandler));
    }

    /**
     * Attaches a FavoriteToggleListener to the row's secondControlIcon, carrying the row id, the
     * key and the handler. onCreate passes keys spelled like the row ids, e.g. "current" with
     * R.id.current.
     */
    public final void setRowClickListener(String key, int rowId, Function1 eventHandler) {
        // If rowId is not in the layout, or the row lacks secondControlIcon, findViewById returns
        // null and the next call throws NullPointerException.
        View accessoryView = Objects.requireNonNull(flowsBinding).e.findViewById(rowId)
                .findViewById(R.id.secondControlIcon);
        accessoryView.setOnClickListener(new FavoriteToggleListener(this, rowId,
                key, eventHandler, 1));
    }

    /**
     * Each text change in the row's outputText reaches eventHandler through TextWatcherAdapter
     * built with 1. Calling this twice for one row adds a second watcher rather than replacing the
     * first.
     */
    public final void addRowTextWatcher(int targetId, Function1 eventHandler) {
        EditText editText = Objects.requireNonNull(this.flowsBinding).e.findViewById(targetId)
                .findViewById(R.id.outputText);
        editText.addTextChangedListener(new TextWatcherAdapter(1, eventHandler));
    }

    /**
     * Shows the card and starts a native ad load for adId while the "prf_st_x" flag is false.
     * Otherwise it hides the card and loads nothing.
     */
    public final void loadNativeAd(String adId, int cardViewId) {
        MaterialCardView adCardView = findViewById(cardViewId);
        SharedPreferences preferences = this.getSharedPreferences(
                "app_preferences", Context.MODE_PRIVATE);
        // A missing key reads as false, so the card shows by default.
        boolean isHvyUsr = preferences.getBoolean("prf_st_x", false);
        if (!isHvyUsr) {
            adCardView.setVisibility(View.VISIBLE);
            NativeAdView adView = adCardView.findViewById(R.id.native_ad_view);
            // This is the app's own loader class, distinct from the library NativeAdView imported
            // above, hence the qualified name.
            com.solvifen.myfcfriend.ads.NativeAdView adLoader = new com.solvifen.myfcfriend.ads.NativeAdView(this,
                    null, 0, 6, null);
            // On success, ActivityNativeAdBinder built with 4 gets the library ad view found
            // inside the card. On failure, ActivityResultFunction built with 6 is called.
            adLoader.setOnAdLoaded(new ActivityNativeAdBinder(adView, 4));
            adLoader.setOnAdFailed(new ActivityResultFunction(6));
            adLoader.loadAd(adId);
            return;
        }
        adCardView.setVisibility(View.GONE);
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final void setUnit(String type, int index) {
        UnitPreferencesViewModel unitsViewModel = this.unitsViewModel;
        if (unitsViewModel == null) {
             throw new IllegalStateException("Units view model not initialized.");
        }
        unitsViewModel.selectUnit(type, index);
        unitsViewModel = this.unitsViewModel;
        if (unitsViewModel == null) {
            throw new IllegalStateException("Units view model not initialized.");
        }
        unitsViewModel.saveSelections();
        getFlowViewModel().loadState();
    }

    @Override
    public final LinkedHashSet getFocusables(ViewGroup parent) {
        // Keeps the interface's default implementation unchanged.
        return KeypadHost.super.getFocusables(parent);
    }
    @Override
    public final void initialize(ViewGroup placeholder, ArrayDeque<View> hintListener) {
        // Keeps the interface's default implementation unchanged.
        KeypadHost.super.initialize(placeholder, hintListener);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated detached (null parent, attach false) and then passed to
        // setContentView.
        this.flowsBinding = (ListBinding) DataBindingUtil.inflate(
                this.getLayoutInflater(), 2131558433, null, false);
        setContentView(this.flowsBinding.e);
        this.flowsPreferences = this.getSharedPreferences("flows_preferences", MODE_PRIVATE);
        // Both fields refer to the same preferences object.
        this.sharedPreferences = this.flowsPreferences;
        this.unitsViewModel = new ViewModelProvider(this).get(UnitPreferencesViewModel.class);
        // The same binding object is cast to CalculatorBinding to receive both view models.
        CalculatorBinding currentBinding = (CalculatorBinding) this.flowsBinding;
        CalculatorViewModel flowViewModel = this.getFlowViewModel();
        currentBinding.setFlowViewModel(flowViewModel);
        this.flowsBinding.u(this);
        SnackbarViewModel stckViewModel = (SnackbarViewModel) this.stackViewModel.getValue();
        currentBinding = (CalculatorBinding) this.flowsBinding;
        currentBinding.setStackViewModel(stckViewModel);
        View root = findViewById(R.id.keypad_root);
        View flowsActionField = findViewById(R.id.bottom_spacer);
        int navBarHeight = 0;
        // Looks up the platform's navigation_bar_height by name. An id of 0 leaves the height at
        // 0.
        int resId = this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resId > 0) {
            navBarHeight = this.getResources().getDimensionPixelSize(resId);
        }
        final int f_navBarHeight = navBarHeight;
        // An empty mutable holder given to the listener, so a value can persist between its layout
        // callbacks.
        Ref.ObjectRef lastHeight = new Ref.ObjectRef();
        ViewTreeObserver vto = root.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener listener =
                new NavBarInsetListener(root, lastHeight, this,
                        flowsActionField, f_navBarHeight, 4);
        // Not removed anywhere here, so the listener runs on each global layout pass of the tree.
        vto.addOnGlobalLayoutListener(listener);
        UnitPreferencesViewModel viewModel = this.unitsViewModel;
        if (this.unitsViewModel == null) {
            throw new IllegalStateException("Units view model not initialized.");
        }
        // Loads saved unit selections before any watcher or observer is wired.
        viewModel.readSelectionPrefs();
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Fails with IllegalArgumentException if the layout has no toolbar.
        if (toolbar == null) {
            throw new IllegalArgumentException("Toolbar view not found.");
        }
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(2131951781));
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        // Called here because it needs flowsBinding and the flow view model bound above.
        applyThemeAttributes();
        G_2 usrObserver0 = getFlowViewModel().currDensitySwitch;
        FlowsActionHandler eventHandler0 = new FlowsActionHandler(this, 14);
        // The three switch holders each receive a FunctionObserver wrapping FlowsActionHandler 14,
        // 15 and 16 respectively.
        usrObserver0.e(this, new FunctionObserver(5, eventHandler0));
        G_2 usrObserver1 = this.getFlowViewModel().cellStackSwitch;
        FlowsActionHandler eventHandler1 = new FlowsActionHandler(this, 15);
        usrObserver1.e(this, new FunctionObserver(5, eventHandler1));
        G_2 usrObserver2 = this.getFlowViewModel().pracTheoSwitch;
        FlowsActionHandler eventHandler2 = new FlowsActionHandler(this, 16);
        usrObserver2.e(this, new FunctionObserver(5, eventHandler2));
        Objects.requireNonNull(this.flowsBinding).sideBar.e.setEnabled(true);
        // Text changes in the six input rows go to FlowsActionHandler 8 to 13. The row order is
        // currentDensity, current, activeArea, cells, airStoic, h2Stoic.
        this.addRowTextWatcher(R.id.currentDensity,
                new FlowsActionHandler(this, 8));
        this.addRowTextWatcher(R.id.current,
                new FlowsActionHandler(this, 9));
        this.addRowTextWatcher(R.id.activeArea,
                new FlowsActionHandler(this, 10));
        this.addRowTextWatcher(R.id.cells,
                new FlowsActionHandler(this, 11));
        this.addRowTextWatcher(R.id.airStoic,
                new FlowsActionHandler(this, 12));
        this.addRowTextWatcher(R.id.h2Stoic,
                new FlowsActionHandler(this, 13));
        // Three fields get FlowsLongClickListener 13, 14 and 15 on themselves. The
        // secondControlIcon of six fields gets 16, then 8 through 12.
        Objects.requireNonNull(flowsBinding).actionField.e
                .setOnLongClickListener(new FlowsLongClickListener(this, 13));
        Objects.requireNonNull(flowsBinding).rowField.e
                .setOnLongClickListener(new FlowsLongClickListener(this, 14));
        Objects.requireNonNull(flowsBinding).titleField.e
                .setOnLongClickListener(new FlowsLongClickListener(this, 15));
        Objects.requireNonNull(flowsBinding).actionField.e.findViewById(R.id.secondControlIcon)
                .setOnLongClickListener(new FlowsLongClickListener(this, 16));
        Objects.requireNonNull(flowsBinding).rowField.e.findViewById(R.id.secondControlIcon)
                .setOnLongClickListener(new FlowsLongClickListener(this, 8));
        Objects.requireNonNull(flowsBinding).titleField.e.findViewById(R.id.secondControlIcon)
                .setOnLongClickListener(new FlowsLongClickListener(this, 9));
        Objects.requireNonNull(flowsBinding).footerField.e.findViewById(R.id.secondControlIcon)
                .setOnLongClickListener(new FlowsLongClickListener(this, 10));
        Objects.requireNonNull(flowsBinding).subtitleField.e.findViewById(R.id.secondControlIcon)
                .setOnLongClickListener(new FlowsLongClickListener(this, 11));
        Objects.requireNonNull(flowsBinding).switchField.e.findViewById(R.id.secondControlIcon)
                .setOnLongClickListener(new FlowsLongClickListener(this, 12));
        // Favorite icons use the same row order as the text watchers, with FlowsActionHandler 2 to
        // 7.
        this.setRowClickListener("currentDensity", R.id.currentDensity,
                new FlowsActionHandler(this, 2));
        this.setRowClickListener("current", R.id.current,
                new FlowsActionHandler(this, 3));
        this.setRowClickListener("activeArea", R.id.activeArea,
                new FlowsActionHandler(this, 4));
        this.setRowClickListener("cells", R.id.cells,
                new FlowsActionHandler(this, 5));
        this.setRowClickListener("airStoic", R.id.airStoic,
                new FlowsActionHandler(this, 6));
        this.setRowClickListener("h2Stoic", R.id.h2Stoic,
                new FlowsActionHandler(this, 7));
        LinearLayout[] containers = new LinearLayout[] {Objects.requireNonNull(this.flowsBinding).listContainer,
                Objects.requireNonNull(this.flowsBinding).container,
                Objects.requireNonNull(this.flowsBinding).footerContainer};
        Iterator iterator = CollectionsKt.listOf(containers).iterator();
        while (iterator.hasNext()) {
            LinearLayout container = (LinearLayout) iterator.next();
            // Only the first child is searched. A container with no children gives null here, and
            // the findViewById below throws NullPointerException.
            View child = container.getChildAt(0);
            // the five labels of the container's first child, looked up by position 1..5
            for (int n = 1; n <= 5; n++) {
                int viewId;
                // Maps n to one of five fixed ids. The default branch is never taken because n
                // stays within 1..5.
                switch (n) {
                    case 1:
                        viewId = 2131362542;
                        break;
                    case 2:
                        viewId = 2131362543;
                        break;
                    case 3:
                        viewId = 2131362544;
                        break;
                    case 4:
                        viewId = 2131362545;
                        break;
                    case 5:
                        viewId = 2131362546;
                        break;
                    default:
                        continue;
                }
                TextView view = child.findViewById(viewId);
                // Labels missing from a child are skipped. Each label found gets an
                // ActionClickListener built with its own container.
                if (view != null) {
                    view.setOnClickListener(new app.ui.listeners.ActionClickListener(container, 0, this));
                }
            }
        }
        // Long clicks on the title, subtitle and footer labels use FlowsLongClickListener 17, 0, 1
        // in listContainer, 2, 3, 4 in container, and 5, 6, 7 in footerContainer.
        Objects.requireNonNull(this.flowsBinding).listContainer.findViewById(R.id.titleTextView)
                .setOnLongClickListener(new FlowsLongClickListener(this, 17));
        Objects.requireNonNull(this.flowsBinding).listContainer.findViewById(R.id.subtitleTextView)
                .setOnLongClickListener(new FlowsLongClickListener(this, 0));
        Objects.requireNonNull(this.flowsBinding).listContainer.findViewById(R.id.footerTextView)
                .setOnLongClickListener(new FlowsLongClickListener(this, 1));
        Objects.requireNonNull(this.flowsBinding).container.findViewById(R.id.titleTextView)
                .setOnLongClickListener(new FlowsLongClickListener(this, 2));
        Objects.requireNonNull(this.flowsBinding).container.findViewById(R.id.subtitleTextView)
                .setOnLongClickListener(new FlowsLongClickListener(this, 3));
        Objects.requireNonNull(this.flowsBinding).container.findViewById(R.id.footerTextView)
                .setOnLongClickListener(new FlowsLongClickListener(this, 4));
        Objects.requireNonNull(this.flowsBinding).footerContainer.findViewById(R.id.titleTextView)
                .setOnLongClickListener(new FlowsLongClickListener(this, 5));
        Objects.requireNonNull(this.flowsBinding).footerContainer.findViewById(R.id.subtitleTextView)
                .setOnLongClickListener(new FlowsLongClickListener(this, 6));
        Objects.requireNonNull(this.flowsBinding).footerContainer.findViewById(R.id.footerTextView)
                .setOnLongClickListener(new FlowsLongClickListener(this, 7));
        View content = findViewById(android.R.id.content);
        // Passes keypad_root and the window's content view to attachKeypad.
        attachKeypad(root, (ViewGroup) content);
        G_2 rebuildObserver = this.getFlowViewModel().heartClickTrigger;
        FlowsActionHandler rebuildHandler = new FlowsActionHandler(this, 1);
        // The heartClickTrigger holder receives this activity and a FunctionObserver wrapping
        // FlowsActionHandler 1.
        rebuildObserver.e(this, new FunctionObserver(5, rebuildHandler));
        // Initializes the Mobile Ads library before any ad request below; ActivityConstantReader
        // built with 5 is the completion callback.
        MobileAds.initialize(this, new ActivityConstantReader(5));
        SharedPreferences preferences = getSharedPreferences("app_preferences", MODE_PRIVATE);
        // Same flag check as loadNativeAd: false or missing means ads show.
        boolean showAds = !preferences.getBoolean("prf_st_x", false);
        AdView adView = findViewById(R.id.adView);
        if (showAds) {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new NoOpCallbacks(5));
        } else {
            adView.setVisibility(View.GONE);
        }
        // Three native ad cards, each with its own ad unit id; each call repeats the flag check.
        loadNativeAd("ca-app-pub-0000000000000000/0000000001", R.id.native_ad_card_1);
        loadNativeAd("ca-app-pub-0000000000000000/0000000002", R.id.native_ad_card_2);
        loadNativeAd("ca-app-pub-0000000000000000/0000000003", R.id.native_ad_card_3);
        // Only below API 35: lets content draw behind the system bars and makes both bars
        // transparent.
        if (Build.VERSION.SDK_INT < 35) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // State is reloaded on every return to the foreground, not just on first start.
        this.getFlowViewModel().loadState();
        CalculatorViewModel flowViewModel = this.getFlowViewModel();
        SharedPreferences preferences = flowViewModel.e().getSharedPreferences(
                "settings_preferences", MODE_PRIVATE);
        // Reads "stp_ntp" from "settings_preferences". True selects prefix "n", while false or a
        // missing key selects "s"; the prefix is handed to areaInputSource.
        boolean isNp = preferences.getBoolean("stp_ntp", false);
        String prefixKey = isNp ? "n" : "s";
        flowViewModel.areaInputSource.h(prefixKey);
        flowViewModel = this.getFlowViewModel();
        G_2 observer = flowViewModel.cellStackSwitchSource;
        // A null switch value counts as false. So the current input gets "/cell" unless the switch
        // holds true, when it gets "/stack".
        Boolean value = (Boolean) observer.d();
        boolean cellStackTemp;
        if (value != null) {
            cellStackTemp = value.booleanValue();
        } else {
            cellStackTemp = false;
        }
        prefixKey = cellStackTemp ? "/stack" : "/cell";
        flowViewModel.currentInputSource.h(prefixKey);
    }
}
