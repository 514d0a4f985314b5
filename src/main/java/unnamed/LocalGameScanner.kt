/*
 * A lazily made singleton. scan asks AppNameMap to reload the local games and, once that reports
 * back, posts AppChangedDataEvent(true) on the default EventBus.
 */
package unnamed

import android.app.Application
import com.jallenia.accelerator.event.AppChangedDataEvent
import org.greenrobot.eventbus.EventBus

/** Looks for installed catalogue games again; the lists reload once it is done. */
class LocalGameScanner private constructor() {
    fun scan(application: Application, keyword: String) {
        AppNameMap.loadLocalGames { EventBus.getDefault().post(AppChangedDataEvent(true)) }
    }

    companion object {
        val instance: LocalGameScanner by lazy { LocalGameScanner() }
    }
}
