/*
 * A flag shared between threads; Volatile makes each write visible to the polling timer.
 */
package unnamed

/** Whether the network was up when last checked. */
class NetworkCheck {
    @Volatile
    var connected = false
}
