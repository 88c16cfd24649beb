/*
 * Singleton marker for a finished save, built like NoChanges: one INSTANCE, equality by type, a
 * fixed hash constant and its name from toString.
 */
package app.ui.listeners;

import splits.SplitUtils;

public final class SaveSuccess extends SplitUtils {
    public static final SaveSuccess INSTANCE = new SaveSuccess();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof SaveSuccess) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return -756880930;
    }

    @Override
    public final String toString() {
        return "SaveSuccess";
    }
}
