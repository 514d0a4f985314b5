/*
 * Wraps one PangleAdLoader and adapts its callback to FeedAdListener; the screen loads ads, shows
 * one in a container, and passes the list back to destroy.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTFeedAd

/** The speed screen's feed ad: PangleAdLoader in the form that screen calls. */
class FeedAdManager {
    interface FeedAdListener {
        fun onFailed()

        fun onSuccess(ttFeedAdList: MutableList<TTFeedAd>?)
    }

    private val loader = PangleAdLoader()

    fun loadFeedAd(width: Int, height: Int, activity: Activity, listener: FeedAdListener) =
        loader.loadFeedAd(width, height, activity, object : PangleAdLoader.Callback {
            // The list is copied into a mutable one, and a null list stays null.
            override fun onSuccess(ads: List<TTFeedAd>?) = listener.onSuccess(ads?.toMutableList())

            override fun onFailure() = listener.onFailed()
        })

    fun showFeedAd(ad: TTFeedAd, container: ViewGroup, activity: Activity) = loader.showAd(ad, container, activity)

    fun destroy(ads: List<TTFeedAd>?) {
        // A null list means nothing was loaded, so there is nothing to release.
        ads?.let(loader::release)
    }
}
