/*
 * Base for bindings built around one FrameLayout: the subclass supplies the frame, this class
 * stores it, and it registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding
  extends ViewDataBinding
{
  public final FrameLayout frame;
  
  public FrameBinding(DataBindingComponent paramBindingComponent, View paramView, FrameLayout paramFrameLayout)
  {
    super(paramBindingComponent, paramView, 0);
    this.frame = paramFrameLayout;
  }
}
