// Stand-in for com.allen.library.helper.ShapeBuilder (the shape library, not served): builds a
// rounded gradient background and sets it on a view.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    private int startColor;
    private int endColor;

    public ShapeBuilder setShapeGradientStartColor(int color) {
        startColor = color;
        return this;
    }

    public ShapeBuilder setShapeGradientEndColor(int color) {
        endColor = color;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {startColor, endColor});
        // Radius fixed at 14dp, while the library takes it from the builder's corner setting.
        drawable.setCornerRadius(view.getResources().getDisplayMetrics().density * 14);
        view.setBackground(drawable);
    }
}
