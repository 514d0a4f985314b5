/*
 * Ad callback for a task-chain step. Success and error are handled alike: both dismiss the step's
 * dialog and call TaskChain.runTask with the same activity and task type, so a failed ad never
 * stalls the chain.
 */
package com.jallenia.accelerator.ui.main

import android.app.Dialog
import com.jallenia.startover_lib.taskchain.TaskType
import unnamed.ActivityCallbacks
import unnamed.AdTaskRunner
import unnamed.TaskChain

/** After the ad that a chain step's dialog asked for: the dialog closes and the chain goes on. */
class TaskDialogCallback(
    private val activity: ActivityCallbacks,
    private val taskType: TaskType,
    private val dialog: Dialog
) : AdTaskRunner.Callback {
    override fun onSuccess() = next()

    override fun onError(error: String) = next()

    private fun next() {
        dialog.dismiss()
        TaskChain.runTask(activity, taskType)
    }
}
