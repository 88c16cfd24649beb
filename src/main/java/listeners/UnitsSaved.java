/*
 * Singleton ErrorResult marker: the private constructor leaves INSTANCE as the type's only value.
 */
package listeners;

import app.ui.listeners.ErrorResult;

/**
 * Favourites save step result: the favourites' unit choices were saved.
 */
public final class UnitsSaved implements ErrorResult {
    public static final UnitsSaved INSTANCE = new UnitsSaved();

    private UnitsSaved() {
    }
}
