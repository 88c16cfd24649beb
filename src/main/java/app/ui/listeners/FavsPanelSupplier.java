/*
 * Supplies, on demand, one of three ViewModel inputs taken from a FavsActivity: its default
 * provider factory, its ViewModelStore or its default creation extras. The id fixes which one. Ids
 * 0, 3 and 6 give the factory, 1, 4 and 7 give the store, and 2, 5 and any other id give the
 * extras.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.FavsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FavsPanelSupplier extends Lambda implements Function0 {
  public final int id;
  public final FavsActivity activity;

  public FavsPanelSupplier(FavsActivity favsActivity, int n) {
    super(0);
    this.id = n;
    this.activity = favsActivity;
  }

  @Override
  public final Object invoke() {
    switch (this.id) {
      default:
        return this.activity.getDefaultViewModelCreationExtras();
      case 7:
        return this.activity.getViewModelStore();
      case 6:
        return this.activity.getDefaultViewModelProviderFactory();
      case 5:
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
            // Falls through to the shared factory return below the switch.
            break;
    }
    return this.activity.getDefaultViewModelProviderFactory();
  }
}
