/*
 * A TextWatcher that reports every text change to a two-way binding listener from onTextChanged.
 * beforeTextChanged and afterTextChanged do nothing, so the listener fires once per edit.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/**
 * Minified name kept to stay within the line budget; it is the text watcher of
 * androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher: every text change tells
 * the two-way binding's listener.
 */
public final class TextChangeWatcher implements TextWatcher {
    private final InverseBindingListener textAttrChanged;

    /**
     * The kind argument is accepted but not stored.
     */
    public TextChangeWatcher(int kind, InverseBindingListener textAttrChanged) {
        this.textAttrChanged = textAttrChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null listener is allowed; changes are then ignored instead of throwing
        // NullPointerException.
        if (textAttrChanged != null) {
            textAttrChanged.onChange();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
