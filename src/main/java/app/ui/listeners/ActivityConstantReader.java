package app.ui.listeners;

import callbacks.CallbackResult;
import com.solvifen.myfcfriend.ui.activities.AboutActivity;
import com.solvifen.myfcfriend.ui.activities.BalanceActivity;
import com.solvifen.myfcfriend.ui.activities.CompressionActivity;
import com.solvifen.myfcfriend.ui.activities.CoolingActivity;
import com.solvifen.myfcfriend.ui.activities.FavsActivity;
import com.solvifen.myfcfriend.ui.activities.FlowsActivity;
import com.solvifen.myfcfriend.ui.activities.HelpActivity;
import com.solvifen.myfcfriend.ui.activities.MainActivity;
import com.solvifen.myfcfriend.ui.activities.PowerActivity;
import com.solvifen.myfcfriend.ui.activities.SettingsActivity;
import com.solvifen.myfcfriend.ui.activities.UnitsActivity;

/**
 * Picks one activity's array-index constant by id. Ids follow the activity names alphabetically: 0
 * About, 1 Balance, 2 Compression, 3 Cooling, 4 Favs, 5 Flows, 6 Help, 7 Main, 8 Power, 9
 * Settings.
 */
public final class ActivityConstantReader {
  public final int id;

  public ActivityConstantReader(int n) {
    this.id = n;
  }

  /**
   * Each branch returns right after its read, so no id reaches more than one activity.
   */
  public final void readActivityConstant(CallbackResult reader) {
    switch (this.id) {
      // Units has no number of its own. Ids 10 and up, and negative ids, all land here.
      default:
        int UNITS_ACTIVITY_ARRAY_INDEX = UnitsActivity.UNITS_ACTIVITY_ARRAY_INDEX;
            return;
      case 9:
        int SETTINGS_ACTIVITY_ARRAY_INDEX = SettingsActivity.SETTINGS_ACTIVITY_ARRAY_INDEX;
            return;
      case 8:
        int POWER_ACTIVITY_ARRAY_INDEX = PowerActivity.POWER_ACTIVITY_ARRAY_INDEX;
            return;
      case 7:
        int MAIN_ACTIVITY_ARRAY_INDEX = MainActivity.MAIN_ACTIVITY_ARRAY_INDEX;
            return;
      case 6:
        int HELP_ACTIVITY_ARRAY_INDEX = HelpActivity.HELP_ACTIVITY_ARRAY_INDEX;
            return;
      case 5:
        int FLOWS_ACTIVITY_ARRAY_INDEX = FlowsActivity.FLOWS_ACTIVITY_ARRAY_INDEX;
            return;
      case 4:
        int FAVS_ACTIVITY_ARRAY_INDEX = FavsActivity.FAVS_ACTIVITY_ARRAY_INDEX;
            return;
      case 3:
        int COOLING_ACTIVITY_ARRAY_INDEX = CoolingActivity.COOLING_ACTIVITY_ARRAY_INDEX;
            return;
      case 2:
        int COMPRESSION_ACTIVITY_ARRAY_INDEX = CompressionActivity.COMPRESSION_ACTIVITY_ARRAY_INDEX;
            return;
      case 1:
        int BALANCE_ACTIVITY_ARRAY_INDEX = BalanceActivity.BALANCE_ACTIVITY_ARRAY_INDEX;
            return;
      case 0:
        int ABOUT_ACTIVITY_ARRAY_INDEX = AboutActivity.ABOUT_ACTIVITY_ARRAY_INDEX;
            return;
    } 
  }
}
