/*
 * Clears caches, then dismisses DeviceUtils' loading dialog and shows a success toast.
 */
package unnamed

import android.app.Activity
import com.bumptech.glide.Glide

/** Clears the app's cache (Glide's memory cache and the cache folder), then closes the message. */
class ClearCacheRunnable(private val activity: Activity) : Runnable {
    override fun run() {
        // Glide requires clearMemory on the main thread, so this runnable must be posted there.
        Glide.get(activity).clearMemory()
        // This deletes the folder's contents but not the folder; a null listing deletes nothing.
        activity.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        DeviceUtils.loadingDialog?.dismiss()
        DeviceUtils.loadingDialog = null
        ToastUtil.show("清除成功")
    }
}
