/*
 * Wraps the feed-ad SDK. loadFeedAd builds an ad slot and reports through Callback, showAd puts a
 * loaded ad's view into a container, and release destroys the ads once they are no longer shown.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd

/** Loads feed ads from the Pangle SDK, shows one in a container and releases them. */
class PangleAdLoader {
    interface Callback {
        fun onSuccess(ads: List<TTFeedAd>?)

        fun onFailure()
    }

    fun loadFeedAd(width: Int, height: Int, activity: Activity, callback: Callback) {
        val adSlot = AdSlot.Builder().setCodeId(FEED_CODE_ID).setImageAcceptedSize(width, height).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            // The SDK's error code and message are dropped; the callback only learns that loading
            // failed.
            override fun onError(code: Int, message: String) = callback.onFailure()

            override fun onFeedAdLoad(ads: List<TTFeedAd>) = callback.onSuccess(ads)
        })
    }

    /** Shows the ad's view in container, in place of what it held. */
    fun showAd(ad: TTFeedAd, container: ViewGroup, activity: Activity) {
        // The old content goes first, so the container holds one ad; a null adView leaves it
        // empty.
        container.removeAllViews()
        ad.adView?.let(container::addView)
    }

    /** Releases the ads that a list held. */
    fun release(ads: List<TTFeedAd?>) {
        // Null entries are skipped.
        ads.forEach { it?.destroy() }
    }

    companion object {
        const val FEED_CODE_ID = "102817088"

        fun showFeedAd(ad: TTFeedAd, container: ViewGroup, activity: Activity) = PangleAdLoader().showAd(ad, container, activity)
    }
}
