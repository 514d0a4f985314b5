package unnamed

/**
 * A property with value type V that also reports the const and lateinit flags.
 */
interface PropertyDescriptor<V> : CallableDescriptor<V> {
    /** Returns `true` if this is a `const val` property. */
    val isConst: Boolean

    /** Returns `true` if this is a lateinit property. */
    val isLateinit: Boolean

    interface PropertyAccessor<V> : AccessorBase<V>
}
