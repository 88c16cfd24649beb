/*
 * Hosts the app's home screen, which has a navigation drawer, eight category buttons that each
 * open another activity, and a banner ad. onCreate applies the stored night mode before the
 * activity is created. It then builds the toolbar and drawer, styles the buttons through
 * setupButtons and sizes views around the system bars. onResume restyles the buttons and re-checks
 * the ad flag. Each button's target activity is found by reflection from a string resource through
 * activityClassFor, and the chosen title and start index travel to it as intent extras.
 */
package com.solvifen.myfcfriend.ui.activities

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.core.view.updateLayoutParams
import androidx.drawerlayout.widget.DrawerLayout
import com.solvifen.myfcfriend.R
import com.solvifen.myfcfriend.app.FCFriendApplication
import com.solvifen.myfcfriend.billing.BillingManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationView
import billingstate.BillingStateListener
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import app.prefs.PreferenceDefaults
import app.context.AppContextHolder
import androidx.core.view.WindowCompat
import androidx.appcompat.app.ActionBar

class MainActivity : AppCompatActivity(), BillingStateListener  {
    /**
     * These four views and the billing manager are all assigned in onCreate; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var drawerLayout: DrawerLayout
    lateinit var toggle: ActionBarDrawerToggle
    lateinit var toolbar: MaterialToolbar
    lateinit var navigationView: NavigationView
    lateinit var billingManager: BillingManager


    /**
     * Reads parallel resource arrays and binds each button by position: btnA to btnD take titles
     * and messages 0 to 3, and btnE, btnF, btnG and btnH take icons 0 to 3 and messages 4 to 7.
     * The title array needs at least four entries and the message array at least eight, or
     * indexing throws ArrayIndexOutOfBoundsException. onResume calls this again, so each call
     * replaces the text, tint and click listener.
     */
    fun setupButtons() {
        val titlesForLists = resources.getStringArray(R.array.button_text_values)
        val iconsArray = resources.obtainTypedArray(R.array.button_icons_values) // Icon resources
        val messagesForText = resources.getStringArray(R.array.important_messages)

        // Text-Only Buttons
        findViewById<MaterialButton>(R.id.btnA).styleTextButton(titlesForLists[0], messagesForText[0], R.attr.colorBackgroundGradientStart)
        findViewById<MaterialButton>(R.id.btnB).styleTextButton(titlesForLists[1], messagesForText[1], R.attr.colorBackgroundGradientCenter)
        findViewById<MaterialButton>(R.id.btnC).styleTextButton(titlesForLists[2], messagesForText[2], R.attr.colorBackgroundGradientEnd)
        findViewById<MaterialButton>(R.id.btnD).styleTextButton(titlesForLists[3], messagesForText[3], R.attr.colorBackgroundGradientAccent)

        // Icon-Only Buttons (Chemicals, Organic, Substrates)
        findViewById<MaterialButton>(R.id.btnE).styleIconButton(iconsArray.getResourceId(0, R.drawable.ic_default_button), R.attr.categoryChemicals, messagesForText[4])
        findViewById<MaterialButton>(R.id.btnF).styleIconButton(iconsArray.getResourceId(1, R.drawable.ic_default_button), R.attr.categoryOrganic, messagesForText[5])
        // btnH is bound before btnG but still reads icon 3 and message 7, so the order of these
        // two calls changes nothing.
        findViewById<MaterialButton>(R.id.btnH).styleIconButton(iconsArray.getResourceId(3, R.drawable.ic_default_button), R.attr.categoryOther, messagesForText[7])
        findViewById<MaterialButton>(R.id.btnG).styleIconButton(iconsArray.getResourceId(2, R.drawable.ic_default_button), R.attr.categoryGreenhouses, messagesForText[6])

        // Recycling must come after the last getResourceId call, since the TypedArray may not be
        // read once recycled.
        iconsArray.recycle() // Recycle the TypedArray after use
    }

