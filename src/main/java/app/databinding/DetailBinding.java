/*
 * Holds the child bindings and views of a scrolling form made of input cards, output cards, two
 * switch rows, a slider and a FAB card, together with a cooling view model, a snackbar view model
 * and four FAB styling values. The children are final and set once in the constructor. The six
 * nullable variables start null, are public and have no setters in this class. DispatchRunnable
 * with kind 0 casts its target to this type and reads extraField and viewModel on each slider
 * change.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.units.CoolingViewModel;
import app.units.SnackbarViewModel;

public abstract class DetailBinding extends W.j_2 {
  public final InputCardBinding  titleField;

  public final InputCardBinding  subtitleField;

  public final SwitchRowBinding  sideField;

  public final InputCardBinding  footerField;

  public final InputCardBinding  headerField;

  public final InputCardBinding  rowField;

  public final OutputCardBinding  actionField;

  public final OutputCardBinding  switchField;

  public final OutputCardBinding  chipField;

  public final SwitchRowBinding  tabField;

  public final InputCardBinding  dividerField;

  public final InputCardBinding  hintField;

  public final CardImageBinding  sideBar;

  public final ContainerBinding  menuField;

  public final ScrollView  scrollView;

  public final ItemCardBinding  spinnerField;

  /**
   * DispatchRunnable with kind 0 reads this slider's value and writes it into viewModel's
   * sliderValue.
   */
  public final SliderBinding  extraField;

  /**
   * DispatchRunnable reads this field on every change. While it is null, slider moves are not
   * written back anywhere.
   */
  @Nullable
  public CoolingViewModel viewModel;

  @Nullable
  public SnackbarViewModel snackbarModel;

  @Nullable
  public Float fabScale;

  @Nullable
  public Drawable fabIcon;

  @Nullable
  public ColorStateList fabIconTint;

  @Nullable
  public ColorStateList fabTint;

  /**
   * Seven InputCardBinding, three OutputCardBinding and two SwitchRowBinding parameters share
   * types. A swapped pair therefore compiles but binds cards to the wrong fields, so keep this
   * parameter order.
   */
  public DetailBinding(@NonNull W.c_2 bindingComponent, @NonNull View root,
      InputCardBinding titleField, InputCardBinding subtitleField, SwitchRowBinding sideField,
      InputCardBinding footerField, InputCardBinding headerField, InputCardBinding rowField,
      OutputCardBinding actionField, OutputCardBinding switchField, OutputCardBinding chipField,
      SwitchRowBinding tabField, InputCardBinding dividerField, InputCardBinding hintField,
      CardImageBinding sideBar, ContainerBinding menuField, ScrollView scrollView,
      ItemCardBinding spinnerField, SliderBinding extraField) {
    super(bindingComponent, root, 62);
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
    this.sideBar = sideBar;
    this.menuField = menuField;
    this.scrollView = scrollView;
    this.spinnerField = spinnerField;
    this.extraField = extraField;
  }
}
