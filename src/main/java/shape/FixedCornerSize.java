/*
 * A CornerSize that ignores the bounds it is given and always returns the stored size. The corner
 * radius therefore stays the same however large the shape is drawn.
 */
package shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/**
 * Minified name kept to stay within the line budget; really a fixed
 * com.google.android.material.shape.AbsoluteCornerSize (that class is final, so this one
 * implements the same CornerSize contract).
 */
public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
