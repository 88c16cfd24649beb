/*
 * Static-only holder whose private constructor blocks instances. setText hands the TextView and
 * its text straight to the data-binding library's TextViewBindingAdapter.setText.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Minified name kept to stay within the line budget; it is
 * androidx.databinding.adapters.TextViewBindingAdapter.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** TextViewBindingAdapter.setText(view, text). */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
