/*
 * Reports are fire-and-forget coroutines tied to a screen's lifecycle; a task carries its payload
 * and sends it when the coroutine runs.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.jallenia.accelerator.net.adsApi
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** The report point of the ad blacklist check. */
const val POINT_AD_BLACK = "ad_black"

/** Ad reports to the backend, sent in the lifecycle of the screen that makes them. */
object AdReportUtils {
    fun report(activity: ComponentActivity, point: String, task: AdBlackReportTask) {
        // The coroutine is cancelled when the screen is destroyed, so a report not yet sent by
        // then is lost.
        activity.lifecycleScope.launch { task.send(point) }
    }
}

/**
 * The blacklist check's report: its [type] and the device's user agent. [completion] is the
 * continuation slot of the coroutine it stands for; callers pass null.
 */
class AdBlackReportTask(val type: String, val userAgent: Ref.ObjectRef<String?>, completion: Continuation<Unit>?) {
    /**
     * The user agent is read from the ref when sending, so a value stored into it after the task
     * was built is the one reported.
     */
    suspend fun send(point: String) {
        // A failed report is dropped, as the check's own failure is.
        runCatching { adsApi.report(point, type, userAgent.element) }
    }
}
