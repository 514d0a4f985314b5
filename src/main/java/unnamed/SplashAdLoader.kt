/*
 * Loads a splash ad through the ad SDK unless a switch or a stored flag closes it. Callers reach
 * it through a lazily created shared instance.
 */
package unnamed

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jallenia.ad.util.MMKVUtil

class SplashAdLoader {

    fun loadSplashAd(layout: FrameLayout, act: Activity, callback: SplashAdCallback) {
        // If any switch is disabled, blocked or disallowed, the load ends with the error "close"
        // before the SDK is used.
        if (!AdSwitches.isSplashEnabled || AdSwitches.isSplashBlocked || !AdSwitches.isSplashAllowed) {
            callback.onFailure("close")
            return
        }

        // The stored flag defaults to false, so a missing key lets the load continue.
        val isClosed = MMKVUtil.get(AdSwitches.splashKey, false) as Boolean
        if (isClosed) {
            callback.onFailure("close")
            return
        }

        val manager = TTAdSdk.getAdManager()
        val adNative: TTAdNative = manager.createAdNative(act)

        val mediationAdSlot = MediationAdSlot.Builder()
            .setSplashPreLoad(true)
            .setMediationSplashRequestInfo(SplashMediationInfo())
            .build()

        val adSlot = AdSlot.Builder()
            .setCodeId("102817087")
            .setImageAcceptedSize(0, 0)
            .setMediationAdSlot(mediationAdSlot)
            .build()

        // SplashLoadListener receives the callback, this loader, the activity and the layout. The
        // value 10000 is the load's time limit in milliseconds.
        adNative.loadSplashAd(adSlot, SplashLoadListener(callback, this, act, layout), 10000)
    }

    interface SplashAdCallback {
        fun onSuccess()
        fun onFailure(error: String)
    }

    companion object {
        val lazyInstance = lazy { SplashAdLoader() }
        // .value 返回单例
        fun getInstance(): SplashAdLoader = lazyInstance.value
    }
}
