/*
 * Keys and flags read across the ad code; every enabled switch below reads AppConfig.adOpenEnabled
 * on each access, so they all turn on and off together.
 */
package unnamed

import com.jallenia.ad.util.MMKVUtil

/**
 * The ad switches. Ads run only while the backend's ad switch is on; the splash ad also waits for
 * the privacy policy (pageKey), and a placement stays closed once its key is stored true.
 */
object AdSwitches {
    const val pageKey = "isAgreePolicy"
    const val splashKey = "splash_ad_closed"
    const val hideKey = "list_ad_closed"
    const val hideAdKey = "feed_ad_closed"
    const val comingSoonAdKey = "coming_soon_ad_closed"

    /** The analytics app key. */
    const val appKey = ""

    val adEnabled: Boolean
        get() = AppConfig.adOpenEnabled

    val enabled: Boolean
        get() = adEnabled

    val comingSoonAdEnabled: Boolean
        get() = adEnabled

    val isSplashEnabled: Boolean
        get() = adEnabled

    var isSplashBlocked = false

    /**
     * This is false until true is stored under pageKey; the cast throws if the stored value is not
     * a Boolean.
     */
    val isSplashAllowed: Boolean
        get() = MMKVUtil.get(pageKey, false) as Boolean

    /** Set until the first connect ad after the agreement has run. */
    var connecting = true

    /** Set until the page history has been cleared once after the agreement. */
    var resetFlag = true
}
