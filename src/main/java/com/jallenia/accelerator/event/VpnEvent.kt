package com.jallenia.accelerator.event

/** Posted when acceleration stops, so the VPN service ends. */
class VpnEvent(val stopped: Boolean)
