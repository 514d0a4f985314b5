/*
 * Reads the type rows synchronously on whatever thread runs it, since queryRankTypes must stay off
 * the main thread, and rewraps each row as a selectable GameTypeItem.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads the catalogue's game types and hands them to callback. */
class LoadGameTypesTask(
    private val callback: (List<GameTypeItem>) -> Unit,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(GameRepository.queryRankTypes().map { GameTypeItem(it.id, it.name) })
    }
}
