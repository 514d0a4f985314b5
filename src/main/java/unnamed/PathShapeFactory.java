package unnamed;

import android.graphics.PointF;

/**
 * Carries one path shape's values. Each toContent call builds a new PathShapeContent from this
 * factory, and the DrawingState argument is ignored.
 */
public final class PathShapeFactory implements ContentFactory {
    public final String name;
    public final boolean hidden;
    public final PointPairValue<PointF, PointF> points;
    public final PointValue shape;
    public final boolean reversed;

    public PathShapeFactory(String name, PointPairValue<PointF, PointF> points, PointValue shapePath, boolean hidden, boolean reversed) {
        this.name = name;
        this.points = points;
        this.shape = shapePath;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public final Content toContent(RenderContext canvas, DrawingState i, AnimationRegistry layer) {
        return new PathShapeContent(canvas, layer, this);
    }
}
