package unnamed

/**
 * A receiver that an element can be offered to.
 */
interface ReceiveOrClosed<E> {
    val offerResult: Any
    /**
     * A non-null token means the value was accepted, and completeResumeReceive is then called with
     * the same value.
     */
    fun tryResumeReceive(value: E): Symbol?
    fun completeResumeReceive(value: E)
}
