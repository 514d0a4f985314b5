package unnamed;

import android.graphics.PointF;

/**
 * Holds a layer's transform properties. Every toContent call builds a fresh ShapeLayerContent from
 * this factory.
 */
public final class ShapeLayerFactory implements ContentFactory {
    public final String name;
    public final boolean reversed;
    public final int index;
    public final PointPairValue<PointF, PointF> position;
    public final AnimatableValue anchorPoint;
    public final boolean hidden;
    public final AnimatableValue scale;
    public final AnimatableValue rotation;
    public final AnimatableValue opacity;
    public final AnimatableValue startOpacity;
    public final AnimatableValue endOpacity;


    /**
     * Parameter order differs from field order: anchorPoint precedes position, and hidden comes
     * before reversed at the end.
     */
    public ShapeLayerFactory(String name, int index, AnimatableValue anchorPoint, PointPairValue position, AnimatableValue scale, AnimatableValue rotation, AnimatableValue opacity, AnimatableValue startOpacity, AnimatableValue endOpacity, boolean hidden, boolean reversed) {
        this.name = name;
        this.index = index;
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.hidden = hidden;
        this.reversed = reversed;
    }


    @Override
    public final Content toContent(RenderContext canvas, DrawingState i, AnimationRegistry layer) {
        return new ShapeLayerContent(canvas, layer, this);
    }
}
