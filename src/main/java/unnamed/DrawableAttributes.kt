/*
 * Plain holders and number helpers for view shapes: AttributeSetData carries what
 * DrawableBuilder.load reads, and enum constants are kept as numbers starting at 1, with attribute
 * values one less.
 */
package unnamed

/**
 * The shape attributes of a view, as [DrawableBuilder.load] reads them. Shape and gradient type hold
 * their attribute values, which are the constants' ordinals; orientation holds its attrValue.
 */
class AttributeSetData {
    var shape: Int = 0
    var cornerRadius: Float = 0f
    var cornerRadiusTopLeft: Float = 0f
    var cornerRadiusTopRight: Float = 0f
    var cornerRadiusBottomLeft: Float = 0f
    var cornerRadiusBottomRight: Float = 0f
    var solidColor: Int = -1
    var strokeColor: Int = -1
    var strokeWidth: Int = -1
    var dashWidth: Float = 0f
    var dashGap: Float = 0f
    var isStateful: Boolean = false
    var pressedColor: Int = 0
    var focusedColor: Int = 0
    var disabledColor: Int = 0
    var width: Int = -1
    var height: Int = -1
    var gradientType: Int = 0
    /**
     * This holds attrValue, the orientation number minus one, so number 3 is stored as 2.
     */
    var gradientOrientation: Int = 0
    var gradientStartColor: Int = -1
    var gradientEndColor: Int = -1
    var gradientCenterColor: Int = -1
    var gradientRadius: Int = 0
    var useLevel: Boolean = false
    var gradientCenterX: Float = 0f
    var gradientCenterY: Float = 0f
}

/** Enum constants kept as numbers: the constants of a count are 1 to count, and ordinal is one less. */
object EnumUnboxing {
    /**
     * values(3) gives [1, 2, 3], and ordinal(1) is 0, so attribute values start at 0.
     */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    fun ordinal(value: Int): Int = value - 1
}

/** The eight gradient orientations as [EnumUnboxing] numbers; each one's attribute value is its ordinal. */
object GradientOrientation {
    /**
     * Numbers 1 to 8, so attrValue(8) is 7.
     */
    fun values(): IntArray = EnumUnboxing.values(8)

    fun attrValue(value: Int): Int = EnumUnboxing.ordinal(value)
}
