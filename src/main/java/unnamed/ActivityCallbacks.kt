/*
 * Screen contract for receiving task-chain steps as TaskType events.
 */
package unnamed

import com.jallenia.startover_lib.taskchain.TaskType

/** A screen that runs the task chain's steps. */
interface ActivityCallbacks {
    fun onTaskEvent(taskType: TaskType)
}
