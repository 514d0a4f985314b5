package unnamed;

import androidx.annotation.Nullable;

/**
 * Holds fill color, opacity and fill rule. toContent is marked Nullable, yet here it always
 * returns a new ShapeFillContent; DrawingState goes unused.
 */
public final class ShapeFillFactory implements ContentFactory {
    public final String name;
    public final boolean hidden;
    public final AnimatableValue color;

    public final AnimatableValue opacity;
    public final FillRuleValue fillRule;

    public ShapeFillFactory(String str, AnimatableValue animatableColorValue, AnimatableValue opacity, FillRuleValue fillRule, boolean hidden) {

        this.name = str;
        this.color = animatableColorValue;
        this.opacity = opacity;
        this.fillRule = fillRule;
        this.hidden = hidden;
    }

    @Override
    @Nullable
    public final Content toContent(RenderContext canvas, DrawingState i, AnimationRegistry layer) {
        return new ShapeFillContent(canvas, layer, this);
    }

}
