/*
 * Gives lazy access to one ViewModel input of a FlowsActivity, picked by id. Ids 0 and 3 return
 * the default provider factory, 1 and 4 return the ViewModelStore, and 2 or any other id returns
 * the default creation extras.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.FlowsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlowsPanelSupplier extends Lambda implements Function0 {
  public final int id;
  public final FlowsActivity activity;

  public FlowsPanelSupplier(FlowsActivity flowsActivity, int n) {
    super(0);
    this.id = n;
    this.activity = flowsActivity;
  }

  @Override
  public final Object invoke() {
    switch (this.id) {
      default:
        return this.activity.getDefaultViewModelCreationExtras();
      case 4:
        return this.activity.getViewModelStore();
      case 3:
        return this.activity.getDefaultViewModelProviderFactory();
      case 2:
        return this.activity.getDefaultViewModelCreationExtras();
      case 1:
        return this.activity.getViewModelStore();
      case 0:
            // Breaks to the factory return after the switch.
            break;
    }
    return this.activity.getDefaultViewModelProviderFactory();
  }
}
