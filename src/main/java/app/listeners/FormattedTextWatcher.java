/*
 * Bridges EditText edits to two-way data binding. Only afterTextChanged acts: it runs once per
 * edit after the Editable holds its final text, so the view model reads the finished value. The
 * kind field is stored but none of these methods read it.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/**
 * Text watcher of the two-way bound number fields: every change of the text tells the binding's
 * inverse listener, which writes the text back into the view model.
 */
public final class FormattedTextWatcher implements TextWatcher {
    public final InverseBindingListener attrChange;
    public final int kind;

    public FormattedTextWatcher(InverseBindingListener attrChange, int kind) {
        this.attrChange = attrChange;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no inverse listener the edit is not written back anywhere.
        if (attrChange != null) {
            attrChange.onChange();
        }
    }
}
