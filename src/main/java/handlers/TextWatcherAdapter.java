/*
 * Forwards the text as a String to a Kotlin callback after each edit; the before and during hooks
 * do nothing.
 */
package handlers;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Text watcher of an input card's EditText: after each change it hands the new text to the
 * callback. kind 0 is used by the cooling screen, 1 by the flows screen; both behave the same.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final int kind;
    public final Function1 callback;

    public TextWatcherAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The callback gets the whole current text after every change, including text set from
        // code. String.valueOf makes a null Editable the text "null" rather than throwing.
        callback.invoke(String.valueOf(s));
    }
}
