/*
 * Builds the arguments of a UnitSelectDialogFragment by forwarding to t1_2. A two-string bundle is
 * made, a label string is added to it, and the bundle is handed to the dialog through
 * setArguments. newDialog checks the label for null before creating the fragment.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dialogs.UnitSelectDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Minified helpers kept under the readable names PowerUnitLongClickListener calls, to stay within
 * the line budget; they are the app's outlined picker helpers of t1_2 (app code, not part of the
 * billing library).
 */
public final class BundleOutlines {
    private BundleOutlines() {
    }

    /** t1_2.e: a bundle holding two strings. */
    public static Bundle newBundle(String key1, String value1, String key2, String value2) {
        return t1_2.e(key1, value1, key2, value2);
    }

    /** t1_2.p: puts the picker's label. */
    public static void putLabel(Bundle bundle, String key, String value, String typeKey, String titleKey) {
        t1_2.p(bundle, key, value, typeKey, titleKey);
    }

    /** t1_2.q: hands the picker its arguments. */
    public static void attachArguments(Bundle bundle, String unitTypeKey, String labelKey, Fragment dialog,
            Bundle arguments) {
        // Only arguments reaches the dialog's setArguments; bundle and the two key names are
        // passed along but not read.
        t1_2.q(bundle, unitTypeKey, labelKey, dialog, arguments);
    }

    /** t1_2.n: checks the label read with getString and makes a new picker. */
    public static UnitSelectDialogFragment newDialog(String label, String expression) {
        // Throws when label is null, with expression in the message, so no dialog is created for a
        // missing label.
        Intrinsics.checkNotNullExpressionValue(label, expression);
        return new UnitSelectDialogFragment();
    }
}
