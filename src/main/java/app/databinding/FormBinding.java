/*
 * Holds the child bindings and views of a scrolling form of six input cards and eight output
 * cards, plus a switch row, a FAB card, a container include, an item card and the scroll view. It
 * also carries a power view model, a snackbar view model and four FAB styling values. The children
 * are final and assigned once in the constructor. The six nullable variables start null, have no
 * getters or setters in this class and are public, so any holder of the binding may assign them
 * directly.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.units.PowerCalcViewModel;
import app.units.SnackbarViewModel;

public abstract class FormBinding extends W.j_2 {
  public final InputCardBinding  titleField;

  public final InputCardBinding  subtitleField;

  public final OutputCardBinding  sideField;

  public final OutputCardBinding  footerField;

  public final OutputCardBinding  headerField;

  public final OutputCardBinding  rowField;

  public final InputCardBinding  actionField;

  public final InputCardBinding  switchField;

  public final InputCardBinding  chipField;

  public final OutputCardBinding  tabField;

  public final SwitchRowBinding  dividerField;

  public final OutputCardBinding  hintField;

  public final CardImageBinding  labelField;

  public final ContainerBinding  menuField;

  public final ScrollView  scrollView;

  public final ItemCardBinding  spinnerField;

  public final OutputCardBinding  extraField;

  public final InputCardBinding  footerContainer;

  public final OutputCardBinding  badgeField;

  /**
   * Public and null until assigned. No setter or getter in this class touches it.
   */
  @Nullable
  public PowerCalcViewModel viewModelHolder;

  @Nullable
  public SnackbarViewModel colorHolder;

  @Nullable
  public Float alpha;

  @Nullable
  public Drawable background;

  @Nullable
  public ColorStateList iconTint;

  @Nullable
  public ColorStateList tintList;

  /**
   * Six InputCardBinding and eight OutputCardBinding parameters sit side by side. A swapped pair
   * still compiles but puts a card in the wrong field, so the caller must keep this exact order.
   */
  public FormBinding(@NonNull W.c_2 bindingComponent, @NonNull View root,
      InputCardBinding titleField, InputCardBinding subtitleField, OutputCardBinding sideField,
      OutputCardBinding footerField, OutputCardBinding headerField, OutputCardBinding rowField,
      InputCardBinding actionField, InputCardBinding switchField, InputCardBinding chipField,
      OutputCardBinding tabField, SwitchRowBinding dividerField, OutputCardBinding hintField,
      CardImageBinding labelField, ContainerBinding menuField, ScrollView scrollView,
      ItemCardBinding spinnerField, OutputCardBinding extraField,
      InputCardBinding footerContainer, OutputCardBinding badgeField) {
    super(bindingComponent, root, 69);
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
    this.menuField = menuField;
    this.scrollView = scrollView;
    this.spinnerField = spinnerField;
    this.extraField = extraField;
    // footerContainer holds an InputCardBinding like the other input cards, not a layout.
    this.footerContainer = footerContainer;
    this.badgeField = badgeField;
  }
}
