/*
 * Runs a three-input converter screen whose inputs and results live in a ConverterViewModel bound
 * to a scroll layout, with a SnackbarViewModel bound as the color holder. onCreate inflates that
 * layout, then wires text watchers, click and long-click listeners and LiveData observers that
 * send events back through helper classes keyed by small integer indexes. Unit choices arrive
 * through setUnit and are saved in UnitPreferencesViewModel before the converter reloads its
 * settings, and onResume reloads them again. Banner and native ads load only while a boolean flag
 * in the app_preferences file is false.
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
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.core.content.res.use
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.solvifen.myfcfriend.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import java.util.LinkedHashSet
import java.util.Objects
import kotlin.jvm.JvmStatic
import menu.MainToolbarActivity
import app.ui.listeners.ActivityConstantReader
import app.ui.listeners.ActivityNativeAdBinder
import app.ui.listeners.ActivityResultFunction
import app.ui.listeners.CompressionCallback
import app.ui.listeners.CompressionClickListener
import app.ui.listeners.CompressionLongClickListener
import app.ui.listeners.CompressionTextWatcher
import app.ui.listeners.NavBarInsetListener
import app.ui.listeners.NoOpCallbacks
import app.databinding.MainBinding
import app.databinding.ScrollBinding
import kotlin.jvm.internal.Ref
import keypad.KeypadHost
import utils.ActivityUtils
import app.listeners.FunctionObserver
import app.scheduling.SwitchRunnable
import dialogs.ConverterHost
import app.units.ConverterViewModel
import app.units.FuelCellViewModel
import app.units.SnackbarViewModel
import app.units.UnitPreferencesViewModel

/** ViewModelProvider.get for a Kotlin class, as newer lifecycle versions offer it. */
private operator fun <T : androidx.lifecycle.ViewModel> ViewModelProvider.get(modelClass: kotlin.reflect.KClass<T>): T =
    get(modelClass.java)

class CompressionActivity : MainToolbarActivity(), KeypadHost, ConverterHost {

    // The viewModels delegate creates this lazily on first access and keeps it across
    // configuration changes; the listeners, observers and copyOutputToClipboard all read through
    // this one instance.
    val compressionViewModel: ConverterViewModel by viewModels()

    // Assigned in onCreate. postCardUpdate and applyThemeStyles use it, so calling either before
    // onCreate throws UninitializedPropertyAccessException.
    lateinit var compressionBinding: ScrollBinding
    // Inflated in onCreate without a parent and given the FuelCellViewModel; setContentView is
    // never called with it here.
    lateinit var favsBinding: MainBinding
    lateinit var unitsViewModel: UnitPreferencesViewModel
    // Holds the compression_preferences file; the locals with the same name in onCreate and
    // loadNativeAd read app_preferences instead.
    lateinit var sharedPreferences: SharedPreferences

    private val resultViewModel: SnackbarViewModel by viewModels()

