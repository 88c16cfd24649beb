/*
 * Holds the typed child bindings and views of a screen with a toolbar, a bottom navigation bar and
 * a stack of included switch, slider, card and dropdown rows, plus a settings view model, a
 * snackbar view model and four FAB styling values. The constructor stores each included child once
 * under a layout-order name. Eleven of them are stored again under a second name, so both names
 * reach the same object. Each of the six bound variables has a concrete getter that returns its
 * field, while the matching setter is abstract and left to a subclass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.units.SettingsViewModel;
import app.units.SnackbarViewModel;

public abstract class BottomNavBinding extends W.j_2 {
  public final ConstraintLayout  contentLayout;

  public final SwitchRowBinding  titleField;

  public final SwitchRowBinding  subtitleField;

  public final SwitchRowBinding  sideField;

  public final CardBaseBinding  footerField;

  public final CardBaseBinding  headerField;

  public final SliderBinding  listField;

  public final SwitchRowBinding  rowField;

  public final SwitchRowBinding  actionField;

  public final CardImageBinding  settingsField;

  public final BottomNavigationView  bottomNav;

  public final ItemCardBinding  menuField;

  public final CardDropdownIndexedBinding  switchField;

  public final MaterialToolbar  toolbar;

  /*
   * The same children under the names MainLayoutBinding gives them (they follow the include order
   * of the layout, not what each row shows): cardRemoveAds = rowField (STP/NTP), cardSwitchDark =
   * titleField (cooling), cardSwitchNotify = subtitleField (efficiency), cardSwitchAds = sideField
   * (last values), cardRemoveAdsFooter = actionField (vibration), cardSlider = listField (decimal
   * places), cardSwitchPrivacy / cardSwitchAutoRenew = headerField / footerField (remove-ads
   * cards), snackbarBar = menuField, cardIcon = settingsField (FAB), fabButton = switchField (theme
   * dropdown).
   */
  public final SwitchRowBinding cardRemoveAds;
  public final SwitchRowBinding cardSwitchDark;
  public final SwitchRowBinding cardSwitchNotify;
  public final SwitchRowBinding cardSwitchAds;
  public final SwitchRowBinding cardRemoveAdsFooter;
  public final SliderBinding cardSlider;
  public final CardBaseBinding cardSwitchPrivacy;
  public final CardBaseBinding cardSwitchAutoRenew;
  public final ItemCardBinding snackbarBar;
  public final CardImageBinding cardIcon;
  public final CardDropdownIndexedBinding fabButton;

  /**
   * Public and null until assigned. getSettings returns it as is, so assigning the field directly
   * does not go through setSettings.
   */
  @Nullable
  public SettingsViewModel settingsViewModel;

  @Nullable
  public SnackbarViewModel snackbarViewModel;

  /** FAB corner radius (variable alpha). */
  @Nullable
  public Float sliderRadius;

  /** FAB icon (variable background). */
  @Nullable
  public Drawable imageDrawable;

  /** FAB icon tint (variable iconTint). */
  @Nullable
  public ColorStateList backgroundTint;

  /**
   * FAB background tint (variable tintList2; the sibling bindings name it tintList).
   */
  @Nullable
  public ColorStateList tintList;

  /**
   * Five parameters are SwitchRowBinding and two are CardBaseBinding, so swapping two of them
   * still compiles but wires rows to the wrong fields and aliases. Arguments must follow this
   * exact order.
   */
  public BottomNavBinding(@NonNull W.c_2 bindingComponent, @NonNull View root,
      ConstraintLayout rootLayout, SwitchRowBinding titleField, SwitchRowBinding subtitleField,
      SwitchRowBinding sideField, CardBaseBinding footerField, CardBaseBinding headerField,
      SliderBinding listField, SwitchRowBinding rowField, SwitchRowBinding actionField,
      CardImageBinding settingsField, BottomNavigationView bottomNav, ItemCardBinding menuField,
      CardDropdownIndexedBinding switchField, MaterialToolbar toolbar) {
    super(bindingComponent, root, 19);
    // The rootLayout parameter is kept as contentLayout. No other field stores it.
    this.contentLayout = rootLayout;
    this.titleField = titleField;
    this.subtitleField = subtitleField;
    this.sideField = sideField;
    this.footerField = footerField;
    this.headerField = headerField;
    this.listField = listField;
    this.rowField = rowField;
    this.actionField = actionField;
    this.settingsField = settingsField;
    this.bottomNav = bottomNav;
    this.menuField = menuField;
    this.switchField = switchField;
    this.toolbar = toolbar;
    // The aliases are assigned from the parameters, not copied, so cardRemoveAds and rowField are
    // one object. Any change made through one name is seen through the other.
    this.cardRemoveAds = rowField;
    this.cardSwitchDark = titleField;
    this.cardSwitchNotify = subtitleField;
    this.cardSwitchAds = sideField;
    this.cardRemoveAdsFooter = actionField;
    this.cardSlider = listField;
    this.cardSwitchPrivacy = headerField;
    this.cardSwitchAutoRenew = footerField;
    this.snackbarBar = menuField;
    this.cardIcon = settingsField;
    this.fabButton = switchField;
  }

  @Nullable
  public SettingsViewModel getSettings() {
    return settingsViewModel;
  }

  public abstract void setSettings(@Nullable SettingsViewModel settings);

  @Nullable
  public SnackbarViewModel getSnackbar() {
    return snackbarViewModel;
  }

  public abstract void setSnackbar(@Nullable SnackbarViewModel snackbar);

  /**
   * getAlpha returns sliderRadius. The getter names follow the variables while the fields carry
   * other names, so read this pair by the getter, not by the field name.
   */
  @Nullable
  public Float getAlpha() {
    return sliderRadius;
  }

  public abstract void setAlpha(@Nullable Float alpha);

  @Nullable
  public Drawable getBackground() {
    return imageDrawable;
  }

  public abstract void setBackground(@Nullable Drawable background);

  /**
   * getIconTint returns backgroundTint, and getTintList2 below returns tintList. The tint field
   * names are crossed relative to their getters.
   */
  @Nullable
  public ColorStateList getIconTint() {
    return backgroundTint;
  }

  public abstract void setIconTint(@Nullable ColorStateList iconTint);

  @Nullable
  public ColorStateList getTintList2() {
    return tintList;
  }

  public abstract void setTintList2(@Nullable ColorStateList tintList2);
}
