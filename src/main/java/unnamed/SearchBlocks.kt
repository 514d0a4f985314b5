/*
 * Coroutine bodies for the search and the search history, each a single DAO call on the shared
 * database. Results reach the callback on whatever thread runs the body, so callers pick that
 * thread by the dispatcher they launch on.
 */
package unnamed

import com.jallenia.accelerator.db.BrowseDatabase
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.db.SearchLogBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Read at each use; throws when BrowseRepository's database is still null.
 */
private val database: BrowseDatabase
    get() = BrowseRepository.instance.database!!

/** The catalogue's games whose names contain the keyword, handed to callback. */
class SearchGamesBlock(
    private val keyword: String,
    private val callback: (List<GameBean>) -> Unit,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The matching is done by the DAO; the keyword is passed unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) = callback(database.gameDao().search(keyword))
}

/** Keeps a search in the history. */
class SaveSearchLogBlock(private val log: SearchLogBean, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = database.searchLogDao().insert(log)
}

/** The latest count searches, newest first, handed to callback. */
class LoadSearchLogsBlock(
    private val count: Int,
    private val callback: (List<SearchLogBean>) -> Unit,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback(database.searchLogDao().getLatest(count))
}

/** Empties the search history. */
class ClearSearchLogsBlock(completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = database.searchLogDao().deleteAll()
}
