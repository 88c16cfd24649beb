/*
 * Pushes a slider's value back into a view model when the slider changes, serving two screens from
 * one class by switching on kind. Kind 0 handles a DetailBinding, and every other value handles a
 * ListBinding. The binding and kind are fixed at construction. Each change reads the binding's
 * current view model afresh, so a model assigned after the listener was built is still used.
 */
package app.databinding;

import app.units.CalculatorViewModel;
import app.units.CoolingViewModel;
import app.units.G_2;
import androidx.databinding.ViewDataBinding;

public final class DispatchRunnable extends ViewDataBinding.PropertyChangedInverseListener {
  public final int kind;

  public final W.j_2 target;

  // Writes the slider's current value back into the view model.
  @Override
  public final void onChange() {
    switch(kind) {
      case 0: {
        DetailBinding binding = (DetailBinding) target;
        Float value = binding.extraField.sliderValue;
        CoolingViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
          G_2 sliderValue = viewModel.weightedLevel;
          // Objects.equals treats two nulls as equal, so h runs only when the values differ. A
          // null view model or a null level makes the change a no-op.
          if (sliderValue != null && !java.util.Objects.equals(sliderValue.d(), value)) {
            sliderValue.h(value);
          }
        }
        return;
      }
      default: {
        // Any kind other than 0 lands here. The cast throws ClassCastException if target is not a
        // ListBinding.
        ListBinding binding = (ListBinding) target;
        Float value = binding.sideBar.sliderValue;
        CalculatorViewModel viewModel = binding.viewModelHolder;
        if (viewModel != null) {
          G_2 sliderValue = viewModel.n2Level;
          if (sliderValue != null && !java.util.Objects.equals(sliderValue.d(), value)) {
            sliderValue.h(value);
          }
        }
        return;
      }
    }
  }

  public DispatchRunnable(final W.j_2 binding, final int requestedKind) {
    super(8);
    this.kind = requestedKind;
    this.target = binding;
  }
}
