/*
 * An edge treatment that adds nothing to EdgeTreatment's default straight edge; the int
 * constructor argument is ignored.
 */
package shape;

import com.google.android.material.shape.EdgeTreatment;

/**
 * Minified name kept to stay within the line budget; really a plain
 * com.google.android.material.shape.EdgeTreatment (straight edge).
 */
public final class FontConfig extends EdgeTreatment {
    public FontConfig(int unused) {
    }
}
