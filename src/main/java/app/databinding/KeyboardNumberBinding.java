/*
 * Binds a frame that includes the keyboard_number container layout and has no variables of its
 * own. The constructor maps two slots, links the included binding back to this one and invalidates
 * both. Each later pass clears its own mask and then runs the included binding's pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import W.ActivityBinding2;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class KeyboardNumberBinding extends KeyboardBaseBinding {
   /**
    * Slot 0 is the frame; slot 1 is the included container binding.
    */
   public static final IncludedLayouts includes = new IncludedLayouts(2);
   public long dirtyFlags = -1L;
   public final FrameLayout keyboardFrame;

   static {
      includes.setIncludes(0, new String[]{"keyboard_number"}, new int[]{1}, new int[]{2131558482});
   }

   public KeyboardNumberBinding(View root) {
      this(root, ActivityBinding2.mapBindings(root, 2, includes, null));
   }

   private KeyboardNumberBinding(View root, Object[] bindings) {
      super(null, root, (ContainerBinding) bindings[1]);
      ActivityBinding2 containerBinding = this.containerBinding;
      if (containerBinding != null) {
         containerBinding.containingBinding = this;
      }

      this.keyboardFrame = (FrameLayout) bindings[0];
      this.keyboardFrame.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((flags & 2L) != 0L) {
         // getClass() only dereferences the included binding, so a null child would fail here.
         this.containerBinding.getClass();
      }

      executeBindingsOn(this.containerBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included container counts as pending here.
      if (this.containerBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      // Invalidating the child too makes the next pass redo the included keypad as well.
      this.containerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChangedAt(int localFieldId, int fieldId, Object object) {
      // Observed slot 0, the included container, maps to dirty bit 1 for fieldId 0; anything else
      // is refused.
      if (localFieldId == 0) {
         ContainerBinding changedBinding = (ContainerBinding) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }
}
