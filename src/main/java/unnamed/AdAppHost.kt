/*
 * Host contract the ad module queries for its channel, version and device channel strings and for
 * its AdConfig.
 */
package unnamed

import android.content.Context
import com.jallenia.ad.config.AdConfig

/** What the ad module asks of the application that hosts it. */
interface AdAppHost {
    fun getChannel(): String?

    fun getVersion(): String?

    fun getDeviceChannel(): String?

    fun getAdConfig(context: Context): AdConfig
}
