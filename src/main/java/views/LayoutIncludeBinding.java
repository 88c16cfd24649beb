/*
 * A minimal view binding that only keeps the root view of an included layout. bind throws
 * NullPointerException naming rootView when given null, and the private constructor forces every
 * caller through bind.
 */
package views;

import android.view.View;

/**
 * Minified name kept to stay within the line budget; it is the view binding of a plain (not
 * data-bound) included layout, the native-ad card: bind(View) wraps its root.
 */
public final class LayoutIncludeBinding {
    public final View root;

    private LayoutIncludeBinding(View root) {
        this.root = root;
    }

    public static LayoutIncludeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutIncludeBinding(rootView);
    }
}
