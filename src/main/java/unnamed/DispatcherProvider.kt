package unnamed

import kotlin.coroutines.CoroutineContext

/** The dispatcher that background jobs run on: AppDispatchers' IO dispatcher. */
object DispatcherProvider {
    val dispatcher = AppDispatchers.io

    val io = AppDispatchers.io

    fun scopeFor(context: CoroutineContext) = CoroutineScopes.create(context)
}
