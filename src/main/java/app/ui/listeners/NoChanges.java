/*
 * Singleton marker: INSTANCE is shared, equals accepts any object of this class, hashCode is a
 * fixed constant, and toString gives the name.
 */
package app.ui.listeners;

import splits.SplitUtils;

/** Result state indicating that nothing was changed. */

public final class NoChanges extends SplitUtils {
    public static final NoChanges INSTANCE = new NoChanges();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any other NoChanges instance counts as equal too, so equality goes by type, not
            // identity.
            return !(other instanceof NoChanges) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return 691851738;
    }

    @Override
    public final String toString() {
        return "NoChanges";
    }
}
