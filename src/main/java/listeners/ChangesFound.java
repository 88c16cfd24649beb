/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only value, so comparing by
 * identity is enough.
 */
package listeners;

import app.ui.listeners.ErrorState;

/**
 * Favourites save step result: some stored favourite differs from what the screen shows.
 */
public final class ChangesFound implements ErrorState {
    public static final ChangesFound INSTANCE = new ChangesFound();

    private ChangesFound() {
    }
}
