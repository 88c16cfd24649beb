package corners;

import com.google.android.material.shape.RoundedCornerTreatment;

/**
 * Minified name kept to stay within the line budget; really
 * com.google.android.material.shape.RoundedCornerTreatment.
 */
public final class SplitUtils extends RoundedCornerTreatment {
}
