/*
 * Runs a power calculation screen. onCreate inflates the form binding and builds the
 * unit-preference view model before the power view model, because the power view model's factory
 * takes it. It then attaches six text watchers and a set of click and long-click handlers, starts
 * the keypad, and shows or hides the banner and native ads. setUnit and onResume both reset inputs
 * on the power view model. The bindings and view models are lateinit fields shared by all methods,
 * so those methods must run after onCreate assigns them. copyOutputValue puts a displayed result
 * on the clipboard only when it parses as a non-zero number.
 */
package com.solvifen.myfcfriend.ui.activities

import com.google.android.gms.ads.AdRequest
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.solvifen.myfcfriend.R
import app.databinding.FormBinding
import app.databinding.MainBinding
import app.databinding.MainPanelBinding
import app.listeners.FunctionObserver
import app.scheduling.SwitchRunnable
import app.ui.listeners.ActivityConstantReader
import app.ui.listeners.ActivityNativeAdBinder
import app.ui.listeners.ActivityResultFunction
import app.ui.listeners.ActivityValueFunction
import app.ui.listeners.NavBarInsetListener
import app.ui.listeners.NoOpCallbacks
import app.ui.listeners.PowerClickListener
import app.ui.listeners.PowerInputWatcher
import app.ui.listeners.PowerStateHandler
import app.ui.listeners.PowerUnitLongClickListener
import app.units.FuelCellViewModel
import app.units.PowerCalcViewModel
import app.units.SnackbarViewModel
import app.units.UnitPreferencesViewModel
import app.units.UnitsViewModelFactory
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import dialogs.ConverterHost
import kotlin.jvm.internal.Ref
import java.util.Objects
import keypad.KeypadHost
import menu.MainToolbarActivity
import utils.ActivityUtils

/** ViewModelProvider.get for a Kotlin class, as newer lifecycle versions offer it. */
private fun <T : androidx.lifecycle.ViewModel> ViewModelProvider.get(modelClass: kotlin.reflect.KClass<T>): T =
    get(modelClass.java)

class PowerActivity : MainToolbarActivity(), ConverterHost, KeypadHost {

    // ViewModelLazy takes the class and then producers for the store, the factory and the creation
    // extras, in that order. The three ActivityValueFunction instances fill those roles. The
    // SnackbarViewModel is built on the first read of value, which onCreate performs when it
    // passes the model to setColorHolder, and ViewModelLazy keeps that instance for later reads.
    @JvmField
    val viewModelDelegate = ViewModelLazy(
        SnackbarViewModel::class,
        ActivityValueFunction(this, 1),
        ActivityValueFunction(this, 0),
        ActivityValueFunction(this, 2)
    )


    // Hands the activity itself to ConverterHost and KeypadHost callers that need a Context.
    override fun getContext(): Context = this

    // saveSelections runs after selectUnit so that the new choice is what gets persisted.
    // resetInputs runs last, so the inputs are reset under the new selection.
    override fun setUnit(type: String, factor: Int) {
        unitsViewModel.selectUnit(type, factor)
        unitsViewModel.saveSelections()
        powerViewModel.resetInputs()
    }

    // Both overrides pass straight through to the superclass with no change.
    override fun getFocusables(vg: ViewGroup): LinkedHashSet<View> = super.getFocusables(vg)
    override fun initialize(vg: ViewGroup, updater: ArrayDeque<View>) = super.initialize(vg, updater)

    // All five fields are assigned in onCreate. Reading any of them earlier throws
    // UninitializedPropertyAccessException.
    lateinit var unitsViewModel: UnitPreferencesViewModel
    lateinit var powerBinding: FormBinding
    lateinit var favsBinding: MainBinding
    lateinit var sharedPreferences: SharedPreferences
    lateinit var powerViewModel: PowerCalcViewModel

    // Sends toolbar Up through the back dispatcher, so it follows the same path as system back,
    // including any registered callbacks. Returning true marks the event as handled.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }



    // Posting to the scroll view's message queue runs the SwitchRunnable later on the main thread,
    // after work already queued, rather than inline.
    fun scheduleTextFix() {
        val cardView = powerBinding.root.findViewById<TextView>(R.id.result_text)
        val textFixRunnable = SwitchRunnable(cardView, 8, this)
        powerBinding.scrollView.post(textFixRunnable)
    }



