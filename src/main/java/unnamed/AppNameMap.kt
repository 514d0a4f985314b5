/*
 * Matches installed launchable apps against the catalogue database off the main thread and hands
 * the matches to a callback.
 */
package unnamed

import android.content.Intent
import com.jallenia.accelerator.db.GameBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The catalogue games that are installed here, found by the launchable apps' package names. */
object AppNameMap {
    fun loadLocalGames(callback: (List<GameBean>) -> Unit) {
        // The callback runs on an IO thread, not the main thread, so UI work in it must switch
        // threads.
        CoroutineScope(Dispatchers.IO).launch {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            // The results are made distinct, so an app with several launcher activities is looked
            // up once.
            val packages = DeviceUtils.appContext.packageManager.queryIntentActivities(launcher, 0)
                .map { it.activityInfo.packageName }.distinct()
            // With no database yet, the callback still runs, with an empty list.
            val database = BrowseRepository.instance.database ?: return@launch callback(emptyList())
            callback(if (packages.isEmpty()) emptyList() else database.gameDao().findByPackages(packages))
        }
    }
}
