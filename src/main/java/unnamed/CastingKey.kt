package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Key for an element subtype that finds the base element and casts it with safeCast. topKey
 * resolves nested casting keys down to the root key.
 */
abstract class CastingKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    val safeCast: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
    // the outermost key of a chain of casting keys
    val topKey: CoroutineContext.Key<*> = if (baseKey is CastingKey<*, *>) baseKey.topKey else baseKey
}
