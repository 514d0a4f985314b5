/*
 * Id and name of a game type, with a selection flag that the list row draws.
 */
package unnamed

/** A game type as a list row; selected marks the chosen one. */
open class HomeTypeItem(val id: Int, val name: String) {
    var selected = false

    fun typeId(): Int = id
}
