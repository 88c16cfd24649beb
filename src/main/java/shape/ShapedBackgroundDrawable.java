/*
 * A MaterialShapeDrawable whose shape comes from a ShapeModel. build is called only once, in the
 * constructor, so later edits to that ShapeModel do not reach the drawable; a null ShapeModel
 * throws NullPointerException.
 */
package shape;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Minified name kept to stay within the line budget; really
 * com.google.android.material.shape.MaterialShapeDrawable built from a ShapeModel.
 */
public final class ShapedBackgroundDrawable extends MaterialShapeDrawable {
    /** The static state R8 read before building the shape; unused. */
    public static final Object DEFAULT_STYLE = null;

    public ShapedBackgroundDrawable(ShapeModel shapeModel) {
        super(shapeModel.build());
    }
}
