package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd

/** Loads feed ads from the Pangle SDK, shows one in a container and releases them, in the forms the screens call. */
class PangleAdLoader {
    interface Callback {
        fun onSuccess(ads: List<TTFeedAd>?)

        fun onFailure()
    }

    interface FeedCallback : Callback

    interface LoadCallback : Callback

    fun loadFeedAd(widthDp: Int, heightDp: Int, activity: Activity, callback: Callback) {
        val adSlot = AdSlot.Builder().setCodeId(FEED_CODE_ID).setImageAcceptedSize(widthDp, heightDp).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String) = callback.onFailure()

            override fun onFeedAdLoad(ads: List<TTFeedAd>) = callback.onSuccess(ads)
        })
    }

    fun loadAds(width: Int, height: Int, activity: Activity, callback: Callback) = loadFeedAd(width, height, activity, callback)

    fun requestAd(width: Int, height: Int, activity: Activity, callback: Callback) = loadFeedAd(width, height, activity, callback)

    fun load(width: Int, height: Int, activity: Activity, callback: Callback) = loadFeedAd(width, height, activity, callback)

    /** Shows the ad's view in container, in place of what it held. */
    fun showAd(ad: TTFeedAd, container: ViewGroup, activity: Activity) {
        container.removeAllViews()
        ad.adView?.let(container::addView)
    }

    fun renderFeedAd(ad: TTFeedAd, container: ViewGroup, activity: Activity) = showAd(ad, container, activity)

    fun show(ad: TTFeedAd, container: ViewGroup, activity: Activity) = showAd(ad, container, activity)

    fun bindAd(ad: TTFeedAd, container: ViewGroup, activity: Activity) = showAd(ad, container, activity)

    /** Releases the ads that a list held. */
    fun release(ads: List<TTFeedAd?>) {
        ads.forEach { it?.destroy() }
    }

    fun destroyAds(ads: List<TTFeedAd?>) = release(ads)

    companion object {
        const val FEED_CODE_ID = "102817088"

        fun showFeedAd(ad: TTFeedAd, container: ViewGroup, activity: Activity) = PangleAdLoader().showAd(ad, container, activity)
    }
}
