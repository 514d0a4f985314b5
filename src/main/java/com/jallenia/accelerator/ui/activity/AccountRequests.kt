/*
 * Suspend helpers for the change-number and feedback screens. Each calls the backend, using the
 * stored token where needed, and posts the outcome into the screen's LiveData, where the screen's
 * observers turn it into UI.
 */
package com.jallenia.accelerator.ui.activity

import com.jallenia.accelerator.net.getAdsApi
import unnamed.AppConfig
import unnamed.requestMessage

private val token: String
    get() = AppConfig.getInstance().token ?: ""

/** Asks the backend to text a code to the new number; the screen hears how it went. */
suspend fun sendMobileCode(mobile: String, activity: EditUserMobileTowActivity) =
    activity.codeResult.postValue(requestMessage { getAdsApi().sendSmsCode(mobile) })

/** Moves the signed-in user to the new number with its code; the updated user is kept. */
suspend fun changeMobile(mobile: String, code: String, activity: EditUserMobileTowActivity) =
    activity.changeResult.postValue(requestMessage {
        // The user is saved before requestMessage returns, so an observer of changeResult already
        // finds the new number stored.
        getAdsApi().changeMobile(token, mobile, code).also { if (it.code == 200) AppConfig.getInstance().saveUser(it.data) }
    })

/** The user's past feedback, for the list; a failure goes to its toast. */
suspend fun loadFeedbacks(activity: FeedbackListActivity) {
    // A thrown network error becomes null here, which falls to the else branch and its default
    // message.
    val response = runCatching { getAdsApi().feedbackList(token) }.getOrNull()
    if (response?.code == 200) {
        activity.feedbackList.postValue(response.data ?: emptyList())
    } else {
        activity.toastMessage.postValue(response?.msg ?: "网络异常，请稍后重试")
    }
}
