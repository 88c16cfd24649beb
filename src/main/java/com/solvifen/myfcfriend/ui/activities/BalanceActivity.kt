/*
 * Runs a screen whose data-bound form is backed by a balance view model, a result view model and a
 * unit-preferences view model, and gives each input card its own numbered text watcher, click
 * handler and long-click handler. Each listener class gets the activity plus an integer code and
 * calls back into the public members here, so the same code value picks different behaviour in
 * different listener classes. onCreate must run first: it sets balanceBinding and
 * sharedPreferences, wires listeners and the keypad, and loads banner and native ads unless the
 * app_preferences flag is set. onResume reloads saved state and refreshes observers each time the
 * screen returns.
 */
package com.solvifen.myfcfriend.ui.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.solvifen.myfcfriend.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import app.databinding.InputCardBinding
import app.databinding.MainBinding
import app.databinding.ScrollFormBinding
import dialogs.ConverterHost
import utils.ActivityUtils
import keypad.KeypadHost
import app.ui.listeners.ActivityConstantReader
import app.ui.listeners.ActivityNativeAdBinder
import app.ui.listeners.ActivityResultFunction
import app.ui.listeners.BalanceClickListener
import app.ui.listeners.BalanceLongClickListener
import app.ui.listeners.BalanceStateHandler
import app.ui.listeners.InputFieldWatcher
import app.ui.listeners.NavBarInsetListener
import app.ui.listeners.NoOpCallbacks
import menu.MainToolbarActivity
import app.units.ConditionsViewModel
import app.units.FuelCellViewModel
import app.units.SnackbarViewModel
import app.units.UnitPreferencesViewModel
import app.listeners.FunctionObserver
import app.scheduling.SwitchRunnable
import java.util.LinkedHashSet
import java.util.Objects
import kotlin.jvm.internal.Ref

class BalanceActivity : MainToolbarActivity(), ConverterHost, KeypadHost {
    /**
     * Public so listener classes and copyOutputValue can reach it through the activity reference;
     * created lazily through the activity's ViewModel store, so it outlives configuration changes.
     */
    val balanceViewModel: ConditionsViewModel by viewModels()
    private val outputViewModel: SnackbarViewModel by viewModels()
    /**
     * Set in onCreate from balance_preferences; reading it earlier throws because it is lateinit.
     */
    lateinit var sharedPreferences: SharedPreferences
    lateinit var balanceBinding: ScrollFormBinding
    private lateinit var favsBinding: MainBinding
    private lateinit var unitsViewModel: UnitPreferencesViewModel

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Posting defers the runnable to the scroll view's message queue, so it runs after the current
     * UI work and layout rather than inside the caller's stack.
     */
    fun updateBalanceLabel() {
        val switchRunnable = SwitchRunnable(balanceBinding.root.findViewById<TextView>(R.id.etDateBalance),
            4, this)
        balanceBinding.scrollView.post(switchRunnable)
    }

    fun applyThemeColors() {
        // The numeric indices below are positions in the FabStyle styleable array, so reordering
        // that styleable's attributes changes which value lands in which binding setter.
        val typedArray = obtainStyledAttributes(R.style.FabStyle, R.styleable.FabStyle)
        try {
            balanceBinding.setCardBackgroundTint(typedArray.getColorStateList(0))
            balanceBinding.setCardStrokeColor(typedArray.getColorStateList(3))
            balanceBinding.setCardDrawable(typedArray.getDrawable(2))
            // When the style has no value at index 1, the corner radius falls back to the
            // fab_corner_radius dimension.
            balanceBinding.setCardCornerRadius(typedArray.getDimension(1, resources.getDimension(R.dimen.fab_corner_radius)))
        } finally {
            // Recycled in finally so the typed array is released even if a getter throws.
            typedArray.recycle()
        }
        // Uses click code 4; across this class the click codes 0 to 10 are each assigned to
        // exactly one view.
        balanceBinding.actionField.root.setOnClickListener(BalanceClickListener(this, 4))
        balanceViewModel.validationErrorView.e(this, FunctionObserver(
            1, BalanceStateHandler(this, 0)
        ))
    }

