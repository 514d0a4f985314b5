/*
 * Scheduled on a Timer thread, it decrements the shared CountHolder and posts the close button's
 * visibility to the UI thread.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.jallenia.accelerator.databinding.DialogFreeTryoutBinding
import java.util.Timer
import java.util.TimerTask

/** Once a second: the close button stays hidden while seconds are left, then shows and the timer stops. */
class CountdownTask(
    private val activity: Activity,
    private val holder: CountHolder,
    private val binding: DialogFreeTryoutBinding,
    private val timer: Timer
) : TimerTask() {
    override fun run() {
        // The value before the decrement decides: starting from 3, runs see 3, 2 and 1 with the
        // button hidden, then 0 shows it and stops the timer.
        val left = holder.count--
        if (left <= 0) timer.cancel()
        activity.runOnUiThread { binding.ivClose.visibility = if (left > 0) View.INVISIBLE else View.VISIBLE }
    }
}
