/*
 * Lists three states a coroutine step can report: suspended, undecided or resumed.
 */
package unnamed

enum class SuspendMarker {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
