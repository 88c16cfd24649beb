/*
 * Holds an immutable snackbar description made of a message, a confirmation flag, a visibility
 * flag and a style code, with value-based equality and hashing.
 */
package app.units;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarState {
    public final String message;
    public final boolean needsConfirmation;
    public final boolean visible;
    public final int style;

    public SnackbarState(String message, boolean needsConfirmation, boolean visible, int style) {
        this.message = message;
        this.needsConfirmation = needsConfirmation;
        this.visible = visible;
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnackbarState)) {
            return false;
        }
        SnackbarState snackbarState = (SnackbarState) obj;
        // Intrinsics.areEqual compares the messages in a way that allows null, and the other three
        // fields are compared as primitives.
        return Intrinsics.areEqual(this.message, snackbarState.message) && this.needsConfirmation == snackbarState.needsConfirmation && this.visible == snackbarState.visible && this.style == snackbarState.style;
    }

    @Override
    public final int hashCode() {
        // The hash is computed as ((message*31 + needsConfirmation)*31 + visible)*31 + style.
        // Booleans hash to 1231 for true and 1237 for false. This calls message.hashCode()
        // directly, so hashing needs a non-null message.
        return Integer.hashCode(this.style) + ((Boolean.hashCode(this.visible) + ((Boolean.hashCode(this.needsConfirmation) + (this.message.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SnackbarState(message=" + this.message + ", needsConfirmation=" + this.needsConfirmation + ", isVisible=" + this.visible + ", style=" + this.style + ")";
    }
}
