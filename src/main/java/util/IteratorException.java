package util;

/**
 * Minified name kept to stay within the line budget; it is the string concatenation helper the
 * minifier outlined (message + value).
 */
public final class IteratorException {
    private IteratorException() {
    }

    /** {@code prefix + value}. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
