/*
 * A single, lazily built runner checks the backend ad switch, then loads a feed ad through TTAdSdk
 * and turns the SDK listener into Callback's two outcomes.
 */
package unnamed

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd

/** Shows the interstitial ad between steps, then reports how it went. */
class AdTaskRunner private constructor() {
    interface Callback {
        fun onSuccess()

        fun onError(error: String)
    }

    fun runTask(activity: Activity, callback: Callback) {
        // With the switch off no load is made, and the caller hears onError("ad off") at once.
        if (!AdSwitches.adEnabled) {
            callback.onError("ad off")
            return
        }
        val adSlot = AdSlot.Builder().setCodeId("102818688").build()
        // The SDK's error message goes to the caller, and any loaded list counts as success.
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String) = callback.onError(message)

            override fun onFeedAdLoad(ads: List<TTFeedAd>) = callback.onSuccess()
        })
    }

    companion object {
        private val holder by lazy { AdTaskRunner() }

        fun getInstance(): AdTaskRunner = holder
    }
}
