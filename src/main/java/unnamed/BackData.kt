/*
 * Estimates packet loss by probing SpeedConfig's host in sequence.
 */
package unnamed

import java.net.InetAddress

/** The packet loss to the acceleration server: the share of 10 probes that get no answer. */
object BackData {
    fun measureLoss(): String {
        // Each probe waits up to 300 ms and an exception counts as lost; for example, 3 misses
        // give "30%".
        val lost = (1..10).count { !runCatching { InetAddress.getByName(SpeedConfig.pingHost).isReachable(300) }.getOrDefault(false) }
        return "${lost * 10}%"
    }
}
