/*
 * A single, lazily built instance; ensureLogin stores one pending callback, which onLoginFinished
 * resolves once, after the login screens close.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.jallenia.accelerator.ui.activity.LoginActivity

/**
 * What screens ask before a job that needs more: an ad through the task runner, or a signed-in
 * user. A sign-in request opens the login screen; when the login screens end, it hears whether a
 * user is signed in.
 */
class ConfigManager private constructor() {
    interface Callback {
        fun onSuccess()

        fun onError(error: String)
    }

    private var pendingLogin: Callback? = null

    fun showAd(activity: Activity, callback: AdTaskRunner.Callback) {
        AdTaskRunner.getInstance().runTask(activity, callback)
    }

    fun ensureLogin(activity: Activity, callback: Callback) {
        if (AppConfig.getInstance().isLogin()) {
            callback.onSuccess()
            return
        }
        // Only one request waits at a time: a second call replaces the first, whose callback then
        // never hears back.
        pendingLogin = callback
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }

    /** Called when the login screens close. */
    fun onLoginFinished() {
        val callback = pendingLogin ?: return
        // The callback is cleared before it is called, so a repeat call, even from within the
        // callback, does nothing.
        pendingLogin = null
        if (AppConfig.getInstance().isLogin()) callback.onSuccess() else callback.onError("未登录")
    }

    companion object {
        val instance: ConfigManager by lazy { ConfigManager() }
    }
}
