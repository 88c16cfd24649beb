/*
 * Singleton ErrorResult whose only value, INSTANCE, prints as Success; the private constructor
 * stops any other instance from being made.
 */
package listeners;

import app.ui.listeners.ErrorResult;

/**
 * The success outcome of a save (FuelCellViewModel.saveValues).
 */
public final class ObserverList implements ErrorResult {
    public static final ObserverList INSTANCE = new ObserverList();

    private ObserverList() {
    }

    @Override
    public String toString() {
        return "Success";
    }
}
