/*
 * Process-wide, so each new process reads the channel again.
 */
package unnamed

/** The channel read from the APK, once per process; null until it has been read. */
object ChannelHelper {
    var channel: String? = null
}
