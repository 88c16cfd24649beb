/*
 * Abstract base for a keyboard layout that includes a container binding, reserving one observed
 * slot, which the subclass uses for that included binding.
 */
package app.databinding;

import android.view.View;

import W.ActivityBinding2;
import W.DataBindingComponent;

public abstract class KeyboardBaseBinding extends ActivityBinding2 {
   public static final int bindingRevision = 0;
   public final ContainerBinding containerBinding;

   public KeyboardBaseBinding(DataBindingComponent component, View root, ContainerBinding containerBinding) {
      super(component, root, 1);
      this.containerBinding = containerBinding;
   }
}
