/*
 * A shared lambda that accepts a SpanBuilder and leaves it unchanged.
 */
package unnamed

object ReceiverNoOpLambda : (SpanBuilder) -> Unit {
    override fun invoke(receiver: SpanBuilder) {}
}
