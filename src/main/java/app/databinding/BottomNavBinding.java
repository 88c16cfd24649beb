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

/**
 * Child bindings and views are fixed at construction. The view-model and style fields are mutable
 * and nullable.
 */
public abstract class BottomNavBinding extends W.j_2 {
  /**
   * This root field holds the ConstraintLayout passed as rootLayout, not the root View given to
   * the superclass.
   */
  public final ConstraintLayout  root;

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

  @Nullable
  public SettingsViewModel viewModelHolder;

  @Nullable
  public SnackbarViewModel colorHolder;

  @Nullable
  public Float alpha;

  @Nullable
  public Drawable background;

  @Nullable
  public ColorStateList iconTint;

  /**
   * Named tintList2 here, while the sibling bindings use tintList.
   */
  @Nullable
  public ColorStateList tintList2;

  /**
   * Same-typed SwitchRowBinding and CardBaseBinding arguments can be swapped without a compile
   * error.
   */
  public BottomNavBinding(@NonNull W.c_2 bindingComponent, @NonNull View root,
      ConstraintLayout rootLayout, SwitchRowBinding titleField, SwitchRowBinding subtitleField,
      SwitchRowBinding sideField, CardBaseBinding footerField, CardBaseBinding headerField,
      SliderBinding listField, SwitchRowBinding rowField, SwitchRowBinding actionField,
      CardImageBinding settingsField, BottomNavigationView bottomNav, ItemCardBinding menuField,
      CardDropdownIndexedBinding switchField, MaterialToolbar toolbar) {
    super(bindingComponent, root, 19);
    // Inside the constructor the parameter root shadows this field. The field is therefore set
    // from rootLayout through this.
    this.root = rootLayout;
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
  }
}
