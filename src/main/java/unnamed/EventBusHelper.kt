package unnamed

import org.greenrobot.eventbus.EventBus

/** The app's event bus: EventBus's default instance. */
object EventBusHelper {
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()

    @JvmStatic
    fun getInstance(): EventBus = getDefault()
}
