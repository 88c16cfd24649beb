/*
 * Focus listener that pops up an AutoCompleteTextView's suggestion list as soon as the field gains
 * focus, so the choices show without typing. The kind and activity fields are stored but the
 * handler reads neither.
 */
package app.listeners;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.solvifen.myfcfriend.ui.activities.FavsActivity;

/**
 * Opens a favourite's unit dropdown as soon as the field gets the focus.
 */
public final class DropdownFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final FavsActivity activity;

    public DropdownFocusListener(int kind, FavsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing, and views other than AutoCompleteTextView are ignored; the
        // instanceof check also guards the cast.
        if (hasFocus && view instanceof AutoCompleteTextView) {
            ((AutoCompleteTextView) view).showDropDown();
        }
    }
}
