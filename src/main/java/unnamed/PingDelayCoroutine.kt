package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** pingDelay as a job that a Handler can launch. */
class PingDelayCoroutine(
    private val count: Int,
    private val host: String,
    private val callback: (Long) -> Unit,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pingDelay(count, host, callback)
}
