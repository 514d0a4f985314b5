/*
 * Passes a click's integer argument, together with the captured item, to the adapter's
 * two-argument speed click listener.
 */
package unnamed

import com.jallenia.accelerator.adapter.SpeedLoadAdapter

class ItemClickAction(private val adapter: SpeedLoadAdapter, private val item: Any?) : (Int) -> Unit {
    override fun invoke(login: Int) {
        @Suppress("UNCHECKED_CAST")
        (adapter.speedClickListener as Function2<Int, Any?, Any?>).invoke(login, item)
    }
}
