/*
 * Binds a settings layout of switch rows, a slider, an icon card, a snackbar and an option card to
 * a SettingsViewModel and four styling variables. Setters store a variable, set its dirty bit and
 * request a rebind. executeBindings reads the view model's LiveData, registering each under a
 * fixed slot, pushes the values into the included bindings and then runs them. A change in a
 * registered LiveData becomes a dirty bit through onFieldChange, and user input flows back through
 * onCheckedChanged and onSliderChanged into the same LiveData.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import callback.CheckedListener;
import callback.ClickListener;
import callback.DropdownListener;
import callback.HeartClickListener;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.units.SettingsViewModel;
import app.units.SnackbarViewModel;

import java.util.List;

public final class MainLayoutBinding
  extends BottomNavBinding
  implements CheckedListener, HeartClickListener
{
  /**
   * There are nineteen slots. Container slot 1 holds the card includes at slots 4 to 12, and
   * container slot 2 holds the snackbar and fab includes at slots 13 and 14.
   */
  public static final IncludedLayouts includes;
  /**
   * Maps plain view ids to slots 3 and 15 to 18, which are the views outside the includes.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Each listener carries the number that onCheckedChanged switches on, and executeBindings
   * attaches it to the row that shows the same setting. For example, cardSwitchListener (4) goes
   * on cardSwitchDark, which shows cooling, and case 4 writes cooling. The DropdownListener (6) is
   * the slider's change listener.
   */
  public final ClickListener cardRemoveAdsListener;
  public final ClickListener cardSwitchListener;
  public final ClickListener cardDropdownListener;
  public final ClickListener cardSliderListener;
  public final DropdownListener cardSwitchCheckListener;
  public final ClickListener cardSwitchDarkListener;
  /**
   * Bits 0 to 18 mirror the registration slots handled in onFieldChange. Higher bits belong to the
   * setters: settings 0x80000, slider radius 0x100000, icon tint 0x400000, snackbar 0x800000,
   * drawable 0x1000000 and tint list 0x2000000. 0x4000000 is the full refresh set by
   * invalidateAll, and the starting -1 marks everything before the first pass.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    IncludedLayouts localIncludedLayouts = new IncludedLayouts(19);
    includes = localIncludedLayouts;
    // Layout names, slot indices and layout ids are parallel arrays: the nth name is inflated into
    // the nth slot from the nth layout id, so all three must keep the same length and order.
    localIncludedLayouts.setIncludes(1, new String[] { "card_dropdown_indexed", "card_switch", "card_switch", "card_switch", "card_switch", "card_switch", "card_slider", "card_remove_ads", "card_remove_ads" }, new int[] { 4, 5, 6, 7, 8, 9, 10, 11, 12 }, new int[] { 2131558447, 2131558456, 2131558456, 2131558456, 2131558456, 2131558456, 2131558455, 2131558454, 2131558454 });
    localIncludedLayouts.setIncludes(2, new String[] { "snackbar_layout", "btn_fab" }, new int[] { 13, 14 }, new int[] { 2131558547, 2131558443 });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131362277, 3);
    localSparseIntArray.put(2131362513, 15);
    localSparseIntArray.put(2131362408, 16);
    localSparseIntArray.put(2131361879, 17);
    localSparseIntArray.put(2131362424, 18);
  }
  
  public MainLayoutBinding(View paramView)
  {
    // mapMainBindings runs before the superclass constructor because the mapped array supplies
    // that constructor's arguments.
    this(paramView, mapMainBindings(paramView));
  }
  
  private MainLayoutBinding(View paramView, Object[] arrayOfObject)
  {
    // The casts fix which slot holds which binding type; if a layout change moves a view to
    // another slot, the matching cast fails at runtime with a ClassCastException.
    super(null, paramView, (ConstraintLayout)arrayOfObject[2], (SwitchRowBinding)arrayOfObject[6], (SwitchRowBinding)arrayOfObject[7], (SwitchRowBinding)arrayOfObject[8], (CardBaseBinding)arrayOfObject[12], (CardBaseBinding)arrayOfObject[11], (SliderBinding)arrayOfObject[10], (SwitchRowBinding)arrayOfObject[5], (SwitchRowBinding)arrayOfObject[9], (CardImageBinding)arrayOfObject[14], (BottomNavigationView)arrayOfObject[18], (ItemCardBinding)arrayOfObject[13], (CardDropdownIndexedBinding)arrayOfObject[4], (MaterialToolbar)arrayOfObject[15]);
    this.contentLayout.setTag(null);
    // Each include that is not null is pointed back at this binding through its containingBinding
    // field.
    if (this.cardSwitchDark != null) {
      this.cardSwitchDark.containingBinding = this;
    }
    if (this.cardSwitchNotify != null) {
      this.cardSwitchNotify.containingBinding = this;
    }
    if (this.cardSwitchAds != null) {
      this.cardSwitchAds.containingBinding = this;
    }
    if (this.cardSwitchAutoRenew != null) {
      this.cardSwitchAutoRenew.containingBinding = this;
    }
    if (this.cardSwitchPrivacy != null) {
      this.cardSwitchPrivacy.containingBinding = this;
    }
    if (this.cardSlider != null) {
      this.cardSlider.containingBinding = this;
    }
    if (this.cardRemoveAds != null) {
      this.cardRemoveAds.containingBinding = this;
    }
    if (this.cardRemoveAdsFooter != null) {
      this.cardRemoveAdsFooter.containingBinding = this;
    }
    if (this.cardIcon != null) {
      this.cardIcon.containingBinding = this;
    }
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    ((LinearLayout)arrayOfObject[1]).setTag(null);
    if (this.snackbarBar != null) {
      this.snackbarBar.containingBinding = this;
    }
    if (this.fabButton != null) {
      this.fabButton.containingBinding = this;
    }
    setRootTag(paramView);
    // The listeners are created before invalidateAll so they already exist when the full-refresh
    // pass attaches them to the rows.
    this.cardRemoveAdsListener = new ClickListener(this, 3);
    this.cardSwitchListener = new ClickListener(this, 4);
    this.cardDropdownListener = new ClickListener(this, 1);
    this.cardSliderListener = new ClickListener(this, 5);
    this.cardSwitchCheckListener = new DropdownListener(this, 6);
    this.cardSwitchDarkListener = new ClickListener(this, 2);
    invalidateAll();
  }
  
  // Maps the layout's views and binds the plain included layout before the superclass is set up.
  private static Object[] mapMainBindings(View paramView)
  {
    // The count 19 matches IncludedLayouts above; views and includes are placed at the indices
    // given there and in sViewsWithIds.
    Object[] arrayOfObject = mapBindings(paramView, 19, includes, sViewsWithIds);
    AdView localAdView = (AdView)arrayOfObject[17];
    Object localObject = arrayOfObject[3];
    if (localObject != null) {
      // The plain native-ad card include has no binding class; nothing to bind.
    }
    ScrollView localScrollView = (ScrollView)arrayOfObject[16];
    return arrayOfObject;
  }
  
  @Override
  public final void setSettings(SettingsViewModel paramSettingsViewModel)
  {
    // Replacing the view model sets 0x80000, which is part of every view-model mask in
    // executeBindings. All its LiveData are therefore re-read and re-registered against the new
    // instance on the next pass.
    this.settingsViewModel = paramSettingsViewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 0x80000L;
    }
    notifyPropertyChanged(63);
    requestRebind();
  }

  @Override
  public final void setSnackbar(SnackbarViewModel paramSnackbarViewModel)
  {
    // Bit 0x800000 reaches only snackbarBar.setSnackbarViewModel.
    this.snackbarViewModel = paramSnackbarViewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 0x800000L;
    }
    notifyPropertyChanged(64);
    requestRebind();
  }

  @Override
  public final void setAlpha(Float paramFloat)
  {
    // The value becomes sliderRadius and, through bit 0x100000, the icon card's corner radius.
    this.sliderRadius = paramFloat;
    synchronized (this)
    {
      this.dirtyFlags |= 0x100000L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final void setIconTint(ColorStateList paramColorStateList)
  {
    // Stored in backgroundTint and passed on bit 0x400000 to cardIcon.setImageTint.
    this.backgroundTint = paramColorStateList;
    synchronized (this)
    {
      this.dirtyFlags |= 0x400000L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

  @Override
  public final void setBackground(Drawable paramDrawable)
  {
    // Bit 0x1000000 sends the drawable to cardIcon.setImageDrawable.
    this.imageDrawable = paramDrawable;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1000000L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void setTintList2(ColorStateList paramColorStateList)
  {
    // Stored in tintList and passed on bit 0x2000000 to cardIcon.setBackgroundTint.
    this.tintList = paramColorStateList;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2000000L;
    }
    notifyPropertyChanged(72);
    requestRebind();
  }

  @Override
  public final void onSliderChanged(float paramFloat)
  {
    // With no view model set, the slider change is dropped.
    SettingsViewModel localSettingsViewModel = this.settingsViewModel;
    if (localSettingsViewModel != null)
    {
      // The cast truncates toward zero, so a slider value of 2.7 is stored as 2.
      Integer localInteger = (int)paramFloat;
      localSettingsViewModel.decimalPlaces.setValue(localInteger);
    }
  }
  
  /**
   * The id is the number given to the listener on the row: 1 stpNtp, 2 vibration, 3 efficiency, 4
   * cooling and 5 lastValues. Any other id, or a null view model, leaves the view model unchanged.
   * When the written LiveData is observed, its slot marks a dirty bit, and the row is set again on
   * the next pass.
   */
  @Override
  public final void onCheckedChanged(int paramInt, CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    SettingsViewModel localSettingsViewModel;
    switch (paramInt)
    {
    default: 
      break;
    case 5: 
      localSettingsViewModel = this.settingsViewModel;
      if (localSettingsViewModel != null)
      {
        Boolean localBoolean5 = Boolean.valueOf(paramBoolean);
        localSettingsViewModel.lastValues.setValue(localBoolean5);
      }
      break;
    case 4: 
      localSettingsViewModel = this.settingsViewModel;
      if (localSettingsViewModel != null)
      {
        Boolean localBoolean4 = Boolean.valueOf(paramBoolean);
        localSettingsViewModel.cooling.setValue(localBoolean4);
      }
      break;
    case 3: 
      localSettingsViewModel = this.settingsViewModel;
      if (localSettingsViewModel != null)
      {
        Boolean localBoolean3 = Boolean.valueOf(paramBoolean);
        localSettingsViewModel.efficiency.setValue(localBoolean3);
      }
      break;
    case 2: 
      localSettingsViewModel = this.settingsViewModel;
      if (localSettingsViewModel != null)
      {
        Boolean localBoolean2 = Boolean.valueOf(paramBoolean);
        localSettingsViewModel.vibration.setValue(localBoolean2);
      }
      break;
    case 1: 
      localSettingsViewModel = this.settingsViewModel;
      if (localSettingsViewModel != null)
      {
        Boolean localBoolean1 = Boolean.valueOf(paramBoolean);
        localSettingsViewModel.stpNtp.setValue(localBoolean1);
      }
      break;
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // Copying and clearing the flags in one locked step means bits set while views are updated
      // wait for the next pass.
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Each variable is read once into a local, so the whole pass works on one snapshot of them.
    SettingsViewModel localSettingsViewModel = this.settingsViewModel;
    Float localFloat = this.sliderRadius;
    ColorStateList localColorStateList1 = this.backgroundTint;
    SnackbarViewModel localSnackbarViewModel = this.snackbarViewModel;
    Drawable localDrawable = this.imageDrawable;
    ColorStateList localColorStateList2 = this.tintList;
    Boolean efficiencyChecked = null;
    float sliderValue = 0.0F;
    Boolean coolingChecked;
    MutableLiveData selectedLabelData;
    Boolean unitChecked;
    Boolean stpNtpChecked;
    MutableLiveData lastValuesData;
    Boolean vibrationChecked;
    List localList;
    // The outer mask is the union of every view-model mask below. When only styling bits or
    // include bits are set, the whole block is skipped and the values stay null.
    if ((l1 & 0x40A81ADL) != 0L)
    {
      if ((l1 & 0x4080001L) != 0L)
      {
        MutableLiveData coolingData;
        if (localSettingsViewModel != null) {
          coolingData = localSettingsViewModel.cooling;
        } else {
          coolingData = null;
        }
        // Registering slot 0 replaces whatever LiveData that slot observed before, so swapping the
        // view model moves the observation to the new instance; a null registration clears the
        // slot.
        updateLiveDataRegistration(0, coolingData);
        if (coolingData != null) {
          // Trace: the cooling LiveData changes, onFieldChange(0, ..., 0) sets 0x1, and on the
          // next pass 0x1 matches 0x4080001, so cooling is read here and handed to cardSwitchDark.
          coolingChecked = (Boolean)coolingData.getValue();
        } else {
          coolingChecked = null;
        }
      }
      else
      {
        coolingChecked = null;
      }
      if ((l1 & 0x4080004L) != 0L)
      {
        if (localSettingsViewModel != null) {
          selectedLabelData = localSettingsViewModel.defaultUnitLabel;
        } else {
          selectedLabelData = null;
        }
        updateLiveDataRegistration(2, selectedLabelData);
        if (selectedLabelData != null) {
          String localString = (String)selectedLabelData.getValue();
        }
      }
      else
      {
        selectedLabelData = null;
      }
      if ((l1 & 0x4080008L) != 0L)
      {
        MutableLiveData unitData;
        if (localSettingsViewModel != null) {
          // The fifth switch shows "last values".
          unitData = localSettingsViewModel.lastValues;
        } else {
          unitData = null;
        }
        updateLiveDataRegistration(3, unitData);
        if (unitData != null) {
          unitChecked = (Boolean)unitData.getValue();
        } else {
          unitChecked = null;
        }
      }
      else
      {
        unitChecked = null;
      }
      if ((l1 & 0x4080020L) != 0L)
      {
        MutableLiveData flowData;
        if (localSettingsViewModel != null) {
          flowData = localSettingsViewModel.decimalPlaces;
        } else {
          flowData = null;
        }
        updateLiveDataRegistration(5, flowData);
        // safeUnbox turns a null Integer into 0, so without a view model or a stored value the
        // slider shows 0.
        sliderValue = safeUnbox(flowData != null ? (Integer)flowData.getValue() : null);
      }
      if ((l1 & 0x4080080L) != 0L)
      {
        MutableLiveData stpNtpData;
        if (localSettingsViewModel != null) {
          stpNtpData = localSettingsViewModel.stpNtp;
        } else {
          stpNtpData = null;
        }
        updateLiveDataRegistration(7, stpNtpData);
        if (stpNtpData != null) {
          stpNtpChecked = (Boolean)stpNtpData.getValue();
        } else {
          stpNtpChecked = null;
        }
      }
      else
      {
        stpNtpChecked = null;
      }
      if ((l1 & 0x4080100L) != 0L)
      {
        if (localSettingsViewModel != null) {
          // The dropdown's selected index is the theme index.
          lastValuesData = localSettingsViewModel.themeIndex;
        } else {
          lastValuesData = null;
        }
        updateLiveDataRegistration(8, lastValuesData);
        if (lastValuesData != null) {
          Integer localInteger = (Integer)lastValuesData.getValue();
        }
      }
      else
      {
        lastValuesData = null;
      }
      // The theme option list has no LiveData slot, so it is fetched again only when the view
      // model is replaced or on a full refresh.
      if ((l1 & 0x4080000L) != 0L && localSettingsViewModel != null) {
        localList = localSettingsViewModel.getUnitOptions("theme");
      } else {
        localList = null;
      }
      if ((l1 & 0x4088000L) != 0L)
      {
        MutableLiveData vibrationData;
        if (localSettingsViewModel != null) {
          vibrationData = localSettingsViewModel.vibration;
        } else {
          vibrationData = null;
        }
        updateLiveDataRegistration(15, vibrationData);
        if (vibrationData != null) {
          vibrationChecked = (Boolean)vibrationData.getValue();
        } else {
          vibrationChecked = null;
        }
      }
      else
      {
        vibrationChecked = null;
      }
      if ((l1 & 0x40A0000L) != 0L)
      {
        MutableLiveData efficiencyData;
        if (localSettingsViewModel != null) {
          efficiencyData = localSettingsViewModel.efficiency;
        } else {
          efficiencyData = null;
        }
        updateLiveDataRegistration(17, efficiencyData);
        if (efficiencyData != null) {
          efficiencyChecked = (Boolean)efficiencyData.getValue();
        }
      }
    }
    else
    {
      efficiencyChecked = null;
      vibrationChecked = null;
      coolingChecked = null;
      selectedLabelData = null;
      unitChecked = null;
      stpNtpChecked = null;
      lastValuesData = null;
      localList = null;
    }
    // Each styling mask is that setter's own bit plus the full-refresh bit.
    boolean bool4 = (l1 & 0x4100000L) != 0L;
    boolean bool10 = (l1 & 0x4400000L) != 0L;
    boolean bool5 = (l1 & 0x4800000L) != 0L;
    boolean bool6 = (l1 & 0x5000000L) != 0L;
    boolean bool1 = (l1 & 0x6000000L) != 0L;
    // The titles, listeners, slider maximum of 5 and empty unit are set only on a full refresh,
    // because this mask holds only 0x4000000.
    if ((l1 & 0x4000000L) != 0L)
    {
      this.cardSwitchDark.setTitle(this.mRoot.getResources().getString(2131951748));
      this.cardSwitchDark.setCheckedListener(this.cardSwitchListener);
      this.cardSwitchNotify.setTitle(this.mRoot.getResources().getString(2131951770));
      this.cardSwitchNotify.setCheckedListener(this.cardRemoveAdsListener);
      this.cardSwitchAds.setTitle(this.mRoot.getResources().getString(2131951811));
      this.cardSwitchAds.setCheckedListener(this.cardSliderListener);
      this.cardSlider.setTitle(this.mRoot.getResources().getString(2131951760));
      this.cardSlider.setMaxValue(5.0F);
      this.cardSlider.setUnit("");
      this.cardSlider.setChangeListener(this.cardSwitchCheckListener);
      this.cardRemoveAds.setTitle(this.mRoot.getResources().getString(2131952057));
      this.cardRemoveAds.setCheckedListener(this.cardDropdownListener);
      this.cardRemoveAdsFooter.setTitle(this.mRoot.getResources().getString(2131952088));
      this.cardRemoveAdsFooter.setCheckedListener(this.cardSwitchDarkListener);
      this.fabButton.setLabel(this.mRoot.getResources().getString(2131952074));
    }
    // These masks must match the masks used where the values were read above. If they differ, the
    // view is sent a null or stale value.
    // Each switch row shows the setting its title names: cooling, efficiency, last values,
    // stp/ntp and vibration.
    if ((l1 & 0x4080001L) != 0L) {
      this.cardSwitchDark.setChecked(coolingChecked);
    }
    if ((l1 & 0x40A0000L) != 0L) {
      this.cardSwitchNotify.setChecked(efficiencyChecked);
    }
    if ((l1 & 0x4080008L) != 0L) {
      this.cardSwitchAds.setChecked(unitChecked);
    }
    if ((l1 & 0x4080020L) != 0L) {
      this.cardSlider.setSliderValue(sliderValue);
    }
    if ((l1 & 0x4080080L) != 0L) {
      this.cardRemoveAds.setChecked(stpNtpChecked);
    }
    if ((l1 & 0x4088000L) != 0L) {
      this.cardRemoveAdsFooter.setChecked(vibrationChecked);
    }
    if (bool1) {
      this.cardIcon.setBackgroundTint(localColorStateList2);
    }
    if (bool4) {
      this.cardIcon.setCornerRadius(localFloat);
    }
    if (bool10) {
      this.cardIcon.setImageTint(localColorStateList1);
    }
    if (bool6) {
      this.cardIcon.setImageDrawable(localDrawable);
    }
    if (bool5) {
      this.snackbarBar.setSnackbarViewModel(localSnackbarViewModel);
    }
    // The option card receives the label LiveData, the theme index LiveData and the option list,
    // each under the same mask used when it was read.
    if ((l1 & 0x4080004L) != 0L) {
      this.fabButton.setTitle(selectedLabelData);
    }
    if ((l1 & 0x4080100L) != 0L) {
      this.fabButton.setSubtitle(lastValuesData);
    }
    if ((l1 & 0x4080000L) != 0L) {
      this.fabButton.setOptions(localList);
    }
    // The includes run after their values are set in this pass, so they render the new values in
    // this same pass rather than one pass later.
    executeBindingsOn(this.fabButton);
    executeBindingsOn(this.cardRemoveAds);
    executeBindingsOn(this.cardSwitchDark);
    executeBindingsOn(this.cardSwitchNotify);
    executeBindingsOn(this.cardSwitchAds);
    executeBindingsOn(this.cardRemoveAdsFooter);
    executeBindingsOn(this.cardSlider);
    executeBindingsOn(this.cardSwitchPrivacy);
    executeBindingsOn(this.cardSwitchAutoRenew);
    executeBindingsOn(this.snackbarBar);
    executeBindingsOn(this.cardIcon);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // This binding's own flags are checked first under the lock, then each include in the order
    // executeBindings runs them; the first one with pending work answers true.
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.fabButton.hasPendingBindings()) {
      return true;
    }
    if (this.cardRemoveAds.hasPendingBindings()) {
      return true;
    }
    if (this.cardSwitchDark.hasPendingBindings()) {
      return true;
    }
    if (this.cardSwitchNotify.hasPendingBindings()) {
      return true;
    }
    if (this.cardSwitchAds.hasPendingBindings()) {
      return true;
    }
    if (this.cardRemoveAdsFooter.hasPendingBindings()) {
      return true;
    }
    if (this.cardSlider.hasPendingBindings()) {
      return true;
    }
    if (this.cardSwitchPrivacy.hasPendingBindings()) {
      return true;
    }
    if (this.cardSwitchAutoRenew.hasPendingBindings()) {
      return true;
    }
    if (this.snackbarBar.hasPendingBindings()) {
      return true;
    }
    if (this.cardIcon.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning the full-refresh bit, rather than OR-ing it, drops any single bits. Nothing is
      // lost, because every mask in executeBindings contains 0x4000000.
      this.dirtyFlags = 0x4000000L;
    }
    // The includes are invalidated too, so they redraw their own views and do not just receive new
    // values.
    this.fabButton.invalidateAll();
    this.cardRemoveAds.invalidateAll();
    this.cardSwitchDark.invalidateAll();
    this.cardSwitchNotify.invalidateAll();
    this.cardSwitchAds.invalidateAll();
    this.cardRemoveAdsFooter.invalidateAll();
    this.cardSlider.invalidateAll();
    this.cardSwitchPrivacy.invalidateAll();
    this.cardSwitchAutoRenew.invalidateAll();
    this.snackbarBar.invalidateAll();
    this.cardIcon.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    // paramInt1 is the registration slot and paramInt2 the changed field id. Only field id 0 (the
    // whole object) marks the slot's bit, which is 1 shifted left by the slot number; slot 17
    // (efficiency), for example, sets 0x20000. Returning true asks the library for a rebind.
    switch (paramInt1)
    {
    default: 
      return false;
    case 18: 
      // Slots 1, 4, 6, 9 to 14, 16 and 18 hold include bindings. Their bits appear in no
      // executeBindings mask, so they only keep hasPendingBindings true until the next pass clears
      // them.
      paramObject = (SwitchRowBinding)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x40000;
        return true;
      }
    case 17: 
      paramObject = (MutableLiveData)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x20000;
        return true;
      }
    case 16: 
      paramObject = (SliderBinding)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x10000;
        return true;
      }
    case 15: 
      paramObject = (MutableLiveData)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x8000;
        return true;
      }
    case 14: 
      paramObject = (ItemCardBinding)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x4000;
        return true;
      }
    case 13: 
      paramObject = (SwitchRowBinding)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x2000;
        return true;
      }
    case 12: 
      paramObject = (CardDropdownIndexedBinding)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x1000;
        return true;
      }
    case 11: 
      paramObject = (CardBaseBinding)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x800;
        return true;
      }
    case 10: 
      paramObject = (CardBaseBinding)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x400;
        return true;
      }
    case 9: 
      paramObject = (SwitchRowBinding)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x200;
        return true;
      }
    case 8: 
      paramObject = (MutableLiveData)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x100;
        return true;
      }
    case 7: 
      paramObject = (MutableLiveData)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x80;
        return true;
      }
    case 6: 
      paramObject = (CardImageBinding)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x40;
        return true;
      }
    case 5: 
      paramObject = (MutableLiveData)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x20;
        return true;
      }
    case 4: 
      paramObject = (SwitchRowBinding)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x10;
        return true;
      }
    case 3: 
      paramObject = (MutableLiveData)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x8;
        return true;
      }
    case 2: 
      paramObject = (MutableLiveData)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x4;
        return true;
      }
    case 1: 
      paramObject = (SwitchRowBinding)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x2;
        return true;
      }
    case 0: 
      paramObject = (MutableLiveData)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
        return true;
      }
    }
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    // The same eleven includes, in the same order, appear in executeBindings, hasPendingBindings,
    // invalidateAll and here. Passing the owner down lets their LiveData be observed under the
    // same lifecycle as this binding's.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.fabButton.setLifecycleOwner(paramLifecycleOwner);
    this.cardRemoveAds.setLifecycleOwner(paramLifecycleOwner);
    this.cardSwitchDark.setLifecycleOwner(paramLifecycleOwner);
    this.cardSwitchNotify.setLifecycleOwner(paramLifecycleOwner);
    this.cardSwitchAds.setLifecycleOwner(paramLifecycleOwner);
    this.cardRemoveAdsFooter.setLifecycleOwner(paramLifecycleOwner);
    this.cardSlider.setLifecycleOwner(paramLifecycleOwner);
    this.cardSwitchPrivacy.setLifecycleOwner(paramLifecycleOwner);
    this.cardSwitchAutoRenew.setLifecycleOwner(paramLifecycleOwner);
    this.snackbarBar.setLifecycleOwner(paramLifecycleOwner);
    this.cardIcon.setLifecycleOwner(paramLifecycleOwner);
  }
}
