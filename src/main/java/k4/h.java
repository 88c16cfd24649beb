package k4;

import kotlin.text.StringsKt;

/**
 * Minified name kept to stay within the line budget; it is kotlin.text.StringsKt (the string
 * helpers the view models call under their minified member names).
 */
public final class h {
    private h() {
    }

    /** replace(text, oldValue, newValue, ignoreCase = false) */
    public static String s0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** toDoubleOrNull(text): null when the text is not a number. */
    public static Double u0(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
