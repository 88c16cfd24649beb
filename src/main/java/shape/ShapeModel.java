/*
 * A mutable holder for the twelve parts of a Material shape: four corner treatments, four corner
 * sizes and four edges. Callers assign the public fields directly, then call build to get an
 * immutable ShapeAppearanceModel. Every build starts from a fresh builder, so the holder can be
 * changed and built again without altering models returned earlier.
 */
package shape;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Minified name kept to stay within the line budget; really a
 * com.google.android.material.shape.ShapeAppearanceModel.Builder whose corners and edges are set
 * field by field (MainToolbarActivity's popup background).
 */
public final class ShapeModel {
    /**
     * A null field means "not set": build skips it, and the builder's default for that part
     * remains.
     */
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;
    public EdgeTreatment leftEdge;

    /**
     * The int argument is ignored; every field starts as null.
     */
    public ShapeModel(int unused) {
    }

    /** The ShapeAppearanceModel of the fields set so far (unset parts keep the builder's defaults). */
    public ShapeAppearanceModel build() {
        // Each call creates a new builder, so models returned earlier are not affected by later
        // field changes.
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
        // Each setter runs only for a non-null field. The order fixed here (treatments, then
        // sizes, then edges) applies to every model built.
        if (topLeftCorner != null) builder.setTopLeftCorner(topLeftCorner);
        if (topRightCorner != null) builder.setTopRightCorner(topRightCorner);
        if (bottomRightCorner != null) builder.setBottomRightCorner(bottomRightCorner);
        if (bottomLeftCorner != null) builder.setBottomLeftCorner(bottomLeftCorner);
        if (topLeftCornerSize != null) builder.setTopLeftCornerSize(topLeftCornerSize);
        if (topRightCornerSize != null) builder.setTopRightCornerSize(topRightCornerSize);
        if (bottomRightCornerSize != null) builder.setBottomRightCornerSize(bottomRightCornerSize);
        if (bottomLeftCornerSize != null) builder.setBottomLeftCornerSize(bottomLeftCornerSize);
        if (topEdge != null) builder.setTopEdge(topEdge);
        if (rightEdge != null) builder.setRightEdge(rightEdge);
        if (bottomEdge != null) builder.setBottomEdge(bottomEdge);
        if (leftEdge != null) builder.setLeftEdge(leftEdge);
        // The returned model holds the values as they stood at this call.
        return builder.build();
    }
}
