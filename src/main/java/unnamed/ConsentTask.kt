/*
 * Whichever way the ad ends, the main screen moves on to the privacy step, so an ad failure never
 * blocks it.
 */
package unnamed

import com.jallenia.accelerator.ui.main.MainActivity
import com.jallenia.startover_lib.taskchain.TaskType

/** After the first ad, however it went, the task chain starts with the privacy consent. */
class ConsentTask(private val activity: MainActivity) : AdTaskRunner.Callback {
    override fun onSuccess() = activity.onTaskEvent(TaskType.PRIVACY)

    override fun onError(error: String) = activity.onTaskEvent(TaskType.PRIVACY)
}
