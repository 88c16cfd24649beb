/*
 * Implements every TextWatcher callback without side effects; afterTextChanged only turns a
 * non-null Editable into a String and discards it.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that does nothing with the edited text.
 */
public final class NoOpTextWatcher implements TextWatcher {

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }


    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }


    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable != null) {
            editable.toString();
        }
    }
}
