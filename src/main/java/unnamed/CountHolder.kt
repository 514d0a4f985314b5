/*
 * Volatile, so threads reading count see the timer thread's writes.
 */
package unnamed

/** The seconds left of a countdown. */
class CountHolder {
    @Volatile
    var count = 0
}
