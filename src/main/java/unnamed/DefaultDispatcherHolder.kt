package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Dispatcher implementation that hands tasks to a scheduler named "DefaultDispatcher".
 */
open class DefaultDispatcherHolder(
    corePoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    maxPoolSize: Int,
) : CoroutineDispatcher() {
    @JvmField
    val scheduler = kotlinx.coroutines.scheduling.sbJCthk(corePoolSize, idleWorkerKeepAliveNs,
        "DefaultDispatcher", maxPoolSize)

    /**
     * Ordinary dispatch queues the block as non-blocking work with the last flag false.
     */
    final override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.r2cra(block, TaskContexts.NonBlocking, false)
    }

    /**
     * Yield dispatch differs from dispatch only by passing true.
     */
    final override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        scheduler.r2cra(block, TaskContexts.NonBlocking, true)
    }
}
