/*
 * Plain mutable values filled during app start, read by AppConfig's channel and versionName;
 * initSDK hands off to AdManager.
 */
package unnamed

import android.app.Application

/** The values the app start works out for the ad module: channel, version and phone type. */
object AdStartValues {
    var channel = ""

    var version = ""

    var phoneType = 0

    /** The app key as it is kept, encoded. */
    var encodedAppKey = ""

    /**
     * The object itself, for callers that expect an instance getter.
     */
    val instance: AdStartValues
        get() = this

    /** Starts the ad SDK's module; see AdManager. */
    fun initSDK(application: Application, from: String) = AdManager.getInstance().initAd(application, from)
}
