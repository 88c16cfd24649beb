/*
 * Holds the three views of an indexed dropdown card for its binding subclass. The constructor
 * registers zero observed local fields with the base binding, matching a subclass whose LiveData
 * are observed by adapters rather than by the binding. One MaterialAutoCompleteTextView is stored
 * under three field names, so all three refer to the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import W.ActivityBinding2;
import W.DataBindingComponent;

/**
 * Base of the card_dropdown_indexed binding, under the name the units screen's base binding types
 * its 18 cards with: the label, the dropdown (also under the names its callers use) and the input
 * layout.
 */
public abstract class CardViewBinding extends ActivityBinding2 {
   public final TextView label;
   public final MaterialAutoCompleteTextView dropdown;
   public final TextInputLayout inputLayout;
   public final MaterialAutoCompleteTextView dropdownInputIndexed;
   public final MaterialAutoCompleteTextView materialSpinner;

   public CardViewBinding(DataBindingComponent component, View root, TextView label, MaterialAutoCompleteTextView dropdown, TextInputLayout inputLayout) {
      super(component, root, 0);
      this.label = label;
      this.dropdown = dropdown;
      this.inputLayout = inputLayout;
      this.dropdownInputIndexed = dropdown;
      this.materialSpinner = dropdown;
   }
}
