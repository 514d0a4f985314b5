/*
 * Only a failed load is handled here: its code is dropped and the message goes to onFailure. The
 * loader, activity and container are kept as fields.
 */
package unnamed

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdNative

/** The splash ad request's outcome, for the screen that asked; a failed load reports its message. */
class SplashLoadListener(
    private val callback: SplashAdLoader.SplashAdCallback,
    private val loader: SplashAdLoader,
    private val activity: Activity,
    private val container: FrameLayout
) : TTAdNative.CSJSplashAdListener {
    override fun onSplashLoadFail(code: Int, message: String) {
        callback.onFailure(message)
    }
}
