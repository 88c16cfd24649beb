/*
 * createCorner ignores the requested corner family and always returns a new corners.SplitUtils,
 * one fresh object per call.
 */
package treatments;

import corners.SplitUtils;

/**
 * Minified name kept to stay within the line budget; really
 * MaterialShapeUtils.createCornerTreatment(CornerFamily): family 0 (ROUNDED) gives a rounded
 * corner, which is the only family the app asks for.
 */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static SplitUtils createCorner(int cornerFamily) {
        return new SplitUtils();
    }
}
