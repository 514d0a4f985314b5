/*
 * A mutable nullable box whose value stays null until someone sets it.
 */
package unnamed

/** A value that a lambda captures and changes. */
class ValueHolder<T> {
    var value: T? = null
}
