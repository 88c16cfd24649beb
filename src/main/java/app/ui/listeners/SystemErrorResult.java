/*
 * Same shape as SystemErrorOutcome: an exception holder whose errors decide equality through
 * Intrinsics.areEqual. hashCode dereferences error, so hashing needs a non-null error.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class SystemErrorResult implements ErrorResult {
    public final Exception error;

    public SystemErrorResult(Exception error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SystemErrorResult)) {
            return false;
        } else {
            SystemErrorResult that = (SystemErrorResult) other;
            return Intrinsics.areEqual(this.error, that.error);
        }
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
            // The text prefix is SystemError, the same as in the two sibling classes.
            return "SystemError(error=" + this.error + ")";
        }
    }
