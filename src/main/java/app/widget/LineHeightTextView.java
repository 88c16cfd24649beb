/*
 * Applies a text appearance's line height to a text view. After the normal appearance is set, it
 * reads the appearance style and, when a dimension is found, sets it as the line height. The theme
 * attribute textAppearanceLineHeightEnabled gates the step and counts as true when absent.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;

public final class LineHeightTextView extends AppCompatTextView {
    // Returns the first attribute that yields a dimension, resolving theme references; -1 if none does.
    public static int selectLineHeightAttr(Context context, TypedArray typedArray, int... indices) {
        int fontFeatures;
        fontFeatures = -1;
        // The loop stops at the first index giving a value of 0 or more; e.g. if index 1 has no
        // dimension and index 2 gives 24, then 24 is returned.
        for (int i = 0; i < indices.length && fontFeatures < 0; i++) {
            int attrIndex = indices[i];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme reference, whose data is the attribute
            // id that is looked up in the current theme.
            if (typedArray.getValue(attrIndex, typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                fontFeatures = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                fontFeatures = typedArray.getDimensionPixelSize(attrIndex, -1);
            }
        }
        return fontFeatures;
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, R.styleable.MaterialTextAppearance);
            int selectLineHeightAttr = selectLineHeightAttr(getContext(), obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            if (selectLineHeightAttr >= 0) {
                setLineHeight(selectLineHeightAttr);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
