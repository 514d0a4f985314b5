/*
 * Called with a position, which it converts to Int and passes with the captured item, cast to
 * GameBean, to the adapter's itemClickListener; an item of another type makes the cast throw.
 */
package unnamed

import com.jallenia.accelerator.adapter.HomeRankingAdapter
import com.jallenia.accelerator.db.GameBean

/** A ranking row's speed button: hands the action and the row's game to the adapter's listener. */
class RankingSpeedListener(private val adapter: HomeRankingAdapter, private val item: Any?) : (Number) -> Unit {
    override fun invoke(position: Number) {
        adapter.itemClickListener.invoke(position.toInt(), item as GameBean)
    }
}
