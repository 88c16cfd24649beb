/*
 * Binds a frame layout that holds a button and has no bound variables. The constructor maps the
 * view tree into three slots, hands the inner frame to FrameBinding and keeps the root frame, and
 * each rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public final class ButtonFrameBinding
  extends FrameBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final FrameLayout frame2;
  public long dirtyFlags = -1L;
  
  /**
   * Each listed view id maps to its slot in the array that mapBindings returns; slot 0 is the
   * root, which needs no entry.
   */
  static
  {
    sViewsWithIds.put(2131361876, 1);
    sViewsWithIds.put(2131362344, 2);
  }
  
  public ButtonFrameBinding(View paramView)
  {
    this(paramView, mapBindings(paramView, 3, null, sViewsWithIds));
  }
  
  private ButtonFrameBinding(View paramView, Object[] arrayOfObject)
  {
    super(null, paramView, (FrameLayout)arrayOfObject[1]);
    ImageButton localImageButton = (ImageButton)arrayOfObject[2];
    FrameLayout localFrameLayout2 = (FrameLayout)arrayOfObject[0];
    this.frame2 = localFrameLayout2;
    localFrameLayout2.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * There are no variables, so nothing is pushed to the views; clearing the flag is what makes
   * hasPendingBindings report false afterwards.
   */
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    return false;
  }
}
