/*
 * Wraps the agreement follow-up so that it never runs against a screen that is finishing.
 */
package unnamed

import android.app.Activity

/** Run once the privacy policy is agreed to, unless the screen is already closing. */
class AgreementCallback(private val callback: () -> Unit, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        if (!activity.isFinishing) callback()
    }
}
