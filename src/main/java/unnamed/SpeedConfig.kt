/*
 * pingHost reads the JVM system property on every access, so a change takes effect at the next
 * read; useVpnService is a compile-time constant.
 */
package unnamed

/**
 * Acceleration runs through the VPN service, which needs the user's consent first. The speed
 * screen's ping goes to the acceleration server that the "accelerator.pingHost" setting names, by
 * default this machine.
 */
object SpeedConfig {
    const val useVpnService = true

    val pingHost: String
        get() = System.getProperty("accelerator.pingHost", "127.0.0.1")
}
