/*
 * A type row whose tagSelect reads and writes the inherited selected flag.
 */
package unnamed

/** A game type row of the types list; tagSelect is its selected mark. */
class GameTypeItem(id: Int, name: String) : HomeTypeItem(id, name) {
    var tagSelect: Boolean by this::selected
}
