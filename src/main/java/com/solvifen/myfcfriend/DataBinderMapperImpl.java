/*
 * Turns Android layout resource ids into binding objects for the data binding framework. A static
 * SparseIntArray first maps each known R.layout id to a local number from 1 to 28. getDataBinder
 * then switches on that number and checks that the root view's tag is the expected
 * "layout/<name>_0" string. For a matching tag it either hands the view to a binding constructor
 * or gathers the views with ActivityBinding2.mapBindings, builds the binding from them, links
 * included bindings back to it and raises all its dirty flags before invalidateAll.
 * collectDependencies adds the androidx base adapters mapper, and the static block fills the table
 * at class load, before any lookup can run.
 */
package com.solvifen.myfcfriend;

import databinding.ActivityBinding2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import widgets.FontConfig;

import views.LayoutIncludeBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.UnitFieldBinding;
import app.databinding.InputCardBinding;
import app.databinding.OutputCardBinding;
import app.databinding.CellGridBinding;
import app.databinding.CardBinding;
import app.databinding.SliderBinding;
import app.databinding.SwitchRowBinding;
import app.databinding.IconLabelBinding;
import app.databinding.FiveLabelBinding;
import app.databinding.UnitCardFavBinding;
import app.databinding.IndexedDropdownCardBinding;
import app.databinding.CalculatorPanelBinding;
import app.databinding.KeyboardNumberBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ClimateControlBinding;
import app.databinding.PistonLayoutBinding;
import app.databinding.FavoritesBinding;
import app.databinding.CalculatorBinding;
import app.databinding.PagerToolbarBinding;
import app.databinding.MainPanelBinding;
import app.databinding.MainLayoutBinding;
import app.databinding.UnitSettingsBinding;
import app.databinding.ButtonFrameBinding;
import app.databinding.CardImageBinding;
import app.databinding.DropdownFieldBinding;
import app.databinding.CardDropdownIndexedBinding;
import app.databinding.FullToolbarBinding;
import app.databinding.ControlsBinding;
import app.databinding.ContainerBinding;

import java.util.ArrayList;
import java.util.List;


