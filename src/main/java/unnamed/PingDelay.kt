/*
 * Probes run one after another on the caller's dispatcher, each timed from before its host lookup;
 * only the callback switches to the IO dispatcher.
 */
package unnamed

import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reports the mean time of successful probes, or -1 when none succeed.
 */
suspend fun pingDelay(count: Int, host: String, callback: (Long) -> Unit) {

    var total = 0L
    var successCount = 0

    repeat(count) {

        val start = System.currentTimeMillis()

        try {

            // Each probe waits up to 1000 ms. Exceptions count as failed probes.
            val reachable =
                InetAddress.getByName(host).isReachable(1000)

            if (reachable) {

                successCount++

                total += System.currentTimeMillis() - start
            }

        } catch (e: Exception) {
            // 忽略失败
        }
    }

    withContext(Dispatchers.IO) {

        if (successCount != 0) {

            // Integer division: successes of 10, 20 and 31 ms give 61 / 3 = 20; a count of 0
            // leaves no successes, so the result is -1.
            callback(total / successCount)

        } else {

            callback(-1L)
        }
    }
}
