/*
 * Binds the unit card by forwarding the view models, unit type, enabled flag and a computed choice
 * list into the included unit field binding. executeBindings snapshots the mask, fetches the
 * unit's LiveData from the fuel-cell view model and observes it in slot 0, then decides whether
 * the unit is scalable. It pushes each value whose mask matched before running the included
 * binding's own pass. invalidateAll sets bit 512, which every input mask contains, and also
 * invalidates the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import W.DataBindingComponent;
import app.units.FuelCellViewModel;
import app.units.UnitPreferencesViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class UnitCardFavBinding extends UnitCardBinding {
   public static final IncludedLayouts includes = new IncludedLayouts(5);
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;

   static {
      // Five binding slots: the included card_fav layout sits in slot 1, and the three ID'd views
      // below take slots 2 to 4.
      includes.setIncludes(0, new String[]{"card_fav"}, new int[]{1}, new int[]{2131558448});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131362051, 2);
      viewsWithIds.put(2131361940, 3);
      viewsWithIds.put(2131362398, 4);
   }

   public UnitCardFavBinding(DataBindingComponent component, View root, Button primaryButton, TextView titleView, UnitFieldBinding favoriteCard, Button secondaryButton) {
      super(component, root, primaryButton, titleView, favoriteCard, secondaryButton);
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      UnitPreferencesViewModel conversionViewModel = this.conversionViewModel;
      FuelCellViewModel unitListViewModel = this.unitListViewModel;
      String unitType = this.unitType;
      String unitValue = this.unitValue;
      Boolean enabled = this.enabled;
      if ((flags & 648L) != 0L && conversionViewModel != null) {
         conversionViewModel.getSelectedUnitSymbol(unitValue);
      }

      boolean scalable = false;
      ArrayList choices = null;
      MutableLiveData unitLiveData;
      // Mask 745 covers everything that feeds the LiveData lookup or the scalable test. 609
      // (512|64|32|1) narrows it to the LiveData, so a new unit type (bit 64) or a change of the
      // current LiveData (bit 1) refetches it.
      if ((flags & 745L) != 0L) {
         if ((flags & 609L) != 0L) {
            if (unitListViewModel != null) {
               unitLiveData = unitListViewModel.getLiveData(unitType);
            } else {
               unitLiveData = null;
            }

            // Observed slot 0; a change to this LiveData sets dirty bit 1, which is part of mask
            // 609, so the LiveData is forwarded again.
            this.updateRegistration(0, unitLiveData);
            if (unitLiveData != null) {
               String unitText = (String) unitLiveData.getValue();
            }
         } else {
            unitLiveData = null;
         }

         long scalableDirty = flags & 744L;
         if (scalableDirty != 0L) {
            if (unitListViewModel != null) {
               scalable = FuelCellViewModel.isScalable(unitType);
            }

            if (scalableDirty != 0L) {
               // The outcome is recorded as bit 2048 (scalable) or 1024 (not) in the local mask;
               // only 2048 is read, to decide whether unit names are fetched.
               if (scalable) {
                  flags |= 2048L;
               } else {
                  flags |= 1024L;
               }
            }
         }
      } else {
         unitLiveData = null;
      }

      long enabledDirty = flags & 768L;
      // Unit names are fetched only for a scalable unit with a conversion view model; otherwise
      // they stay null.
      ArrayList unitNames = (flags & 2048L) != 0L && conversionViewModel != null ? conversionViewModel.getUnitNames(unitValue) : null;
      long choicesDirty = flags & 744L;
      // For example, with mask 744 matched and a non-scalable unit, setChoices below receives
      // null.
      if (choicesDirty != 0L && scalable) {
         choices = unitNames;
      }

      if ((flags & 544L) != 0L) {
         this.favoriteCard.setUnitsViewModel(unitListViewModel);
      }

      if ((flags & 576L) != 0L) {
         // The unit type doubles as the card's label.
         this.favoriteCard.setLabel(unitType);
      }

      if ((flags & 609L) != 0L) {
         this.favoriteCard.setUnitLiveData(unitLiveData);
      }

      if ((flags & 648L) != 0L) {
         this.favoriteCard.getClass();
      }

      if (choicesDirty != 0L) {
         this.favoriteCard.setChoices(choices);
      }

      if ((flags & 528L) != 0L) {
         this.favoriteCard.getClass();
      }

      if (enabledDirty != 0L) {
         // The enabled flag is written straight into the included binding. Its field is set, its
         // bit 2048 is marked dirty, and it is notified and asked to rebind, so its own pass just
         // below applies it.
         UnitFieldBinding favoriteCard = this.favoriteCard;
         favoriteCard.enabledFlag = enabled;
         synchronized (favoriteCard) {
            favoriteCard.dirtyFlags |= 2048L;
         }

         favoriteCard.notifyPropertyChanged(29);
         favoriteCard.requestRebind();
      }

      // Runs last so the included card binds with all the values forwarded above.
      executeBindingsOn(this.favoriteCard);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.favoriteCard.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 512L;
      }

      this.favoriteCard.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChangedAt(int localFieldId, int fieldId, Object object) {
      // Slots 0 and 1 are LiveData and map to bits 1 and 2; slot 2, the included card binding,
      // maps to bit 4. Only fieldId 0 is accepted.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId == 2) {
               UnitFieldBinding changedBinding = (UnitFieldBinding) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            MutableLiveData changedLiveData = (MutableLiveData) object;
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
         // Bit 64 falls in masks 609, 744 and 576 but not 648 or 768, so a new unit type refetches
         // the LiveData, recomputes the choices and relabels the card.
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(31);
      this.requestRebind();
   }
}
