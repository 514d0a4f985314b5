/*
 * A coroutine body whose one step is config.refreshUserData, run in whatever scope launches it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run at start when a user was saved: refreshes that user's data from the backend. */
class SavedUserJob(private val config: AppConfig, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        config.refreshUserData()
    }
}
