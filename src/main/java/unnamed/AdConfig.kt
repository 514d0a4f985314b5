package unnamed

/** The hot-start splash's state: whether the app was launched and the splash shown. */
object AdConfig {
    const val APP_INITED = "app_inited"

    var appLaunched = false

    var splashShown = false

    val splashAdEnabled: Boolean
        get() = AdConfig2.isSplashEnabled
}
