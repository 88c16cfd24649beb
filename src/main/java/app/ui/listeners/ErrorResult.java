package app.ui.listeners;

/**
 * Outcome of a save: the success marker listeners.ObserverList.INSTANCE, or a SystemErrorResult
 * wrapping the exception.
 */
public interface ErrorResult {
}
