package unnamed

/** VpnState, under the name the speed screen uses. */
typealias SpeedManager = VpnState
