/*
 * Singleton ErrorState marker: the private constructor leaves INSTANCE as the only value, so
 * callers can match it by identity.
 */
package listeners;

import app.ui.listeners.ErrorState;

/**
 * Favourites save step result: the screen shows exactly the stored favourites.
 */
public final class NoChangesFound implements ErrorState {
    public static final NoChangesFound INSTANCE = new NoChangesFound();

    private NoChangesFound() {
    }
}
