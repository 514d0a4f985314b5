/*
 * A throttled click listener for views, plus wrappers that expose it, dp conversion and lazy
 * values to callers that need plain functions.
 */
package unnamed

import android.os.SystemClock
import android.view.View

private const val CLICK_INTERVAL = 500L

/** Runs action on a click; clicks within 500 ms of the last one that ran are ignored. */
fun View.throttleClick(action: (View) -> Unit) {
    // Starting at -500 lets the first click through, since uptime is never negative. For example,
    // clicks at 1000 and 1300 run once, and one at 1600 runs again.
    var last = -CLICK_INTERVAL
    // Each call keeps its own last time, so two views never throttle each other.
    setOnClickListener {
        val now = SystemClock.uptimeMillis()
        if (now - last >= CLICK_INTERVAL) {
            last = now
            action(it)
        }
    }
}

/** The click and lazy helpers in the forms some screens call them. */
object CoroutineHelper {
    @JvmStatic
    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()

    fun throttleClick(view: View, action: (View) -> Unit) = view.throttleClick(action)

    fun dpToPx(value: Int): Int = value.dp

    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** A lazy value; mode 1 lets threads race to initialise it, with one result kept. */
    fun <T> lazy(mode: Int, initializer: () -> T): Lazy<T> =
        kotlin.lazy(if (mode == 1) LazyThreadSafetyMode.PUBLICATION else LazyThreadSafetyMode.SYNCHRONIZED, initializer)
}

