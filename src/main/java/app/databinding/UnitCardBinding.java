/*
 * Abstract base for a unit card that wraps an included unit field binding. It holds the enabled
 * flag, the fuel-cell and unit-preference view models, the unit type and the unit value for a
 * subclass to forward. It reserves three observed slots, and only setUnitType is required of
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import W.ActivityBinding2;
import W.DataBindingComponent;
import app.units.FuelCellViewModel;
import app.units.UnitPreferencesViewModel;

public abstract class UnitCardBinding extends ActivityBinding2 {
   public static final int bindingRevision = 0;
   public Boolean enabled;
   public FuelCellViewModel unitListViewModel;
   public UnitPreferencesViewModel conversionViewModel;
   public String unitType;
   public String unitValue;
   public final Button primaryButton;
   public final TextView titleView;
   public final UnitFieldBinding favoriteCard;
   public final Button secondaryButton;
   /** The included card under the name the mapper uses. */
   public final UnitFieldBinding favCard;

   public UnitCardBinding(DataBindingComponent component, View root, Button primaryButton, TextView titleView, UnitFieldBinding favoriteCard, Button secondaryButton) {
      super(component, root, 3);
      this.primaryButton = primaryButton;
      this.titleView = titleView;
      this.favoriteCard = favoriteCard;
      this.secondaryButton = secondaryButton;
      // favCard and favoriteCard are the same included binding.
      this.favCard = favoriteCard;
   }

   public abstract void setUnitType(String unitType);
}
