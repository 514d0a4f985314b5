/*
 * Asks the ads API whether ads may open for this app, channel, version and device. On a 200
 * response it stores the returned status and sends a blacklist report that carries the system HTTP
 * user agent.
 */
package unnamed

import com.jallenia.accelerator.bean.ApiAdOpenBean
import com.jallenia.accelerator.net.adsApi
import com.jallenia.accelerator.ui.main.MainActivity
import com.jallenia.ad.util.MMKVUtil
import kotlin.jvm.internal.Ref

suspend fun checkAdOpen(activity: MainActivity) {
    runCatching {
        adsApi.getBlacklistCheck(
            AdConfig.appId,
            AdConfig.channel,
            AdConfig.versionName,
            AdConfig.deviceId
        )
    }.onSuccess { response ->
        if (response.code == 200) {
            // The status is kept in two places: in AdConfig for the running process, and in MMKV
            // under adOpenStatusKey.
            AdConfig.adOpenStatus = (response.data as ApiAdOpenBean).stauts
            MMKVUtil.save(AdConfig.adOpenStatusKey, (response.data as ApiAdOpenBean).stauts)
            val userAgent = Ref.ObjectRef<String?>()
            userAgent.element = System.getProperty("http.agent")
            AdReportUtils.report(activity, POINT_AD_BLACK, AdBlackReportTask("1", userAgent, null))
        }
    }.onFailure {
        // 请求失败时不做处理
    }
}
