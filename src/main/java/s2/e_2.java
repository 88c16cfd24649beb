package s2;

import androidx.databinding.ViewDataBinding;

/**
 * Minified name kept to stay within the line budget; it is
 * androidx.databinding.ViewDataBinding.IncludedLayouts (K = setIncludes).
 */
public class e_2 extends ViewDataBinding.IncludedLayouts {
    public e_2(int bindingCount) {
        super(bindingCount);
    }

    /** setIncludes(index, layouts, indexes, layoutIds). */
    public void K(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
