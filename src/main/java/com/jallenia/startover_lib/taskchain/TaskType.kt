/*
 * Task-chain step identifiers passed to TaskChain.runTask and ActivityCallbacks.onTaskEvent.
 */
package com.jallenia.startover_lib.taskchain

/** The steps of the main screen's task chain, in the order they run. */
enum class TaskType {
    PRIVACY,
    CUSTOM_1,
    CUSTOM_2
}
