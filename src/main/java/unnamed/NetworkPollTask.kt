/*
 * Runs on the timer's thread. The shared NetworkCheck makes it act only once, and the dialog and
 * the next step run on the UI thread.
 */
package unnamed

import com.didichuxing.doraemonkit.util.NetworkUtils
import com.jallenia.accelerator.ui.activity.SplashActivity
import java.util.TimerTask

/** Polled while offline: once the network is back, closes the loading dialog and goes on with the start. */
class NetworkPollTask(private val check: NetworkCheck, private val activity: SplashActivity) : TimerTask() {
    override fun run() {
        // Does nothing while offline or once the return of the network has been handled.
        if (check.connected || !NetworkUtils.isConnected()) return
        check.connected = true
        cancel()
        activity.runOnUiThread {
            DeviceUtils.loadingDialog?.dismiss()
            DeviceUtils.loadingDialog = null
            activity.next()
        }
    }
}
