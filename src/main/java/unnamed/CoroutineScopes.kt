package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Builds a coroutine scope on a dispatcher or context. */
object CoroutineScopes {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scopeOf(context: CoroutineContext) = create(context)

    @JvmStatic
    fun forDispatcher(context: CoroutineContext) = create(context)

    @JvmStatic
    fun createScope(context: CoroutineContext) = create(context)
}
