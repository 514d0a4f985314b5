/*
 * Static data: the extra keys for a page's URL and title, and a fixed list of upcoming games.
 */
package unnamed

import com.jallenia.accelerator.bean.ComingSoonBean
import com.yyshouyoujsq.fr.R

/** Extra keys that pages read, and the games coming soon. */
object Constants {
    const val COMMON_WEB_VIEW_URL = "url"
    const val WEB_TITLE = "title"

    /**
     * Built once, when Constants is first used; the entries have ids 1 to 5 and share one
     * drawable.
     */
    val comingSoon = listOf(
        ComingSoonBean(1, "星海远征", listOf("策略", "太空"), "12+", "9.1", "组建舰队，探索未知星域。", true, R.drawable.shape_icon_picture),
        ComingSoonBean(2, "山海奇谭", listOf("角色扮演", "国风"), "12+", "8.8", "踏上山海之间的奇幻旅程。", false, R.drawable.shape_icon_picture),
        ComingSoonBean(3, "极速狂飙", listOf("竞速"), "8+", "8.5", "在城市赛道上一较高下。", true, R.drawable.shape_icon_picture),
        ComingSoonBean(4, "像素农场", listOf("休闲", "模拟"), "4+", "8.9", "种田养殖，经营自己的小农场。", false, R.drawable.shape_icon_picture),
        ComingSoonBean(5, "暗影猎手", listOf("动作"), "16+", "8.7", "在暗夜中追捕强大的怪物。", false, R.drawable.shape_icon_picture)
    )
}
