/*
 * Shows a toolbar screen with a swipeable pager and a row of tappable page indicators, where the
 * current indicator is drawn fully opaque. onCreate builds the pager, registers
 * ActivityPageSelector for page changes and adds one indicator per page, each with a
 * MultiClickListener for its index. A banner ad appears only when the "prf_st_x" flag written by
 * BillingManager is false. The toolbar's up button goes back, and one menu item opens
 * MainActivity.
 */
package com.solvifen.myfcfriend.ui.activities;

import com.google.android.gms.ads.AdRequest;

import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.databinding.ToolbarPagerBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ActivityConstantReader;
import app.ui.listeners.ActivityPageSelector;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners.NoOpCallbacks;
import app.ui.listeners.PageAdapter;

import com.solvifen.myfcfriend.R;

import androidx.viewpager.widget.PagerAdapter;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;

public final class AboutActivity extends AppCompatActivity {
    public static final int ABOUT_ACTIVITY_ARRAY_INDEX = 0;
    public static final int INITIAL_PAGE;
    public ToolbarPagerBinding binding;

    static {
        INITIAL_PAGE = 0;
    }

    /**
     * Assumes the container's children are the indicators in page order, as onCreate adds them.
     * With three pages and position 1, the alphas become 0.5, 1.0 and 0.5.
     */
    public final void highlightIndicator(int position) {
        ViewGroup radioContainer = binding.radioContainer;
        int childCount = radioContainer.getChildCount();
        for (int index = 0; index < childCount; index++) {
            radioContainer.getChildAt(index).setAlpha(index == position ? 1.0F : 0.5F);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int layoutTag = ToolbarPagerBinding.LAYOUT_TAG;
        // The binding must exist before setContentView and setSupportActionBar, since both use its
        // views.
        binding = (ToolbarPagerBinding) DataBindingUtil.inflate(layoutInflater, 2131558428, null, false);
        this.setContentView(binding.getRoot());
        this.setSupportActionBar(binding.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(this.getString(2131951646));
        }

        binding.pager.setAdapter(new PageAdapter(0));
        PagerAdapter adapter = binding.pager.getAdapter();
        if (adapter != null) {
            adapter.getCount();
        }

        ActivityPageSelector pageSelector = new ActivityPageSelector(this, 0);
        ViewPager pager = binding.pager;
        // Register the page listener directly on the pager's listener list
        pager.addOnPageChangeListener(pageSelector);

        PagerAdapter pageAdapter = binding.pager.getAdapter();
        // The indicators are counted from the adapter, so they must be built after the adapter is
        // set; a null adapter gives no indicators.
        int pageCount = pageAdapter != null ? pageAdapter.getCount() : 0;

        for (int i = 0; i < pageCount; ++i) {
            ImageView indicator = new ImageView(this);
            indicator.setImageResource(2131230913);
            // Wrap-content size with 32-pixel margins on the left and right.
            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
            lp.setMargins(32, 0, 32, 0);
            indicator.setLayoutParams(lp);
            indicator.setOnClickListener(new MultiClickListener(this, i, 0));
            binding.radioContainer.addView(indicator);
        }

        // All indicators start at full alpha, so this call dims every indicator except the first
        // page's.
        this.highlightIndicator(INITIAL_PAGE);
        MobileAds.initialize(this, new ActivityConstantReader(0));
        // The flag is read only at creation, so a subscription bought while this screen is open
        // does not hide the banner until the screen is created again.
        boolean isSubscribed = this.getSharedPreferences("app_preferences", 0).getBoolean("prf_st_x", false);
        AdView adView = (AdView) this.findViewById(2131361879);

        if (!isSubscribed) {
            adView.setVisibility(0);
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new NoOpCallbacks(0));
        } else {
            // Subscribers get the banner removed from the layout and no ad request.
            adView.setVisibility(8);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131689472, menu);
        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(R.attr.buttonColor, typedValue, true);
        int tintColor = typedValue.data;
        Drawable icon = menu.findItem(2131361861).getIcon();
        if (icon != null) {
            // mutate keeps the tint from changing other users of the same drawable resource.
            icon.mutate();
            icon.setTint(tintColor);
        }

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        if (id == 2131361861) {
            this.startActivity(new Intent(this, MainActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
