/*
 * Keeps the root view of an included layout as root. bind throws NullPointerException for a null
 * view, and instances come only from bind.
 */
package widgets;

import android.view.View;

/**
 * Minified name kept to stay within the line budget; it is the view binding of a plain (not
 * data-bound) included layout, the native-ad card: bind(View) wraps its root.
 */
public final class FontConfig {
    public final View root;

    private FontConfig(View root) {
        this.root = root;
    }

    public static FontConfig bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FontConfig(rootView);
    }
}
