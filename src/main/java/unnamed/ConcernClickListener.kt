/*
 * The follow state lives in MMKV under the game's name, not its id, so games sharing a name share
 * it.
 */
package unnamed

import android.view.View
import com.allen.library.shape.ShapeTextView
import com.jallenia.accelerator.adapter.ComingSoonAdapter
import com.jallenia.accelerator.bean.ComingSoonBean
import com.jallenia.ad.util.MMKVUtil

/** A coming-soon game's follow button: follows or unfollows it, kept under its name. */
class ConcernClickListener(
    private val bean: ComingSoonBean,
    private val adapter: ComingSoonAdapter,
    private val view: ShapeTextView
) : (View) -> Unit {
    override fun invoke(clicked: View) {
        // An unset key counts as not followed, so the first click follows.
        val followed = !(MMKVUtil.get(bean.name, false) as Boolean)
        MMKVUtil.save(bean.name, followed)
        // The row's button is updated directly, without a list refresh.
        ComingSoonAdapter.updateConcernButton(followed, view)
        ToastUtil.show(if (followed) "关注成功" else "已取消关注")
    }
}
