/*
 * Binds a unit-selection card that forwards its state into an included indexed dropdown binding.
 * The dirty mask uses bit 1 for the label LiveData, 2 for the dropdown binding, 4 for the
 * selected-index LiveData, 8 for setConversionViewModel, 16 for unitValue, 32 for setUnitType and
 * 64 for invalidateAll. executeBindings resolves the label and selected-index LiveData from the
 * view model and registers them in observed slots 0 and 2, so their changes set bits 1 and 4. It
 * then pushes values into the dropdown and finally runs the dropdown's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import W.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import app.units.UnitPreferencesViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class IndexedDropdownCardBinding extends DropdownCardBinding {
   /**
    * Six binding slots: the included card_dropdown_indexed layout sits in slot 1 of the root, and
    * the four ID'd views below take slots 2 to 5.
    */
   public static final IncludedLayouts includes = new IncludedLayouts(6);
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;

   static {
      includes.setIncludes(0, new String[]{"card_dropdown_indexed"}, new int[]{1}, new int[]{2131558447});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131362052, 2);
      viewsWithIds.put(2131362380, 3);
      viewsWithIds.put(2131361941, 4);
      viewsWithIds.put(2131362399, 5);
   }

   public IndexedDropdownCardBinding(DataBindingComponent component, View root, Button primaryButton, TextView titleView, Button secondaryButton, CardDropdownIndexedBinding dropdown) {
      super(component, root, primaryButton, titleView, secondaryButton, dropdown);
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      UnitPreferencesViewModel conversionViewModel = this.conversionViewModel;
      String unitValue = this.unitValue;
      String unitType = this.unitType;
      MutableLiveData unitLiveData = null;
      MutableLiveData labelLiveData;
      // Because 73 is contained in 109, this branch runs exactly when bit 1, 8 or 64 is set: a
      // label value change, a new view model or a full invalidate.
      if ((flags & 109L) != 0L && (flags & 73L) != 0L) {
         if (conversionViewModel != null) {
            labelLiveData = conversionViewModel.label;
         } else {
            labelLiveData = null;
         }

         // Registers the label LiveData in observed slot 0; onFieldChangedAt turns a change
         // reported for slot 0 into dirty bit 1.
         this.updateRegistration(0, labelLiveData);
         if (labelLiveData != null) {
            String label = (String) labelLiveData.getValue();
         }
      } else {
         labelLiveData = null;
      }

      long unitValueDirty = flags & 80L;
      // Mask 108 is 64|32|8|4, so the selected index is looked up again after a full invalidate, a
      // new unit type, a new view model or a change of the current index LiveData. Mask 104 drops
      // bit 4, so the choice list is not refetched when only the index changes.
      long unitDirty = flags & 108L;
      List choices;
      if (unitDirty != 0L) {
         choices = (flags & 104L) != 0L && conversionViewModel != null ? conversionViewModel.getCachedUnits(unitType) : null;
         if (conversionViewModel != null) {
            // Reached only with a non-null view model; a null unitType fails here before the
            // switch.
            Intrinsics.checkNotNullParameter(unitType, "unitType");
            // Each known unit type selects that unit's selectedIndex LiveData; for example
            // "pressureUnit" resolves to conversionViewModel.pressureUnit.selectedIndex.
            switch (unitType) {
               case "timeUnit":
                  unitLiveData = conversionViewModel.timeUnit.selectedIndex;
                  break;
               case "areaUnit":
                  unitLiveData = conversionViewModel.areaUnit.selectedIndex;
                  break;
               case "liquidMassUnit":
                  unitLiveData = conversionViewModel.liquidMassUnit.selectedIndex;
                  break;
               case "areaPowerUnit":
                  unitLiveData = conversionViewModel.areaPowerUnit.selectedIndex;
                  break;
               case "molarFlowUnit":
                  unitLiveData = conversionViewModel.molarFlowUnit.selectedIndex;
                  break;
               case "gasVolumeFlowUnit":
                  unitLiveData = conversionViewModel.gasVolumeFlowUnit.selectedIndex;
                  break;
               case "liquidVolumeFlowUnit":
                  unitLiveData = conversionViewModel.liquidVolumeFlowUnit.selectedIndex;
                  break;
               case "voltageUnit":
                  unitLiveData = conversionViewModel.voltageUnit.selectedIndex;
                  break;
               case "liquidMassFlowUnit":
                  unitLiveData = conversionViewModel.liquidMassFlowUnit.selectedIndex;
                  break;
               case "cellVoltageUnit":
                  unitLiveData = conversionViewModel.cellVoltageUnit.selectedIndex;
                  break;
               case "currentUnit":
                  unitLiveData = conversionViewModel.currentUnit.selectedIndex;
                  break;
               case "liquidVolumeUnit":
                  unitLiveData = conversionViewModel.liquidVolumeUnit.selectedIndex;
                  break;
               case "powerUnit":
                  unitLiveData = conversionViewModel.powerUnit.selectedIndex;
                  break;
               case "currentDensityUnit":
                  unitLiveData = conversionViewModel.currentDensityUnit.selectedIndex;
                  break;
               case "compressiveForceUnit":
                  unitLiveData = conversionViewModel.compressiveForceUnit.selectedIndex;
                  break;
               case "pressureUnit":
                  unitLiveData = conversionViewModel.pressureUnit.selectedIndex;
                  break;
               case "gasMassFlowUnit":
                  unitLiveData = conversionViewModel.gasMassFlowUnit.selectedIndex;
                  break;
               case "temperatureUnit":
                  unitLiveData = conversionViewModel.temperatureUnit.selectedIndex;
                  break;
               default:
                  // Any unrecognised type gets a LiveData holding index 0, and a new instance is
                  // created on every pass through here.
                  unitLiveData = new MutableLiveData(Integer.valueOf(0));
                  break;
            }
         }

         // Observed slot 2; a change to this LiveData comes back through onFieldChangedAt as dirty
         // bit 4, which re-enters this branch.
         this.updateRegistration(2, unitLiveData);
         if (unitLiveData != null) {
            Integer unitIndex = (Integer) unitLiveData.getValue();
         }
      } else {
         choices = null;
      }

      if (unitValueDirty != 0L) {
         this.dropdown.setUnitValue(unitValue);
      }

      if ((flags & 73L) != 0L) {
         this.dropdown.setUnitCodeLiveData(labelLiveData);
      }

      if (unitDirty != 0L) {
         this.dropdown.setUnitLiveData(unitLiveData);
      }

      if ((flags & 104L) != 0L) {
         this.dropdown.setChoices(choices);
      }

      // Called last so the included dropdown runs its own bindings with the values just set on it.
      executeBindingsOn(this.dropdown);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.dropdown.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 64L;
      }

      // The dropdown is invalidated as well, so a full rebind refreshes its views and not just the
      // values forwarded to it.
      this.dropdown.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChangedAt(int localFieldId, int fieldId, Object object) {
      // Maps observed slots to dirty bits: slot 0 (label LiveData) to 1, slot 1 (dropdown binding)
      // to 2 and slot 2 (selected-index LiveData) to 4. Only fieldId 0 is accepted; anything else
      // returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId == 2) {
               LiveData changedLiveData = (LiveData) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            CardDropdownIndexedBinding changedBinding = (CardDropdownIndexedBinding) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         MutableLiveData changedLiveData = (MutableLiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final void setUnitType(String unitType) {
      this.unitType = unitType;
      synchronized (this) {
         // Bit 32 matches masks 108 and 104 but not 73, so a new unit type refetches the index
         // LiveData and the choices while the label is left alone.
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(63);
      this.requestRebind();
   }

   @Override
   public final void setConversionViewModel(UnitPreferencesViewModel conversionViewModel) {
      this.conversionViewModel = conversionViewModel;
      synchronized (this) {
         // Bit 8 appears in masks 73, 108 and 104, so a new view model rebinds the label, the
         // selected index and the choices.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(67);
      this.requestRebind();
   }
}
