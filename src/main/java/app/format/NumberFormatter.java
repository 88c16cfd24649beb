/*
 * Turns doubles into locale text with a fixed number of decimals chosen by the user, and reads
 * stored favourite values back into doubles. formatNumber reads the decimal count from
 * SharedPreferences on every call, so a changed setting applies to the next value formatted.
 * parseFavorite accepts either the plain '.' form or the locale's keypad form.
 */
package app.format;

import android.content.Context;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats results and restored inputs with the number of decimals chosen in the settings
 * (settings_preferences decimal_places), in the default locale.
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    public static final int DEFAULT_DECIMAL_PLACES = 2;

    /**
     * With grouping the text carries the locale's grouping separators ("1,234.50"); without it the
     * text can be typed back into an input field as it is ("1234.50").
     */
    public static String formatNumber(Context context, double value, boolean grouping) {
        // With a null context the preference is skipped and two decimals are used, so 3.14159
        // becomes "3.14".
        int decimals = DEFAULT_DECIMAL_PLACES;
        if (context != null) {
            decimals = context.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
                    .getInt("decimal_places", DEFAULT_DECIMAL_PLACES);
        }
        // A stored negative count is clamped to zero, which gives a whole number with no decimal
        // mark.
        if (decimals < 0) {
            decimals = 0;
        }
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        format.setGroupingUsed(grouping);
        // Setting minimum and maximum to the same count keeps trailing zeros: with 2 decimals,
        // 1234.5 gives "1234.50". The value is rounded with DecimalFormat's default HALF_EVEN
        // mode.
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        return format.format(value);
    }

    /**
     * Reads a stored favourite: plain text with '.' as the Favourites screen saves it, or else the
     * locale's form that the favourite dialog saves as typed on the keypad (grouping marks dropped,
     * the decimal mark read as '.'). Throws NumberFormatException when neither reads.
     */
    public static double parseFavorite(String text) {
        try {
            // The plain form is tried first, so with a ',' decimal locale "1.5" reads as 1.5. A
            // null text throws NullPointerException here, which this catch does not handle.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.getDefault());
            // Grouping marks are removed before the decimal mark is swapped. In a locale using '.'
            // for grouping and ',' for decimals, "1.234,5" becomes "1234,5" and then "1234.5". In
            // the other order the new '.' would be stripped as well.
            String plain = text.replace(String.valueOf(symbols.getGroupingSeparator()), "")
                    .replace(String.valueOf(symbols.getDecimalSeparator()), ".");
            return Double.parseDouble(plain);
        }
    }
}
