/*
 * Passes the clicked position as an Int to the adapter's item listener, with the item cast to
 * GameBean. A null listener throws.
 */
package unnamed

import com.jallenia.accelerator.adapter.HomeTypeAllAdapter
import com.jallenia.accelerator.db.GameBean

class HomeTypeItemClickListener(
    private val adapter: HomeTypeAllAdapter,
    private val item: Any?
) : (Number) -> Unit {
    override fun invoke(position: Number) {
        adapter.itemClickListener!!.invoke(position.toInt(), item as GameBean)
    }
}
