/*
 * Copies a list into a new ArrayList that the caller may change.
 */
package unnamed

object ListUtils {
    /** A copy of the list, which later changes to the list leave as it is. */
    fun <T> copyList(list: List<T>): MutableList<T> = ArrayList(list)
}
