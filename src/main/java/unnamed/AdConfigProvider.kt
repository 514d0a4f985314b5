/*
 * Supplies the ad SDK's settings. Channel, version and the decoded app key come from
 * AdStartValues, and the agreement flag comes from MMKV storage. getAdConfig combines these with
 * fixed slot ids into one AdConfig. Each stored string flag counts as true only when it equals
 * "1". The agreement and app-creation hooks do nothing.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Process
import com.jallenia.accelerator.ui.activity.FrontActivity
import com.jallenia.accelerator.ui.activity.SplashActivity
import com.jallenia.ad.config.AdCfgInject
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.config.FeedAdConfig
import com.jallenia.ad.config.FullAdConfig
import com.jallenia.ad.config.InterstitialAdConfig
import com.jallenia.ad.config.RewardVideoAdConfig
import com.jallenia.ad.config.SplashAdConfig
import com.jallenia.ad.util.MMKVUtil
import com.qq.e.R

class AdConfigProvider : AdConfigSource {

    /**
     * Reports an empty user id for every context, so the config carries no user identity.
     */
    class EmptyUserIdProvider : AdCfgInject {
        override fun getUserId(ctx: Context): String = ""
    }



    override fun getChannel(): String =AdStartValues.channel

    override fun getVersion(): String = AdStartValues.version

    override fun getAppKey(): String = KeyDecoder.decode(AdStartValues.encodedAppKey)

    override fun onAgreed() {

    }

    override fun onDisagreed() {

    }

    /**
     * Reads the stored flag with a default of false; the cast expects that the value was saved as
     * a Boolean.
     */
    override fun isAgreePolicy(): Boolean  =  MMKVUtil.get("isAgreePolicy",false)as Boolean

    override fun onAppCreate() {

    }

    override fun getAdConfig(context: Context): AdConfig {
        val appName = context.resources.getString(R.string.app_name)
        // Logs the raw stored flag, which is read again below to build isBlackAd.
        logMessage("AdInitTag", "isBlackAd():" + (MMKVUtil.get("isBlack", "") as String))
        // The bare null and 1 fill their own positional slots. With the defaults below, an unset
        // isCompliant gives false, but an unset compliantAdInit gives true.
        return AdConfig(
             pangleAppId = "5528644",
             appName = appName,
             channel = getChannel(),
             version = getVersion(),
             agentId = "100006",
             isAgreePolicy = isAgreePolicy(),
             userIdProvider = EmptyUserIdProvider(),
             userAge = "36",
             null,
             1,
            splashAdConfig   = SplashAdConfig(
                codeId =  "102817087", counts = Int.MAX_VALUE, 0, loadN = 1, main = FrontActivity::class.java, target = SplashActivity::class.java,clickDisable=100),
            rewardAdConfig = RewardVideoAdConfig("102819227", 1,0),
            interstitialAdConfig = InterstitialAdConfig("102818688", 1, 0),
            feedAdConfig  = FeedAdConfig( "102817088", Int.MAX_VALUE,0),
            fullAdConfig  = FullAdConfig( codeId =  "",loadN =  1,type = 0),
            isBlackAd    =  (MMKVUtil.get("isBlack", "") as String) == "1" ,
            isCompliantVersion =  (MMKVUtil.get("isCompliant", "0") as String) == "1",
            isCompliantAdInit =  (MMKVUtil.get("compliantAdInit", "1") as String) == "1",
            appOaid = MMKVUtil.get("appOaid", "") as String,
            processId = Process.myPid().toString(),
            model = Build.MODEL.toString()
        )
    }
}