    /**
     * Tints the background with the theme color and the icon with its RGB inverse, then makes a
     * click open the activity named by contentDescription with its spaces removed. The receiver is
     * nullable, so a missing view simply skips styling.
     */
    fun MaterialButton?.styleIconButton(iconResId: Int, mainColorAttr: Int, contentDescription: String) {
        if (this == null) return
        // Buttons without a loadable icon are left unstyled
        val drawable = this.context.getDrawable(iconResId) ?: return
        val mainColorTyped = TypedValue()
        this.context.theme.resolveAttribute(mainColorAttr, mainColorTyped, true)
        // When the attribute resolves to a color, data holds it as a packed ARGB int.
        val mainColor = mainColorTyped.data
        // Opaque inverse of the background color
        val iconColor = Color.argb(
            255,
            255 - Color.red(mainColor),
            255 - Color.green(mainColor),
            255 - Color.blue(mainColor)
        )
        // mutate gives this drawable its own state, so the tint does not reach other drawables
        // loaded from the same resource. For example, a background of RGB 200, 100, 50 gives an
        // icon of 55, 155, 205 at full alpha.
        drawable.mutate().let { tinted ->
            // Apply tint to the icon
            tinted.setTint(iconColor)
            // Assign to the button
            this.icon = tinted
        }
        this.backgroundTintList  = ColorStateList.valueOf(mainColor)


        if (this.id == R.id.btnE) {
            this.post {
                val iconPadding = (8 * this.resources.displayMetrics.density).toInt()
            }
        }

        this.setOnClickListener { view ->
            val listTitleBeginning = if (view.id == R.id.btnE) {
                // btnE uses the text before the first colon of fcfriend_title and falls back to a
                // literal on any exception; every other button passes its own text.
                try {
                    view.context.resources.getString(R.string.fcfriend_title).substringBefore(':')
                } catch (e: Exception) {
                    "FCFriend"
                }
            } else {
                this.text.toString()
            }
            // A message such as "Chemicals Info" becomes ChemicalsInfo and is looked up in this
            // package; if no class matches, activityClassFor throws and the exception leaves the
            // click listener uncaught.
            val targetClass = activityClassFor(contentDescription.replace(" ", ""))
            // The checks run in order, so the last match wins: btnE always ends at 0, and any view
            // not listed keeps INITIAL_INDEX.
            var defIndex = INITIAL_INDEX
            if (view.id == R.id.btnChemicalsInfo) defIndex = 2
            if (view.id == R.id.btnSubstratesInfo) defIndex = 1
            if (view.id == R.id.btnE) defIndex = 0

            // this@MainActivity is required because, inside this extension function, plain this is
            // the button.
            val intent = Intent(this@MainActivity, targetClass).apply {
                putExtra(ApplicationConstants.EXTRA_APP_TITLE, listTitleBeginning)
                putExtra(ApplicationConstants.EXTRA_APP_START_INDEX, defIndex)
            }
            startActivity(intent)
        }
    }

    /**
     * Unlike styleIconButton, this passes the message to activityClassFor unchanged, so it must
     * already be an exact class name without spaces.
     */
    fun MaterialButton?.styleTextButton(title: String, msgForInitialLoad: String, colorAttr: Int) {
        if (this == null) return
        this.text = title

        this.setOnClickListener {
            // substringBefore returns the whole text when there is no colon, so "Soil: basics"
            // gives "Soil" and "Soil" stays "Soil".
            val firstTitle = this.text.toString().substringBefore(':')
            val targetClass = activityClassFor(msgForInitialLoad)
            val intent = Intent(this@MainActivity, targetClass).apply {
                putExtra(ApplicationConstants.EXTRA_APP_TITLE, firstTitle)
                putExtra(ApplicationConstants.EXTRA_APP_START_INDEX, INITIAL_INDEX)
            }
            startActivity(intent)
        }

        val colorTyped = TypedValue()
        // This resolves through the activity's theme, while styleIconButton resolves through the
        // button's context.
        theme.resolveAttribute(colorAttr, colorTyped, true)
        val color = colorTyped.data
        this.backgroundTintList = ColorStateList.valueOf(color)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The stored index defaults to 2, which selects follow-system below.
        val themePrefs = getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
        val appThemeIndex = themePrefs.getInt("theme_index", 2)

        // The night mode is set before super.onCreate so that the activity is created with the
        // chosen configuration.
        when (appThemeIndex) {
            0 -> AppCompatDelegate.setDefaultNightMode(1) // Day Mode
            1 -> AppCompatDelegate.setDefaultNightMode(2) // Night Mode
            2 -> AppCompatDelegate.setDefaultNightMode(-1) // Follow the system
            else -> AppCompatDelegate.setDefaultNightMode(-1) // Follow the system if the index is somehow invalid
        }

        super.onCreate(savedInstanceState)

        AppContextHolder.context = applicationContext.applicationContext

        // Install the preference defaults
        PreferenceDefaults.initDefaults(this)

        // Set the content view
        setContentView(R.layout.activity_main)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Get a support ActionBar corresponding to this toolbar
        val actionBar: ActionBar? = supportActionBar

        // Set the title using the string resource
        actionBar?.setTitle(getString(R.string.fcfriend_title))

        drawerLayout = findViewById(R.id.drawerLayout)
        toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close)

