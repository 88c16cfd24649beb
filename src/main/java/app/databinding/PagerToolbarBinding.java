/*
 * Concrete pager binding whose whole update state is one dirty flag. m() sets the flag to 1 under
 * the object lock before calling r(). l() returns true until g() resets the flag to 0. p() returns
 * false for any input, and the class adds no fields beyond the flag and its id table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;

public final class PagerToolbarBinding extends PagerBinding {
  public static final SparseIntArray VIEW_INDEX;

  // the same table under the name the binding mapper reads
  public static final SparseIntArray viewsWithIds;

  // View ids mapped to their binding indexes.
  static {
    // Five view ids mapped to indexes 1 to 5. All five ids also appear in FullToolbarBinding's
    // table, but only the first two keep the same index there. The two tables cannot stand in for
    // each other.
    VIEW_INDEX = new SparseIntArray();
    VIEW_INDEX.put(2131361897, 1);
    VIEW_INDEX.put(2131362513, 2);
    VIEW_INDEX.put(2131362551, 3);
    VIEW_INDEX.put(2131362375, 4);
    VIEW_INDEX.put(2131361879, 5);
    viewsWithIds = VIEW_INDEX;
  }

  public long dirtyFlags;

  public PagerToolbarBinding(@NonNull W.c_2 bindingComponent, @NonNull View root,
      @NonNull LinearLayout container, @NonNull MaterialToolbar toolbar, @NonNull ViewPager pager) {
    super(bindingComponent, root, container, toolbar, pager);
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean p(int fieldId, int localFieldId, Object obj) {
    return false;
  }

  @Override
  public final void m() {
    // The flag is raised inside the lock before r() is called, so l() reports true for the whole
    // call and after it.
    synchronized(this) {
        dirtyFlags = 1;
    }
    r();
  }

  @Override
  public final void g() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
