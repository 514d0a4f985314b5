package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * A channel flow whose elements are produced by running [block] in a [ProducerScope].
 */
@OptIn(InternalCoroutinesApi::class)
abstract class BlockCoroutine<T>(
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
