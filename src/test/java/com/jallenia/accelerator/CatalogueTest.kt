/*
 * Checks the game catalogue database that app startup opens. The tests cover paging games by 50,
 * filtering by type, searching by part of a name, the search log's order and clearing, and a
 * game's round trip through a Parcel. Each test fetches the database from BrowseRepository and
 * runs its queries inside onIo.
 */
package com.jallenia.accelerator

import android.os.Parcel
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.db.SearchLogBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.BrowseRepository

/** J1: androidx.startup runs AppInitializer, which opens the bundled catalogue. */
@RunWith(AppRunner::class)
class CatalogueTest {

    /**
     * Read on each use because AppRunner clears the repository's database before every test; the
     * !! fails the test if startup opened none.
     */
    private val database get() = BrowseRepository.instance.database!!

    @Test
    fun startupOpensTheBundledCatalogue() = onIo {
        val first = database.gameDao().getPage(0)
        assertEquals(50, first.size)
        assertTrue(first.all { it.pkgName.isNotEmpty() && it.icon.startsWith("file:///android_asset/") })
        assertTrue(database.gameCategoryDao().getAll().size >= 3)
    }

    @Test
    fun gamesArePagedBy50FromAnOffsetAndFilteredByType() = onIo {
        val dao = database.gameDao()
        // Reads the pages at offsets 0, 50 and 100. Distinct ids show the pages don't overlap, and
        // an empty page at offset all.size shows no rows lie beyond them.
        val all = dao.getPage(0) + dao.getPage(50) + dao.getPage(100)
        assertEquals(all.size, all.map { it.id }.distinct().size)
        assertTrue(dao.getPage(all.size).isEmpty())
        val type = database.gameCategoryDao().getAll().first()
        val ofType = dao.getPageByType(0, type.id)
        assertTrue(ofType.isNotEmpty() && ofType.all { it.typeId == type.id })
        // the tags column comes back as the list the adapters fill their tag rows from
        assertTrue(ofType.all { it.tags.contains(type.name) })
    }

    @Test
    fun searchMatchesAnyPartOfTheName() = onIo {
        val name = database.gameDao().getPage(0)[7].name
        // Takes characters 2 to 4 of the eighth game's name, so the match has to be found inside
        // the name and not only at its start; the name needs at least five characters.
        val found = database.gameDao().search(name.substring(2, 5))
        assertTrue(found.any { it.name == name })
        assertTrue(database.gameDao().search("不存在的游戏").isEmpty())
    }

    @Test
    fun searchLogKeepsTheLatestFirstAndClears() = onIo {
        val dao = database.searchLogDao()
        dao.deleteAll()
        // The rows are inserted out of order, so getLatest(2) must sort by the Long value
        // descending: 3000 and then 2000, leaving out 1000.
        dao.insert(SearchLogBean(null, 1000L, "动作", 1, null))
        dao.insert(SearchLogBean(null, 3000L, "竞技", 1, null))
        dao.insert(SearchLogBean(null, 2000L, "休闲", 1, null))
        assertEquals(listOf("竞技", "休闲"), dao.getLatest(2).map { it.body })
        dao.deleteAll()
        assertTrue(dao.getLatest(10).isEmpty())
    }

    @Test
    fun gameSurvivesTheParcelThatSpeedActivityReceives() = onIo {
        // Picks a game with more than one tag, so the whole tags list has to survive the parcel
        // and not just a single entry.
        val game = database.gameDao().getPage(0).first { it.tags.size > 1 }
        val parcel = Parcel.obtain()
        parcel.writeParcelable(game, 0)
        parcel.setDataPosition(0)
        val copy = parcel.readParcelable<GameBean>(GameBean::class.java.classLoader)
        parcel.recycle()
        assertEquals(game, copy)
    }
}
