/*
 * Finds the step after done by declaration order, so ordinal 2 hands over ordinal 3; getOrNull
 * ends the chain after the last constant.
 */
package unnamed

import com.jallenia.startover_lib.taskchain.TaskType

/** Runs the task chain: when a step is done, the screen is handed the next one; after the last, nothing. */
object TaskChain {
    fun runTask(activity: ActivityCallbacks, done: TaskType) {
        TaskType.values().getOrNull(done.ordinal + 1)?.let(activity::onTaskEvent)
    }
}
