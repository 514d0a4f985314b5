package unnamed

import com.jallenia.accelerator.event.LostDataEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Measures the packet loss and shows it on the speed screen. */
class BackDataTask(private val backData: BackData, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventBusHelper.getDefault().post(LostDataEvent(backData.measureLoss()))
    }
}
