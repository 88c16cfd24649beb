/*
 * Value holder for an exception. Two instances are equal when Intrinsics.areEqual finds their
 * errors equal, which for exceptions keeping Object.equals means the same exception object.
 * hashCode calls error.hashCode() directly, so hashing needs a non-null error.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

/** A system error wrapping the exception that caused it. */
public final class SystemErrorOutcome implements ErrorOutcome {
    public final Exception error;

    public SystemErrorOutcome(Exception error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SystemErrorOutcome)) {
            return false;
        } else {
            SystemErrorOutcome that = (SystemErrorOutcome) other;
            return Intrinsics.areEqual(this.error, that.error);
        }
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
            // The text uses the prefix SystemError, not the class name, followed by the
            // exception's own toString.
            return "SystemError(error=" + this.error + ")";
        }
    }
