/*
 * Holds the child bindings and views of a scrolling form of six input cards, three switch rows, a
 * slider and a FAB card. It also holds a calculator view model, a snackbar view model and four FAB
 * styling values. The children are final and stored once by the constructor, except scrollView,
 * which is also stored as listScrollView. The six nullable variables start null and have no
 * setters here. For any kind other than 0, DispatchRunnable casts its target to this type and
 * copies sideBar's slider value into viewModelHolder's n2Level.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.units.CalculatorViewModel;
import app.units.SnackbarViewModel;

public abstract class ListBinding extends W.j_2 {
  public final InputCardBinding  titleField;

  public final InputCardBinding  subtitleField;

  public final SwitchRowBinding  sideField;

  public final InputCardBinding  footerField;

  public final SwitchRowBinding  headerField;

  public final InputCardBinding  rowField;

  public final InputCardBinding  actionField;

  public final InputCardBinding  switchField;

  public final CardImageBinding  settingsField;

  public final ContainerBinding  menuField;

  public final LinearLayout  container;

  public final LinearLayout  footerContainer;

  public final SliderBinding  sideBar;

  public final SwitchRowBinding  headerView;

  public final ScrollView  scrollView;

  // scrollView under the name FlowsActivity reads.
  public final ScrollView  listScrollView;

  public final ItemCardBinding  spinnerField;

  public final LinearLayout  listContainer;

  /**
   * Read by DispatchRunnable on every slider change. While it is null, slider moves are not
   * written back.
   */
  @Nullable
  public CalculatorViewModel viewModelHolder;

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
   * Six InputCardBinding and three SwitchRowBinding parameters, plus three LinearLayouts, share
   * types. Argument order alone therefore decides which child lands in which field.
   */
  public ListBinding(@NonNull W.c_2 bindingComponent, @NonNull View root,
      InputCardBinding titleField, InputCardBinding subtitleField, SwitchRowBinding sideField,
      InputCardBinding footerField, SwitchRowBinding headerField, InputCardBinding rowField,
      InputCardBinding actionField, InputCardBinding switchField, CardImageBinding settingsField,
      ContainerBinding menuField, LinearLayout container, LinearLayout footerContainer,
      SliderBinding sideBar, SwitchRowBinding headerView, ScrollView scrollView,
      ItemCardBinding spinnerField, LinearLayout listContainer) {
    super(bindingComponent, root, 67);
    this.titleField = titleField;
    this.subtitleField = subtitleField;
    this.sideField = sideField;
    this.footerField = footerField;
    this.headerField = headerField;
    this.rowField = rowField;
    this.actionField = actionField;
    this.switchField = switchField;
    this.settingsField = settingsField;
    this.menuField = menuField;
    this.container = container;
    this.footerContainer = footerContainer;
    this.sideBar = sideBar;
    this.headerView = headerView;
    this.scrollView = scrollView;
    // The same ScrollView reference as scrollView, so both names scroll one view.
    this.listScrollView = scrollView;
    this.spinnerField = spinnerField;
    this.listContainer = listContainer;
  }
}
