// Stand-in for com.allen.library.shape.ShapeTextView (the shape library, not served): a TextView
// whose background is a rounded gradient that its ShapeBuilder sets.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.allen.library.helper.ShapeBuilder;

public class ShapeTextView extends AppCompatTextView {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeTextView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, shape attributes in attrs are ignored, so only getShapeBuilder() sets a
     * background.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
