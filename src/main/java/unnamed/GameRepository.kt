/*
 * Reads games from the Room database on an IO coroutine and posts each list through one
 * main-looper Handler, so callbacks may touch views. fetch and loadGamesByType take a row offset,
 * and load maps a page counted from 1 to one, so page 3 gives (3 - 1) * 50 = 100. Every call needs
 * BrowseRepository's database to be set, because the getter asserts it is not null.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.jallenia.accelerator.db.BrowseDatabase
import com.jallenia.accelerator.db.GameBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The catalogue's games, 50 a page by offset; read on an IO thread, handed back on the main thread. */
object GameRepository {
    private val mainHandler = Handler(Looper.getMainLooper())

    private val database: BrowseDatabase
        get() = BrowseRepository.instance.database!!

    /**
     * The callback never runs inline: the list is read on IO and then posted to the main thread.
     */
    private fun query(read: () -> List<GameBean>, callback: (List<GameBean>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val games = read()
            mainHandler.post { callback(games) }
        }
    }

    fun fetch(offset: Int, callback: (List<GameBean>) -> Unit) = query({ database.gameDao().getPage(offset) }, callback)

    fun loadGamesByType(offset: Int, typeId: Int, callback: (List<GameBean>) -> Unit) =
        query({ database.gameDao().getPageByType(offset, typeId) }, callback)

    /** The page'th page of all games, from 1. */
    fun load(page: Int, callback: (List<GameBean>) -> Unit) = fetch((page - 1) * 50, callback)

    /** The game types; read on the caller's thread, which must not be the main one. */
    fun queryRankTypes(): List<HomeTypeItem> = database.gameCategoryDao().getAll().map { HomeTypeItem(it.id, it.name) }
}
