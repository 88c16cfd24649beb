/*
 * Singleton marker that ReportValidationCoroutine hands to FavsActivity.showStatusMessage;
 * equality is by type, the hash is a fixed constant, and toString returns the name.
 */
package app.ui.listeners;

import splits.SplitUtils;

public final class ValidationError extends SplitUtils {
    public static final ValidationError INSTANCE = new ValidationError();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof ValidationError) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return 1747073831;
    }

    @Override
    public final String toString() {
        return "ValidationError";
    }
}
