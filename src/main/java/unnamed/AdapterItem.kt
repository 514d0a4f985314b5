/*
 * A row for a multi-type adapter; payload and content both return data, for callers that use
 * either name.
 */
package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A list row: its view type (1 an ad, 2 a game) and what it shows. */
data class AdapterItem(override val itemType: Int, val data: Any) : MultiItemEntity {
    val payload: Any
        get() = data

    val content: Any
        get() = data
}
