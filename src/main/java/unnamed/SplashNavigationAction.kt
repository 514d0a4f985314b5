/*
 * Moves from the splash screen to MainActivity and finishes the splash. The activity's navigated
 * flag makes repeated calls do nothing after the first one.
 */
package unnamed

import android.content.Intent
import com.jallenia.accelerator.ui.activity.SplashActivity
import com.jallenia.accelerator.ui.main.MainActivity

class SplashNavigationAction(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        if (!activity.navigated) {
            activity.navigated = true
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
