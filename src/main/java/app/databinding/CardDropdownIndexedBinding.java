/*
 * Binds one indexed dropdown card. Each setter stores its value, sets its dirty bit under the
 * lock, notifies the property and requests a rebind. executeBindings later hands only the changed
 * values to the BindingAdaptersKt adapters. Bit 16 from invalidateAll is part of every mask, so it
 * reapplies all four values. The alias setters route the names that other bindings use to the four
 * real setters, so they share their bits.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.solvifen.myfcfriend.BR;

import java.util.List;

import W.ActivityBinding2;
import W.DataBindingComponent;
import app.listeners.BindingAdaptersKt;
import app.units.UnitOption;

/**
 * Binds the indexed dropdown card: a label, the hint of the input layout, the option list and the
 * selected index. Bits: 1 label, 2 hint LiveData, 4 selected-index LiveData, 8 options, 16 from
 * invalidateAll(). The adapters observe the two LiveData themselves.
 */
public final class CardDropdownIndexedBinding extends CardViewBinding {
   public long dirtyFlags;
   public String unitLabel;
   public LiveData dropdownHint;
   public LiveData selectedIndex;
   public List<UnitOption> units;

   public CardDropdownIndexedBinding(DataBindingComponent component, View root, TextView label, MaterialAutoCompleteTextView dropdown, TextInputLayout inputLayout) {
      super(component, root, label, dropdown, inputLayout);
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Read and cleared together, so a setter arriving mid-pass marks the next pass instead of
      // being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Locals give one consistent set of values for the whole pass.
      String unitLabel = this.unitLabel;
      LiveData dropdownHint = this.dropdownHint;
      LiveData selectedIndex = this.selectedIndex;
      List<UnitOption> units = this.units;
      // 17 = label bit 1 plus bit 16. After only setUnitLabel the flags are 1, so just this
      // adapter runs.
      if ((flags & 17L) != 0L) {
         BindingAdaptersKt.setDropdownLabel(this.label, unitLabel);
      }

      if ((flags & 18L) != 0L) {
         BindingAdaptersKt.setDropdownHintIndexed(this.inputLayout, dropdownHint);
      }

      // The options go first, so the selected index is looked up in the new list.
      if ((flags & 24L) != 0L) {
         BindingAdaptersKt.bindDropdownItemsIndexed(this.dropdown, units);
      }

      // 28 = 4 | 8 | 16, so new options re-apply the selected index even when its LiveData is
      // unchanged.
      if ((flags & 28L) != 0L) {
         BindingAdaptersKt.bindSelectedDropdownIndex(this.dropdown, selectedIndex);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigned rather than OR-ed, because 16 already covers every mask.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Always false: no local field is registered, so nothing here asks for a rebind.
      return false;
   }

   public final void setUnitLabel(String unitLabel) {
      this.unitLabel = unitLabel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.label);
      this.requestRebind();
   }

   public final void setDropdownHint(LiveData dropdownHint) {
      this.dropdownHint = dropdownHint;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.dropdownHint);
      this.requestRebind();
   }

   public final void setSelectedIndex(LiveData selectedIndex) {
      this.selectedIndex = selectedIndex;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(BR.selectedIndex);
      this.requestRebind();
   }

   public final void setUnits(List<UnitOption> units) {
      this.units = units;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(BR.units);
      this.requestRebind();
   }

   // The same setters under the names the other bindings call them.

   public final void setLabel(String unitLabel) {
      // setLabel and setUnitValue both end in setUnitLabel and share bit 1.
      this.setUnitLabel(unitLabel);
   }

   public final void setUnitValue(String unitLabel) {
      this.setUnitLabel(unitLabel);
   }

   /**
    * setTitle and setUnitCodeLiveData both feed the hint, bit 2.
    */
   public final void setTitle(LiveData dropdownHint) {
      this.setDropdownHint(dropdownHint);
   }

   public final void setUnitCodeLiveData(LiveData dropdownHint) {
      this.setDropdownHint(dropdownHint);
   }

   /**
    * setSubtitle and setUnitLiveData both set the selected index, bit 4.
    */
   public final void setSubtitle(LiveData selectedIndex) {
      this.setSelectedIndex(selectedIndex);
   }

   public final void setUnitLiveData(LiveData selectedIndex) {
      this.setSelectedIndex(selectedIndex);
   }

   /**
    * Raw lists are passed to setUnits with no element check.
    */
   public final void setOptions(List units) {
      this.setUnits(units);
   }

   public final void setChoices(List units) {
      this.setUnits(units);
   }
}
