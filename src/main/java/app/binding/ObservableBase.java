/*
 * Pass-through layer between BindingBase and j_2. It declares only a constructor that forwards
 * component, root and local field count, so subclasses inherit j_2's paired names.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import W.j_2;

/**
 * Minified name kept to stay within the line budget; it is androidx.databinding.ViewDataBinding
 * (with the minified member names of {@link j_2}).
 */
public abstract class ObservableBase extends j_2 {
    protected ObservableBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
