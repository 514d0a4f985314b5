/*
 * The tip is dismissed only if it is still showing. Result 1 sends message 2 to the activity's
 * handler; any other result just closes the tip.
 */
package unnamed

import android.app.Dialog
import com.jallenia.accelerator.ui.activity.SpeedActivity

/** After the phone-state request on the speed screen: the tip closes, and once granted the game opens. */
class PermissionResultCallback(private val tip: Dialog, private val activity: SpeedActivity) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (tip.isShowing) tip.dismiss()
        if (result == 1) activity.mHandler.sendEmptyMessage(2)
    }
}
