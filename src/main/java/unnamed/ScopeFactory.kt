package unnamed

/** CoroutineScopes under another name. */
object ScopeFactory {
    fun create(context: kotlin.coroutines.CoroutineContext) = CoroutineScopes.create(context)
}
