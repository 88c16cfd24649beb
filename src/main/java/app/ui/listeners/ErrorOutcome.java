package app.ui.listeners;

/**
 * Outcome of the favourites screen's validations: listeners.ValidationPassed,
 * listeners.ValidationFailed or a SystemErrorOutcome.
 */
public interface ErrorOutcome {
}
