/*
 * Holds the child bindings and views of a scrolling form of nine input cards, five output cards
 * and two switch rows, plus a FAB card, a container include, an item card, a content layout and
 * the scroll view. It also holds a ConditionsViewModel, a SnackbarViewModel and four FAB styling
 * values. Unlike the bindings here that extend W.j_2, it extends androidx ViewDataBinding directly
 * and accepts a nullable DataBindingComponent. Each of the six variables is a public field with an
 * abstract setter whose name does not match the field, and no getters are defined.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.units.ConditionsViewModel;
import app.units.SnackbarViewModel;

public abstract class ScrollFormBinding extends androidx.databinding.ViewDataBinding {
  public final InputCardBinding  titleField;

  public final InputCardBinding  subtitleField;

  public final OutputCardBinding  sideField;

  public final InputCardBinding  footerField;

  public final InputCardBinding  headerField;

  public final OutputCardBinding  rowField;

  public final CardImageBinding  actionField;

  public final ContainerBinding  switchField;

  public final SwitchRowBinding  chipField;

  public final LinearLayout  contentLayout;

  public final SwitchRowBinding  dividerField;

  public final InputCardBinding  hintField;

  public final OutputCardBinding  labelField;

  public final ScrollView  scrollView;

  public final ItemCardBinding  spinnerField;

  public final InputCardBinding  menuField;

  public final InputCardBinding  badgeField;

  public final InputCardBinding  frameField;

  public final InputCardBinding  tabField;

  public final OutputCardBinding  listField;

  public final OutputCardBinding  gridField;

  /**
   * Public and null until assigned. Assigning it directly bypasses setViewModel.
   */
  @Nullable
  public ConditionsViewModel tintHolder;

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
   * Nine InputCardBinding and five OutputCardBinding parameters share types. A swapped pair
   * compiles and quietly binds a card to the wrong field, so keep this parameter order.
   */
  public ScrollFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      InputCardBinding titleField, InputCardBinding subtitleField, OutputCardBinding sideField,
      InputCardBinding footerField, InputCardBinding headerField, OutputCardBinding rowField,
      CardImageBinding actionField, ContainerBinding switchField, SwitchRowBinding chipField,
      LinearLayout contentLayout, SwitchRowBinding dividerField, InputCardBinding hintField,
      OutputCardBinding labelField, ScrollView scrollView, ItemCardBinding spinnerField,
      InputCardBinding menuField, InputCardBinding badgeField, InputCardBinding frameField,
      InputCardBinding tabField, OutputCardBinding listField, OutputCardBinding gridField) {
    // ViewDataBinding sizes its array of local field observers from this third argument. Any local
    // field id the subclass registers must therefore lie between 0 and 71.
    super(bindingComponent, root, 72);
    this.titleField = titleField;
    this.subtitleField = subtitleField;
    this.sideField = sideField;
    this.footerField = footerField;
    this.headerField = headerField;
    this.rowField = rowField;
    this.actionField = actionField;
    this.switchField = switchField;
    this.chipField = chipField;
    // contentLayout is the only plain LinearLayout child. It comes in the parameter list between
    // the switch rows chipField and dividerField.
    this.contentLayout = contentLayout;
    this.dividerField = dividerField;
    this.hintField = hintField;
    this.labelField = labelField;
    this.scrollView = scrollView;
    this.spinnerField = spinnerField;
    this.menuField = menuField;
    this.badgeField = badgeField;
    this.frameField = frameField;
    this.tabField = tabField;
    this.listField = listField;
    this.gridField = gridField;
  }

  /** Sets tintHolder (the form's view model). */
  public abstract void setViewModel(@Nullable ConditionsViewModel viewModel);

  /** Sets colorHolder (the snackbar's view model). */
  public abstract void setResultViewModel(@Nullable SnackbarViewModel resultViewModel);

  /** Sets tintList, the FAB's background tint. */
  public abstract void setCardBackgroundTint(@Nullable ColorStateList tint);

  /** Sets iconTint, the FAB's icon tint. */
  public abstract void setCardStrokeColor(@Nullable ColorStateList color);

  /** Sets background, the FAB's icon. */
  public abstract void setCardDrawable(@Nullable Drawable drawable);

  /** Sets alpha, the FAB's corner radius. */
  public abstract void setCardCornerRadius(@Nullable Float radius);
}