    /**
     * containerId must name a MaterialCardView in the current layout; a missing or differently
     * typed view makes the cast throw before any ad work.
     */
    fun loadNativeAd(adUnitId: String, containerId: Int) {
        val materialCardView = findViewById<View>(containerId) as MaterialCardView
        // The flag defaults to false, so cards are shown and loaded unless the key was explicitly
        // stored as true.
        if (!getSharedPreferences("app_preferences", 0).getBoolean("prf_st_x", false)) {
            materialCardView.visibility = View.VISIBLE
            val adLayout = materialCardView.findViewById<View>(R.id.native_ad_view) as NativeAdView
            // This is the app's own ads class, fully qualified because its simple name clashes
            // with the imported Google NativeAdView used for the layout view above.
            val nativeAdView = com.solvifen.myfcfriend.ads.NativeAdView(this)
            // Both callbacks are registered before loadAd so a fast result is not missed.
            nativeAdView.setOnAdLoaded(ActivityNativeAdBinder(adLayout, nativeAdView, defaultMode))
            nativeAdView.setOnAdFailed(ActivityResultFunction(defaultMode))
            nativeAdView.loadAd(adUnitId)
            // Returning here keeps the card visible; only the flagged path reaches the GONE branch
            // below.
            return
        }
        materialCardView.visibility = View.GONE
    }

    override fun getContext(): Context? {
        return this
    }

    /**
     * Order matters: the selection is stored and saved first, and the balance state is reloaded
     * only afterwards.
     */
    override fun setUnit(type: String, unitIndex: Int) {
        unitsViewModel.selectUnit(type, unitIndex)
        unitsViewModel.saveSelections()
        balanceViewModel.loadSavedState()
    }

    override fun getFocusables(v: ViewGroup?): LinkedHashSet<View> {
        return super.getFocusables(v)
    }

