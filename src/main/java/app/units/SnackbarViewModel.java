/*
 * Holds the current snackbar as a single observable SnackbarState. It is exposed under two field
 * names that share one holder, and dismiss replaces the state with a hidden copy.
 */
package app.units;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SnackbarViewModel extends ViewModel {
    public final MutableLiveData snackbarState;
    public final MutableLiveData snackbar;

    public SnackbarViewModel() {
        MutableLiveData liveDataValue = new MutableLiveData();
        this.snackbarState = liveDataValue;
        this.snackbar = liveDataValue;
    }

    /**
     * The new state keeps the message, the confirmation flag and the style, and only sets visible
     * to false. If no state has been set, null is set again, which still notifies observers.
     */
    public final void dismiss() {
        MutableLiveData liveDataValue = this.snackbarState;
        SnackbarState current = (SnackbarState) liveDataValue.getValue();
        SnackbarState hidden = null;
        if (current != null) {
            String message = current.message;
            hidden = new SnackbarState(message, current.needsConfirmation, false, current.style);
        }
        liveDataValue.setValue(hidden);
    }
}
