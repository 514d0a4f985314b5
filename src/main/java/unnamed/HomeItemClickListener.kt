/*
 * Handles a tap on the types list. The fragment's currentType and pageOffset are the shared state,
 * and the tapped type's games load through GameRepository into a HomeTypeRefreshObserver for that
 * fragment.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.accelerator.ui.fragment.HomeTypeFragment
import com.jallenia.accelerator.ui.fragment.HomeTypeRefreshObserver

/** A tap on a game type: selects it and lists its games from the first page. */
class HomeItemClickListener(private val fragment: HomeTypeFragment, private val startOffset: Int) : OnItemClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val type = adapter.getItem(position) as GameTypeItem
        // A tap on the type already chosen reloads nothing.
        if (type === fragment.currentType) return
        fragment.currentType?.tagSelect = false
        type.tagSelect = true
        fragment.currentType = type
        // Paging restarts at startOffset so that later pages follow the new type.
        fragment.pageOffset = startOffset
        adapter.notifyDataSetChanged()
        GameRepository.loadGamesByType(startOffset, type.typeId(), HomeTypeRefreshObserver(fragment))
    }
}
