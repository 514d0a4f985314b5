/*
 * Request helpers and suspend blocks for the login and change-number screens. requestMessage turns
 * any ApiResponse call into a single message string, and each block posts that string into its
 * screen's LiveData, where an empty value means success.
 */
package unnamed

import com.jallenia.accelerator.net.ApiResponse
import com.jallenia.accelerator.net.getAdsApi
import com.jallenia.accelerator.ui.activity.EditUserMobileActivity
import com.jallenia.accelerator.ui.activity.LoginMobileActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** "" for a request that succeeded, else what failed: the backend's message, or the network error. */
suspend fun requestMessage(request: suspend () -> ApiResponse<*>): String =
    runCatching { request() }.fold({ if (it.code == 200) "" else it.msg ?: "请求失败" }, { "网络异常，请稍后重试" })

/** Asks the backend to text a sign-in code to the number; the login screen hears how it went. */
class SendSmsCodeBlock(
    private val mobile: String,
    private val activity: LoginMobileActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        activity.smsMessage.postValue(requestMessage { getAdsApi().sendSmsCode(mobile) })
}

/** Signs in with the number and its code; the user and token are kept, and the login screen hears how it went. */
class LoginBlock(
    private val mobile: String,
    private val code: String,
    private val activity: LoginMobileActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // saveUser runs inside the request block, so a throw there is reported as the
        // network-error message and the login counts as failed.
        val message = requestMessage {
            getAdsApi().login(mobile, code).also { if (it.code == 200) AppConfig.getInstance().saveUser(it.data) }
        }
        activity.loginMessage.postValue(message)
    }
}

/** Asks the backend to text a code to the number, from the change-number screen. */
class SendCodeAction(
    private val mobile: String,
    private val activity: EditUserMobileActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        activity.codeResult.postValue(requestMessage { getAdsApi().sendSmsCode(mobile) })
}
