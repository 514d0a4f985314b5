package unnamed

internal class ParallelBuilderState(
    @JvmField val owner: CoroutineOwner,
    size: Int
) {
    /**
     * Both arrays get the constructor's size. index starts at zero.
     */
    @JvmField val values = arrayOfNulls<Any>(size)
    @JvmField val continuations = arrayOfNulls<sMVfnDZUe<Any?>>(size)
    @JvmField var index = 0
}
