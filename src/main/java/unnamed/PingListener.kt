/*
 * Each result goes out as a PingDataEvent on the default EventBus, then message 0 is queued on the
 * service handler after 2000 ms, which keeps the measurements in a loop.
 */
package unnamed

import com.jallenia.accelerator.event.PingDataEvent
import com.jallenia.accelerator.service.MyVpnService
import org.greenrobot.eventbus.EventBus

/** A ping result: shown on the speed screen, and the next measurement asked for 2 s later. */
class PingListener(private val service: MyVpnService) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        EventBus.getDefault().post(PingDataEvent(millis))
        service.handler.sendEmptyMessageDelayed(0, 2000)
    }
}