    override fun initialize(v: ViewGroup?, a: ArrayDeque<View>?) {
        super.initialize(v, a)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then set as content, so the findViewById calls below only
        // work after setContentView.
        balanceBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_balance, null, false)
        setContentView(balanceBinding.root)
        sharedPreferences = getSharedPreferences("balance_preferences", 0)
        unitsViewModel = ViewModelProvider(this).get(UnitPreferencesViewModel::class.java)
        val fuelCellViewModel = ViewModelProvider(this).get(FuelCellViewModel::class.java)
        balanceBinding.setViewModel(balanceViewModel)
        balanceBinding.lifecycleOwner = this
        // This binding gets the fuel-cell view model and this activity as lifecycle owner, but it
        // is not set as content.
        favsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_favs, null, false)
        favsBinding.lifecycleOwner = this
        favsBinding.setViewModel(fuelCellViewModel)
        balanceBinding.setResultViewModel(outputViewModel)
        val scrollView = findViewById<View>(R.id.keypad_root)
        val scrollInner = findViewById<View>(R.id.bottom_spacer)
        // getIdentifier returns 0 when the platform has no such dimen, which makes the inset
        // height 0 instead of throwing.
        val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val dimensionPixelSize = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
        // Mutable state shared with the layout listener across callbacks
        val layoutState = Ref.ObjectRef<Any>()
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(NavBarInsetListener(scrollView, layoutState, this, scrollInner, dimensionPixelSize, 0))
        // Runs before applyThemeColors and the listener wiring.
        unitsViewModel.readSelectionPrefs()
        lateinit var toolbar: Toolbar
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.title_activity_balance)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        applyThemeColors()
        // Every input card reuses R.id.outputText, so each lookup is scoped to that
        // field's root. Watcher codes 0 to 8 map to one field each.
        balanceBinding.hintField.root.findViewById<EditText>(R.id.outputText).addTextChangedListener(
            InputFieldWatcher(this, defaultMode))
        balanceBinding.footerField.root.findViewById<EditText>(R.id.outputText).addTextChangedListener(
            InputFieldWatcher(this, 1))
        balanceBinding.headerField.root.findViewById<EditText>(R.id.outputText).addTextChangedListener(
            InputFieldWatcher(this, 2))
        balanceBinding.subtitleField.root.findViewById<EditText>(R.id.outputText).addTextChangedListener(
            InputFieldWatcher(this, 3))
        balanceBinding.titleField.root.findViewById<EditText>(R.id.outputText).addTextChangedListener(
            InputFieldWatcher(this, 4))
        balanceBinding.badgeField.root.findViewById<EditText>(R.id.outputText).addTextChangedListener(
            InputFieldWatcher(this, 5))
        balanceBinding.tabField.root.findViewById<EditText>(R.id.outputText).addTextChangedListener(
            InputFieldWatcher(this, 6))
        balanceBinding.frameField.root.findViewById<EditText>(R.id.outputText).addTextChangedListener(
            InputFieldWatcher(this, 7))
        balanceBinding.menuField.root.findViewById<EditText>(R.id.outputText).addTextChangedListener(
            InputFieldWatcher(this, 8))
        // Long-click codes 0 to 15 are each used exactly once across field roots,
        // secondControlIcon views and outputLabel views; hintField's root, rowField and labelField
        // get no long-click handler.
        balanceBinding.footerField.root.setOnLongClickListener(BalanceLongClickListener(this, 3))
        balanceBinding.titleField.root.setOnLongClickListener(BalanceLongClickListener(this, 7))
        balanceBinding.headerField.root.setOnLongClickListener(BalanceLongClickListener(this, 8))
        balanceBinding.subtitleField.root.setOnLongClickListener(BalanceLongClickListener(this, 9))
        balanceBinding.badgeField.root.setOnLongClickListener(BalanceLongClickListener(this, 10))
        balanceBinding.tabField.root.setOnLongClickListener(BalanceLongClickListener(this, 11))
        balanceBinding.frameField.root.setOnLongClickListener(BalanceLongClickListener(this, 12))
        balanceBinding.menuField.root.setOnLongClickListener(BalanceLongClickListener(this, 13))
        balanceBinding.hintField.root.findViewById<View>(R.id.secondControlIcon).setOnLongClickListener(
            BalanceLongClickListener(this, 14))
        balanceBinding.footerField.root.findViewById<View>(R.id.secondControlIcon).setOnLongClickListener(
            BalanceLongClickListener(this, 15))
        balanceBinding.headerField.root.findViewById<View>(R.id.secondControlIcon).setOnLongClickListener(
            BalanceLongClickListener(this, 4))
        balanceBinding.subtitleField.root.findViewById<View>(R.id.secondControlIcon).setOnLongClickListener(
            BalanceLongClickListener(this, 5))
        balanceBinding.badgeField.root.findViewById<View>(R.id.secondControlIcon).setOnLongClickListener(
            BalanceLongClickListener(this, 6))
        // The same five secondControlIcon views get click codes 5 to 9 here, separate from their
        // long-click codes above.
        balanceBinding.hintField.root.findViewById<View>(R.id.secondControlIcon).setOnClickListener(
            BalanceClickListener(this, 5))
        balanceBinding.footerField.root.findViewById<View>(R.id.secondControlIcon).setOnClickListener(
            BalanceClickListener(this, 6))
        balanceBinding.headerField.root.findViewById<View>(R.id.secondControlIcon).setOnClickListener(
            BalanceClickListener(this, 7))
        balanceBinding.subtitleField.root.findViewById<View>(R.id.secondControlIcon).setOnClickListener(
            BalanceClickListener(this, 8))
        balanceBinding.badgeField.root.findViewById<View>(R.id.secondControlIcon).setOnClickListener(
            BalanceClickListener(this, 9))
        balanceBinding.listField.root.setOnClickListener(BalanceClickListener(this, 10))
        balanceBinding.gridField.root.setOnClickListener(BalanceClickListener(this, defaultMode))
        balanceBinding.rowField.root.setOnClickListener(BalanceClickListener(this, 1))
        balanceBinding.labelField.root.setOnClickListener(BalanceClickListener(this, 2))
        balanceBinding.sideField.root.setOnClickListener(BalanceClickListener(this, 3))
        balanceBinding.listField.root.findViewById<TextView>(R.id.outputLabel).setOnLongClickListener(
            BalanceLongClickListener(this, defaultMode))
        balanceBinding.gridField.root.findViewById<TextView>(R.id.outputLabel).setOnLongClickListener(
            BalanceLongClickListener(this, 1))
        balanceBinding.sideField.root.findViewById<TextView>(R.id.outputLabel).setOnLongClickListener(
            BalanceLongClickListener(this, 2))
        val parent = findViewById<ViewGroup>(android.R.id.content)!!
        // scrollView here is the keypad_root view, passed with the window's content frame.
        attachKeypad(scrollView, parent)
        Objects.toString(sharedPreferences.all)
        Objects.toString(
            balanceBinding.hintField.root.findViewById<EditText>(R.id.outputText).text)
        Objects.toString(
            balanceBinding.footerField.root.findViewById<EditText>(R.id.outputText).text)
        Objects.toString(balanceViewModel.getBalancePrefs().all)
        Objects.toString(balanceViewModel.getRhDewSwitchView().d())
        Objects.toString(balanceViewModel.getVolumeMassSwitchView().d())
        balanceViewModel.resultEventView.e(
            this, FunctionObserver(
                1, BalanceStateHandler(this, 3)
            )
        )
        // Ad SDK setup runs on every onCreate, before the banner request below.
        MobileAds.initialize(this, ActivityConstantReader(1))
        val adView = findViewById<View>(R.id.adView) as AdView
        // Same flag check as loadNativeAd: the banner is requested only when the stored value is
        // false or absent.
        if (!getSharedPreferences(
                "app_preferences", 0
            ).getBoolean("prf_st_x", false)
        ) {
            adView.visibility = View.VISIBLE
            adView.loadAd(AdRequest.Builder().build())
            // The listener is attached after loadAd is called.
            adView.adListener = NoOpCallbacks(1)
        } else {
            adView.visibility = View.GONE
        }
        // Each of the three native cards is checked and loaded on its own, so one failed load does
        // not affect the others.
        loadNativeAd(
            "ca-app-pub-0000000000000000/0000000001",
            R.id.native_ad_container_one
        )
        loadNativeAd(
            "ca-app-pub-0000000000000000/0000000002",
            R.id.native_ad_container_two
        )
        loadNativeAd(
            "ca-app-pub-0000000000000000/0000000003",
            R.id.native_ad_container_three
        )
        // Only below API 35 does the window opt out of fitting system windows and get transparent
        // (color 0) status and navigation bars; on API 35 and above these calls are skipped.
        if (Build.VERSION.SDK_INT < 35) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.setStatusBarColor(0)
            window.setNavigationBarColor(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // State is reloaded on every resume, so values saved elsewhere while the screen was paused
        // show up when it returns.
        balanceViewModel.loadSavedState()
        // Handler codes 1 and 2 go to the two switch views here, 0 to validationErrorView and 3 to
        // resultEventView.
        balanceViewModel.getRhDewSwitchView().e(
            this,
            FunctionObserver(1, BalanceStateHandler(this, 1))
        )
        balanceViewModel.getVolumeMassSwitchView().e(
            this,
            FunctionObserver(1, BalanceStateHandler(this, 2))
        )
        // Only these five cards are re-enabled; hint, footer, tab and frame fields keep whatever
        // enabled state they already have.
        val iterator: Iterator<*> = listOf(
            balanceBinding.headerField, balanceBinding.subtitleField,
            balanceBinding.titleField, balanceBinding.badgeField,
            balanceBinding.menuField
        )
            .iterator()
        while (iterator.hasNext()) {
            (iterator.next() as InputCardBinding).root.isEnabled = true
        }
        val balanceViewModel = this.balanceViewModel
        // The settings flag defaults to false, so rhStaging gets "s" unless stp_ntp was stored as
        // true.
        balanceViewModel.rhStaging.h(
            if (balanceViewModel.getApplication<android.app.Application>().getSharedPreferences(
                    "settings_preferences", 0
                ).getBoolean("stp_ntp", false)
            ) "n" else "s"
        )
    }

    companion object {
        /**
         * Shared code 0, used for the hint watcher, the grid click, the list-label long-click and
         * both native-ad callbacks.
         */
        const val defaultMode = 0
        /**
         * Copies the displayed value and its neighbouring text, for example "12.5" and "kg" become
         * the clip "12.5 kg", and then shows a message and gives feedback.
         */
        fun copyOutputValue(
            activity: BalanceActivity,
            textView: TextView,
            textView2: TextView
        ) {
            // Parsing only decides whether to copy; the clipboard gets the displayed text, not the
            // parsed number.
            val value = activity.balanceViewModel.toPlainNumber(
                textView.text.toString()
            ).toDoubleOrNull()
            // Nothing happens when the text does not parse or parses to 0.0, so "0" or an empty
            // result gives no clip, no message and no feedback.
            if (value != null && value != 0.0) {
                val systemService = activity.getSystemService("clipboard")
                (systemService as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(
                        "Output Value", textView.text.toString() +
                        " " + textView2.text.toString()
                    ),
                )
                ActivityUtils.showMessage(
                    activity, "Value copied: " + textView.text.toString() + " " + textView2.text.toString(), false
                )
                ActivityUtils.performFeedback(activity)
            }
        }
    }
}
