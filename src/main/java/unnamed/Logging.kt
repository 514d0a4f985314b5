/*
 * Writes a message to the Android debug log under the given tag.
 */
package unnamed

import android.util.Log

fun logMessage(tag: String, message: String) {
    Log.d(tag, message)
}
