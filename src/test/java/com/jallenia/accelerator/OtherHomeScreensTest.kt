/*
 * Covers three Home screens against the startup catalogue. The featured tab is checked inside
 * MainActivity, including its "more" button moving back to the first page. The ranking and
 * coming-soon fragments are each hosted alone in a plain FragmentActivity. Lists are read through
 * their row data, with ad rows dropped before comparing.
 */
package com.jallenia.accelerator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.accelerator.bean.ComingSoonBean
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.ui.fragment.ComingSoonFragment
import com.jallenia.accelerator.ui.fragment.FeaturedFragment
import com.jallenia.accelerator.ui.fragment.HomeRankFragment
import com.jallenia.accelerator.ui.main.MainActivity
import com.jallenia.ad.util.MMKVUtil
import com.yyshouyoujsq.fr.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import unnamed.BrowseRepository
import unnamed.Constants

/** J16: the featured page (the main screen's fourth tab), the ranking and the coming-soon list. */
@RunWith(AppRunner::class)
class OtherHomeScreensTest {
    private val dao get() = BrowseRepository.instance.database!!.gameDao()

    @Before
    fun agreed() = MMKVUtil.save("is_accept_agreement", true)

    /**
     * Game ids in list order; ad rows and other row types are dropped.
     */
    private fun ids(list: RecyclerView) = rowData(list).filterIsInstance<GameBean>().map { it.id }

    /**
     * Adds the fragment with commitNow, so its views exist by the time this returns.
     */
    private fun <T : Fragment> host(fragment: T): T {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun theFeaturedTabFillsItsRowsFromTheCatalogue() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the fourth bottom item must move the pager to index 3.
        main.binding.bottomNav.selectedItemId = R.id.test_4
        assertEquals(3, main.binding.viewPager.currentItem)
        waitUntil("featured page") { main.supportFragmentManager.fragments.any { it is FeaturedFragment } }
        val featured = main.supportFragmentManager.fragments.filterIsInstance<FeaturedFragment>().single()
        val games = onIo { dao.getPage(0) }.map { it.id }
        waitUntil("rows filled") { ids(featured.mDataBinding.rowThreeRecycler).isNotEmpty() }
        // The rows take games 0–7, 9–15 and 17–24 of the first page, so the games at positions 8
        // and 16 appear in no row.
        assertEquals(games.subList(0, 8), ids(featured.mDataBinding.rowOneRecycler))
        assertEquals(games.subList(9, 16), ids(featured.mDataBinding.rowTwoRecycler))
        assertEquals(games.subList(17, 25), ids(featured.mDataBinding.rowThreeRecycler))

        // "more" goes to the Home tab
        featured.mDataBinding.moreButton.performClick()
        // The button moves the pager to index 0.
        assertEquals(0, main.binding.viewPager.currentItem)
    }

    @Test
    fun theRankingListsTheFirstTypesGames() {
        val rank = host(HomeRankFragment())
        val first = onIo { BrowseRepository.instance.database!!.gameCategoryDao().getAll().first() }
        // The ranking must match the first category's first page exactly, in order.
        val expected = onIo { dao.getPageByType(0, first.id) }.map { it.id }
        waitUntil("ranking") { ids(rank.mDataBinding.recyclerListTypeBody).isNotEmpty() }
        assertEquals(expected, ids(rank.mDataBinding.recyclerListTypeBody))
    }

    @Test
    fun comingSoonListsItsGamesAndFollowsOne() {
        val soon = host(ComingSoonFragment())
        val list = soon.mDataBinding.recyclerView
        waitUntil("coming soon") { rowData(list).isNotEmpty() }
        // Only non-ad rows are compared with the titles in Constants.comingSoon.
        val shown = rowData(list).filterIsInstance<ComingSoonBean>().filter { !it.isAd }
        assertEquals(Constants.comingSoon.map { it.title }, shown.map { it.title })
        waitUntil("row drawn") { list.findViewHolderForAdapterPosition(0) != null }
        val follow = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_item_coming_soon_concern)
        assertEquals("关注", follow.text.toString())
        // Following changes the label and stores true in MMKV under the first game's name.
        follow.performClick()
        assertEquals("已关注", follow.text.toString())
        assertEquals(true, MMKVUtil.get(shown[0].name, false))
    }
}
