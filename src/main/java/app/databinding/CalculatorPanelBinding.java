/*
 * Binds the calculator keypad panel: a container layout with fifteen ID'd views and no bound
 * variables, so executeBindings only clears the dirty mask. invalidateAll sets a nonzero mask and
 * asks for a rebind, so hasPendingBindings reports true until executeBindings runs. Field-change
 * callbacks are always refused because the base is given zero observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import W.DataBindingComponent;

public final class CalculatorPanelBinding extends ContainerBinding {
   /**
    * Maps each of the fifteen view IDs to its binding slot, 1 through 15.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;
   /** The keypad layout (container) under the name the mapper uses. */
   public final LinearLayout keyboardLayout;

   static {
      viewsWithIds.put(2131362181, 1);
      viewsWithIds.put(2131362182, 2);
      viewsWithIds.put(2131362183, 3);
      viewsWithIds.put(2131362193, 4);
      viewsWithIds.put(2131362184, 5);
      viewsWithIds.put(2131362185, 6);
      viewsWithIds.put(2131362186, 7);
      viewsWithIds.put(2131362187, 8);
      viewsWithIds.put(2131362188, 9);
      viewsWithIds.put(2131362189, 10);
      viewsWithIds.put(2131362190, 11);
      viewsWithIds.put(2131362191, 12);
      viewsWithIds.put(2131362180, 13);
      viewsWithIds.put(2131362192, 14);
      viewsWithIds.put(2131362194, 15);
   }

   public CalculatorPanelBinding(DataBindingComponent component, View root, LinearLayout container) {
      super(component, root, container);
      this.keyboardLayout = container;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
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
         // Any nonzero value works here, since executeBindings reads no bits; it only makes
         // hasPendingBindings true until the next run.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChangedAt(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
