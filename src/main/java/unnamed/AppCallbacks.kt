/*
 * Hooks the app implements for start, restart, shutdown and the privacy agreement.
 */
package unnamed

/** The application's answers to the privacy-agreement steps. */
interface AppCallbacks {
    fun onStartup()

    fun onRestart()

    fun onShutdown()

    fun isAgreed(): Boolean

    fun onPrivacyAgreed()
}
