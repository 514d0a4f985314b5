/*
 * A single, lazily built instance keeps the ad config that the application builds on request.
 */
package unnamed

import android.app.Application
import com.jallenia.ad.config.AdConfig

/** Starts the ad module with the config that the app hands over; config is null until then. */
class AdManager private constructor() {
    var config: AdConfig? = null
        private set

    fun initAd(application: Application, from: String) {
        logMessage("AdInitTag", "initAd from $from")
        // The application must implement AdAppHost or this cast throws; each call replaces the
        // config held before.
        config = (application as AdAppHost).getAdConfig(application)
    }

    companion object {
        private val holder by lazy { AdManager() }

        fun getInstance(): AdManager = holder
    }
}
