/*
 * Registered on the App, it uses a count of started activities and the App's launch count to tell
 * a return from the background apart from a first start.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.jallenia.accelerator.App

/**
 * Counts the started activities. When the app comes back to the foreground with the ad switch on,
 * it opens the hot-start splash that the ad config names (main), unless a splash is showing.
 */
class AppLifecycleCallbacks(private val app: App) : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        // The count leaving 0 means the app came to the foreground, and a launchCount above 0
        // means this is not the first start. For example, the first activity of a cold start sees
        // launchCount 0 and opens nothing.
        if (started++ == 0 && app.launchCount++ > 0 && app.enabled && AppConfig.adOpenEnabled) {
            val splash = app.getAdConfig(activity).splashAdConfig
            // No splash opens when the started screen is the splash or its target, so the splash
            // does not open over itself.
            if (activity.javaClass != splash.main && activity.javaClass != splash.target) {
                activity.startActivity(Intent(activity, splash.main))
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        started--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
