/*
 * Holds two fixed arrays of attribute resource ids, filled once in the static initializer; the
 * second begins with the platform layout_gravity attribute.
 */
package app.styles;

public abstract class StyleableIds {
    public static final int[] primaryAttrIds;
    public static final int[] styleableAttrIds;

    static {
        primaryAttrIds = new int[]{
                2130969244,
                2130969673,
        };

        styleableAttrIds = new int[]{
                android.R.attr.layout_gravity,
                2130969258,
                2130969259,
                2130969260,
                2130969309,
                2130969319,
                2130969320,
        };
    }
}
