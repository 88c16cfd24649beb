/*
 * Singleton ErrorOutcome marker: the private constructor keeps INSTANCE unique, so a result can be
 * recognised by identity comparison.
 */
package listeners;

import app.ui.listeners.ErrorOutcome;

/**
 * Favourites save step result: a favourite's value or unit failed the check.
 */
public final class ValidationFailed implements ErrorOutcome {
    public static final ValidationFailed INSTANCE = new ValidationFailed();

    private ValidationFailed() {
    }
}
