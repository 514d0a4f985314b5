package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

object IoDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Both paths mark tasks NonBlocking; they differ only in the final flag, which is true for
        // yields.
        DefaultScheduler.scheduler.dispatch(block, TaskContext.NonBlocking, false)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        DefaultScheduler.scheduler.dispatch(block, TaskContext.NonBlocking, true)
    }
}
