/*
 * Singleton ErrorOutcome marker: it has a single INSTANCE, and the private constructor keeps any
 * other value of the type from existing.
 */
package listeners;

import app.ui.listeners.ErrorOutcome;

/**
 * Favourites save step result: the favourites' values and units passed the check.
 */
public final class ValidationPassed implements ErrorOutcome {
    public static final ValidationPassed INSTANCE = new ValidationPassed();

    private ValidationPassed() {
    }
}