    // Needs both powerBinding and powerViewModel. onCreate calls it only after assigning both.
    fun applyStyleAttributes() {
        val typedArray = obtainStyledAttributes(R.style.FabStyle, R.styleable.FabStyle)
        // The try/finally ensures recycle runs even if one of the binding setters throws.
        try {
            // Indices 0 to 3 follow the order of attributes in R.styleable.FabStyle. The getters
            // return null when the style leaves an attribute unset.
            val trackIconColor = typedArray.getColorStateList(0)
            (this.powerBinding as MainPanelBinding).setTintList(trackIconColor)
            val trackIconTint = typedArray.getColorStateList(3)
            (this.powerBinding as MainPanelBinding).setIconTint(trackIconTint)
            // The dimension read at index 1 falls back to R.dimen.fab_corner_radius when the style
            // does not define it.
            var drawable: Drawable? = typedArray.getDrawable(2)
            (this.powerBinding as MainPanelBinding).setBackground(drawable)
            (this.powerBinding as MainPanelBinding).setAlpha(
                typedArray.getDimension(
                    1,
                    this.resources.getDimension(R.dimen.fab_corner_radius)
                )
            )
        } finally {
            typedArray.recycle()
        }
        // Across this activity, each PowerClickListener index from 0 to 14 is used exactly once;
        // this one uses 13.
        this.powerBinding.labelField.getRoot()
            .setOnClickListener(PowerClickListener(this, 13))
        // The activity is passed as the owner, so delivery of errorMessageAlias updates is tied to
        // this activity's lifecycle.
        this.powerViewModel.errorMessageAlias.observe(
            this,
            FunctionObserver(6, PowerStateHandler(this, 2))
        )
    }

