/*
 * Shows help pages in a ViewPager with a row of indicator images, one per adapter page, each of
 * which selects its page when tapped. highlightPage keeps only one indicator at full opacity. The
 * starting page comes from the "extra_page_index" intent extra, defaulting to 0. A banner ad loads
 * unless the "prf_st_x" flag in "app_preferences" is true, and the banner's bottom margin is set
 * to the navigation bar height. The toolbar offers up navigation and a menu item that opens
 * MainActivity.
 */
package com.solvifen.myfcfriend.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import com.google.android.gms.ads.AdRequest;

import com.solvifen.myfcfriend.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.databinding.PagerBinding;

import app.ui.listeners.MultiClickListener;
import app.ui.listeners.NoOpCallbacks;
import app.ui.listeners.PageAdapter;
import app.ui.listeners.ActivityPageSelector;
import app.ui.listeners.ActivityConstantReader;

import java.util.ArrayList;
import java.util.Objects;


/**
 * Help screen: pages in a view pager with tappable page indicators and a banner ad.
 */
public final class HelpActivity extends AppCompatActivity {
    public static final int HELP_ACTIVITY_ARRAY_INDEX = 0;

    public PagerBinding binding;
    public static final int DEFAULT_HELP_PAGE = 0;

    /**
     * Sets the indicator at position to full opacity and every other one to half. For example,
     * position 2 of three indicators dims indices 0 and 1. A position outside 0..childCount-1
     * leaves every indicator at 0.5.
     */
    public final void highlightPage(int position) {
        ViewGroup radioContainer = Objects.requireNonNull(this.binding).radioContainer;
        int childCount = radioContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = radioContainer.getChildAt(i);
            float alpha = (i == position) ? 1.0F : 0.5F;
            child.setAlpha(alpha);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated detached, and its root becomes the content view before the toolbar is set as
        // the action bar.
        this.binding = (PagerBinding) DataBindingUtil.inflate(layoutInflater, 2131558434, null, false);
        View root = Objects.requireNonNull(this.binding).getRoot();
        setContentView(root);
        Objects.requireNonNull(this.binding);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getString(2131951797));
        }
        Objects.requireNonNull(this.binding);
        PagerAdapter pagerAdapter = new PageAdapter(1);
        binding.pager.setAdapter(pagerAdapter);
        Objects.requireNonNull(this.binding);
        // ActivityPageSelector is built with this activity and 1.
        ActivityPageSelector changeListener = new ActivityPageSelector(this, 1);
        ViewPager pager = this.binding.pager;
        // registers the page listener directly on the pager's listener list
        pager.addOnPageChangeListener(changeListener);
        PagerAdapter adapter = Objects.requireNonNull(this.binding).pager.getAdapter();
        // A missing adapter yields zero indicators.
        int count = adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            ImageView indicator = new ImageView(this);
            indicator.setImageResource(2131230913);
            // -2 is WRAP_CONTENT for width and height. The 32 side margins are raw pixels, since
            // setMargins takes pixels.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                    -2, -2);
            layoutParams.setMargins(32, 0, 32, 0);
            indicator.setLayoutParams(layoutParams);
            // Each listener captures its own index i, so tapping indicator 3 refers to page 3.
            indicator.setOnClickListener(new MultiClickListener(this, i, 1));
            Objects.requireNonNull(this.binding).radioContainer.addView(indicator);
        }
        // Indicators must already be added, because highlightPage only walks existing children.
        // Page 0 is highlighted before the requested page is selected.
        this.highlightPage(HelpActivity.DEFAULT_HELP_PAGE);
        Intent intent = this.getIntent();
        // A missing extra gives page 0.
        int position = intent.getIntExtra("extra_page_index",
                HelpActivity.DEFAULT_HELP_PAGE);
        Objects.requireNonNull(this.binding).pager.setCurrentItem(position);
        // Initializes Mobile Ads with ActivityConstantReader built with 6 as the completion
        // callback.
        MobileAds.initialize(this, new ActivityConstantReader(6));
        SharedPreferences preferences = this.getSharedPreferences(
                "app_preferences", Context.MODE_PRIVATE);
        // A missing flag reads as false, so the banner shows by default.
        boolean showAds = !preferences.getBoolean("prf_st_x", false);
        AdView adView = findViewById(R.id.adView);
        if (showAds) {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new NoOpCallbacks(6));
        } else {
            adView.setVisibility(View.GONE);
        }
        // Same view as adView, so the margin is applied whether the banner is visible or gone.
        View adContainer = findViewById(R.id.adView);
        if (adContainer != null) {
            int navHeight = 0;
            // Looks up the platform dimension by name. An id of 0 leaves navHeight at 0, giving a
            // zero bottom margin.
            int resId = this.getResources()
                    .getIdentifier("navigation_bar_height", "dimen", "android");
            if (resId > 0) {
                navHeight = getResources().getDimensionPixelSize(resId);
            }
            ViewGroup.LayoutParams params = adContainer.getLayoutParams();
            // Only margin-capable layout params are changed; any other kind leaves the layout
            // untouched.
            ViewGroup.MarginLayoutParams marginParams = params instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) params
                    : null;
            if (marginParams != null) {
                marginParams.bottomMargin = navHeight;
                adContainer.setLayoutParams(marginParams);
            }
        }
        // Only below API 35: lets content draw behind the system bars and makes both bars
        // transparent.
        if (Build.VERSION.SDK_INT < 35) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            window = getWindow();
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(2131689472, menu);
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = this.getTheme();
        // With resolveRefs set to true, references are followed to the final value, and its data
        // field is used as the tint color.
        theme.resolveAttribute(R.attr.buttonColor, typedValue, true);
        int color = typedValue.data;
        MenuItem item = menu.findItem(2131361861);
        // The item must exist in the inflated menu; otherwise findItem returns null and this call
        // throws NullPointerException.
        Drawable icon = item.getIcon();
        if (icon != null) {
            icon.mutate();
            icon.setTint(color);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through the back dispatcher. The item tinted in onCreateOptionsMenu starts
        // MainActivity, and any other item falls through to the superclass.
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                this.getOnBackPressedDispatcher().onBackPressed();
                return true;
            case 2131361861:
                Intent intent = new Intent(this, MainActivity.class);
                this.startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
