package app.ui.listeners;

/**
 * Outcome of the favourites screen's change check: listeners.ChangesFound, listeners.NoChangesFound
 * or a SystemErrorState.
 */
public interface ErrorState {
}
