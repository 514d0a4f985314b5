package unnamed

import java.util.concurrent.CancellationException

/**
 * A job whose cancellation cause is exposed as a CancellationException.
 */
interface IxN1nWTPQP : CoroutineJob {
    fun cancellationCause(): CancellationException
}
