/*
 * Holds the child bindings of a scrolling form of input and output cards, a switch row, a FAB card
 * and a container include. It also holds a converter view model, a snackbar view model and four
 * FAB styling values, each of which has an abstract setter for a subclass to fill in. Five cards
 * are stored a second time under other names: edtxtFirstItem, edtxtSecondItem and edtxtThirdItem
 * point to headerField, rowField and titleField, and compressionOptions and secondOutput point to
 * labelField and actionField.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.units.ConverterViewModel;
import app.units.SnackbarViewModel;

public abstract class ScrollBinding extends W.j_2 {
  public final InputCardBinding  titleField;

  public final OutputCardBinding  labelField;

  public final CardImageBinding  sideField;

  public final ContainerBinding  footerField;

  public final InputCardBinding  headerField;

  public final InputCardBinding  rowField;

  public final OutputCardBinding  actionField;

  public final ScrollView  scrollView;

  public final ItemCardBinding  spinnerField;

  public final SwitchRowBinding  extraField;

  // The cards under the names CompressionActivity uses for them.
  public final InputCardBinding edtxtFirstItem;

  public final InputCardBinding edtxtSecondItem;

  public final InputCardBinding edtxtThirdItem;

  public final OutputCardBinding compressionOptions;

  public final OutputCardBinding secondOutput;

  /**
   * Public and null until assigned. No getter is defined, and whether setViewModelHolder writes
   * here is up to the subclass.
   */
  @Nullable
  public ConverterViewModel viewModelHolder;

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
   * Three InputCardBinding and two OutputCardBinding parameters share types. Because the aliases
   * are read from fixed positions, swapping two arguments also swaps what the edtxt aliases and
   * secondOutput reach.
   */
  public ScrollBinding(@NonNull W.c_2 bindingComponent, @NonNull View root,
      InputCardBinding titleField, OutputCardBinding labelField, CardImageBinding sideField,
      ContainerBinding footerField, InputCardBinding headerField, InputCardBinding rowField,
      OutputCardBinding actionField, ScrollView scrollView, ItemCardBinding spinnerField,
      SwitchRowBinding extraField) {
    super(bindingComponent, root, 29);
    this.titleField = titleField;
    this.labelField = labelField;
    this.sideField = sideField;
    this.footerField = footerField;
    this.headerField = headerField;
    this.rowField = rowField;
    this.actionField = actionField;
    this.scrollView = scrollView;
    this.spinnerField = spinnerField;
    this.extraField = extraField;
    // The alias order is not parameter order. The first parameter, titleField, becomes
    // edtxtThirdItem, so numbering by position here would pick the wrong card.
    this.edtxtFirstItem = headerField;
    this.edtxtSecondItem = rowField;
    this.edtxtThirdItem = titleField;
    this.compressionOptions = labelField;
    this.secondOutput = actionField;
  }

  public abstract void setViewModelHolder(@Nullable ConverterViewModel viewModelHolder);

  public abstract void setColorHolder(@Nullable SnackbarViewModel colorHolder);

  public abstract void setAlpha(@Nullable Float alpha);

  public abstract void setBackground(@Nullable Drawable background);

  public abstract void setIconTint(@Nullable ColorStateList iconTint);

  public abstract void setTintList(@Nullable ColorStateList tintList);
}