/**
 * The overrides read only the shared static table and keep no per-instance state, so any number of
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 28 without gaps, and 0 stays free on purpose: SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as "not a layout of this mapper". A new
   * layout needs a constant here, a put in the static block and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBALANCE = 2;

  private static final int LAYOUT_ACTIVITYCOMPRESSION = 3;

  private static final int LAYOUT_ACTIVITYCOOLING = 4;

  private static final int LAYOUT_ACTIVITYFAVS = 5;

  private static final int LAYOUT_ACTIVITYFLOWS = 6;

  private static final int LAYOUT_ACTIVITYHELP = 7;

  private static final int LAYOUT_ACTIVITYPOWER = 8;

  private static final int LAYOUT_ACTIVITYSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYUNITS = 10;

  private static final int LAYOUT_BASEACTIVITYLAYOUT = 11;

  private static final int LAYOUT_BTNFAB = 12;

  private static final int LAYOUT_CARDDROPDOWN = 13;

  private static final int LAYOUT_CARDDROPDOWNINDEXED = 14;

  private static final int LAYOUT_CARDFAV = 15;

  private static final int LAYOUT_CARDINPUT = 16;

  private static final int LAYOUT_CARDOUTPUT = 17;

  private static final int LAYOUT_CARDOUTPUTFLOWS = 18;

  private static final int LAYOUT_CARDREMOVEADS = 19;

  private static final int LAYOUT_CARDSLIDER = 20;

  private static final int LAYOUT_CARDSWITCH = 21;

  private static final int LAYOUT_CONTENTABOUT = 22;

  private static final int LAYOUT_CONTENTHELP = 23;

  private static final int LAYOUT_DIALOGLISTSELECTIONFAV = 24;

  private static final int LAYOUT_DIALOGLISTSELECTIONUNIT = 25;

  /**
   * The binding class names do not follow the layout names. keyboard_number (26) builds a
   * CalculatorPanelBinding, and keyboard_wrapper (27) builds a KeyboardNumberBinding. Check the
   * switch case rather than the name before changing either layout.
   */
  private static final int LAYOUT_KEYBOARDNUMBER = 26;

  private static final int LAYOUT_KEYBOARDWRAPPER = 27;

  /**
   * 28 is the highest local number, and it also serves as the table's initial capacity below. A
   * 29th layout would still be stored, because SparseIntArray grows as needed.
   */
  private static final int LAYOUT_SNACKBARLAYOUT = 28;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. There are 28 puts, one
   * per constant, and no two share a key or a value.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each layout name here is the prefix of the tag its case expects; for example, activity_about
    // pairs with "layout/activity_about_0". If a resource id is left out of this block,
    // getDataBinder returns null for that layout even when a switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compression, LAYOUT_ACTIVITYCOMPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooling, LAYOUT_ACTIVITYCOOLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favs, LAYOUT_ACTIVITYFAVS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flows, LAYOUT_ACTIVITYFLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power, LAYOUT_ACTIVITYPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_units, LAYOUT_ACTIVITYUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_layout, LAYOUT_BASEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_fab, LAYOUT_BTNFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_dropdown, LAYOUT_CARDDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_dropdown_indexed, LAYOUT_CARDDROPDOWNINDEXED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_fav, LAYOUT_CARDFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_input, LAYOUT_CARDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_output, LAYOUT_CARDOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_output_flows, LAYOUT_CARDOUTPUTFLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_remove_ads, LAYOUT_CARDREMOVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_slider, LAYOUT_CARDSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_switch, LAYOUT_CARDSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_about, LAYOUT_CONTENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_help, LAYOUT_CONTENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_selection_fav, LAYOUT_DIALOGLISTSELECTIONFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_selection_unit, LAYOUT_DIALOGLISTSELECTIONUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_number, LAYOUT_KEYBOARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_wrapper, LAYOUT_KEYBOARDWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_layout, LAYOUT_SNACKBARLAYOUT);
  }

  /**
   * Builds a new one-element list on each call, holding the androidx base adapters mapper, so the
   * framework also consults that mapper. Callers get a fresh list each time, and changing one
   * leaves later calls unaffected.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Works in two steps: translate the id, then switch on the local number. For example,
   * R.layout.card_fav becomes 15, the tag "layout/card_fav_0" matches, and a new
   * UnitFieldBinding(view) is returned. An id missing from the table yields 0, skips the switch
   * without touching the view and returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is only inspected for known layouts. For an unknown id even a null view gets
    // through without an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag fails here with a RuntimeException, before any case runs. A tag
      // that is present but different reaches its case and fails there with an
      // IllegalArgumentException naming the received value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the "_0" form of its layout name. Cases take one of two
      // shapes: the simple ones pass the view to a binding constructor and leave all setup to that
      // class, while the others gather the views here and finish the binding inline.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            // The count passed is one more than the highest index read below: 12 here, for slots 0
            // to 11. If the layout gains a slot without raising the count, reading it throws
            // ArrayIndexOutOfBoundsException. Slot 0 is the root container, and the null argument
            // means this layout brings no included bindings.
            Object[] bindings = ActivityBinding2.mapBindings(view, 12, null, FullToolbarBinding.viewsWithIds);
            AdView adView = (AdView) bindings[11];
            AppBarLayout appBar = (AppBarLayout) bindings[1];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            ImageView imageView9 = (ImageView) bindings[9];
            ImageView imageView4 = (ImageView) bindings[4];
            LinearLayout contentLayout = (LinearLayout) bindings[6];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
            ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
            LinearLayout linearLayout3 = (LinearLayout) bindings[3];
            TextView textView7 = (TextView) bindings[7];
            ViewPager pager = (ViewPager) bindings[5];
            // Of the 12 collected slots, only contentLayout, toolbar and pager reach the binding,
            // along with the root view and a leading null argument.
            FullToolbarBinding binding = new FullToolbarBinding(null, view, contentLayout, toolbar, pager);
            // -1L has all 64 bits set, so every dirty flag of the new binding is raised before
            // invalidateAll runs.
            binding.dirtyFlags = -1L;
            ((DrawerLayout) bindings[0]).setTag(null);
            // Stores the binding on the root view through ViewDataBinding.setRootTag, after the
            // root container's plain tag has been cleared.
            binding.setRootTag(view);
            // invalidateAll runs last, once the fields, links and tags are all in place.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            // All setup for activity_balance happens inside the ClimateControlBinding constructor;
            // this case only checks the tag.
            return new ClimateControlBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESSION: {
          if ("layout/activity_compression_0".equals(tag)) {
            return new PistonLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_compression is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOOLING: {
          if ("layout/activity_cooling_0".equals(tag)) {
            return new ControlsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_cooling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVS: {
          if ("layout/activity_favs_0".equals(tag)) {
            // This layout has 32 slots (0 to 31) and passes an includes table. Because of that,
            // the card, fab, favsInclude and snackbar slots come back as binding objects rather
            // than views, which is why they are cast to binding classes below.
            Object[] bindings = ActivityBinding2.mapBindings(view, 32, FavoritesBinding.includes, FavoritesBinding.viewsWithIds);
            AdView adView = (AdView) bindings[31];
            // Slot numbers do not follow card numbering. favCard2 is at 24 and favCard13 at 25,
            // favCard7 and favCard8 sit at 13 and 12, and favCard17 at 19 lies between favCard14
            // at 18 and favCard15 at 20. Edit by slot, not by name.
            UnitFieldBinding favCard1 = (UnitFieldBinding) bindings[7];
            UnitFieldBinding favCard2 = (UnitFieldBinding) bindings[24];
            UnitFieldBinding favCard3 = (UnitFieldBinding) bindings[8];
            UnitFieldBinding favCard4 = (UnitFieldBinding) bindings[9];
            UnitFieldBinding favCard5 = (UnitFieldBinding) bindings[10];
            UnitFieldBinding favCard6 = (UnitFieldBinding) bindings[11];
            UnitFieldBinding favCard7 = (UnitFieldBinding) bindings[13];
            UnitFieldBinding favCard8 = (UnitFieldBinding) bindings[12];
            UnitFieldBinding favCard9 = (UnitFieldBinding) bindings[14];
            UnitFieldBinding favCard10 = (UnitFieldBinding) bindings[15];
            UnitFieldBinding favCard11 = (UnitFieldBinding) bindings[16];
            UnitFieldBinding favCard12 = (UnitFieldBinding) bindings[17];
            UnitFieldBinding favCard13 = (UnitFieldBinding) bindings[25];
            UnitFieldBinding favCard14 = (UnitFieldBinding) bindings[18];
            UnitFieldBinding favCard15 = (UnitFieldBinding) bindings[20];
            UnitFieldBinding favCard16 = (UnitFieldBinding) bindings[21];
            UnitFieldBinding favCard17 = (UnitFieldBinding) bindings[19];
            UnitFieldBinding favCard18 = (UnitFieldBinding) bindings[22];
            UnitFieldBinding favCard19 = (UnitFieldBinding) bindings[23];
            CardImageBinding fab = (CardImageBinding) bindings[27];
            ContainerBinding favsInclude = (ContainerBinding) bindings[28];
            // bind the included plain layouts
            if (bindings[3] != null) {
              LayoutIncludeBinding.bind((View) bindings[3]);
            }
            if (bindings[4] != null) {
              LayoutIncludeBinding.bind((View) bindings[4]);
            }
            if (bindings[5] != null) {
              LayoutIncludeBinding.bind((View) bindings[5]);
            }
            // Slot 6 goes through FontConfig.bind, while slots 3 to 5 use
            // LayoutIncludeBinding.bind. Any slot that mapBindings left null is skipped, and the
            // bind results are discarded.
            if (bindings[6] != null) {
              FontConfig.bind((View) bindings[6]);
            }
            LinearLayout content = (LinearLayout) bindings[1];
            ScrollView scrollView = (ScrollView) bindings[30];
            ItemCardBinding snackbar = (ItemCardBinding) bindings[26];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[29];
            // The constructor takes the 19 cards in name order, then fab, favsInclude, content,
            // snackbar and toolbar. That order differs from the slot order above, so match
            // arguments by name when editing.
            FavoritesBinding binding = new FavoritesBinding(null, view, favCard1, favCard2, favCard3, favCard4,
                favCard5, favCard6, favCard7, favCard8, favCard9, favCard10, favCard11, favCard12, favCard13,
                favCard14, favCard15, favCard16, favCard17, favCard18, favCard19, fab, favsInclude, content,
                snackbar, toolbar);
            // One flag word with all 64 bits set, as in the other inline cases.
            binding.dirtyFlags = -1L;
            // link the included bindings to this one
            if (binding.favCard1 != null) {
              // Each included binding gets containingBinding set to this outer binding. The null
              // checks cover slots mapBindings could not fill. In total 22 links are made: 19
              // cards, fab, favsInclude and snackbar.
              binding.favCard1.containingBinding = binding;
            }
            if (binding.favCard2 != null) {
              binding.favCard2.containingBinding = binding;
            }
            if (binding.favCard3 != null) {
              binding.favCard3.containingBinding = binding;
            }
            if (binding.favCard4 != null) {
              binding.favCard4.containingBinding = binding;
            }
            if (binding.favCard5 != null) {
              binding.favCard5.containingBinding = binding;
            }
            if (binding.favCard6 != null) {
              binding.favCard6.containingBinding = binding;
            }
            if (binding.favCard7 != null) {
              binding.favCard7.containingBinding = binding;
            }
            if (binding.favCard8 != null) {
              binding.favCard8.containingBinding = binding;
            }
            if (binding.favCard9 != null) {
              binding.favCard9.containingBinding = binding;
            }
            if (binding.favCard10 != null) {
              binding.favCard10.containingBinding = binding;
            }
            if (binding.favCard11 != null) {
              binding.favCard11.containingBinding = binding;
            }
            if (binding.favCard12 != null) {
              binding.favCard12.containingBinding = binding;
            }
            if (binding.favCard13 != null) {
              binding.favCard13.containingBinding = binding;
            }
            if (binding.favCard14 != null) {
              binding.favCard14.containingBinding = binding;
            }
            if (binding.favCard15 != null) {
              binding.favCard15.containingBinding = binding;
            }
            if (binding.favCard16 != null) {
              binding.favCard16.containingBinding = binding;
            }
            if (binding.favCard17 != null) {
              binding.favCard17.containingBinding = binding;
            }
            if (binding.favCard18 != null) {
              binding.favCard18.containingBinding = binding;
            }
            if (binding.favCard19 != null) {
              binding.favCard19.containingBinding = binding;
            }
            if (binding.fab != null) {
              binding.fab.containingBinding = binding;
            }
            if (binding.favsInclude != null) {
              binding.favsInclude.containingBinding = binding;
            }
            ((DrawerLayout) bindings[0]).setTag(null);
            ((ConstraintLayout) bindings[2]).setTag(null);
            // content is cleared through the binding field, and the drawer and constraint
            // containers through the array. All three lose their plain tags.
            binding.content.setTag(null);
            // snackbar is linked after the tags are cleared, so it is the last of the 22 links.
            if (binding.snackbar != null) {
              binding.snackbar.containingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Reached when the tag is non-null but is not "layout/activity_favs_0". The message
          // includes the received tag.
          throw new IllegalArgumentException("The tag for activity_favs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOWS: {
          if ("layout/activity_flows_0".equals(tag)) {
            return new CalculatorBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_flows is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            // Same shape as activity_about but smaller: 6 slots, with a CoordinatorLayout as the
            // root at slot 0.
            Object[] bindings = ActivityBinding2.mapBindings(view, 6, null, PagerToolbarBinding.viewsWithIds);
            AdView adView = (AdView) bindings[5];
            AppBarLayout appBar = (AppBarLayout) bindings[1];
            LinearLayout contentLayout = (LinearLayout) bindings[4];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
            ViewPager pager = (ViewPager) bindings[3];
            // PagerToolbarBinding takes the same argument list as the activity_about binding:
            // contentLayout, toolbar and pager.
            PagerToolbarBinding binding = new PagerToolbarBinding(null, view, contentLayout, toolbar, pager);
            binding.dirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWER: {
          if ("layout/activity_power_0".equals(tag)) {
            return new MainPanelBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_power is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new MainLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITS: {
          if ("layout/activity_units_0".equals(tag)) {
            // This layout has 29 slots (0 to 28). Unlike activity_favs, the cards here run in
            // order: unitCard1 at 6 through unitCard18 at 23.
            Object[] bindings = ActivityBinding2.mapBindings(view, 29, UnitSettingsBinding.includes, UnitSettingsBinding.viewsWithIds);
            AdView adView = (AdView) bindings[28];
            CardDropdownIndexedBinding unitCard1 = (CardDropdownIndexedBinding) bindings[6];
            CardDropdownIndexedBinding unitCard2 = (CardDropdownIndexedBinding) bindings[7];
            CardDropdownIndexedBinding unitCard3 = (CardDropdownIndexedBinding) bindings[8];
            CardDropdownIndexedBinding unitCard4 = (CardDropdownIndexedBinding) bindings[9];
            CardDropdownIndexedBinding unitCard5 = (CardDropdownIndexedBinding) bindings[10];
            CardDropdownIndexedBinding unitCard6 = (CardDropdownIndexedBinding) bindings[11];
            CardDropdownIndexedBinding unitCard7 = (CardDropdownIndexedBinding) bindings[12];
            CardDropdownIndexedBinding unitCard8 = (CardDropdownIndexedBinding) bindings[13];
            CardDropdownIndexedBinding unitCard9 = (CardDropdownIndexedBinding) bindings[14];
            CardDropdownIndexedBinding unitCard10 = (CardDropdownIndexedBinding) bindings[15];
            CardDropdownIndexedBinding unitCard11 = (CardDropdownIndexedBinding) bindings[16];
            CardDropdownIndexedBinding unitCard12 = (CardDropdownIndexedBinding) bindings[17];
            CardDropdownIndexedBinding unitCard13 = (CardDropdownIndexedBinding) bindings[18];
            CardDropdownIndexedBinding unitCard14 = (CardDropdownIndexedBinding) bindings[19];
            CardDropdownIndexedBinding unitCard15 = (CardDropdownIndexedBinding) bindings[20];
            CardDropdownIndexedBinding unitCard16 = (CardDropdownIndexedBinding) bindings[21];
            CardDropdownIndexedBinding unitCard17 = (CardDropdownIndexedBinding) bindings[22];
            CardDropdownIndexedBinding unitCard18 = (CardDropdownIndexedBinding) bindings[23];
            CardImageBinding fab = (CardImageBinding) bindings[25];
            // bind the included plain layouts
            if (bindings[3] != null) {
              LayoutIncludeBinding.bind((View) bindings[3]);
            }
            if (bindings[4] != null) {
              LayoutIncludeBinding.bind((View) bindings[4]);
            }
            if (bindings[5] != null) {
              // Slot 5 goes through FontConfig.bind, while slots 3 and 4 use
              // LayoutIncludeBinding.bind.
              FontConfig.bind((View) bindings[5]);
            }
            ScrollView scrollView = (ScrollView) bindings[27];
            ItemCardBinding snackbar = (ItemCardBinding) bindings[24];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[26];
            // Constructor order: the 18 cards, then fab, then snackbar.
            UnitSettingsBinding binding = new UnitSettingsBinding(null, view, unitCard1, unitCard2, unitCard3,
                unitCard4, unitCard5, unitCard6, unitCard7, unitCard8, unitCard9, unitCard10, unitCard11,
                unitCard12, unitCard13, unitCard14, unitCard15, unitCard16, unitCard17, unitCard18, fab,
                snackbar);
            // This binding carries a second flag word, and both words are set to -1L, raising 128
            // flags in all. If dirtyFlagsHigh were left at 0, the flags it holds would start
            // cleared.
            binding.dirtyFlags = -1L;
            binding.dirtyFlagsHigh = -1L;
            // link the included bindings to this one
            if (binding.unitCard1 != null) {
              // 20 links are made here: 18 cards, fab and snackbar.
              binding.unitCard1.containingBinding = binding;
            }
            if (binding.unitCard2 != null) {
              binding.unitCard2.containingBinding = binding;
            }
            if (binding.unitCard3 != null) {
              binding.unitCard3.containingBinding = binding;
            }
            if (binding.unitCard4 != null) {
              binding.unitCard4.containingBinding = binding;
            }
            if (binding.unitCard5 != null) {
              binding.unitCard5.containingBinding = binding;
            }
            if (binding.unitCard6 != null) {
              binding.unitCard6.containingBinding = binding;
            }
            if (binding.unitCard7 != null) {
              binding.unitCard7.containingBinding = binding;
            }
            if (binding.unitCard8 != null) {
              binding.unitCard8.containingBinding = binding;
            }
            if (binding.unitCard9 != null) {
              binding.unitCard9.containingBinding = binding;
            }
            if (binding.unitCard10 != null) {
              binding.unitCard10.containingBinding = binding;
            }
            if (binding.unitCard11 != null) {
              binding.unitCard11.containingBinding = binding;
            }
            if (binding.unitCard12 != null) {
              binding.unitCard12.containingBinding = binding;
            }
            if (binding.unitCard13 != null) {
              binding.unitCard13.containingBinding = binding;
            }
            if (binding.unitCard14 != null) {
              binding.unitCard14.containingBinding = binding;
            }
            if (binding.unitCard15 != null) {
              binding.unitCard15.containingBinding = binding;
            }
            if (binding.unitCard16 != null) {
              binding.unitCard16.containingBinding = binding;
            }
            if (binding.unitCard17 != null) {
              binding.unitCard17.containingBinding = binding;
            }
            if (binding.unitCard18 != null) {
              binding.unitCard18.containingBinding = binding;
            }
            if (binding.fab != null) {
              binding.fab.containingBinding = binding;
            }
            ((DrawerLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            ((ConstraintLayout) bindings[2]).setTag(null);
            // snackbar is linked after the three containers lose their plain tags.
            if (binding.snackbar != null) {
              binding.snackbar.containingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_units is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYLAYOUT: {
          if ("layout/base_activity_layout_0".equals(tag)) {
            return new ButtonFrameBinding(view);
          }
          throw new IllegalArgumentException("The tag for base_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNFAB: {
          if ("layout/btn_fab_0".equals(tag)) {
            return new CardImageBinding(view);
          }
          throw new IllegalArgumentException("The tag for btn_fab is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDROPDOWN: {
          if ("layout/card_dropdown_0".equals(tag)) {
            // Passes no includes and no viewsWithIds table. Slot 0 is the root card, then label at
            // 1, inputLayout at 2 and dropdown at 3. The constructor takes them in the order
            // label, dropdown, inputLayout.
            Object[] bindings = ActivityBinding2.mapBindings(view, 4, null, null);
            TextView label = (TextView) bindings[1];
            AutoCompleteTextView dropdown = (AutoCompleteTextView) bindings[3];
            TextInputLayout inputLayout = (TextInputLayout) bindings[2];
            DropdownFieldBinding binding = new DropdownFieldBinding(null, view, label, dropdown, inputLayout);
            binding.dirtyFlags = -1L;
            // Unlike the activity cases, the child views' plain tags are cleared here as well as
            // the root card's.
            binding.label.setTag(null);
            binding.dropdown.setTag(null);
            binding.inputLayout.setTag(null);
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for card_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDROPDOWNINDEXED: {
          if ("layout/card_dropdown_indexed_0".equals(tag)) {
            Object[] bindings = ActivityBinding2.mapBindings(view, 4, null, null);
            TextView label = (TextView) bindings[1];
            // Same structure as card_dropdown, except slot 3 is cast to
            // MaterialAutoCompleteTextView. A plain AutoCompleteTextView at that slot would throw
            // ClassCastException here.
            MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) bindings[3];
            TextInputLayout inputLayout = (TextInputLayout) bindings[2];
            CardDropdownIndexedBinding binding = new CardDropdownIndexedBinding(null, view, label, dropdown, inputLayout);
            binding.dirtyFlags = -1L;
            binding.label.setTag(null);
            binding.dropdown.setTag(null);
            binding.inputLayout.setTag(null);
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for card_dropdown_indexed is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFAV: {
          if ("layout/card_fav_0".equals(tag)) {
            return new UnitFieldBinding(view);
          }
          throw new IllegalArgumentException("The tag for card_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDINPUT: {
          if ("layout/card_input_0".equals(tag)) {
            return new InputCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for card_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDOUTPUT: {
          if ("layout/card_output_0".equals(tag)) {
            return new OutputCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for card_output is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDOUTPUTFLOWS: {
          if ("layout/card_output_flows_0".equals(tag)) {
            return new CellGridBinding(view);
          }
          throw new IllegalArgumentException("The tag for card_output_flows is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDREMOVEADS: {
          if ("layout/card_remove_ads_0".equals(tag)) {
            // Uses 3 slots with a viewsWithIds table. Only the root card at slot 0 is passed to
            // the constructor.
            Object[] bindings = ActivityBinding2.mapBindings(view, 3, null, CardBinding.viewsWithIds);
            MaterialButton button = (MaterialButton) bindings[2];
            MaterialCardView card = (MaterialCardView) bindings[0];
            TextView text = (TextView) bindings[1];
            CardBinding binding = new CardBinding(null, view, card);
            binding.dirtyFlags = -1L;
            // card is slot 0, so this clears the root container's plain tag.
            binding.card.setTag(null);
            // tag the root view with its binding
            view.setTag(2131362038, binding);
            // This case stores the binding under a keyed tag on the view instead of calling
            // setRootTag. Keyed tags are kept apart from the plain tag that was just cleared.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for card_remove_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSLIDER: {
          if ("layout/card_slider_0".equals(tag)) {
            Object[] bindings = ActivityBinding2.mapBindings(view, 4, null, null);
            // Slot order is title at 1, slider at 2 and valueText at 3. The binding exposes title
            // as titleText, which is the field the tag clearing goes through.
            Slider slider = (Slider) bindings[2];
            TextView title = (TextView) bindings[1];
            TextView valueText = (TextView) bindings[3];
            SliderBinding binding = new SliderBinding(null, view, slider, title, valueText);
            binding.dirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.slider.setTag(null);
            binding.titleText.setTag(null);
            binding.valueText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for card_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSWITCH: {
          if ("layout/card_switch_0".equals(tag)) {
            // Uses 3 slots: the root card at 0, label at 1 and switchView at 2. The constructor
            // takes switchView before label.
            Object[] bindings = ActivityBinding2.mapBindings(view, 3, null, null);
            SwitchMaterial switchView = (SwitchMaterial) bindings[2];
            TextView label = (TextView) bindings[1];
            SwitchRowBinding binding = new SwitchRowBinding(null, view, switchView, label);
            binding.dirtyFlags = -1L;
            binding.switchView.setTag(null);
            binding.label.setTag(null);
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for card_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTABOUT: {
          if ("layout/content_about_0".equals(tag)) {
            // logo is at slot 1 and titleText at slot 2, but the constructor takes titleText
            // first.
            Object[] bindings = ActivityBinding2.mapBindings(view, 4, null, null);
            TextView titleText = (TextView) bindings[2];
            ImageView logo = (ImageView) bindings[1];
            TextView bodyText = (TextView) bindings[3];
            IconLabelBinding binding = new IconLabelBinding(null, view, titleText, logo, bodyText);
            binding.dirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            binding.titleText.setTag(null);
            binding.logo.setTag(null);
            binding.bodyText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_about is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHELP: {
          if ("layout/content_help_0".equals(tag)) {
            // Headings sit at the odd slots 1, 3 and 5, and bodies at the even slots 2 and 4, so
            // the layout alternates heading and body. The constructor groups the three headings
            // before the two bodies.
            Object[] bindings = ActivityBinding2.mapBindings(view, 6, null, null);
            TextView heading1 = (TextView) bindings[1];
            TextView heading2 = (TextView) bindings[3];
            TextView heading3 = (TextView) bindings[5];
            TextView body1 = (TextView) bindings[2];
            TextView body2 = (TextView) bindings[4];
            FiveLabelBinding binding = new FiveLabelBinding(null, view, heading1, heading2, heading3, body1, body2);
            binding.dirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            binding.heading1.setTag(null);
            binding.heading2.setTag(null);
            binding.heading3.setTag(null);
            binding.body1.setTag(null);
            binding.body2.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTSELECTIONFAV: {
          if ("layout/dialog_list_selection_fav_0".equals(tag)) {
            // favCard at slot 1 is a UnitFieldBinding, the same class the card_fav case builds. It
            // comes back as a binding object because an includes table is passed.
            Object[] bindings = ActivityBinding2.mapBindings(view, 5, UnitCardFavBinding.includes, UnitCardFavBinding.viewsWithIds);
            Button firstButton = (Button) bindings[3];
            TextView title = (TextView) bindings[2];
            UnitFieldBinding favCard = (UnitFieldBinding) bindings[1];
            Button secondButton = (Button) bindings[4];
            UnitCardFavBinding binding = new UnitCardFavBinding(null, view, firstButton, title, favCard, secondButton);
            binding.dirtyFlags = -1L;
            // Links the one included card to this dialog binding when mapBindings filled its slot.
            if (binding.favCard != null) {
              binding.favCard.containingBinding = binding;
            }
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_list_selection_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTSELECTIONUNIT: {
          if ("layout/dialog_list_selection_unit_0".equals(tag)) {
            // unitCard at slot 1 is a CardDropdownIndexedBinding, the same class the
            // card_dropdown_indexed case builds. The constructor order is firstButton, title,
            // secondButton, unitCard.
            Object[] bindings = ActivityBinding2.mapBindings(view, 6, IndexedDropdownCardBinding.includes, IndexedDropdownCardBinding.viewsWithIds);
            Button firstButton = (Button) bindings[4];
            TextView title = (TextView) bindings[2];
            RecyclerView list = (RecyclerView) bindings[3];
            Button secondButton = (Button) bindings[5];
            CardDropdownIndexedBinding unitCard = (CardDropdownIndexedBinding) bindings[1];
            IndexedDropdownCardBinding binding = new IndexedDropdownCardBinding(null, view, firstButton, title, secondButton, unitCard);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            if (binding.unitCard != null) {
              binding.unitCard.containingBinding = binding;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_list_selection_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDNUMBER: {
          if ("layout/keyboard_number_0".equals(tag)) {
            // Uses 16 slots, with the root keyboardLayout at 0 as the only one passed on. Slots 4,
            // 11 and 15 are cast to ImageButton and the others to Button. Changing a key's widget
            // type in the layout must be matched here, or the cast throws.
            Object[] bindings = ActivityBinding2.mapBindings(view, 16, null, CalculatorPanelBinding.viewsWithIds);
            LinearLayout keyboardLayout = (LinearLayout) bindings[0];
            Button key13 = (Button) bindings[13];
            Button key1 = (Button) bindings[1];
            Button key2 = (Button) bindings[2];
            Button key3 = (Button) bindings[3];
            Button key5 = (Button) bindings[5];
            Button key6 = (Button) bindings[6];
            Button key7 = (Button) bindings[7];
            Button key8 = (Button) bindings[8];
            Button key9 = (Button) bindings[9];
            Button key10 = (Button) bindings[10];
            ImageButton key11 = (ImageButton) bindings[11];
            Button key12 = (Button) bindings[12];
            Button key14 = (Button) bindings[14];
            ImageButton key4 = (ImageButton) bindings[4];
            ImageButton key15 = (ImageButton) bindings[15];
            CalculatorPanelBinding binding = new CalculatorPanelBinding(null, view, keyboardLayout);
            binding.dirtyFlags = -1L;
            // Follows the same pattern as card_remove_ads: the root's plain tag is cleared, then
            // the binding is stored under the keyed tag.
            binding.keyboardLayout.setTag(null);
            // tag the root view with its binding
            view.setTag(2131362038, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for keyboard_number is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDWRAPPER: {
          if ("layout/keyboard_wrapper_0".equals(tag)) {
            // All setup for keyboard_wrapper happens inside the KeyboardNumberBinding constructor.
            return new KeyboardNumberBinding(view);
          }
          throw new IllegalArgumentException("The tag for keyboard_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_SNACKBARLAYOUT: {
          if ("layout/snackbar_layout_0".equals(tag)) {
            // ItemCardBinding is also the class in the snackbar slots of activity_favs and
            // activity_units.
            return new ItemCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for snackbar_layout is invalid. Received: " + tag);
        }
      }
    }
    // With the table as the static block fills it, only ids missing from the table get here. Every
    // known id either returns a binding from its case or throws.
    return null;
  }

  /**
   * Handles layouts inflated with several root views. An empty array gives null. For a known id,
   * only the first view's tag is checked, and a missing tag throws RuntimeException. Every path
   * that does not throw ends by returning null.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the tags of the other root views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

}
