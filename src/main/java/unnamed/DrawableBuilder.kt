/*
 * Turns parsed view attributes into a GradientDrawable background and sets it on a View. load
 * copies each attribute into the mutable fields and then calls applyTo. applyTo either sets one
 * drawable or, when isStateful is true, builds pressed, enabled and disabled drawables and wraps
 * them in a StateListDrawable. createDrawable reads the fields anew on every call, so changing a
 * field and calling applyTo again rebuilds the background with the new value.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.core.view.ViewCompat

/**
 * 背景构建器
 *
 * 根据属性数据生成 GradientDrawable，开启状态时生成 StateListDrawable。
 */
class DrawableBuilder {

    // 属性容器；形状、渐变类型和渐变方向保存的是枚举常量值
    var shape: Int = 1
    /**
     * A nonzero cornerRadius wins over the four per-corner radii; the per-corner values are used
     * only when cornerRadius is 0.
     */
    var cornerRadius: Float = 0f
    var cornerRadiusTopLeft: Float = 0f
    var cornerRadiusTopRight: Float = 0f
    var cornerRadiusBottomLeft: Float = 0f
    var cornerRadiusBottomRight: Float = 0f
    /**
     * For the colors, strokeWidth, width and height, a value of -1 means unset, and createDrawable
     * checks for it before using the value.
     */
    var solidColor: Int = -1
    var strokeColor: Int = -1
    var strokeWidth: Int = -1
    var dashWidth: Float = 0f
    var dashGap: Float = 0f
    var isStateful: Boolean = false
    /**
     * These three colors matter only when isStateful is true; the enabled state uses focusedColor,
     * not a separate normal color.
     */
    var pressedColor: Int = 0
    var focusedColor: Int = 0
    var disabledColor: Int = 0
    var width: Int = -1
    var height: Int = -1
    var gradientType: Int = 1
    var gradientOrientation: Int = 1
    var gradientStartColor: Int = -1
    var gradientEndColor: Int = -1
    var gradientCenterColor: Int = -1
    var gradientRadius: Int = 0
    var useLevel: Boolean = false
    var gradientCenterX: Float = 0f
    var gradientCenterY: Float = 0f

    /**
     * 从属性数据加载并应用到 View
     */
    fun load(targetView: View, attributeSetData: AttributeSetData) {
        // 原始属性值按序号匹配枚举常量，未匹配时取第一个
        val shapeValue = attributeSetData.shape
        // If no constant matches, or the match is 0, the field falls back to 1, which is also its
        // initial value. The gradient type and orientation below use the same fallback.
        val matchedShape = EnumUnboxing.values(4).firstOrNull { EnumUnboxing.ordinal(it) == shapeValue } ?: 0
        shape = if (matchedShape == 0) 1 else matchedShape
        cornerRadius = attributeSetData.cornerRadius
        cornerRadiusTopLeft = attributeSetData.cornerRadiusTopLeft
        cornerRadiusTopRight = attributeSetData.cornerRadiusTopRight
        cornerRadiusBottomRight = attributeSetData.cornerRadiusBottomRight
        cornerRadiusBottomLeft = attributeSetData.cornerRadiusBottomLeft
        solidColor = attributeSetData.solidColor
        strokeColor = attributeSetData.strokeColor
        strokeWidth = attributeSetData.strokeWidth
        dashWidth = attributeSetData.dashWidth
        dashGap = attributeSetData.dashGap
        isStateful = attributeSetData.isStateful
        focusedColor = attributeSetData.focusedColor
        pressedColor = attributeSetData.pressedColor
        disabledColor = attributeSetData.disabledColor
        width = attributeSetData.width
        height = attributeSetData.height
        val typeValue = attributeSetData.gradientType
        val matchedType = EnumUnboxing.values(3).firstOrNull { EnumUnboxing.ordinal(it) == typeValue } ?: 0
        gradientType = if (matchedType == 0) 1 else matchedType
        val orientationValue = attributeSetData.gradientOrientation
        val matchedOrientation =
            GradientOrientation.values().firstOrNull { GradientOrientation.attrValue(it) == orientationValue } ?: 0
        gradientOrientation = if (matchedOrientation != 0) matchedOrientation else 1
        gradientRadius = attributeSetData.gradientRadius
        useLevel = attributeSetData.useLevel
        gradientCenterX = attributeSetData.gradientCenterX
        gradientCenterY = attributeSetData.gradientCenterY
        gradientStartColor = attributeSetData.gradientStartColor
        gradientCenterColor = attributeSetData.gradientCenterColor
        gradientEndColor = attributeSetData.gradientEndColor
        applyTo(targetView)
    }

