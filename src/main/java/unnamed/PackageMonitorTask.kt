/*
 * Loops while VpnState reports the package active and checks after each 5 s wait. getPackageInfo
 * throws for a package that is not installed, so a failed runCatching means the game was removed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** While the game is accelerated, checks every 5 s that it is still installed; once removed, acceleration stops. */
class PackageMonitorTask(private val pkgName: String, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = VpnState.getInstance()
        while (state.isPackageActive(pkgName)) {
            delay(5000)
            val installed = runCatching { DeviceUtils.appContext.packageManager.getPackageInfo(pkgName, 0) }.isSuccess
            // Active is checked again because acceleration may have stopped during the wait.
            if (!installed && state.isPackageActive(pkgName)) state.stopVpn(false)
        }
    }
}
