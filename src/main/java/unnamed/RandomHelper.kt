/*
 * random returns the object itself; nextIndex yields 0 to size - 1 and throws for a size of 0 or
 * less.
 */
package unnamed

import kotlin.random.Random

/** Random indexes into a list of the given size. */
object RandomHelper {
    val random: RandomHelper
        get() = this

    fun nextIndex(size: Int): Int = Random.nextInt(size)
}