        drawerLayout.addDrawerListener(toggle)
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state.
        toggle.syncState()
        setupButtons()
        // Inicializálás
        navigationView = findViewById(R.id.navigationView)
        // Each handled item starts its screen and then closes the drawer, while any other item is
        // only checked. Returning true marks the selection as handled, so the item is shown as
        // selected.
        navigationView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_settings -> {
                    navigatePod(SettingsActivity::class.java)
                    drawerLayout.closeDrawer(GravityCompat.START)
                }
                R.id.menu_plant_manager -> {
                navigatePod(AboutActivity::class.java)
                drawerLayout.closeDrawer(GravityCompat.START)
                }
                R.id.menu_calendar -> {
                    navigatePod(HelpActivity::class.java)
                    drawerLayout.closeDrawer(GravityCompat.START)
                }
                else -> menuItem.isChecked = true
            }
            true
        }

        // Look up the system bar heights from the platform dimensions
        var statusBarHeight = 0
        // getIdentifier returns 0 when the platform dimension is absent, leaving the height at 0.
        val statusBarResId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarResId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarResId)
        }
        var navigationBarHeight = 0
        val navBarResId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (navBarResId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(navBarResId)
        }

        // These margins keep the drawer content clear of the status and navigation bars when the
        // window draws behind them.
        navigationView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = statusBarHeight
                bottomMargin = navigationBarHeight
            }

        // --- BillingManager Setup ---
        billingManager = (application as FCFriendApplication).billingManager
        // Setup summary; the text is built but not used
        """
            BillingManager Setup:
            Is Initialized: ${::billingManager.isInitialized}
            Billing Client Ready: ${billingManager.billingClient.isReady()}
            """.trimIndent()

        // Register MainActivity as a state listener
        billingManager.stateListeners.add(this)

        // --- MobileAds SDK & AdView Setup ---
        // It's crucial to initialize the SDK.
        val mobileAdsPrefs = getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        // A stored true hides the banner and skips the ad request; a missing key reads as false,
        // so the ad shows.
        val isCurrentlySubscribed = mobileAdsPrefs.getBoolean("prf_st_x", false)
        // The completion callback is empty, so the ad load below does not wait for initialization
        // to finish.
        MobileAds.initialize(this) { initializationStatus -> }

        val adView = findViewById<AdView>(R.id.adView)

        if (!isCurrentlySubscribed) { // Only load ad if NOT subscribed
            """
                Initial Subscription Check:
                Is Subscribed from Prefs: $isCurrentlySubscribed
                Ad View Reference: ${findViewById<View>(R.id.adView) != null}
                """.trimIndent()
            adView.visibility = View.VISIBLE // Show the AdView
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            // The listener is attached after loadAd and overrides no callbacks.
            adView.adListener = object : AdListener() {}
        } else {
            // User is subscribed, hide the ad and do not load
            adView.visibility = View.GONE
        }

        // --- Transparent system bars below Android 15
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Below API 35 the window is set to draw behind the system bars and the bars are made
            // transparent; the drawer and ad margins set in this method offset content by the bar
            // heights.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }

        // Keep the AdView above the navigation bar
        findViewById<View>(R.id.adView)?.let { targetAdView ->
            var adBottomMargin = 0
            // The navigation bar height is looked up again here; the margin stays 0 if the
            // dimension is not found.
            val adNavBarResId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (adNavBarResId > 0) {
                adBottomMargin = resources.getDimensionPixelSize(adNavBarResId)
            }
            (targetAdView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin = adBottomMargin
                // Reassigning layoutParams makes the view request a new layout with the updated
                // margin.
                targetAdView.layoutParams = it
            }
        }
        // --- END: Background Handling Logic ---
    }

    /**
     * Runs each time the screen returns, rebinding the title and buttons so changed resources or
     * settings show. Here only visibility follows the flag; ad loading happens only in onCreate.
     */
    override fun onResume() {
        super.onResume()
        // Refresh the title, buttons and ad visibility
        supportActionBar?.setTitle(getString(R.string.fcfriend_title))
        setupButtons()
        val mobileAdsPrefs = getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        val isCurrentlySubscribed = mobileAdsPrefs.getBoolean("prf_st_x", false)
        val adView = findViewById<AdView>(R.id.adView)
        adView.visibility = if (isCurrentlySubscribed) View.GONE else View.VISIBLE
    }

    companion object {
        const val INITIAL_INDEX = 0 // Start index passed to the opened activities

        // Resolves an activity class by its simple name in this package
        @JvmStatic
        fun activityClassFor(name: String): Class<*> {
            try {
                // The package prefix is fixed, so name must be a simple class name; a miss is
                // rethrown as an unchecked RuntimeException that carries the name.
                return Class.forName("com.solvifen.myfcfriend.ui.activities." + name)
            } catch (e: ClassNotFoundException) {
                throw RuntimeException("Activity class not found: $name", e)
            }
        }
    }

    // Opens a screen of this app
    private fun navigatePod(cls: Class<*>) {
        // Starts the given class with no extras, unlike the button clicks, which pass a title and
        // start index.
        startActivity(Intent(this, cls))
    }

    /**
     * Removes the listener added in onCreate, so the application-owned BillingManager no longer
     * refers to this destroyed activity.
     */
    override fun onDestroy() {
        // Unregister MainActivity as a state listener
        billingManager.stateListeners.remove(this)
        super.onDestroy()
    }
}
