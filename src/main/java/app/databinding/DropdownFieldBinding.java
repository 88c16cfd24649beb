/*
 * Binds a labelled dropdown field made of a label, a text input and its layout. It accepts no
 * variables, so each executeBindings pass hands null to the label, text, hint and item adapters
 * for every bit that is marked.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingAdaptersKt;

import com.google.android.material.textfield.TextInputLayout;


public final class DropdownFieldBinding
  extends ViewDataBinding
{
  /**
   * This starts at 0, and the constructor does not call invalidateAll, so nothing is pending until
   * invalidateAll sets 0x10, which matches all four tests at once.
   */
  public long dirtyFlags;
  public final AutoCompleteTextView input;
  public final TextInputLayout inputLayout;
  public final TextView label;
  /** The dropdown (input) under the name the mapper uses. */
  public final AutoCompleteTextView dropdown;
  
  public DropdownFieldBinding(DataBindingComponent paramBindingComponent, View paramView, TextView paramTextView, AutoCompleteTextView paramAutoCompleteTextView, TextInputLayout paramTextInputLayout)
  {
    super(paramBindingComponent, paramView, 0);
    this.label = paramTextView;
    this.input = paramAutoCompleteTextView;
    this.inputLayout = paramTextInputLayout;
    this.dropdown = paramAutoCompleteTextView;
  }
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Bit 0x10 is in every mask, while 0x1, 0x2, 0x4 and 0x8 select the items, hints, label and
    // text respectively; nothing in this class sets those four bits.
    boolean bool1 = (l1 & 0x11) != 0L;
    boolean bool2 = (l1 & 0x12) != 0L;
    boolean bool3 = (l1 & 0x18) != 0L;
    if ((l1 & 0x14) != 0L) {
      BindingAdaptersKt.setDropdownLabel(this.label, null);
    }
    if (bool3) {
      BindingAdaptersKt.setEditTextString(this.input, null);
    }
    if (bool2)
    {
      this.input.setHint(null);
      this.inputLayout.setHint(null);
    }
    if (bool1) {
      BindingAdaptersKt.bindDropdownItems(this.input, null);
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
      this.dirtyFlags = 16L;
    }
    requestRebind();
  }
  
  /**
   * Returning false tells the caller that no variable id is recognised here.
   */
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    return false;
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    return false;
  }
}
