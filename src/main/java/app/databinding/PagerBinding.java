/*
 * Base binding for a layout made of a container, a toolbar and a ViewPager. The constructor stores
 * the container under two names, container and radioContainer, which both hold the same
 * LinearLayout. It passes 0 to the superclass along with the component and root. DEFAULT_ID is
 * fixed at 0 in a static initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class PagerBinding extends W.j_2 {
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  public final LinearLayout  container;

  // the dot row, under the name the Help screen uses
  public final LinearLayout radioContainer;

  public final MaterialToolbar  toolbar;

  public final ViewPager  pager;

  public PagerBinding(@NonNull W.c_2 bindingComponent, @NonNull View root,
      LinearLayout container, MaterialToolbar toolbar, ViewPager pager) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.radioContainer = container;
    this.toolbar = toolbar;
    this.pager = pager;
  }
}
