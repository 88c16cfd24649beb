package app.databinding;

import app.units.CalculatorViewModel;
import app.units.CoolingViewModel;

/**
 * Kind 0 expects a DetailBindingImpl target and any other kind a ListBindingImpl. A mismatch
 * throws ClassCastException when t() runs.
 */
public final class DispatchRunnable implements W.e_2 {
  public final int kind;

  public final W.j_2 target;

  // Writes the slider's current value back into the view model.
  @Override
  public final void t() {
    switch(kind) {
      case 0: {
        DetailBinding binding = (DetailBindingImpl) target;
        Float value = binding.extraField.value;
        CoolingViewModel viewModel = binding.viewModelHolder;
        // A null view model or null sliderValue drops the value. A null value itself is passed on
        // unchanged.
        if (viewModel != null) {
          androidx.lifecycle.G_2 sliderValue = viewModel.sliderValue;
          if (sliderValue != null) {
            sliderValue.h(value);
          }
        }
        return;
      }
      default: {
        ListBinding binding = (ListBindingImpl) target;
        Float value = binding.sideBar.value;
        CalculatorViewModel viewModel = binding.viewModelHolder;
        if (viewModel != null) {
          androidx.lifecycle.G_2 sliderValue = viewModel.sliderValue;
          if (sliderValue != null) {
            sliderValue.h(value);
          }
        }
        return;
      }
    }
  }

  /**
   * The kind is not range-checked here.
   */
  public DispatchRunnable(final W.j_2 binding, final int requestedKind) {
    this.kind = requestedKind;
    this.target = binding;
  }
}
