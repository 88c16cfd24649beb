package app.format;

import android.content.Context;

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
        int decimals = DEFAULT_DECIMAL_PLACES;
        if (context != null) {
            decimals = context.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
                    .getInt("decimal_places", DEFAULT_DECIMAL_PLACES);
        }
        if (decimals < 0) {
            decimals = 0;
        }
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        format.setGroupingUsed(grouping);
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        return format.format(value);
    }
}