    /**
     * 应用背景到 View
     */
    fun applyTo(view: View?) {
        if (view == null) return
        if (isStateful) {
            val stateList = StateListDrawable()
            val pressedDrawable = createDrawable(android.R.attr.state_pressed)
            val normalDrawable = createDrawable(android.R.attr.state_enabled)
            val disabledDrawable = createDrawable(-android.R.attr.state_enabled)
            // StateListDrawable uses the first entry whose states match, so pressed-and-enabled is
            // tried first, then disabled. The empty set goes last and catches every other state
            // with the normal drawable; placed earlier, it would hide the entries after it.
            stateList.addState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled), pressedDrawable)
            stateList.addState(intArrayOf(-android.R.attr.state_enabled), disabledDrawable)
            stateList.addState(intArrayOf(), normalDrawable)
            ViewCompat.setBackground(view, stateList)
        } else {
            val drawable: Drawable = createDrawable(0)
            ViewCompat.setBackground(view, drawable)
        }
    }

    fun createDrawable(state: Int): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        // If the ordinal is outside 0 to 3, no branch runs and the drawable keeps
        // GradientDrawable's default rectangle.
        when (EnumUnboxing.ordinal(shape)) {
            0 -> gradientDrawable.shape = GradientDrawable.RECTANGLE
            1 -> gradientDrawable.shape = GradientDrawable.OVAL
            2 -> gradientDrawable.shape = GradientDrawable.LINE
            3 -> gradientDrawable.shape = GradientDrawable.RING
        }

        // Gradient colors are used when either end color is set, and an unset end still goes into
        // the array as -1. A set center color gives three stops; otherwise there are two.
        if (gradientStartColor != -1 || gradientEndColor != -1) {
            val colors = if (gradientCenterColor != -1) intArrayOf(gradientStartColor, gradientCenterColor, gradientEndColor) else intArrayOf(gradientStartColor, gradientEndColor)
            gradientDrawable.colors = colors
            when (EnumUnboxing.ordinal(gradientType)) {
                0 -> {
                    gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                    // An orientation ordinal outside 0 to 7 throws NoWhenBranchMatchedException
                    // instead of using a default.
                    gradientDrawable.orientation = when (EnumUnboxing.ordinal(gradientOrientation)) {
                        0 -> GradientDrawable.Orientation.LEFT_RIGHT
                        1 -> GradientDrawable.Orientation.BL_TR
                        2 -> GradientDrawable.Orientation.BOTTOM_TOP
                        3 -> GradientDrawable.Orientation.BR_TL
                        4 -> GradientDrawable.Orientation.RIGHT_LEFT
                        5 -> GradientDrawable.Orientation.TR_BL
                        6 -> GradientDrawable.Orientation.TOP_BOTTOM
                        7 -> GradientDrawable.Orientation.TL_BR
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                1 -> {
                    gradientDrawable.gradientType = GradientDrawable.RADIAL_GRADIENT
                    // Only the radial type reads gradientRadius; the linear and sweep types ignore
                    // it.
                    gradientDrawable.gradientRadius = gradientRadius.toFloat()
                }
                2 -> gradientDrawable.gradientType = GradientDrawable.SWEEP_GRADIENT
            }
            // A center of (0, 0) counts as unset, so the drawable keeps GradientDrawable's own
            // default center.
            if (gradientCenterX != 0f || gradientCenterY != 0f) gradientDrawable.setGradientCenter(gradientCenterX, gradientCenterY)
            gradientDrawable.useLevel = useLevel
        }

        // The solid fill applies only when no gradient colors are set, so a set start or end color
        // hides solidColor.
        if (gradientStartColor == -1 && gradientEndColor == -1) {
            gradientDrawable.setColor(solidColor)
        }

        // A width of zero is allowed, so only negative values skip the stroke. A dashWidth of 0
        // draws a solid line.
        if (strokeWidth >= 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap)
        }

        // 形状为默认值时才设置圆角
        if (shape == 1) {
            if (cornerRadius != 0f) {
                gradientDrawable.cornerRadius = cornerRadius
            } else if (cornerRadiusTopLeft != 0f || cornerRadiusTopRight != 0f || cornerRadiusBottomRight != 0f || cornerRadiusBottomLeft != 0f) {
                // Radii are x,y pairs going clockwise from the top-left, so cornerRadiusTopLeft =
                // 8 alone gives [8, 8, 0, 0, 0, 0, 0, 0].
                val radii = floatArrayOf(
                    cornerRadiusTopLeft, cornerRadiusTopLeft,
                    cornerRadiusTopRight, cornerRadiusTopRight,
                    cornerRadiusBottomRight, cornerRadiusBottomRight,
                    cornerRadiusBottomLeft, cornerRadiusBottomLeft
                )
                gradientDrawable.cornerRadii = radii
            }
        }

        // setSize runs when either side is positive; the other side is passed as it is, which may
        // be -1.
        if (width > 0 || height > 0) {
            gradientDrawable.setSize(width, height)
        }

        // setColor replaces any gradient with a single color, so in stateful mode each state's
        // color overrides the gradient and the solid fill.
        if (isStateful && state != 0) {
            when (state) {
                -android.R.attr.state_enabled -> gradientDrawable.setColor(disabledColor)
                android.R.attr.state_enabled -> gradientDrawable.setColor(focusedColor)
                android.R.attr.state_pressed -> gradientDrawable.setColor(pressedColor)
            }
        }
        return gradientDrawable
    }
}
