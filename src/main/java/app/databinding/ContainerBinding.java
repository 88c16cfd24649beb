/*
 * Base binding for an included layout whose root is a LinearLayout, kept in container, with no
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import W.ActivityBinding2;
import W.DataBindingComponent;

public abstract class ContainerBinding extends ActivityBinding2 {
   public final LinearLayout container;

   public ContainerBinding(DataBindingComponent component, View root, LinearLayout container) {
      super(component, root, 0);
      this.container = container;
   }
}
