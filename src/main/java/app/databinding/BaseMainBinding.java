/*
 * Holds the shared state of a layout binding: six public variables that other code fills in (a
 * view model, two colour lists, a float, a drawable and a snackbar view model), eighteen included
 * card bindings, one image card and one snackbar item. The constructor receives the card bindings
 * in a fixed order and stores each one under two field names, so the card reached by its role name
 * and the card reached by its unit name are the same object. The class declares no binding logic
 * of its own.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.units.UnitPreferencesViewModel;
import app.units.SnackbarViewModel;

public abstract class BaseMainBinding
  extends W.j_2
{
  /**
   * These six variables are public and not final, and nothing in this class assigns them, so they
   * stay null until something outside sets them.
   */
  public UnitPreferencesViewModel mainViewModel;
  public ColorStateList tintList;
  public Float sliderRadius;
  public ColorStateList backgroundTint;
  public Drawable imageDrawable;
  public SnackbarViewModel snackbarViewModel;
  /**
   * Each included card is final and assigned once in the constructor from the parameter in the
   * matching position: parameter 1 goes to cardDropdown and so on through parameter 18 to
   * fabButton.
   */
  public final CardViewBinding cardDropdown;
  public final CardViewBinding cardSwitchDark;
  public final CardViewBinding cardSwitchNotify;
  public final CardViewBinding cardSwitchAds;
  public final CardViewBinding cardSwitchAutoRenew;
  public final CardViewBinding cardSwitchPrivacy;
  public final CardViewBinding cardSlider;
  public final CardViewBinding cardRemoveAds;
  public final CardViewBinding cardRemoveAdsFooter;
  public final CardViewBinding cardStatus;
  public final CardViewBinding cardBanner;
  public final CardViewBinding cardTheme;
  public final CardViewBinding cardFooter;
  public final CardViewBinding cardHeader;
  public final CardViewBinding cardAccent;
  public final CardViewBinding cardIcon;
  public final CardViewBinding snackbarBar;
  public final CardViewBinding fabButton;
  // the same cards under the names of the unit types they show (the binding's card order)
  public final CardViewBinding areaUnitDropdown;
  public final CardViewBinding areaPowerUnitDropdown;
  public final CardViewBinding cellVoltageUnitDropdown;
  public final CardViewBinding compressiveForceUnitDropdown;
  public final CardViewBinding currentDensityUnitDropdown;
  public final CardViewBinding currentUnitDropdown;
  public final CardViewBinding gasMassFlowUnitDropdown;
  public final CardViewBinding gasVolumeFlowUnitDropdown;
  public final CardViewBinding liquidMassFlowUnitDropdown;
  public final CardViewBinding liquidMassUnitDropdown;
  public final CardViewBinding liquidVolumeFlowUnitDropdown;
  public final CardViewBinding liquidVolumeUnitDropdown;
  public final CardViewBinding molarFlowUnitDropdown;
  public final CardViewBinding powerUnitDropdown;
  public final CardViewBinding pressureUnitDropdown;
  public final CardViewBinding temperatureUnitDropdown;
  public final CardViewBinding timeUnitDropdown;
  public final CardViewBinding voltageUnitDropdown;
  public final CardImageBinding cardImageBinding;
  public final ItemCardBinding snackbarBinding;
  
  /**
   * Argument order is the contract here: the nth CardViewBinding parameter becomes both the nth
   * role-named card and the nth unit-named dropdown, so reordering the parameters changes what
   * both sets of fields refer to. Null cards are stored as given and nothing here checks them.
   */
  public BaseMainBinding(DataBindingComponent paramBindingComponent, View paramView, CardViewBinding paramCardViewBinding1, CardViewBinding paramCardViewBinding2, CardViewBinding paramCardViewBinding3, CardViewBinding paramCardViewBinding4, CardViewBinding paramCardViewBinding5, CardViewBinding paramCardViewBinding6, CardViewBinding paramCardViewBinding7, CardViewBinding paramCardViewBinding8, CardViewBinding paramCardViewBinding9, CardViewBinding paramCardViewBinding10, CardViewBinding paramCardViewBinding11, CardViewBinding paramCardViewBinding12, CardViewBinding paramCardViewBinding13, CardViewBinding paramCardViewBinding14, CardViewBinding paramCardViewBinding15, CardViewBinding paramCardViewBinding16, CardViewBinding paramCardViewBinding17, CardViewBinding paramCardViewBinding18, CardImageBinding paramCardImageBinding, ItemCardBinding paramSnackbarBinding)
  {
    // The binding component and root view go straight to the superclass with a fixed third
    // argument, and the card fields are filled only after that call returns.
    super(paramBindingComponent, paramView, 57);
    this.cardDropdown = paramCardViewBinding1;
    this.cardSwitchDark = paramCardViewBinding2;
    this.cardSwitchNotify = paramCardViewBinding3;
    this.cardSwitchAds = paramCardViewBinding4;
    this.cardSwitchAutoRenew = paramCardViewBinding5;
    this.cardSwitchPrivacy = paramCardViewBinding6;
    this.cardSlider = paramCardViewBinding7;
    this.cardRemoveAds = paramCardViewBinding8;
    this.cardRemoveAdsFooter = paramCardViewBinding9;
    this.cardStatus = paramCardViewBinding10;
    this.cardBanner = paramCardViewBinding11;
    this.cardTheme = paramCardViewBinding12;
    this.cardFooter = paramCardViewBinding13;
    this.cardHeader = paramCardViewBinding14;
    this.cardAccent = paramCardViewBinding15;
    this.cardIcon = paramCardViewBinding16;
    this.snackbarBar = paramCardViewBinding17;
    this.fabButton = paramCardViewBinding18;
    // The image card and the snackbar item each have one field and no unit-named alias.
    this.cardImageBinding = paramCardImageBinding;
    this.snackbarBinding = paramSnackbarBinding;
    // This is a second pass over the same eighteen parameters. For example, parameter 1 lands in
    // both cardDropdown and areaUnitDropdown, and parameter 18 in both fabButton and
    // voltageUnitDropdown, so any state set through one name is visible through the other.
    this.areaUnitDropdown = paramCardViewBinding1;
    this.areaPowerUnitDropdown = paramCardViewBinding2;
    this.cellVoltageUnitDropdown = paramCardViewBinding3;
    this.compressiveForceUnitDropdown = paramCardViewBinding4;
    this.currentDensityUnitDropdown = paramCardViewBinding5;
    this.currentUnitDropdown = paramCardViewBinding6;
    this.gasMassFlowUnitDropdown = paramCardViewBinding7;
    this.gasVolumeFlowUnitDropdown = paramCardViewBinding8;
    this.liquidMassFlowUnitDropdown = paramCardViewBinding9;
    this.liquidMassUnitDropdown = paramCardViewBinding10;
    this.liquidVolumeFlowUnitDropdown = paramCardViewBinding11;
    this.liquidVolumeUnitDropdown = paramCardViewBinding12;
    this.molarFlowUnitDropdown = paramCardViewBinding13;
    this.powerUnitDropdown = paramCardViewBinding14;
    this.pressureUnitDropdown = paramCardViewBinding15;
    this.temperatureUnitDropdown = paramCardViewBinding16;
    this.timeUnitDropdown = paramCardViewBinding17;
    this.voltageUnitDropdown = paramCardViewBinding18;
  }
}
