/*
 * Stop action for SpeedActivity: stops the VPN, posts AppChangedDataEvent so listening screens
 * refresh, then finishes the speed screen.
 */
package com.jallenia.accelerator.ui.activity

import com.jallenia.accelerator.event.AppChangedDataEvent
import org.greenrobot.eventbus.EventBus
import unnamed.VpnState

/** Stopping from the speed screen: acceleration ends, the lists refresh, and the screen closes. */
class StopSpeedCallback(private val activity: SpeedActivity) : () -> Unit {
    override fun invoke() {
        VpnState.getInstance().stopVpn(false)
        EventBus.getDefault().post(AppChangedDataEvent(true))
        activity.finish()
    }
}
