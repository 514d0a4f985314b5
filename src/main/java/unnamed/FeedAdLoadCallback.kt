/*
 * After a successful feed load, stores the ads on the adapter and shows one picked at random in
 * the layout. Null lists, empty lists and failures are ignored.
 */
package unnamed

import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.accelerator.adapter.SpeedLoadAdapter

class FeedAdLoadCallback(
    private val adapter: SpeedLoadAdapter,
    private val layout: FrameLayout
) : PangleAdLoader.Callback {
    override fun onSuccess(ads: List<TTFeedAd>?) {
        ads?.let {
            if (it.size > 0) {
                adapter.feedAds = it
                // An index at or beyond the list size falls back to the first ad.
                val random = RandomHelper.nextIndex(it.size)
                PangleAdLoader.showFeedAd(
                    it[if (random >= it.size) 0 else random],
                    layout,
                    adapter.activity
                )
            }
        }
    }

    override fun onFailure() {

    }
}
