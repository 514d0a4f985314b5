package unnamed

import android.app.Activity

/** The ad requests that screens make: an ad through the task runner. */
class ConfigManager private constructor() {
    fun showAd(activity: Activity, callback: AdTaskRunner.Callback) {
        AdTaskRunner.getAdSuppendRunner().runTask(activity, callback)
    }

    companion object {
        val instance: ConfigManager by lazy { ConfigManager() }
    }
}
