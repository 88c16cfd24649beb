/*
 * Keeps a screen's page indicator in step with its ViewPager. Each page selection is forwarded,
 * with the new position, to the host activity chosen by id. Scroll progress and scroll state
 * changes are ignored.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.AboutActivity;
import com.solvifen.myfcfriend.ui.activities.HelpActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

public final class ActivityPageSelector implements ViewPager.OnPageChangeListener {
  public final int id;

  public final AppCompatActivity host;

  public ActivityPageSelector(AppCompatActivity host, int id) {
    this.id = id;
    this.host = host;
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
  }

  @Override  // PageSelectionListener
  public final void onPageSelected(int position) {
    // Id 0 treats the host as AboutActivity and every other id treats it as HelpActivity, so a
    // host of the wrong type fails the cast with ClassCastException.
    switch (this.id) {
      default:
        int HELP_ACTIVITY_ARRAY_INDEX = HelpActivity.HELP_ACTIVITY_ARRAY_INDEX;
        ((HelpActivity) this.host).highlightPage(position);
        break;
      case 0:
        int ABOUT_ACTIVITY_ARRAY_INDEX = AboutActivity.ABOUT_ACTIVITY_ARRAY_INDEX;
        ((AboutActivity) this.host).highlightIndicator(position);
        break;
    }
  }
}
