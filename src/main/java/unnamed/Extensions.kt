/*
 * Small top-level helpers that forward to SpeedUtils or show feedback through the application
 * context.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.widget.Toast

/** This many milliseconds as elapsed time, "HH:MM:SS". */
fun Long.millis2String(): String = SpeedUtils.formatDuration(this)

/** Shows this text as a toast in the middle of the screen. */
fun String.showToastCenter() {
    // This uses AppContext, so AppContext.init must have run first, and no activity is needed.
    val context: Context = AppContext.instance.getContext()
    Toast.makeText(context, this, Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
}

fun logD(message: String) {
    // All these messages share one log tag.
    Log.d("Accelerator", message)
}

fun getNetworkType(context: Context) = SpeedUtils.getNetworkType(context)

fun isWifiConnected(context: Context) = SpeedUtils.isWifiConnected(context)
