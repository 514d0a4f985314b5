/*
 * getInstance returns the object itself, and check passes the activity and callback straight to
 * ConfigManager's ensureLogin.
 */
package unnamed

import android.app.Activity

/** ConfigManager's sign-in check, under another name. */
object LoginManager {
    interface Callback : ConfigManager.Callback

    fun getInstance() = this

    fun check(activity: Activity, callback: Callback) = ConfigManager.instance.ensureLogin(activity, callback)
}
