/*
 * Resumes the task chain for its stored task type and then calls checkAgreement on the activity,
 * whether the ad task succeeded or failed.
 */
package com.jallenia.accelerator.ui.main

import com.jallenia.startover_lib.taskchain.TaskType
import unnamed.AdTaskRunner
import unnamed.TaskChain

class ActivityTaskCallback(private val activity: MainActivity, private val taskType: TaskType): AdTaskRunner.Callback {
    override fun onSuccess() {
        TaskChain.runTask(activity,taskType)
        activity.checkAgreement()
    }

    override fun onError(error: String) {
        TaskChain.runTask(activity,taskType)
        activity.checkAgreement()
    }
}
