package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A channel flow whose elements are produced by running [block] in a [ProducerScope].
 */
open class BlockCoroutine<T>(
    val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * Includes the block's own string form so debug output shows which producer backs this flow.
     */
    override fun toString(): String {
        return "block[$block] -> ${super.toString()}"
    }
}
