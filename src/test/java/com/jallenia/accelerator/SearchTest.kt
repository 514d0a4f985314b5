/*
 * Tests searching from the Home tab. openSearch taps Home's search button and builds the recorded
 * SearchGameActivity. Expected results come straight from the game DAO through onIo, and each step
 * waits on the activity's games value or on its views. The first test checks that a search becomes
 * a history tag that searches again. The second checks the hot section for a keyword with no
 * match, and deleting the history.
 */
package com.jallenia.accelerator

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.ui.activity.SearchGameActivity
import com.jallenia.accelerator.ui.fragment.MainFragment
import com.jallenia.accelerator.ui.main.MainActivity
import com.jallenia.ad.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.BrowseRepository
import java.time.Duration

/** J6: searching the catalogue from the Home tab, with the search history as tags. */
@RunWith(AppRunner::class)
class SearchTest {
    private val dao get() = BrowseRepository.instance.database!!.gameDao()

    private fun openSearch(): SearchGameActivity {
        MMKVUtil.save("is_accept_agreement", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("home") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().mDataBinding.butSearchGame.performClick()
        // The tap only records the intent, so the search screen is built from it here.
        val started = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(SearchGameActivity::class.java, started).setup().get()
    }

    private fun SearchGameActivity.results() = games.value.orEmpty().map(GameBean::id)

    /**
     * Each tag's text, or, when a tag is not a TextView, the single visible text inside it; zero
     * or several texts fail.
     */
    private fun SearchGameActivity.tags() =
        (0 until mDataBinding.flowTags.childCount).map { (mDataBinding.flowTags.getChildAt(it) as? TextView)?.text?.toString() ?: visibleTexts(mDataBinding.flowTags.getChildAt(it)).single() }

    @Test
    fun aSearchListsItsGamesAndIsKeptAsATagThatSearchesAgain() {
        val search = openSearch()
        val name = onIo { dao.getPage(0)[3].name }
        // The fourth game's name must have at least four characters, or substring throws.
        val keyword = name.substring(0, 4)
        val expected = onIo { dao.search(keyword) }.map(GameBean::id)
        // The keyword must match at least two games, yet fewer than getPage(0) and getPage(50)
        // return together, so the result is a real selection.
        assertTrue(expected.size in 2 until onIo { dao.getPage(0).size + dao.getPage(50).size })

        search.mDataBinding.etSearch.setText(keyword)
        search.mDataBinding.tvSearch.performClick()
        waitUntil("results") { search.results().isNotEmpty() }
        assertEquals(expected, search.results())
        assertEquals(expected.size, search.mDataBinding.rvSearchResult.adapter!!.itemCount)

        // emptied, the box shows the history, where the keyword now stands as a tag
        search.mDataBinding.ivClearSearch.performClick()
        waitUntil("history") { search.mDataBinding.llHistory.visibility == View.VISIBLE && search.tags().isNotEmpty() }
        assertEquals(listOf(keyword), search.tags())

        // Emptied so that the wait below sees the new search's results, not those left from the
        // first search.
        search.games.value = emptyList()
        // a moment later, as a user would; the search button ignores taps within 500 ms of the last
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        search.mDataBinding.flowTags.getChildAt(0).performClick()
        assertEquals(keyword, search.mDataBinding.etSearch.text.toString())
        waitUntil("results again") { search.results().isNotEmpty() }
        assertEquals(expected, search.results())
    }

    @Test
    fun noMatchShowsTheHotSectionAndDeletingTheHistoryEmptiesIt() {
        val search = openSearch()
        search.mDataBinding.etSearch.setText("不存在的游戏")
        search.mDataBinding.tvSearch.performClick()
        waitUntil("hot section") { search.mDataBinding.llHot.visibility == View.VISIBLE }
        assertTrue(search.results().isEmpty())

        search.mDataBinding.ivClearSearch.performClick()
        waitUntil("history") { search.tags().isNotEmpty() }
        // With the history showing, tapping this view deletes the history, as the waits below
        // check.
        search.mDataBinding.ivSearchIcon.performClick()
        waitUntil("history emptied") { search.mDataBinding.llHistory.visibility == View.GONE }
        // The saved search log must be empty too, not only the view.
        assertTrue(onIo { BrowseRepository.instance.database!!.searchLogDao().getLatest(10) }.isEmpty())
    }
}
