package unnamed

import kotlin.coroutines.resumeWithException

open class ValueContinuation<E>(
    override val value: E,
    continuation: CancellableContinuationImpl<Unit>
) : ReceiveNode() {
    val continuation: CancellableContinuation<Unit> = continuation

    override fun tryResume(): Symbol? {
        // A null result means the continuation could not be resumed, so failure is reported to the
        // caller.
        if (continuation.tryResume(Unit, null) == null) {
            return null
        }
        return CoroutineHelper.RESUME_TOKEN
    }
    override fun completeResume() = continuation.completeResume()
    override fun resumeReceiveClosed(closed: Closed<*>) {
        // With no close cause, a ClosedReceiveException is thrown into the waiting caller instead.
        val cause = closed.closeCause ?: ClosedReceiveException()
        continuation.resumeWithException(cause)
    }
    override fun toString(): String = "${this::class.java.simpleName}@${hexAddress(this)}($value)"
}
