/*
 * Wraps a given coroutine context as a CoroutineScope without adding or changing any element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A [CoroutineScope] backed by a fixed [CoroutineContext].
 */
class ContextScope(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    /**
     * Puts the context into the text, which helps in logs.
     */
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
