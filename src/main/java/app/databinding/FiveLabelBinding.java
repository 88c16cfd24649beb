/*
 * Shows five string resources in five text views, each looked up by a resource id held in an
 * Integer field. executeBindings takes and clears the dirty mask under the lock, resolves every
 * dirty id through the root view's Context, then writes the texts through BindingAdapters.setText.
 * invalidateAll sets bit 32, which every label's mask contains, so a full rebind refreshes all
 * five. No LiveData is observed, so field-change callbacks are refused.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import W.ActivityBinding2;
import W.DataBindingComponent;
import f3.BindingAdapters;

public final class FiveLabelBinding extends ActivityBinding2 {
   public static final int bindingRevision = 0;
   /**
    * Resource ids of the strings to show; each is read only when its own bit or bit 32 is set in
    * the dirty mask.
    */
   public Integer labelAId;
   public Integer labelBId;
   public Integer labelCId;
   public Integer labelDId;
   public Integer labelEId;
   public long dirtyFlags;
   public final TextView labelA;
   public final TextView labelB;
   public final TextView labelC;
   public final TextView labelD;
   public final TextView labelE;
   /** The same views under the names the mapper uses (headings A, D, E; bodies B, C). */
   public final TextView heading1;
   public final TextView heading2;
   public final TextView heading3;
   public final TextView body1;
   public final TextView body2;

   public FiveLabelBinding(DataBindingComponent component, View root, TextView labelA, TextView labelB, TextView labelC, TextView labelD, TextView labelE) {
      super(component, root, 0);
      this.labelA = labelA;
      this.labelB = labelB;
      this.labelC = labelC;
      this.labelD = labelD;
      this.labelE = labelE;
      this.heading1 = labelA;
      this.heading2 = labelD;
      this.heading3 = labelE;
      this.body1 = labelB;
      this.body2 = labelC;
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Copying and zeroing the mask under the lock means a change that arrives during the run
      // sets fresh bits for the next pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Integer labelCId = this.labelCId;
      Integer labelBId = this.labelBId;
      Integer labelAId = this.labelAId;
      Integer labelDId = this.labelDId;
      Integer labelEId = this.labelEId;
      // Each mask pairs one label's own bit with the shared bit 32: C uses 33 (1|32), B 34 (2|32),
      // A 36 (4|32), D 40 (8|32) and E 48 (16|32).
      long labelCDirty = flags & 33L;
      String labelEText = null;
      String labelCText;
      if (labelCDirty != 0L) {
         // A null id goes through safeUnboxInt before getString, so the lookup always receives a
         // primitive int.
         int resId = ActivityBinding2.safeUnboxInt(labelCId);
         labelCText = this.mRoot.getContext().getString(resId);
      } else {
         labelCText = null;
      }

      long labelBDirty = flags & 34L;
      String labelBText;
      if (labelBDirty != 0L) {
         int resId = ActivityBinding2.safeUnboxInt(labelBId);
         labelBText = this.mRoot.getContext().getString(resId);
      } else {
         labelBText = null;
      }

      long labelADirty = flags & 36L;
      String labelAText;
      if (labelADirty != 0L) {
         int resId = ActivityBinding2.safeUnboxInt(labelAId);
         labelAText = this.mRoot.getContext().getString(resId);
      } else {
         labelAText = null;
      }

      long labelDDirty = flags & 40L;
      String labelDText;
      if (labelDDirty != 0L) {
         int resId = ActivityBinding2.safeUnboxInt(labelDId);
         labelDText = this.mRoot.getContext().getString(resId);
      } else {
         labelDText = null;
      }

      long labelEDirty = flags & 48L;
      if (labelEDirty != 0L) {
         int resId = ActivityBinding2.safeUnboxInt(labelEId);
         labelEText = this.mRoot.getContext().getString(resId);
      }

      // Texts are resolved first and written afterwards, in order A to E; a label whose bit is
      // clear keeps its current text rather than being set to null.
      if (labelADirty != 0L) {
         BindingAdapters.setText(this.labelA, labelAText);
      }

      if (labelBDirty != 0L) {
         BindingAdapters.setText(this.labelB, labelBText);
      }

      if (labelCDirty != 0L) {
         BindingAdapters.setText(this.labelC, labelCText);
      }

      if (labelDDirty != 0L) {
         BindingAdapters.setText(this.labelD, labelDText);
      }

      if (labelEDirty != 0L) {
         BindingAdapters.setText(this.labelE, labelEText);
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
         // Bit 32 belongs to every label mask, so this forces all five lookups on the next
         // executeBindings.
         this.dirtyFlags = 32L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChangedAt(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
