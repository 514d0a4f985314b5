package unnamed

/**
 * A singleton callback that ignores its receiver and does nothing.
 */
object ReceiverNoOpLambda : (Receiver) -> Unit {
    override fun invoke(receiver: Receiver) {}
}
