/*
 * Logout action run from SetActivity. It shows a loading dialog, sends the logout request on an IO
 * coroutine in the screen's scope and ignores the result. It then posts ActionRunnable(activity,
 * 4) to the view, so the follow-up runs on the main thread whatever the backend answered.
 */
package com.jallenia.accelerator.ui.activity

import android.view.View
import com.jallenia.accelerator.net.getAdsApi
import kotlinx.coroutines.Dispatchers
import unnamed.ActionRunnable
import unnamed.AppConfig
import unnamed.DeviceUtils
import unnamed.requestMessage
import kotlinx.coroutines.launch

/** Log out from settings: the backend ends the session, then the screen finishes the logout (ActionRunnable 4). */
class LogoutCallback(private val activity: SetActivity, private val view: View) : () -> Unit {
    override fun invoke() {
        DeviceUtils.showLoadingDialog(activity, "正在退出")
        val token = AppConfig.getInstance().token ?: ""
        activity.launch(Dispatchers.IO) {
            requestMessage { getAdsApi().logout(token) }
            view.post(ActionRunnable(activity, 4))
        }
    }
}
