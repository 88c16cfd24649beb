/*
 * Stateless static helpers shared by many call sites, each a one- or two-step operation on its
 * arguments: hashing, string joining, bundle and preference writes, and setting up a picker
 * dialog. Nothing is cached, so every call is independent.
 */
package com.google.android.gms.internal.play_billing;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own small helpers that the minifier outlined into this class: string concatenation,
 * data-class hash steps, bundle and preference writes shared by many call sites. Written from those
 * call sites; this is app code, not part of the billing library.
 */
public final class t1_2 {
    private t1_2() {
    }

    /** One data-class hash step: (acc + hash(value)) * multiplier. */
    public static int b(double value, int acc, int multiplier) {
        // For value 1.0, Double.hashCode is 1072693248. With acc 0 and multiplier 31 the product
        // overflows int and wraps to -1106247680; for 0.0, acc 5 and multiplier 31 the result is
        // 155.
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /** A bundle holding two strings. */
    public static Bundle e(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    /** The current value of a LiveData. */
    public static Object g(LiveData liveData) {
        // LiveData.getValue returns null until a value has been set, so callers see null then.
        return liveData.getValue();
    }

    public static String j(String prefix, int value) {
        return prefix + value;
    }

    /** Java string concatenation (null reads "null"). */
    public static String k(String first, String second) {
        return first + second;
    }

    public static String m(StringBuilder builder, int value, String suffix) {
        // Appends to the caller's builder, so the builder still holds the added text after the
        // call.
        return builder.append(value).append(suffix).toString();
    }

    /** The unit or favourite picker for a label read with getString. */
    public static dialogs.UnitSelectDialogFragment n(String label, String expression) {
        // Throws when label is null. Otherwise it returns a new picker that has no arguments yet.
        Intrinsics.checkNotNullExpressionValue(label, expression);
        return new dialogs.UnitSelectDialogFragment();
    }

    public static void o(SharedPreferences prefs, String key, boolean value) {
        // apply changes the in-memory preferences at once and writes to disk later, and it reports
        // no success or failure.
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Puts the picker's label; the two other names are the keys already in the bundle. */
    public static void p(Bundle bundle, String key, String value, String typeKey, String titleKey) {
        // Only key and value are written; typeKey and titleKey are not read.
        bundle.putString(key, value);
    }

    /** Hands the picker its arguments. */
    public static void q(Bundle bundle, String unitTypeKey, String labelKey, androidx.fragment.app.Fragment dialog,
            Bundle arguments) {
        // Only arguments reaches the dialog; bundle and the two key names are ignored.
        dialog.setArguments(arguments);
    }
}
