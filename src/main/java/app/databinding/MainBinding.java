/*
 * Holds the child bindings of a toolbar screen with nineteen unit field cards, plus a FAB card, a
 * container include, a content layout and an item card, together with the view model and FAB
 * styling variables the layout binds. The constructor stores each child under a layout-order name
 * and again under a second name (favCard1 to favCard19, fab, favsInclude, content, snackbar,
 * pager), so both names reach one object. Only the FuelCellViewModel variable has a setter here,
 * and it is abstract. Every other variable is a public field assigned directly.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

import app.units.FuelCellViewModel;
import app.units.SnackbarViewModel;
import app.units.UnitPreferencesViewModel;

public abstract class MainBinding extends W.j_2 {
  /**
   * Set to 0 in the static initializer. It and BINDING_ID are separate constants that both equal
   * 0.
   */
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  public final UnitFieldBinding  titleField;

  public final UnitFieldBinding  subtitleField;

  public final UnitFieldBinding  sideField;

  public final UnitFieldBinding  footerField;

  public final UnitFieldBinding  headerField;

  public final UnitFieldBinding  rowField;

  public final UnitFieldBinding  actionField;

  public final UnitFieldBinding  switchField;

  public final UnitFieldBinding  chipField;

  public final UnitFieldBinding  tabField;

  public final UnitFieldBinding  dividerField;

  public final UnitFieldBinding  hintField;

  public final UnitFieldBinding  labelField;

  public final UnitFieldBinding  frameField;

  public final UnitFieldBinding  menuField;

  public final UnitFieldBinding  spinnerField;

  public final UnitFieldBinding  badgeField;

  public final UnitFieldBinding  listField;

  public final UnitFieldBinding  gridField;

  public final CardImageBinding  settingsField;

  public final ContainerBinding  toolbarField;

  public final LinearLayout  container;

  public final ItemCardBinding  pagerField;

  public final MaterialToolbar  toolbar;

  // The same children under the names the mapper and FavoritesBinding use.
  public final UnitFieldBinding favCard1;
  public final UnitFieldBinding favCard2;
  public final UnitFieldBinding favCard3;
  public final UnitFieldBinding favCard4;
  public final UnitFieldBinding favCard5;
  public final UnitFieldBinding favCard6;
  public final UnitFieldBinding favCard7;
  public final UnitFieldBinding favCard8;
  public final UnitFieldBinding favCard9;
  public final UnitFieldBinding favCard10;
  public final UnitFieldBinding favCard11;
  public final UnitFieldBinding favCard12;
  public final UnitFieldBinding favCard13;
  public final UnitFieldBinding favCard14;
  public final UnitFieldBinding favCard15;
  public final UnitFieldBinding favCard16;
  public final UnitFieldBinding favCard17;
  public final UnitFieldBinding favCard18;
  public final UnitFieldBinding favCard19;
  public final CardImageBinding fab;
  public final ContainerBinding favsInclude;
  public final LinearLayout content;
  public final ItemCardBinding snackbar;
  public final ItemCardBinding pager;

  /** The units view model (written by the favourites screen). */
  @Nullable
  public static final int BINDING_ID = 0;
  /**
   * A separate field from unitPreferencesViewModel below, though both have the same type.
   * Assigning one leaves the other unchanged, so code reading and writing the units model must
   * agree on which field it uses.
   */
  public UnitPreferencesViewModel unitsViewModel;

  @Nullable
  public FuelCellViewModel viewModelHolder;

  @Nullable
  public SnackbarViewModel colorHolder;

  @Nullable
  public Float alpha;

  @Nullable
  public Drawable background;

  @Nullable
  public ColorStateList iconTint;

  @Nullable
  public UnitPreferencesViewModel unitPreferencesViewModel;

  @Nullable
  public ColorStateList tintList;

  /**
   * Nineteen UnitFieldBinding parameters run in a row, so a swapped pair compiles silently. Each
   * favCard alias is taken from a fixed position, so a swap also moves the wrong card under that
   * alias.
   */
  public MainBinding(@NonNull W.c_2 bindingComponent, @NonNull View root,
      UnitFieldBinding titleField, UnitFieldBinding subtitleField, UnitFieldBinding sideField,
      UnitFieldBinding footerField, UnitFieldBinding headerField, UnitFieldBinding rowField,
      UnitFieldBinding actionField, UnitFieldBinding switchField, UnitFieldBinding chipField,
      UnitFieldBinding tabField, UnitFieldBinding dividerField, UnitFieldBinding hintField,
      UnitFieldBinding labelField, UnitFieldBinding frameField, UnitFieldBinding menuField,
      UnitFieldBinding spinnerField, UnitFieldBinding badgeField, UnitFieldBinding listField,
      UnitFieldBinding gridField, CardImageBinding settingsField, ContainerBinding toolbarField,
      LinearLayout container, ItemCardBinding pagerField, MaterialToolbar toolbar) {
    super(bindingComponent, root, 42);
    this.titleField = titleField;
    this.subtitleField = subtitleField;
    this.sideField = sideField;
    this.footerField = footerField;
    this.headerField = headerField;
    this.rowField = rowField;
    this.actionField = actionField;
    this.switchField = switchField;
    this.chipField = chipField;
    this.tabField = tabField;
    this.dividerField = dividerField;
    this.hintField = hintField;
    this.labelField = labelField;
    this.frameField = frameField;
    this.menuField = menuField;
    this.spinnerField = spinnerField;
    this.badgeField = badgeField;
    this.listField = listField;
    this.gridField = gridField;
    this.settingsField = settingsField;
    this.toolbarField = toolbarField;
    this.container = container;
    this.pagerField = pagerField;
    this.toolbar = toolbar;
    // favCardN is the Nth unit field in parameter order. For example, favCard10 is tabField and
    // favCard19 is gridField.
    this.favCard1 = titleField;
    this.favCard2 = subtitleField;
    this.favCard3 = sideField;
    this.favCard4 = footerField;
    this.favCard5 = headerField;
    this.favCard6 = rowField;
    this.favCard7 = actionField;
    this.favCard8 = switchField;
    this.favCard9 = chipField;
    this.favCard10 = tabField;
    this.favCard11 = dividerField;
    this.favCard12 = hintField;
    this.favCard13 = labelField;
    this.favCard14 = frameField;
    this.favCard15 = menuField;
    this.favCard16 = spinnerField;
    this.favCard17 = badgeField;
    this.favCard18 = listField;
    this.favCard19 = gridField;
    this.fab = settingsField;
    this.favsInclude = toolbarField;
    this.content = container;
    // Both snackbar and pager alias pagerField. The two names refer to one ItemCardBinding, so
    // code using either one touches the same views.
    this.snackbar = pagerField;
    this.pager = pagerField;
  }

  /**
   * Abstract, and the only setter this class declares. It takes the same type that viewModelHolder
   * holds.
   */
  public abstract void setViewModel(@Nullable FuelCellViewModel viewModelHolder);
}
