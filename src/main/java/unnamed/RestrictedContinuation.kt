package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedContinuation(completion: Continuation<Any?>?) : ContinuationBase(completion) {
    init {
        if (completion != null) {
            // This is an identity check: the completion must use the EmptyCoroutineContext object
            // itself.
            require(completion.context === EmptyCoroutineContext) {
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            }
        }
    }

    public override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
