/*
 * Process-wide flags and getters the ad code reads; the identity values come from AppConfig and
 * the splash switch from AdSwitches, each read again on every access.
 */
package unnamed

/** The hot-start splash's state: whether the app was launched and the splash shown. */
object AdConfig {
    const val APP_INITED = "app_inited"

    var appLaunched = false

    var splashShown = false

    /**
     * This reads the backend ad switch on every access, so it changes as soon as
     * AppConfig.adOpenEnabled does.
     */
    val splashAdEnabled: Boolean
        get() = AdSwitches.isSplashEnabled

    /** What the blacklist check (checkAdOpen) names: the app, its channel and version, the device. */
    val appId: String
        get() = AppConfig.packageName

    val channel: String
        get() = AppConfig.channel

    val versionName: String
        get() = AppConfig.versionName

    /**
     * This is read from storage on each access, through AppConfig, rather than kept here.
     */
    val deviceId: String
        get() = AppConfig.getInstance().deviceId

    /** Whether ads may be shown, as the blacklist check last answered; also kept under [adOpenStatusKey]. */
    var adOpenStatus = true

    const val adOpenStatusKey = "ad_open_status"
}
