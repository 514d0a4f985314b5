/*
 * Runs as a coroutine body: it measures loss, which blocks for the probes, then posts the result
 * as a LostDataEvent.
 */
package unnamed

import com.jallenia.accelerator.event.LostDataEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/** Measures the packet loss and shows it on the speed screen. */
class BackDataTask(private val backData: BackData, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventBus.getDefault().post(LostDataEvent(backData.measureLoss()))
    }
}
