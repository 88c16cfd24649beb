/*
 * Binds a labelled switch row: a label string, a nullable checked Boolean and a checked-change
 * listener. Each setter sets its own dirty bit (label 1, checked 2, listener 4), notifies its
 * property id and asks for a rebind. invalidateAll sets bit 8, which every mask includes.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import W.ActivityBinding2;
import W.DataBindingComponent;
import f3.BindingAdapters;

public final class SwitchRowBinding extends ActivityBinding2 {
   public Boolean checked;
   public CompoundButton.OnCheckedChangeListener checkedListener;
   public long dirtyFlags;
   public String labelText;
   public final SwitchMaterial switchView;
   public final TextView labelView;
   /** The label view under the name the mapper uses. */
   public final TextView label;
   /** The switch under the name the settings screen uses. */
   public final SwitchMaterial switchField;

   public SwitchRowBinding(DataBindingComponent component, View root, SwitchMaterial switchView, TextView labelView) {
      super(component, root, 0);
      this.switchView = switchView;
      this.labelView = labelView;
      this.label = labelView;
      this.switchField = switchView;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String labelText = this.labelText;
      Boolean checked = this.checked;
      CompoundButton.OnCheckedChangeListener checkedListener = this.checkedListener;
      long labelDirty = flags & 9L;
      long checkedDirty = flags & 10L;
      boolean isChecked;
      if (checkedDirty != 0L) {
         // A null checked value goes through safeUnbox; when the checked bit is clear, the false
         // default is never used.
         isChecked = ActivityBinding2.safeUnbox(checked);
      } else {
         isChecked = false;
      }

      long listenerDirty = flags & 12L;
      // setChecked is skipped when the switch already matches; for example, a switch that is
      // already on with checked = TRUE is left untouched.
      if (checkedDirty != 0L && this.switchView.isChecked() != isChecked) {
         this.switchView.setChecked(isChecked);
      }

      // The checked state is written before the listener is replaced, so when both change in one
      // pass the new state reaches the previously attached listener, not the new one.
      if (listenerDirty != 0L) {
         this.switchView.setOnCheckedChangeListener(checkedListener);
      }

      if (labelDirty != 0L) {
         BindingAdapters.setText(this.labelView, labelText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 8 is part of masks 9, 10 and 12, so all three values are reapplied.
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChangedAt(int localFieldId, int fieldId, Object object) {
      return false;
   }

   public final void setCheckedListener(CompoundButton.OnCheckedChangeListener checkedListener) {
      this.checkedListener = checkedListener;
      synchronized (this) {
         // Bit 4 matches only mask 12, so only the listener is reattached.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(41);
      this.requestRebind();
   }

   public final void setLabelText(String labelText) {
      this.labelText = labelText;
      synchronized (this) {
         // Bit 1 matches only mask 9, the label text.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(58);
      this.requestRebind();
   }

   public final void setChecked(Boolean checked) {
      this.checked = checked;
      synchronized (this) {
         // Bit 2 matches only mask 10, the checked state.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(59);
      this.requestRebind();
   }
   // The same setters under the names the screen bindings call them.

   public final void setLabel(String labelText) {
      this.setLabelText(labelText);
   }

   public final void setTitle(String labelText) {
      this.setLabelText(labelText);
   }

   public final void setOnCheckedChange(CompoundButton.OnCheckedChangeListener checkedListener) {
      this.setCheckedListener(checkedListener);
   }

   public final void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedListener) {
      this.setCheckedListener(checkedListener);
   }
}