    // Each call reads the flag again instead of caching it. The card is shown and filled when the
    // flag is false and set to GONE otherwise.
    fun loadNativeAd(adUnitId: String, containerId: Int) {
        val adContainer = findViewById<MaterialCardView>(containerId)
        // Ads are shown only while the "prf_st_x" flag is unset.
        if (!getSharedPreferences(
                "app_preferences",
                MODE_PRIVATE
            ).getBoolean("prf_st_x", false)
        ) {
            adContainer.setVisibility(View.VISIBLE)
            val nativeAdView = adContainer.findViewById<NativeAdView>(R.id.native_ad_view)
            // The layout's NativeAdView and this separate loader are both handed to the load
            // callback. Both callbacks are registered before loadAd is called.
            val nativeAdView2 = com.solvifen.myfcfriend.ads.NativeAdView(this)
            nativeAdView2.setOnAdLoaded(ActivityNativeAdBinder(nativeAdView, nativeAdView2, 5))
            nativeAdView2.setOnAdFailed(ActivityResultFunction(7))
            nativeAdView2.loadAd(adUnitId)
        } else {
            adContainer.setVisibility(View.GONE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated with no parent and then set as the content view. Every
        // findViewById below depends on this having happened first.
        powerBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.activity_power, null, false)
        this.setContentView(this.powerBinding.root)
        // "power_preferences" is a private store, separate from "app_preferences", which holds the
        // ad flag.
        this.sharedPreferences =
            getSharedPreferences("power_preferences", MODE_PRIVATE)

        // Created first because UnitsViewModelFactory needs this instance to build the power view
        // model.
        unitsViewModel =
            ViewModelProvider(this).get(
                UnitPreferencesViewModel::class
            )
        // Uses the activity's own store and default extras. When the store already holds a
        // PowerCalcViewModel, get returns it without calling the factory again.
        this.powerViewModel =
            ViewModelProvider(
                viewModelStore,
                UnitsViewModelFactory(this.application, unitsViewModel),
                defaultViewModelCreationExtras
            ).get(PowerCalcViewModel::class)
        val fuelCellsViewModel =
            ViewModelProvider(this).get(FuelCellViewModel::class)

        (this.powerBinding as MainPanelBinding).setViewModelHolder(this.powerViewModel)

        // With a lifecycle owner set, observable data bound in the layout can refresh the views.
        this.powerBinding.setLifecycleOwner(this)

        // Inflated with no parent and never set as the content view. It still receives an owner
        // and the FuelCellViewModel.
        favsBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.activity_favs, null, false)

        favsBinding.setLifecycleOwner(this)

        this.favsBinding.setViewModel(fuelCellsViewModel)


        (powerBinding as MainPanelBinding).setColorHolder(viewModelDelegate.value)
        val view = findViewById<View>(R.id.keypad_root)
        val contentLayout = findViewById<View>(R.id.bottom_spacer)
        // getIdentifier returns 0 when the resource is missing, so navBarHeight falls back to 0.
        // For example, a 48dp value at density 2.0 gives 96 px.
        val navBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val navBarHeight = if (navBarHeightId > 0) this.resources.getDimensionPixelSize(navBarHeightId) else 0
        // An empty holder is passed to the listener. The global layout listener is called on every
        // layout pass of the tree until it is removed.
        val leaf = Ref.ObjectRef<Any>()
        view.viewTreeObserver.addOnGlobalLayoutListener(
            NavBarInsetListener(
                view,
                leaf,
                this,
                contentLayout,
                navBarHeight,
                5
            )
        )

        // Loads the stored unit selections into unitsViewModel before the rest of the screen is
        // wired.
        unitsViewModel.readSelectionPrefs()
        // Installing the toolbar as the action bar lets the title and Up arrow apply to it. Up
        // taps then reach onSupportNavigateUp.
        lateinit var toolbar: Toolbar
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(this.getString(R.string.title_activity_power))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        applyStyleAttributes()
        // Each of the three observed values gets its own PowerStateHandler index:
        // dialogSignalAlias uses 0, modeSwitchAlias uses 1 and errorMessageAlias uses 2. All three
        // are wrapped in FunctionObserver(6).
        powerViewModel.modeSwitchAlias.observe(
            this,
            FunctionObserver(6, PowerStateHandler(this, 1))
        )
        val imageTintView = powerBinding.titleField
        val valueText = powerBinding.actionField
        // Only the titleField and actionField roots are explicitly enabled here.
        val getIGroups =
            arrayOf(imageTintView, valueText).asList()
        getIGroups.forEach { group ->
            group.root.isEnabled = true
        }
        // Six watchers are attached, one per outputText field, using indices 0 to 5 once each.
        powerBinding.switchField.root.findViewById<EditText>(R.id.outputText)
            .addTextChangedListener(PowerInputWatcher(this, 0))
        powerBinding.chipField.root.findViewById<EditText>(R.id.outputText)
            .addTextChangedListener(PowerInputWatcher(this, 1))
        powerBinding.footerContainer.root.findViewById<EditText>(R.id.outputText)
            .addTextChangedListener(PowerInputWatcher(this, 2))
        powerBinding.subtitleField.root.findViewById<EditText>(R.id.outputText)
            .addTextChangedListener(PowerInputWatcher(this, 3))
        powerBinding.titleField.root.findViewById<EditText>(R.id.outputText)
            .addTextChangedListener(PowerInputWatcher(this, 4))
        powerBinding.actionField.root.findViewById<EditText>(R.id.outputText)
            .addTextChangedListener(PowerInputWatcher(this, 5))
        // Counting root views, second icons and primary labels, every PowerUnitLongClickListener
        // index from 0 to 17 appears exactly once. actionField's root gets no long-click handler
        // here; only its icon does, with index 5.
        powerBinding.switchField.root.setOnLongClickListener(
            PowerUnitLongClickListener(
                this,
                4
            )
        )
        powerBinding.chipField.root.setOnLongClickListener(
            PowerUnitLongClickListener(
                this,
                6
            )
        )
        powerBinding.footerContainer.root.setOnLongClickListener(
            PowerUnitLongClickListener(
                this,
                7
            )
        )
        powerBinding.titleField.root.setOnLongClickListener(
            PowerUnitLongClickListener(
                this,
                8
            )
        )
        powerBinding.subtitleField.root.setOnLongClickListener(
            PowerUnitLongClickListener(
                this,
                9
            )
        )
        powerBinding.switchField.root.findViewById<View>(R.id.secondControlIcon)
            .setOnLongClickListener(PowerUnitLongClickListener(this, 10))
        powerBinding.chipField.root.findViewById<View>(R.id.secondControlIcon)
            .setOnLongClickListener(PowerUnitLongClickListener(this, 11))
        powerBinding.footerContainer.root.findViewById<View>(R.id.secondControlIcon)
            .setOnLongClickListener(PowerUnitLongClickListener(this, 12))
        powerBinding.subtitleField.root.findViewById<View>(R.id.secondControlIcon)
            .setOnLongClickListener(PowerUnitLongClickListener(this, 13))
        powerBinding.titleField.root.findViewById<View>(R.id.secondControlIcon)
            .setOnLongClickListener(PowerUnitLongClickListener(this, 14))
        powerBinding.actionField.root.findViewById<View>(R.id.secondControlIcon)
            .setOnLongClickListener(PowerUnitLongClickListener(this, 5))
        // Short clicks on the six second icons use PowerClickListener indices 7 to 12.
        powerBinding.switchField.root.findViewById<View>(R.id.secondControlIcon)
            .setOnClickListener(PowerClickListener(this, 7))
        powerBinding.chipField.root.findViewById<View>(R.id.secondControlIcon)
            .setOnClickListener(PowerClickListener(this, 8))
        powerBinding.footerContainer.root.findViewById<View>(R.id.secondControlIcon)
            .setOnClickListener(PowerClickListener(this, 9))
        powerBinding.subtitleField.root.findViewById<View>(R.id.secondControlIcon)
            .setOnClickListener(PowerClickListener(this, 10))
        powerBinding.titleField.root.findViewById<View>(R.id.secondControlIcon)
            .setOnClickListener(PowerClickListener(this, 11))
        powerBinding.actionField.root.findViewById<View>(R.id.secondControlIcon)
            .setOnClickListener(PowerClickListener(this, 12))
        powerBinding.extraField.root.setOnClickListener(
            PowerClickListener(
                this,
                14
            )
        )
        // The seven field roots use PowerClickListener indices 0 to 6; extraField above uses 14.
        powerBinding.rowField.root.setOnClickListener(PowerClickListener(this, 0))
        powerBinding.footerField.root.setOnClickListener(PowerClickListener(this, 1))
        powerBinding.sideField.root.setOnClickListener(PowerClickListener(this, 2))
        powerBinding.badgeField.root.setOnClickListener(PowerClickListener(this, 3))
        powerBinding.tabField.root.setOnClickListener(PowerClickListener(this, 4))
        powerBinding.hintField.root.setOnClickListener(PowerClickListener(this, 5))
        powerBinding.headerField.root.setOnClickListener(PowerClickListener(this, 6))
        // Long presses on the primary labels of the seven fields use their own
        // PowerUnitLongClickListener indices.
        powerBinding.extraField.root.findViewById<TextView>(R.id.primaryLabelText)
            .setOnLongClickListener(PowerUnitLongClickListener(this, 2))
        powerBinding.rowField.root.findViewById<TextView>(R.id.primaryLabelText)
            .setOnLongClickListener(PowerUnitLongClickListener(this, 3))
        powerBinding.footerField.root.findViewById<TextView>(R.id.primaryLabelText)
            .setOnLongClickListener(PowerUnitLongClickListener(this, 15))
        powerBinding.sideField.root.findViewById<TextView>(R.id.primaryLabelText)
            .setOnLongClickListener(PowerUnitLongClickListener(this, 16))
        powerBinding.badgeField.root.findViewById<TextView>(R.id.primaryLabelText)
            .setOnLongClickListener(PowerUnitLongClickListener(this, 17))
        powerBinding.tabField.root.findViewById<TextView>(R.id.primaryLabelText)
            .setOnLongClickListener(PowerUnitLongClickListener(this, 0))
        powerBinding.hintField.root.findViewById<TextView>(R.id.primaryLabelText)
            .setOnLongClickListener(PowerUnitLongClickListener(this, 1))
        // The content frame is asserted non-null and passed to attachKeypad together with
        // keypad_root.
        val group = findViewById<ViewGroup>(android.R.id.content)!!
        attachKeypad(view, group)
        // The following values are read and their results discarded.
        Objects.toString(sharedPreferences.all)
        Objects.toString(powerBinding.switchField.root.findViewById<EditText>(R.id.outputText).text)
        Objects.toString(powerBinding.chipField.root.findViewById<EditText>(R.id.outputText).text)
        Objects.toString(powerBinding.footerContainer.root.findViewById<EditText>(R.id.outputText).text)
        Objects.toString(powerBinding.subtitleField.root.findViewById<EditText>(R.id.outputText).text)
        Objects.toString(powerViewModel.powerPrefs.all)
        Objects.toString(powerViewModel.modeSwitchAlias.value)
        // Registered only after every listener above is in place.
        powerViewModel.dialogSignalAlias.observe(
            this,
            FunctionObserver(6, PowerStateHandler(this, 0))
        )
        // ActivityConstantReader(8) receives the initialization result. The banner request below
        // is issued without waiting for it.
        MobileAds.initialize(this, ActivityConstantReader(8))
        // This is the same flag that loadNativeAd checks. A true value hides the banner.
        val thirdButtonVisible =
            getSharedPreferences("app_preferences", MODE_PRIVATE).getBoolean("prf_st_x", false)
        val adContainer = findViewById<AdView>(R.id.adView)
        if (!thirdButtonVisible) {
            adContainer.setVisibility(View.VISIBLE)
            // The ad listener is attached after loadAd has been called.
            adContainer.loadAd(AdRequest.Builder().build())
            adContainer.setAdListener(NoOpCallbacks(8))
        } else {
            adContainer.setVisibility(View.GONE)
        }
        // Each card id is paired with its own ad unit string, and each call checks the flag again.
        loadNativeAd("YOUR_NATIVE_AD_UNIT_ID_1", R.id.native_ad_card_1)
        loadNativeAd("YOUR_NATIVE_AD_UNIT_ID_2", R.id.native_ad_card_2)
        loadNativeAd("YOUR_NATIVE_AD_UNIT_ID_3", R.id.native_ad_card_3)
        // Applies only below API 35. It lets content draw behind the system bars and sets both bar
        // colors to 0, which is fully transparent in ARGB. On API 35 and above these calls are
        // skipped.
        if (Build.VERSION.SDK_INT < 35) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.setStatusBarColor(0)
            window.setNavigationBarColor(0)
        }
    }

    // Runs after onCreate on the first showing and again on each return, so inputs are reset every
    // time the screen resumes.
    override fun onResume() {
        super.onResume()
        powerViewModel.resetInputs()
    }

    // The instance form delegates to the companion function, passing this activity.
    fun copyOutputValue(valueText: TextView, unitText: TextView) = copyOutputValue(this, valueText, unitText)

    companion object {
        // @JvmField exposes the value to Java as a plain static field.
        @JvmField
        val DEFAULT_INDEX = 0

        // @JvmStatic lets Java call this as a static method on PowerActivity.
        @JvmStatic
        fun copyOutputValue(
            activity: PowerActivity,
            valueText: TextView,
            unitText: TextView
        ) {
            // The text passed through removeGroupingSeparators must parse as a Double. Text such
            // as "abc" gives null and "0" gives 0.0, and neither is copied. If the call returns
            // "1234.5", value is 1234.5 and the copy goes ahead.
            val s = valueText.text.toString()
            val a =
                activity.powerViewModel.removeGroupingSeparators(
                    s
                )
            val value = a.toDoubleOrNull()
            // Only non-zero numeric values are copied.
            if (value != null && value != 0.0) {
                // The clip is labeled "Output Value" and holds the on-screen value and unit text
                // joined by a space. Any separators shown on screen are kept in the copy.
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Output Value",
                        "${valueText.text} ${unitText.text}"
                    )
                )
                // The confirmation message and feedback happen only after a successful copy.
                // Nothing at all happens for null or zero values.
                ActivityUtils.showMessage(activity, "Value copied: ${valueText.text} ${unitText.text}")
                ActivityUtils.performFeedback(activity)
            }
        }
    }
}
