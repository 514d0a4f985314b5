package unnamed

import java.util.Collections

/**
 * Returns a new read-only map containing all key-value pairs from the original map.
 *
 * The returned map preserves the entry iteration order of the original map.
 */
public fun <K, V> Map<out K, V>.toMap(): Map<K, V> {
    // Sizes 0 and 1 return compact maps; only larger maps are copied.
    return when (size) {
        0 -> emptyMap()
        1 -> toSingletonMap()
        else -> LinkedHashMap(this)
    }
}

/**
 * Returns a new map containing all key-value pairs from the given collection of pairs.
 *
 * The returned map preserves the entry iteration order of the original collection.
 * If any of two pairs would have the same key the last one gets added to the map.
 */
public fun <K, V> Iterable<Pair<K, V>>.toMap(): Map<K, V> {
    if (this is Collection) {
        return when (size) {
            0 -> emptyMap()
            1 -> {
                // Lists are indexed directly; other collections use their first iterator element.
                val pair = if (this is List<Pair<K, V>>) this[0] else iterator().next()
                Collections.singletonMap(pair.first, pair.second)
            }
            else -> {
                // The map is presized from the pair count; duplicate keys can leave it smaller.
                val result = LinkedHashMap<K, V>(mapCapacity(size))
                putAllPairs(this, result)
                result
            }
        }
    }
    // A plain Iterable has no size, so the map grows as filled and its final size picks the return
    // form.
    val result = LinkedHashMap<K, V>()
    putAllPairs(this, result)
    return when (result.size) {
        0 -> emptyMap()
        1 -> result.toSingletonMap()
        else -> result
    }
}

public fun <K, V> putAllPairs(iterable: Iterable<Pair<K, V>>, destination: LinkedHashMap<K, V>) {
    for ((key, value) in iterable) {
        destination.put(key, value)
    }
}

/**
 * Returns a mutable HashMap, so order is not kept; a later duplicate key overwrites an earlier
 * one.
 */
public fun <K, V> pairsToHashMap(vararg inParam: Pair<K, V>): HashMap<K, V>{
    val result: HashMap<K, V>  = HashMap(mapCapacity(inParam.size))
    for ((key, value) in inParam) {
        result.put(key, value)
    }
    return result
}

private fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> = with(entries.first()) { Collections.singletonMap(key, value) }

/** A capacity that holds [expectedSize] entries without a resize at the default load factor. */
private fun mapCapacity(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else (expectedSize / 0.75f + 1).toInt()
