/*
 * Abstract base for a card that wraps an included indexed dropdown, holding the unit type, unit
 * value and preferences view model that a subclass pushes into it. It reserves three observed
 * slots, which IndexedDropdownCardBinding uses for the label LiveData, the dropdown binding and
 * the selected-index LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import W.ActivityBinding2;
import W.DataBindingComponent;
import app.units.UnitPreferencesViewModel;

public abstract class DropdownCardBinding extends ActivityBinding2 {
   public static final int bindingRevision = 0;
   public UnitPreferencesViewModel conversionViewModel;
   public String unitType;
   public String unitValue;
   public final Button primaryButton;
   public final TextView titleView;
   public final Button secondaryButton;
   public final CardDropdownIndexedBinding dropdown;
   /** The included card under the name the mapper uses. */
   public final CardDropdownIndexedBinding unitCard;

   public DropdownCardBinding(DataBindingComponent component, View root, Button primaryButton, TextView titleView, Button secondaryButton, CardDropdownIndexedBinding dropdown) {
      super(component, root, 3);
      this.primaryButton = primaryButton;
      this.titleView = titleView;
      this.secondaryButton = secondaryButton;
      this.dropdown = dropdown;
      // unitCard and dropdown refer to the same included binding.
      this.unitCard = dropdown;
   }

   public abstract void setUnitType(String unitType);

   public abstract void setConversionViewModel(UnitPreferencesViewModel conversionViewModel);
}
