package app.ui.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.solvifen.myfcfriend.ui.activities.SettingsActivity;

/**
 * Ads SDK initialisation listener of each screen. Ids follow the activity names alphabetically: 0
 * About, 1 Balance, 2 Compression, 3 Cooling, 4 Favs, 5 Flows, 6 Help, 7 Main, 8 Power, 9
 * Settings.
 */
public final class ActivityConstantReader implements OnInitializationCompleteListener {
  public final int id;

  public ActivityConstantReader(int n) {
    this.id = n;
  }

  /**
   * No screen acts on the completed initialisation; every branch returns at once.
   */
  @Override
  public final void onInitializationComplete(InitializationStatus status) {
    switch (this.id) {
      // Units has no number of its own. Ids 10 and up, and negative ids, all land here.
      default:
            return;
      case 9:
        int SETTINGS_ACTIVITY_ARRAY_INDEX = SettingsActivity.SETTINGS_ACTIVITY_ARRAY_INDEX;
            return;
      case 8:
            return;
      case 7:
            return;
      case 6:
            return;
      case 5:
            return;
      case 4:
            return;
      case 3:
            return;
      case 2:
            return;
      case 1:
            return;
      case 0:
            return;
    } 
  }
}
