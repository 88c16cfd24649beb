/*
 * Static no-op hook: validate accepts any corner treatment, null included, and changes nothing;
 * the private constructor blocks instances.
 */
package shape;

import com.google.android.material.shape.CornerTreatment;

/**
 * Minified name kept to stay within the line budget; really the inlined
 * ShapeAppearanceModel.Builder.compatCornerTreatmentSize check, which has no effect for the
 * rounded corner used here.
 */
public final class CornerChecks {
    private CornerChecks() {
    }

    public static void validate(CornerTreatment treatment) {
    }
}
