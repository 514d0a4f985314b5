/*
 * Static fields and a launch that takes defaults, for Java callers; launch passes everything
 * straight to CoroutineLauncher.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** CoroutineLauncher's launch, in the form that takes its defaults. */
object CoroutineBuilders {
    /** DebouncedClickListener's last clicked view (by hashCode) and the time of that click. */
    @JvmField
    var lastClickViewHash = 0

    @JvmField
    var lastClickTime = 0L

    /**
     * Called without a context and mask, this passes null and 3, which are CoroutineLauncher's
     * defaults.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit, mask: Int = 3): Job =
        CoroutineLauncher.launch(scope, context, block, mask)
}
