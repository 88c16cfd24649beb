/*
 * Runs the settings screen. It binds two view models to the layout and sets up the toolbar, bottom
 * navigation, a theme dropdown with a confirmation dialog, and a decimal-places slider. It also
 * shows or hides banner and native ads. Subscription state lives in "app_preferences" as a boolean
 * under "prf_st_x" and a product id under "prf_sub_type": onCreate reads it to decide on ads,
 * updatePurchaseButtons reads it to style the two purchase buttons, and onPurchaseCompleted writes
 * it. onCreate must run before updatePurchaseButtons, because it assigns the lateinit button
 * fields that onResume later restyles. Event handling goes to separate listener objects, several
 * of which receive this activity.
 */
package com.solvifen.myfcfriend.ui.activities

import app.databinding.BottomNavBinding
import app.listeners.FunctionObserver
import app.scheduling.TaskHandler
import app.scheduling.TaskRunnable
import app.ui.listeners.ActivityConstantReader
import app.ui.listeners.ActivityNativeAdBinder
import app.ui.listeners.ActivityResultFunction
import app.ui.listeners.ConfirmClickListener
import app.ui.listeners.DialogColorListener
import app.ui.listeners.DismissClickListener
import app.ui.listeners.NoOpCallbacks
import app.ui.listeners.NoOpTextWatcher
import app.ui.listeners.ScrollPaddingAdjuster
import app.ui.listeners.SettingsClickListener
import app.ui.listeners.SettingsItemClickListener
import app.ui.listeners.SettingsObserver
import app.ui.listeners.SettingsResultCallback
import app.ui.listeners.SettingsTask
import app.ui.listeners.SliderValueListener
import app.units.SettingsViewModel
import app.units.SnackbarViewModel
import app.units.UnitOption
import utils.ActivityUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ScrollView
import android.widget.TextView
import com.solvifen.myfcfriend.R
import com.solvifen.myfcfriend.app.FCFriendApplication
import com.solvifen.myfcfriend.billing.BillingManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider

class SettingsActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val SETTINGS_ACTIVITY_ARRAY_INDEX = 0
    }

    /**
     * These lateinit fields are assigned only in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException. The two buttons and two labels come from the monthly
     * and yearly cards.
     */
    lateinit var binding: BottomNavBinding
    lateinit var monthlyLabel: TextView
    lateinit var yearlyLabel: TextView
    lateinit var purchaseButtonMonthly: MaterialButton
    lateinit var purchaseButtonYearly: MaterialButton
    lateinit var billingManager: BillingManager

    // Define the ViewModel instances using the extension property
    val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Bound to the layout as the "snackbar" variable in onCreate, next to settingsViewModel as
     * "settings".
     */
    private val priceViewModel: SnackbarViewModel by viewModels()



    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar up arrow through the back dispatcher, so any back callbacks registered
        // there handle it too. Returning true marks the navigation as handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }



    /**
     * Empties five named preference files. The "settings_preferences" and "app_preferences" files
     * are not among them, so settings and subscription state survive.
     */
    fun clearPreferences() {
        // List of preference names to clear
        val preferenceNames = listOf(
            "flows_preferences",
            "cooling_preferences",
            "power_preferences",
            "compression_preferences",
            "balance_preferences"
        )

        // Clear each preference
        for (name in preferenceNames) {
            val sharedPreferences = getSharedPreferences(name, MODE_PRIVATE)
            // apply() writes asynchronously, so the files are emptied in memory at once and on
            // disk later.
            sharedPreferences.edit().apply {
                clear()
                apply()
            }
        }
    }



    /**
     * Attributes are read from FabStyle, not from the theme this activity currently has.
     */
    fun applyThemeColors() {
        // The TypedArray comes from FabStyle's own values, so the resolved colours and drawable do
        // not change with the activity theme. The local name shadows the activity's theme only
        // inside this method.
        val theme = obtainStyledAttributes(
            R.style.FabStyle,
            R.styleable.FabStyle
        ).apply {
            // The try/finally makes recycle() run even if one of the reads throws, which hands the
            // TypedArray back once all four attributes are copied into binding variables.
            try {
                binding.apply {

                    tintList2 = getColorStateList(R.styleable.FabStyle_fabStyleBackgroundTint)
                    iconTint = getColorStateList(R.styleable.FabStyle_fabStyleIconTint)
                    background = getDrawable(R.styleable.FabStyle_fabStyleIcon)
                    // Falls back to R.dimen.fab_corner_radius when the attribute is not defined in
                    // the style.
                    alpha =
                        getDimension(R.styleable.FabStyle_fabStyleCornerRadius, resources.getDimension(R.dimen.fab_corner_radius))

                }
            } finally {
                recycle()
            }
        }

        // The settings field's root view gets a click listener built with this activity and the
        // number 2.
        binding.settingsField.root.setOnClickListener(SettingsClickListener(this, 2))

    }

    fun setupSlider() {
        val slider = findViewById<Slider>(R.id.decimalPlacesSlider)
        val label = findViewById<TextView>(R.id.decimalPlacesLabel)
        val valueText = findViewById<TextView>(R.id.decimalPlacesValue)

        // Configure base slider properties
        label.text = getString(R.string.decimal_places)
        // The range is 0 to 5 with a step of 1, which gives six positions. It is set before the
        // value so the value is checked against the final range and step.
        slider.valueFrom = 0f
        slider.valueTo = 5f
        slider.stepSize = 1f

        // Set initial value based on ViewModel
        val initialValue = settingsViewModel.decimalPlaces.value ?: 2
        slider.value = initialValue.toFloat()
        valueText.text = settingsViewModel.decimalPlaces.value?.toString() ?: "2"

        // Use the listener from the separate file
        val listener = SliderValueListener(valueText, this)
        slider.addOnChangeListener(listener)
    }



    fun setupThemeDropdown() {
        val themeDropdown = binding.switchField.materialSpinner
        // Each option is cast to UnitOption; any other type throws ClassCastException here. The
        // dropdown shows the names in the order getUnitOptions returns them.
        val themeNames = settingsViewModel.getUnitOptions("theme").map { (it as UnitOption).name }
        val themeName = themeNames.toString()

        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_dropdown_item_1line,
            themeNames
        )
        val adapterOpt  = adapter.count
        themeDropdown.setAdapter(adapter)

        // Use the listener from the separate file
        val listener = SettingsItemClickListener(themeNames, this)
        themeDropdown.setOnItemClickListener(listener)

        // Keeps the dropdown text in step with themeIndex. getOrNull skips an index with no
        // matching name, and passing false to setText stops the dropdown from filtering or popping
        // open.
        settingsViewModel.themeIndex.observe(this) { index ->
            themeNames.getOrNull(index)?.let { themeDropdown.setText(it, false) }
        }

        themeDropdown.addTextChangedListener(NoOpTextWatcher())


        // When themeIndex is still null, this falls back to position 2. The indices check then
        // skips it if the list is shorter; for example, with two themes, indices are 0..1 and
        // nothing is set.
        val currentThemePosition = settingsViewModel.themeIndex.value ?: 2
        if (currentThemePosition in themeNames.indices) {
            themeDropdown.setText(themeNames[currentThemePosition], false)
        }
    }



    /**
     * Builds a confirmation dialog for a theme change. Its colours come from the current theme's
     * dialog attributes, and the positive button hands selectedTheme to ConfirmClickListener.
     */
    fun showThemeDialog(selectedTheme: String) {
        // One TypedValue is reused for all three lookups. Each data value is copied out before the
        // next resolveAttribute overwrites it.
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.dialogBackgroundColor, typedValue, true)
        val dialogBackgroundColor = typedValue.data

        theme.resolveAttribute(R.attr.dialogTextColor, typedValue, true)
        val dialogTextColor = typedValue.data

        theme.resolveAttribute(R.attr.dialogButtonColor, typedValue, true)
        val dialogButtonColor = typedValue.data


        // This compares the selected name with the localized light-theme string. Any other name,
        // including one that doesn't match exactly, gets the second message.
        val message = if (selectedTheme == getString(R.string.theme_light)) {
            getString(R.string.theme_change_dialog_message_red)
        } else {
            getString(R.string.theme_change_dialog_message_green)
        }

        val customView = TextView(this).apply {
            this.text = message
            this.setTextColor(dialogTextColor)
            this.textSize = 20f
            // The padding is in raw pixels, while textSize 20f is in sp.
            this.setPadding(24, 24, 24, 24)
        }
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogStyle)
            .setView(customView)
            .setPositiveButton(getString(R.string.save), ConfirmClickListener(selectedTheme, this))
            .setNegativeButton(
                getString(R.string.cancel),
                DismissClickListener(1)
            )
            .create()
            .apply {

                // The window background is replaced with a rounded rectangle filled with the
                // resolved background colour, using default_border_radius for the corners.
                window?.apply {
                    val shape = GradientDrawable().apply {
                        this.shape = GradientDrawable.RECTANGLE
                        this.cornerRadius = resources.getDimension(R.dimen.default_border_radius)
                        this.setColor(dialogBackgroundColor)
                    }
                    setBackgroundDrawable(shape)
                }
            }
        // The button colour goes to a show listener, because an AlertDialog's buttons exist only
        // once it is shown.
        dialog.setOnShowListener(DialogColorListener(dialog, dialogButtonColor, 1))
        dialog.show()
    }



 override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


     // The flag is cleared before the back dispatch, so it takes effect once. onCreate keeps
     // running after the dispatch and builds the full screen.
     if ((application as FCFriendApplication).featureFlagOne) {
         (application as FCFriendApplication).featureFlagOne = false
         onBackPressedDispatcher.onBackPressed()

     }

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_settings
        )

        // Proper data binding setup
      binding.setLifecycleOwner(this)
        // The view models are bound after setLifecycleOwner, so LiveData expressions in the layout
        // update while this activity is started.
        binding.settings = settingsViewModel
        binding.snackbar = priceViewModel

        setContentView(binding.root)


        val sharedPreferences = getSharedPreferences("settings_preferences", MODE_PRIVATE)
        // Ensure data is loaded
        settingsViewModel.apply {
            // Settings load here if any of the seven LiveData values is still null. loadSettings
            // is also called again further down without this check.
            if (stpNtp.value == null || cooling.value == null ||
                efficiency.value == null || lastValues.value == null ||
                vibration.value == null || themeIndex.value == null ||
                decimalPlaces.value == null) {
                    loadSettings()
            }
        }

        lateinit var toolbar: Toolbar
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.title_settings)

        // Bottom navigation selection is handled by a TaskHandler built with 9 and this activity.
        val navigationItemSelectedListener = TaskHandler(9, this)
        binding.bottomNav.setOnItemSelectedListener(navigationItemSelectedListener)


        applyThemeColors()
        setupThemeDropdown()

        // Posting to the root view runs SettingsTask after the current layout pass, not during
        // onCreate.
        binding.root.post(SettingsTask(this, 0))
        setupSlider()

        settingsViewModel.loadSettings()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.title_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both observers use FunctionObserver with the same first argument, 7. They differ only in
        // the SettingsObserver number: 0 for the unit and 3 for the flow.
        settingsViewModel.selectedUnitLive.observe(this, FunctionObserver(7, SettingsObserver(this, 0)))
        settingsViewModel.selectedFlowLive.observe(this, FunctionObserver(7, SettingsObserver(this, 3)))

     val flagTwo = (application as FCFriendApplication).featureFlagTwo

     // When the second flag is set, it is cleared, settings reload, and the dropdown is built
     // again, which registers another observer and item listener.
     if (flagTwo) {
         (application as FCFriendApplication).featureFlagTwo = false
         settingsViewModel.loadSettings()
         setupThemeDropdown()
     }

        // Initialise the Google Mobile Ads SDK.
        MobileAds.initialize(this, ActivityConstantReader(9))

    val sharedPrefsSettings = getSharedPreferences("app_preferences", MODE_PRIVATE)
         // A missing key counts as not subscribed, so ads show by default.
         val isSubscribed = sharedPrefsSettings.getBoolean("prf_st_x", false)

         val adView = findViewById<AdView>(R.id.adView)

         if (!isSubscribed) {
             adView.visibility = View.VISIBLE
             adView.loadAd(AdRequest.Builder().build())
             // The ad listener is set after loadAd has been called.
             adView.setAdListener(NoOpCallbacks(9))
         } else {
             // Hide the banner ad view
             adView.visibility = View.GONE
         }

        // Locate the native ad container
        val nativeAdContainer = findViewById<MaterialCardView>(R.id.native_ad_card_1)

        // The same preference is read a second time to decide on the native ad card, so both ad
        // surfaces follow one value.
        if (!sharedPrefsSettings.getBoolean("prf_st_x", false)) {
            nativeAdContainer.visibility = View.VISIBLE
            val adNativeView = com.solvifen.myfcfriend.ads.NativeAdView(this)
            val nativeAdView = nativeAdContainer.findViewById<NativeAdView>(R.id.native_ad_view)

            // Separate callbacks handle a loaded native ad, which binds into native_ad_view, and a
            // failed one.
            adNativeView.setOnAdLoaded(ActivityNativeAdBinder(nativeAdView, adNativeView, 6))
            adNativeView.setOnAdFailed(ActivityResultFunction(8))
            adNativeView.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        } else {
            nativeAdContainer.visibility = View.GONE
        }

        // --- Normal UI Setup ---
        val monthlyCard: MaterialCardView = findViewById(R.id.remove_ads_monthly)
        val yearlyCard: MaterialCardView = findViewById(R.id.remove_ads_yearly)

        billingManager = BillingManager(this)
        // The purchase result callback is registered before querySubscriptions, so it is already
        // in place for any purchase update.
        billingManager.setPurchaseUpdateListener(SettingsResultCallback(this))

        // Buttons
        purchaseButtonMonthly = monthlyCard.findViewById(R.id.purchase_button)
        // Both cards use the same child ids, so each lookup is scoped to its own card, not to the
        // activity.
        purchaseButtonYearly = yearlyCard.findViewById(R.id.purchase_button)
        monthlyLabel = monthlyCard.findViewById(R.id.label_text)
        yearlyLabel = yearlyCard.findViewById(R.id.label_text)

        // Set static product names
        monthlyLabel.text = getString(R.string.monthly_subscription)
        yearlyLabel.text = getString(R.string.yearly_subscription)

        // Set button listeners
        purchaseButtonMonthly.setOnClickListener(SettingsClickListener(this, 0))
        purchaseButtonYearly.setOnClickListener(SettingsClickListener(this, 1))

        // Query subscriptions
        billingManager.querySubscriptions(SettingsObserver(this, 1))

        // Edge-to-edge layout and transparent system bars are set here only below
        // VANILLA_ICE_CREAM.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.setStatusBarColor(Color.TRANSPARENT)
            window.setNavigationBarColor(Color.TRANSPARENT)
        }
        val scrollView = findViewById<ScrollView>(R.id.scroll_view)
        scrollView?.let { scroll ->
            val purchaseSection = findViewById<View>(R.id.purchase_section)
            purchaseSection?.let { section ->
                val extraPaddingPx = (16 * resources.displayMetrics.density).toInt()
                scroll.post(ScrollPaddingAdjuster(section, scroll, extraPaddingPx, 6))
            }
        }

    }

    /**
     * Styles the two purchase buttons from stored subscription state. It is called from onResume
     * and after a purchase, and it relies on the button fields onCreate assigns.
     */
    fun updatePurchaseButtons() {
        val prefs = getSharedPreferences("app_preferences", MODE_PRIVATE)
        val isSubscribed = prefs.getBoolean("prf_st_x", false)

        // The product id is compared with "remove_ads_monthly" and "remove_ads_yearly". Any other
        // value, or null, leads to the last branch when subscribed.
        val subscribedType = prefs.getString("prf_sub_type", null)

        /* ----------  USER IS SUSBCRIBED TO MONTHLY SUB --------- */

        if (isSubscribed && subscribedType == "remove_ads_monthly") {
        // User owns monthly sub
            purchaseButtonMonthly.text = getString(R.string.purchased)

            purchaseButtonMonthly.isEnabled = false
            purchaseButtonMonthly.setBackgroundColor(getColor(R.color.past_button_color))
            purchaseButtonMonthly.setTextColor(getColor(R.color.button_text_color))

        // Keep yearly button available
            purchaseButtonYearly.text = getString(R.string.remind_available_later)
            purchaseButtonYearly.isEnabled = true
            purchaseButtonYearly.setBackgroundColor(getColor(R.color.primary_color))
            purchaseButtonYearly.setTextColor(getColor(R.color.white))

            /* ----------  USER IS SUBSCRIBED TO YEARLY SUB --------- */

        } else if (isSubscribed && subscribedType == "remove_ads_yearly") {
        // User owns yearly sub
        // Disable + grey out monthly button
            purchaseButtonMonthly.text = getString(R.string.remind_available_next_year)
            purchaseButtonMonthly.isEnabled = false
            purchaseButtonMonthly.setBackgroundColor(getColor(R.color.past_button_color))
            purchaseButtonMonthly.setTextColor(getColor(R.color.button_text_color))

        // Disable + mark yearly purchased
            purchaseButtonYearly.text = getString(R.string.purchased)
            purchaseButtonYearly.isEnabled = false
            purchaseButtonYearly.setBackgroundColor(getColor(R.color.past_button_color))
            purchaseButtonYearly.setTextColor(getColor(R.color.button_text_color))

            /* ----------  USER IS NOT SUBSCRIBED  --------- */

        } else if (!isSubscribed) {

            // Both values must be non-null to be shown as button text. If either is null, both
            // buttons fall back to the generic purchase string, so the pair never shows one value
            // and one placeholder.
            val priceMonthly = BillingManager.getOfferToken("remove_ads_monthly")
            val priceYearly = BillingManager.getOfferToken("remove_ads_yearly")

            if (priceMonthly != null && priceYearly != null) {
                purchaseButtonMonthly.text = priceMonthly
                purchaseButtonYearly.text = priceYearly
            } else {
                purchaseButtonMonthly.text = getString(R.string.purchase)
                purchaseButtonYearly.text = getString(R.string.purchase)
            }
            purchaseButtonMonthly.setEnabled(true)
            purchaseButtonMonthly.setBackgroundColor(getColor(R.color.primary_color))
            purchaseButtonMonthly.setTextColor(getColor(R.color.white))
            purchaseButtonYearly.setEnabled(true)
            purchaseButtonYearly.setBackgroundColor(getColor(R.color.primary_color))
            purchaseButtonYearly.setTextColor(getColor(R.color.white))
        } else {

            // Reached when subscribed with an unknown or missing product id. Both buttons are
            // reset to enabled purchase buttons.
            purchaseButtonMonthly.text = getString(R.string.purchase)
            purchaseButtonMonthly.setEnabled(true)
            purchaseButtonMonthly.setBackgroundColor(getColor(R.color.primary_color))
            purchaseButtonMonthly.setTextColor(getColor(R.color.white))
            purchaseButtonYearly.text = getString(R.string.purchase)
            purchaseButtonYearly.setEnabled(true)
            purchaseButtonYearly.setBackgroundColor(getColor(R.color.primary_color))
            purchaseButtonYearly.setTextColor(getColor(R.color.white))
        }
    }



    /**
     * Records the purchase, hides the native ad, restyles the buttons and shows a success message.
     * itemId should match one of the two product ids checked in updatePurchaseButtons; otherwise
     * the buttons fall to the unknown-type branch.
     */
    fun onPurchaseCompleted(itemId: String) {
        val prefs = getSharedPreferences("app_preferences", MODE_PRIVATE)
        // edit {} applies asynchronously, but the in-memory values change at once, so the
        // updatePurchaseButtons call below already reads the new state.
        prefs.edit {
            putBoolean("prf_st_x", true)
            putString("prf_sub_type", itemId)
        }

        // Collapse native ad container and update AdView
        val nativeAdContainer = findViewById<MaterialCardView>(R.id.native_ad_card_1)
        val adView = findViewById<AdView>(R.id.adView)

        nativeAdContainer?.let { card ->
            val params = card.layoutParams
            // Setting the height to 0 and the visibility to GONE collapses the card in layout.
            params.height = 0
            card.layoutParams = params
            card.visibility = View.GONE
        }

        adView?.let {
            it.visibility = View.VISIBLE

            // The banner is made visible before this runnable is posted, so it runs on the view's
            // next message-loop pass.
            it.post ( TaskRunnable(18, it))
        }

        /* ----------  USER HAS JUST SUBSCRIBED ----------

        auto-scroll to purchase section */

        val scrollView = findViewById<ScrollView>(R.id.scroll_view)
        // The 100 ms delay lets the collapsed card and the restyled layout settle before
        // SettingsTask runs.
        scrollView?.postDelayed(SettingsTask(this, 2), 100)

        updatePurchaseButtons()
        ActivityUtils.showMessage(this, getString(R.string.purchase_success), false, 12)

    }

    // Inflate the menu with the top-right button
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_menu, menu)

        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.buttonColor, typedValue, true)
        val iconColor = typedValue.data

        val homeItem = menu.findItem(R.id.action_home)

        // mutate() gives this icon its own state, so tinting it does not recolour other users of
        // the same drawable.
        homeItem.icon?.let { icon ->
            icon.mutate()
            icon.setTint(iconColor)
        }

        return true
    }

    // Handle menu item selection
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_home -> {
                // MainActivity is started with a plain Intent with no flags, and finish() is not
                // called.
                startActivity(Intent(this, MainActivity::class.java))
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the buttons on every resume, so state written while the screen was away is
        // shown. This is safe because onCreate has already assigned the button fields.
        updatePurchaseButtons()
    }
}
