/*
 * Concrete binding for a layout with a container, a toolbar and a view pager, keeping its whole
 * update state in one dirty flag. m() raises the flag under the object lock and then calls r().
 * l() returns true while the flag is raised, and g() clears it. p() returns false whatever
 * arguments it gets, and the class declares no bound variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;

public final class FullToolbarBinding extends ToolbarPagerBinding {
  public static final SparseIntArray VIEW_INDEX;

  // the same table under the name the binding mapper reads
  public static final SparseIntArray viewsWithIds;

  // View ids mapped to their binding indexes.
  static {
    // Eleven view ids, each with a distinct index from 1 to 11. viewsWithIds is assigned the same
    // SparseIntArray object, so a put through either name shows in both.
    VIEW_INDEX = new SparseIntArray();
    VIEW_INDEX.put(2131361897, 1);
    VIEW_INDEX.put(2131362513, 2);
    VIEW_INDEX.put(2131362517, 3);
    VIEW_INDEX.put(2131362177, 4);
    VIEW_INDEX.put(2131362551, 5);
    VIEW_INDEX.put(2131362375, 6);
    VIEW_INDEX.put(2131362535, 7);
    VIEW_INDEX.put(2131361918, 8);
    VIEW_INDEX.put(2131362176, 9);
    VIEW_INDEX.put(2131362516, 10);
    VIEW_INDEX.put(2131361879, 11);
    viewsWithIds = VIEW_INDEX;
  }

  public long dirtyFlags;

  public FullToolbarBinding(@NonNull W.c_2 bindingComponent, @NonNull View root,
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
    synchronized(this) {
        // The flag is raised inside the lock before r() runs, so from then until g() resets it,
        // l() returns true.
        dirtyFlags = 1;
    }
    r();
  }

  @Override
  public final void g() {
    // In this class every read and write of dirtyFlags happens under synchronized(this), so a
    // raise in m() and a clear here never interleave.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
