/*
 * Outermost pass-through of the chain down to j_2. Its only member hands the component, root view
 * and local field count to BindingBase unchanged.
 */
package W;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.BindingBase;

/**
 * Minified name kept to stay within the line budget; it is androidx.databinding.ViewDataBinding
 * (with the minified member names of {@link j_2}).
 */
public abstract class ActivityBinding2 extends BindingBase {
    protected ActivityBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