    @Suppress("DEPRECATION")
    companion object {
        const val DEFAULT_VALUE = 0
        const val NO_FLAGS = 0

        @JvmStatic
        fun copyOutputToClipboard(activity: CompressionActivity, sourceIndex: TextView, destinationIndex: TextView) {
            var value2 = activity.compressionViewModel.normalizeNumber(sourceIndex.text.toString())
            val numericValue = value2.toDoubleOrNull()
            if (numericValue != null && numericValue != 0.0) {
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "Output Value",
                    "${sourceIndex.text} ${destinationIndex.text}"
                )
                clipboard.setPrimaryClip(clip)
                ActivityUtils.showMessage(
                    activity,
                    "Value copied: ${sourceIndex.text} ${destinationIndex.text}",
                    false
                )
                ActivityUtils.hideKeyboard(activity)
            }
        }
    }

    // Sends the toolbar Up arrow through the back dispatcher, so registered back callbacks run
    // just as they do for the system back gesture. Returning true marks the event handled.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    // Posting to the scroll view queues the SwitchRunnable on the UI thread behind work already
    // pending, rather than running it inside the caller.
    fun postCardUpdate() {
        val outputView = compressionBinding.root.findViewById<TextView>(R.id.result_text)
        compressionBinding.scrollView.post(SwitchRunnable(outputView, 5, this))
    }

    override fun getFocusables(activity: ViewGroup): LinkedHashSet<View> =
        super.getFocusables(activity)

    override fun initialize(state: ViewGroup, rightId: ArrayDeque<View>) {
        super.initialize(state, rightId)
    }

    // Reached through ConverterHost. The selection is stored and persisted first, and only then
    // does compressionViewModel reload its settings.
    override fun setUnit(type: String, value: Int) {
        unitsViewModel.selectUnit(type, value)
        unitsViewModel.saveSelections()
        compressionViewModel.loadSettings()
    }

    fun applyThemeStyles() {
        // The indexes are positions in the FabStyle styleable array. The use block recycles the
        // TypedArray even if a setter throws. Index 1 falls back to fab_corner_radius when the
        // style does not define it.
        obtainStyledAttributes(R.style.FabStyle, R.styleable.FabStyle).use { palette ->
            compressionBinding.setTintList(palette.getColorStateList(0))
            compressionBinding.setIconTint(palette.getColorStateList(3))
            compressionBinding.setBackground(palette.getDrawable(2))
            compressionBinding.setAlpha(palette.getDimension(1, this.resources.getDimension(R.dimen.fab_corner_radius)))
        }
        compressionBinding.sideField.root.setOnClickListener(CompressionClickListener(this, 1))
        compressionViewModel.areaSelectionView
            .observe(this, FunctionObserver(2, CompressionCallback(this, 0)))
    }

    // containerId must exist in the current content view, or the visibility assignment fails on
    // null. The loaded and failed handlers are attached before loadAd so neither result is missed.
    // When the flag is true, the card is hidden and no request is made.
    fun loadNativeAd(adUnitId: String, containerId: Int) {
        val nativeAdContainer = findViewById<MaterialCardView>(containerId)
        val sharedPreferences = this.getSharedPreferences("app_preferences", MODE_PRIVATE)
        val isPurchased = sharedPreferences.getBoolean("prf_st_x", false)

        if (!isPurchased) {
            nativeAdContainer.visibility = View.VISIBLE
            val adView = nativeAdContainer.findViewById<NativeAdView>(R.id.native_ad_view)
            val nativeAd = com.solvifen.myfcfriend.ads.NativeAdView(this)
            nativeAd.setOnAdLoaded(ActivityNativeAdBinder(adView, 1))
            nativeAd.setOnAdFailed(ActivityResultFunction(2))
            nativeAd.loadAd(adUnitId)
        } else {
            nativeAdContainer.visibility = View.GONE
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and then set as the content view. Every
        // findViewById below depends on this step coming first.
        compressionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_compression, null, false)
        setContentView(compressionBinding.root)
        sharedPreferences = getSharedPreferences("compression_preferences", MODE_PRIVATE)

        // Uses the private KClass get extension above; both view models are scoped to this
        // activity.
        unitsViewModel = ViewModelProvider(this)[UnitPreferencesViewModel::class]
        val activityViewModel = ViewModelProvider(this)[FuelCellViewModel::class]

        compressionBinding.setViewModelHolder(compressionViewModel)
        compressionBinding.lifecycleOwner = this
        favsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_favs, null, false)
        favsBinding.lifecycleOwner = this
        favsBinding.setViewModel(activityViewModel)
        compressionBinding.setColorHolder(resultViewModel)
        val content = findViewById<View>(R.id.keypad_root)
        val navbar = findViewById<View>(R.id.bottom_spacer)
        // Looks up the platform navigation bar height by resource name. If the lookup fails, the
        // id is 0 and the height passed on is 0.
        val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val realHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        // Starts with a null element. It is a mutable holder the inset listener can keep state in
        // across layout passes.
        val state = Ref.ObjectRef<Any>()
        val listener = NavBarInsetListener(content, state, this, navbar, realHeight, 1)
        // A global layout listener fires on every layout pass of the tree, not just once.
        content.viewTreeObserver.addOnGlobalLayoutListener(listener)

        // Selection prefs are read before the toolbar, listeners and observers are set up.
        unitsViewModel.readSelectionPrefs()

        lateinit var toolbar: Toolbar
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Enabling the Up arrow is what lets onSupportNavigateUp receive toolbar taps.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.help_compression_header))

        // Must run after compressionBinding is assigned, since it sets binding properties and
        // attaches a click listener.
        applyThemeStyles()

        compressionBinding.edtxtFirstItem.root.isEnabled = true

        compressionViewModel.forcePanelVisible.observe(this, FunctionObserver(2, CompressionCallback(this, 2)))
        compressionViewModel.forcePanelHidden.observe(this, FunctionObserver(2, CompressionCallback(this, 3)))

        // The watcher indexes run 0, 1, 2 for the first, second and third fields.
        compressionBinding.edtxtFirstItem.root.findViewById<EditText>(R.id.outputText).addTextChangedListener(CompressionTextWatcher(this, 0))
        compressionBinding.edtxtSecondItem.root.findViewById<EditText>(R.id.outputText).addTextChangedListener(CompressionTextWatcher(this, 1))
        compressionBinding.edtxtThirdItem.root.findViewById<EditText>(R.id.outputText)
            .addTextChangedListener(CompressionTextWatcher(this, 2))

        // The long-click indexes run first, third, second, so index 1 is the third field here,
        // unlike for the watchers.
        compressionBinding.edtxtFirstItem.root.setOnLongClickListener(CompressionLongClickListener(this, 0))
        compressionBinding.edtxtThirdItem.root.setOnLongClickListener(CompressionLongClickListener(this, 1))
        compressionBinding.edtxtSecondItem.root.setOnLongClickListener(CompressionLongClickListener(this, 2))

        // The icons follow the same first, third, second order with indexes 3 to 5. Only the first
        // field's icon also gets a plain click listener.
        compressionBinding.edtxtFirstItem.root.findViewById<View>(R.id.secondControlIcon).setOnLongClickListener(CompressionLongClickListener(this, 3))
        compressionBinding.edtxtThirdItem.root.findViewById<View>(R.id.secondControlIcon).setOnLongClickListener(CompressionLongClickListener(this, 4))
        compressionBinding.edtxtSecondItem.root.findViewById<View>(R.id.secondControlIcon).setOnLongClickListener(CompressionLongClickListener(this, 5))

        compressionBinding.edtxtFirstItem.root.findViewById<View>(R.id.secondControlIcon).setOnClickListener(CompressionClickListener(this, 0))

        // The two output rows get separate long-click handlers for the value (6, 7) and the label
        // (8, 9).
        compressionBinding.compressionOptions.root.findViewById<TextView>(R.id.outputText).setOnLongClickListener(CompressionLongClickListener(this, 6))
        compressionBinding.secondOutput.root.findViewById<TextView>(R.id.outputText).setOnLongClickListener(CompressionLongClickListener(this, 7))
        compressionBinding.compressionOptions.root.findViewById<TextView>(R.id.outputLabel).setOnLongClickListener(CompressionLongClickListener(this, 8))
        compressionBinding.secondOutput.root.findViewById<TextView>(R.id.outputLabel).setOnLongClickListener(CompressionLongClickListener(this, 9))

        // Keypad attachment needs both keypad_root and the platform content root to be in place,
        // so it comes after setContentView.
        val rootView = findViewById<ViewGroup>(android.R.id.content)!!
        attachKeypad(content, rootView)

        // Registering observers keeps these LiveData active while the activity is started, even
        // though all three share the same ActivityResultFunction(1).
        compressionViewModel.areaTextView.observe(this, FunctionObserver(2, ActivityResultFunction(1)))
        compressionViewModel.compressiveForceText.observe(
            this,
            FunctionObserver(2, ActivityResultFunction(1))
        )
        compressionViewModel.pressureTextView.observe(this, FunctionObserver(2, ActivityResultFunction(1)))
        compressionViewModel.dialogEventView.observe(this, FunctionObserver(2, CompressionCallback(this, 1)))

        // The current values are turned into strings, but the results are not used.
        Objects.toString(sharedPreferences.all)
        Objects.toString(compressionBinding.edtxtFirstItem.root.findViewById<EditText>(R.id.outputText).text)
        Objects.toString(compressionBinding.edtxtThirdItem.root.findViewById<EditText>(R.id.outputText).text)
        Objects.toString(compressionBinding.edtxtSecondItem.root.findViewById<EditText>(R.id.outputText).text)
        Objects.toString(compressionViewModel.compressionPrefs.all)
        Objects.toString(compressionViewModel.switchStateSource.value)

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, ActivityConstantReader(2))
        // This local shadows the field and reads app_preferences, not compression_preferences.
        val sharedPreferences = this.getSharedPreferences("app_preferences", MODE_PRIVATE)
        val isPurchased = sharedPreferences.getBoolean("prf_st_x", false)
        val adContainer = findViewById<AdView>(R.id.adView)

        if (!isPurchased) {
            // Show Ads
            adContainer.visibility = View.VISIBLE
            val adRequest = AdRequest.Builder().build()
            adContainer.loadAd(adRequest)
            adContainer.adListener = NoOpCallbacks(2)
        } else {
            // Hide Ads
            adContainer.visibility = View.GONE
        }

        // Each call re-reads the flag and fills its own card with its own ad unit id.
        loadNativeAd("ca-app-pub-0000000000000000/0000000000", R.id.native_ad_card_1)
        loadNativeAd("ca-app-pub-0000000000000000/1111111111", R.id.native_ad_card_2)

        // API 35 enforces edge-to-edge for apps targeting it and ignores these bar colors, so the
        // transparent bars and light status icons are set only below it.
        if (Build.VERSION.SDK_INT < 35) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
            window.statusBarColor = 0
            window.navigationBarColor = 0
        }
    }

    // Hands the activity itself to KeypadHost and ConverterHost callers that need a Context.
    override fun getContext(): Context = this@CompressionActivity

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so settings load at startup and again after every return
        // to the screen.
        compressionViewModel.loadSettings()
    }
}
