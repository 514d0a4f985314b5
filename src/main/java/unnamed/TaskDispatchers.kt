package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher the VPN service's measurements run on. */
object TaskDispatchers {
    @JvmField
    val worker: CoroutineDispatcher = AppDispatchers.io
}
