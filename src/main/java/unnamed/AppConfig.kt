/*
 * One lazily built instance holds the user in memory, and saveUser is the one place that changes
 * it, also persisting it and posting UserUpdate. The companion holds process flags that the ad and
 * splash code read.
 */
package unnamed

import com.google.gson.Gson
import com.jallenia.accelerator.bean.UserBean
import com.jallenia.accelerator.event.UserUpdate
import com.jallenia.accelerator.net.getAdsApi
import com.jallenia.ad.util.MMKVUtil
import org.greenrobot.eventbus.EventBus

/** The signed-in user and the app-wide switches that the screens share. */
class AppConfig private constructor() {
    var userBean: UserBean? = null

    val token: String?
        get() = userBean?.token

    /**
     * This is read from storage on each access rather than kept.
     */
    val deviceId: String
        get() = MMKVUtil.get("appOaid", "") as String

    /**
     * Signed in means the user has a non-empty token, so a null user counts as signed out.
     */
    fun isLogin(): Boolean = !token.isNullOrEmpty()

    /** isVip is 1 for a member. */
    val isVip: Boolean
        get() = userBean?.isVip == 1

    val avatar: String?
        get() = userBean?.headImgUrl

    fun avatarUrl(): String? = avatar

    fun nickname(): String = userBean?.nickname ?: ""

    fun getMobile(): String = userBean?.mobile ?: ""

    /** No ad rows for a member, nor while the ad switch is off. */
    fun isEnabled(): Boolean = isVip || !AdSwitches.adEnabled

    /**
     * This clears the user and its stored copy, and still posts UserUpdate.
     */
    fun logout() = saveUser(null)

    /** The hot-start splash is skipped while the ad switch is off. */
    fun skipSplashAd(): Boolean = !adOpenEnabled

    /** Stores the user, or forgets it when null, in memory and under "user_info_bean_json", and tells the screens. */
    fun saveUser(user: UserBean?) {
        userBean = user
        MMKVUtil.save("user_info_bean_json", if (user == null) "" else Gson().toJson(user))
        // The event is posted for every save, logout included, so screens refresh either way.
        EventBus.getDefault().post(UserUpdate())
    }

    /** Asks the backend for the signed-in user's current data; a failed request keeps what is known. */
    suspend fun refreshUserData() {
        // When signed out, no request is made.
        val token = token ?: return
        runCatching { getAdsApi().userInfo(token) }.onSuccess {
            // A 200 answer without data also leaves the user as it is.
            if (it.code == 200 && it.data != null) saveUser(it.data)
        }
    }

    companion object {
        /**
         * The lazy holder builds the instance once, synchronised, on first use through getInstance
         * or instance.
         */
        private val holder by lazy { AppConfig() }

        fun getInstance(): AppConfig = holder

        /**
         * lazyInstance is the companion object itself, not the AppConfig instance.
         */
        @JvmField
        val lazyInstance = this

        fun appCommonConfig() = CommonConfig("https://docs.example/policy.html?id=YOUR_APP_ID")

        val instance: AppConfig
            @JvmName("instance") get() = holder

        /** Stored false at each splash; the agreement is checked again for the session. */
        const val agreementKey = "agreement_checked"

        /**
         * This is read by AdSwitches, skipSplashAd and the hot-start check in
         * AppLifecycleCallbacks, and is false until set.
         */
        var adOpenEnabled = false

        var sdkStarted = false

        var splashShown = false

        var agreementChecked = false

        val channel: String
            get() = AdStartValues.channel

        val versionName: String
            get() = AdStartValues.version

        val packageName: String
            get() = DeviceUtils.appContext.packageName
    }
}

/** Links the app shows: the privacy policy. */
class CommonConfig(val privacyLink: String)
