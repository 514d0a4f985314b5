/*
 * Only the first ad of a success is shown, through the adapter's own loader and activity. Null or
 * empty lists and failures leave the container as it is.
 */
package unnamed

import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.accelerator.adapter.HomeTypeAllAdapter

/** An ad row of the all-games grid: the first ad loaded is shown in its container. */
class TypeAdCallback(private val adapter: HomeTypeAllAdapter, private val container: FrameLayout) : PangleAdLoader.Callback {
    override fun onSuccess(ads: List<TTFeedAd>?) {
        ads?.firstOrNull()?.let { adapter.pangleAdLoader.showAd(it, container, adapter.activity) }
    }

    override fun onFailure() {}
}
