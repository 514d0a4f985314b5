/*
 * success marks AppConfig.sdkStarted before calling onSuccess, so code run from it already sees
 * the SDK as started; fail drops the code and passes only the message.
 */
package unnamed

import com.bytedance.sdk.openadsdk.TTAdSdk

/** The ad SDK's start: once started, the splash ad may load; a failed start reports the message. */
class SdkStartListener(private val callback: AdCallbackLoader.AdLoadCallback) : TTAdSdk.Callback {
    override fun success() {
        AppConfig.sdkStarted = true
        callback.onSuccess()
    }

    override fun fail(code: Int, message: String) {
        callback.onFailure(message)
    }
}
