/*
 * Drives the Home tab inside MainActivity against the startup catalogue. The all-games list is
 * compared page by page with the DAO's own pages while pull-ups load more, until the end toast
 * appears, and a package-removed broadcast must reload it from the first page. The types page must
 * show the first type's games, append a second page on a pull, and switch to another type on a
 * tap, marking only that row. Comparisons use game ids in order, with ad rows dropped.
 */
package com.jallenia.accelerator

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.ui.fragment.HomeAllFragment
import com.jallenia.accelerator.ui.fragment.HomeTypeFragment
import com.jallenia.accelerator.ui.fragment.MainFragment
import com.jallenia.accelerator.ui.main.MainActivity
import com.yyshouyoujsq.fr.R
import com.jallenia.ad.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfig
import unnamed.BrowseRepository

/** J4, J5, J15: the Home tab's games, by all and by type, reloaded on a package change. */
@RunWith(AppRunner::class)
class HomeTest {
    private lateinit var main: MainActivity
    /**
     * Read on each use because the repository's database is reset before every test.
     */
    private val dao get() = BrowseRepository.instance.database!!.gameDao()

    @Before
    fun openMainScreen() {
        // Turns off the opening ad and records the agreement as accepted before MainActivity is
        // built.
        AppConfig.adOpenEnabled = false
        MMKVUtil.save("is_accept_agreement", true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Exactly one attached fragment of type T must exist; single throws otherwise.
     */
    private inline fun <reified T> fragment(): T = main.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** The games a list shows, in order; ad rows are left out. */
    private fun games(list: RecyclerView): List<GameBean> = rowData(list).filterIsInstance<GameBean>()

    @Test
    fun allGamesListsTheFirst50ThenLoadMoreAppendsTheRestThenSaysThereIsNoMore() {
        waitUntil("home games") { main.supportFragmentManager.fragments.any { it is HomeAllFragment } }
        val home = fragment<HomeAllFragment>()
        val list = home.mDataBinding.recyclerListTypeBody
        // The whole catalogue, read 50 rows at a time from offset 0 until a page comes back empty.
        val catalogue = onIo { generateSequence(0) { it + 50 }.map { dao.getPage(it) }.takeWhile { it.isNotEmpty() }.flatten().toList() }
        waitUntil("first page") { games(list).isNotEmpty() }
        // The first page shown must be the catalogue's first 50 games, in the same order.
        assertEquals(catalogue.take(50).map { it.id }, games(list).map { it.id })

        // a user's pull-up goes through the refresh layout, which takes a pull only once it has left its loading state
        val refresh = home.mDataBinding.refreshLayout
        // Collects the texts seen while pulling, so a failure footer that shows only briefly is
        // still caught.
        val shown = mutableSetOf<String>()
        // Retries until autoLoadMore reports that the pull was taken, and records the visible
        // texts on every try.
        fun pullUp() = waitUntil("layout takes a pull") { shown += visibleTexts(refresh); refresh.autoLoadMore() }
        // Each pass must add rows; the loop ends once every catalogue game is listed.
        while (games(list).size < catalogue.size) {
            val before = games(list).size
            pullUp()
            waitUntil("next page") { games(list).size > before }
        }
        assertEquals(catalogue.map { it.id }, games(list).map { it.id })
        // One more pull past the end, which must bring the no-more-data toast.
        pullUp()
        assertFalse("a loaded page shows a failure", main.getString(R.string.srl_footer_failed) in shown)
        waitUntil("end toast") { ShadowToast.getTextOfLatestToast() == "没有更多数据了" }

        // a package change reloads the list from its first page
        ApplicationProvider.getApplicationContext<App>()
            .sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + catalogue[0].pkgName)))
        // The list falls back to exactly 50 games, so it was reloaded and not appended to.
        waitUntil("reload") { games(list).size == 50 }
        assertEquals(catalogue.take(50).map { it.id }, games(list).map { it.id })
    }

    @Test
    fun theTypesTabSelectsTheFirstTypeAndATapShowsAnotherTypesGames() {
        val categories = onIo { BrowseRepository.instance.database!!.gameCategoryDao().getAll() }
        // 30 more games give the first type a second page
        onIo {
            // The recursive CTE yields i from 121 to 150, one row each, and every row becomes a
            // game named 'more' followed by i, with the first category's id and an empty icon and
            // tags.
            BrowseRepository.instance.database!!.openHelper.writableDatabase.execSQL(
                "WITH RECURSIVE n(i) AS (SELECT 121 UNION ALL SELECT i + 1 FROM n WHERE i < 150) " +
                    "INSERT INTO game (id, name, pkgName, icon, typeId, tags) SELECT i, 'more' || i, 'com.game.more' || i, '', ?, '' FROM n",
                arrayOf(categories[0].id))
        }
        waitUntil("main page") { main.supportFragmentManager.fragments.any { it is MainFragment } }
        // The types page is reached through the main fragment's button.
        fragment<MainFragment>().mDataBinding.butTapeGameTab.performClick()
        waitUntil("types page") { main.supportFragmentManager.fragments.any { it is HomeTypeFragment } }
        val types = fragment<HomeTypeFragment>()
        val body = types.mDataBinding.recyclerListTypeBody
        waitUntil("first type's games") { games(body).isNotEmpty() }
        // Before any tap, the first category is the current type.
        assertEquals(categories[0].id, types.currentType!!.typeId())
        assertEquals(onIo { dao.getPageByType(0, categories[0].id) }.map { it.id }, games(body).map { it.id })
        // a pull-up appends the second page once
        waitUntil("layout takes a pull") { types.mDataBinding.refreshLayout.autoLoadMore() }
        // The expected list after one pull: the type's first two pages, in order.
        val both = onIo { dao.getPageByType(0, categories[0].id) + dao.getPageByType(50, categories[0].id) }
        // Waits with >= so more rows still end the wait; the equality check below then catches any
        // extras.
        waitUntil("second page") { games(body).size >= both.size }
        assertEquals(both.map { it.id }, games(body).map { it.id })

        val typeList = types.mDataBinding.recyclerListType
        waitUntil("type rows") { typeList.findViewHolderForAdapterPosition(1) != null }
        // Tapping the second type row must switch the body to that type's first page.
        typeList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val second = onIo { dao.getPageByType(0, categories[1].id) }
        waitUntil("second type's games") { games(body).map { it.id } == second.map { it.id } }
        assertTrue(games(body).all { it.typeId == categories[1].id })
        // only the tapped type's row keeps item_home_type's background; the others are transparent
        fun markedRows() = (0 until typeList.childCount).map { typeList.getChildAt(it) }
            .filter { (it.background as? ColorDrawable)?.color != Color.TRANSPARENT }.map { typeList.getChildAdapterPosition(it) }
        // Compares the adapter positions of drawn rows, so the check does not depend on how the
        // rows are laid out on screen.
        waitUntil("tapped type marked") { markedRows() == listOf(1) }
    }
}
