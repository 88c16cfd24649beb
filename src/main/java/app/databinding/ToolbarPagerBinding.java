/*
 * Abstract base for a screen with a toolbar, a ViewPager and a row container, with no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;

import W.ActivityBinding2;
import W.DataBindingComponent;

public abstract class ToolbarPagerBinding extends ActivityBinding2 {
   public static final int bindingRevision = 0;
   public static final int LAYOUT_TAG = 0;
   public final LinearLayout pagerContainer;
   // the dot row, under the name the About screen uses
   public final LinearLayout radioContainer;
   public final MaterialToolbar toolbar;
   public final ViewPager pager;

   public ToolbarPagerBinding(DataBindingComponent component, View root, LinearLayout pagerContainer, MaterialToolbar toolbar, ViewPager pager) {
      super(component, root, 0);
      this.pagerContainer = pagerContainer;
      // radioContainer is the same LinearLayout as pagerContainer, not a separate view.
      this.radioContainer = pagerContainer;
      this.toolbar = toolbar;
      this.pager = pager;
   }
}
