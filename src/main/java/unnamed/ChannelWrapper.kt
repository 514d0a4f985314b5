package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine that forwards channel operations to [delegate].
 */
open class ChannelWrapper<E>(context: CoroutineContext, channel: ChannelImpl<E>) :
    CoroutineBase<Unit>(context, true), MessageChannel<E> {

    /**
     * All channel operations forward here, so this class holds no channel state of its own.
     */
    @JvmField
    val delegate: MessageChannel<E> = channel

    final override suspend fun send(element: E) = delegate.send(element)

    final override fun trySend(element: E) = delegate.trySend(element)

    final override fun iterator() = delegate.iterator()

    final override fun close(cause: Throwable?): Boolean = delegate.close(cause)

    /**
     * The delegate channel is cancelled first, then this coroutine.
     */
    final override fun cancelInternal(cause: CancellationException) {
        delegate.cancel(cause)
        cancelImpl(cause)
    }

    final override fun cancel(cause: CancellationException?) {
        val state = currentState()
        // Do not cancel when the job is already cancelled
        if (state is FailedState || state is ConnectionJob.Finishing && state.isFinishing) return
        // A null cause becomes a JobCancelledException that references this job, so cancelInternal
        // always receives a non-null cause.
        cancelInternal(cause ?: JobCancelledException(cancellationMessage(), null, this))
    }

    final override val isClosedForSend: Boolean get() = delegate.isClosedForSend

    final override suspend fun receiveCatching() = delegate.receiveCatching()
}
