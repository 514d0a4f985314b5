/*
 * Only the keyboard's search action is taken: it clicks the search button so that both paths run
 * one handler, and returning true consumes it. Other actions return false and keep their default
 * behaviour.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.jallenia.accelerator.ui.activity.SearchGameActivity

/** The keyboard's search key searches, as the search button does. */
class SearchActionListener(private val activity: SearchGameActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        activity.mDataBinding.tvSearch.performClick()
        return true
    }
}
