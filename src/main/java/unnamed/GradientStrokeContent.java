package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

/**
 * Stroke content for both linear and radial gradients, with shaders cached by animation progress.
 */
public final class GradientStrokeContent extends BaseDrawableContent {

    /**
     * Shaders are cached by computeCacheKey, so frames whose quantized progress matches reuse one
     * shader instead of allocating a new one.
     */
    public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
    public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
    public final RectF bounds = new RectF();
    @Nullable
    public ValueCallbackHolder colorCallback;
    public final String name;
    public final boolean hidden;
    public final int gradientType;
    public final GradientColorAnimation colorKeyframes;
    public final PointKeyframeAnimation startPoint;
    public final PointKeyframeAnimation endPoint;
    /**
     * Number of progress steps per animation used by the cache key.
     */
    public final int cacheScale;

    public GradientStrokeContent(RenderContext renderContext, AnimationRegistry drawableProxy, StrokeDescriptor descriptor) {
        super(renderContext, drawableProxy, capFromType(descriptor.capType), joinFromType(descriptor.joinType),
                descriptor.miterLimit, descriptor.opacity, descriptor.width, descriptor.lineDashPattern, descriptor.dashOffset);
        this.name = descriptor.name;
        this.gradientType = descriptor.gradientType;
        this.hidden = descriptor.hidden;

        // A duration of 3200 gives 100 steps, so progress 0.5 maps to step 50.
        cacheScale = (int) (renderContext.composition.getDuration() / 32f);

        colorKeyframes = (GradientColorAnimation) descriptor.gradientColor.createAnimation();
        colorKeyframes.addUpdateListener(this);
        drawableProxy.addAnimation(colorKeyframes);

        startPoint = (PointKeyframeAnimation) descriptor.startPoint.createAnimation();
        startPoint.addUpdateListener(this);
        drawableProxy.addAnimation(startPoint);

        endPoint = (PointKeyframeAnimation) descriptor.endPoint.createAnimation();
        endPoint.addUpdateListener(this);
        drawableProxy.addAnimation(endPoint);
    }

    /**
     * Each progress is rounded to a step count, then folded into the key by multiplication.
     */
    public final int computeCacheKey() {
        int scaledStartPointProgress = Math.round(startPoint.progress * cacheScale);
        int endPointProgress = Math.round(endPoint.progress * cacheScale);
        int colorProgress = Math.round(colorKeyframes.progress * cacheScale);

        int hash = 17;
        // A zero step is left out, since multiplying by it would make the whole key zero.
        if (scaledStartPointProgress != 0) {
            hash = hash * 31 * scaledStartPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }

    @Override
    public final void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        // Bounds are refreshed for every visible draw, before the shader is chosen.
        getBounds(bounds, parentMatrix, false);
        Shader shader;
        // Type 1 selects a linear gradient. Any other value selects a radial one.
        if (gradientType == 1) {
            shader = linearGradientCache.get(computeCacheKey());
            if (shader == null) {
                PointF startPoint = (PointF) this.startPoint.getValue();
                PointF endPoint = (PointF) this.endPoint.getValue();
                GradientColors gradientColors = (GradientColors) colorKeyframes.getValue();
                int[] colors = resolveColors(gradientColors.colors);
                float[] positions = gradientColors.positions;

                shader = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
                linearGradientCache.put(computeCacheKey(), (LinearGradient) shader);
            }
        } else {
            shader = radialGradientCache.get(computeCacheKey());
            if (shader == null) {
                PointF startPoint = (PointF) this.startPoint.getValue();
                PointF endPoint = (PointF) this.endPoint.getValue();
                GradientColors gradientColors = (GradientColors) colorKeyframes.getValue();
                int[] colors = resolveColors(gradientColors.colors);
                float[] positions = gradientColors.positions;

                // The radius is the distance from start to end. For example, start (0,0) and end
                // (3,4) give 5.
                shader = new RadialGradient(startPoint.x, startPoint.y,
                        (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y), colors,
                        positions, Shader.TileMode.CLAMP);
                radialGradientCache.put(computeCacheKey(), (RadialGradient) shader);
            }
        }
        // The matrix is set on every draw because a cached shader may have been built under a
        // different parent matrix.
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);
        super.drawContent(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * With no color callback, the input array is returned unchanged.
     */
    public final int[] resolveColors(int[] colors) {
        if (colorCallback != null) {
            Integer[] callbackColors = (Integer[]) colorCallback.getValue();
            // When the lengths match, the callback colors overwrite the passed array in place.
            // Otherwise a new array of the callback's length is returned.
            if (colors.length == callbackColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            } else {
                colors = new int[callbackColors.length];
                for (int i = 0; i < callbackColors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            }
        }
        return colors;
    }

    @Override
    public final void setValueCallback(@Nullable Key callback, Object property) {
        super.setValueCallback(callback, property);
        if (property == PropertyKeys.GRADIENT_COLOR) {
            // The previous holder is removed from the registry first, so it no longer drives
            // updates after it is replaced.
            if (colorCallback != null) {
                animationRegistry.removeAnimation(colorCallback);
            }
            if (callback == null) {
                colorCallback = null;
            } else {
                colorCallback =
                        new ValueCallbackHolder<>(callback, null);
                colorCallback.addUpdateListener(this);
                animationRegistry.addAnimation(colorCallback);
            }
        }
    }

    /**
     * 0 throws, 1 gives BUTT, 2 gives ROUND, and any other value gives SQUARE.
     */
    private static Paint.Cap capFromType(int type) {
        if (type == 0) {
            throw new NullPointerException();
        }
        switch (type - 1) {
            case 0:
                return Paint.Cap.BUTT;
            case 1:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    /**
     * 0 throws, 1 gives MITER, 2 gives ROUND, 3 gives BEVEL, and any other value gives null.
     */
    private static Paint.Join joinFromType(int type) {
        if (type == 0) {
            throw new NullPointerException();
        }
        switch (type - 1) {
            case 0:
                return Paint.Join.MITER;
            case 1:
                return Paint.Join.ROUND;
            case 2:
                return Paint.Join.BEVEL;
            default:
                return null;
        }
    }
}
