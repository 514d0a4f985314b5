/*
 * Maps a tapped history tag to the activity's search log at the same position and searches it
 * again through the search button's own click.
 */
package unnamed

import android.view.View
import com.jallenia.accelerator.ui.activity.SearchGameActivity
import com.zhy.view.flowlayout.TagFlowLayout

/** A history tag: its keyword goes into the box and is searched again. */
class TagClickListener(private val activity: SearchGameActivity) : TagFlowLayout.OnTagClickListener {
    override fun onTagClick(view: View, position: Int, parent: TagFlowLayout): Boolean {
        // A position out of range, or no logs at all, returns false and leaves the tap unhandled.
        val log = activity.searchLogs.value?.getOrNull(position) ?: return false
        activity.mDataBinding.etSearch.setText(log.body)
        activity.mDataBinding.tvSearch.performClick()
        return true
    }
}
