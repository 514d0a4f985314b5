/*
 * The calls the ad set-up makes into the app: identity values, the privacy agreement's outcome and
 * hooks, and the ad config to use.
 */
package unnamed

import android.content.Context
import com.jallenia.ad.config.AdConfig

/** The app's side of the ad set-up: channel, version, key, agreement and the ad config. */
interface AdConfigSource {
    fun getChannel(): String

    fun getVersion(): String

    fun getAppKey(): String

    fun onAgreed()

    fun onDisagreed()

    fun isAgreePolicy(): Boolean

    fun onAppCreate()

    fun getAdConfig(context: Context): AdConfig
}
