/*
 * Runs the start screen: it checks the network, asks the ads server whether ads are on, and then
 * shows splash ads or the agreement dialog, or goes straight to MainActivity. initView resets the
 * start flags, starts an endless progress animation and either polls the network on a Timer or
 * calls next at once. next runs the switch request on Dispatchers.IO; when ads are on it starts
 * the ad SDK once and hands over to loadSplashAd, otherwise it checks the stored agreement.
 * onDestroy stops the timer and animator, closes the dialogs and clears the ad views.
 */
package com.jallenia.accelerator.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jallenia.accelerator.databinding.ActivitySplashBinding
import com.jallenia.accelerator.dialog.AgreementDialog
import com.jallenia.accelerator.net.getAdsApi
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.accelerator.ui.main.MainActivity
import com.jallenia.ad.util.MMKVUtil
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.gyf.immersionbar.ImmersionBar
import com.yyshouyoujsq.fr.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdCallbackLoader
import unnamed.AdManager
import unnamed.AppConfig
import unnamed.DeviceUtils
import unnamed.NetworkCheck
import unnamed.NetworkPollTask
import unnamed.SdkStartListener
import unnamed.SplashAdLoader
import java.util.Timer

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    var progressAnimator: ObjectAnimator? = null
    lateinit var adContainer: FrameLayout
    var timer: Timer? = null
    /**
     * Kept in a field so a repeated next call reuses the same dialog instead of building a new
     * one.
     */
    var agreementDialog: AgreementDialog? = null

    companion object {
        const val startIndex: Int = 0
    }

    /**
     * Counts successful splash loads; loadSplashAd stops loading and opens the main screen once
     * this reaches 2.
     */
    var adRetryCount = 0

    // Set by SplashNavigationAction, so the main screen is opened once.
    var navigated = false

    // 加载开屏广告
    fun loadSplashAd() {
        // With ads on, the first call loads an ad, its success raises the count to 1 and loads
        // another, the second success raises it to 2, and the third call goes to the main screen;
        // a failure at any point goes there at once.
        if (!AppConfig.adOpenEnabled || adRetryCount >= 2) {
            navigateToMain()
            return
        }

        SplashAdLoader.getInstance().loadSplashAd(
            mDataBinding.splashAdContainer, this, object : SplashAdLoader.SplashAdCallback {
                override fun onSuccess() {
                    adRetryCount++
                    loadSplashAd()
                }

                override fun onFailure(error: String) {
                    navigateToMain()
                }
            })
    }


    override fun initView() {

// 检查是否是从 Launcher 重新启动的
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
            // When the task already holds other activities and the launcher starts this screen
            // again, this copy closes before any start work runs.
            finish()
            return
        }

        //修改状态栏
        ImmersionBar.with(this)
            .transparentStatusBar() //透明状态栏，不写默认透明色
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .init();

        //重置
        AppConfig.splashShown = false
        AppConfig.agreementChecked = false
        MMKVUtil.save(AppConfig.agreementKey, false)

        progressAnimator?.let {
            if (it.isRunning) {
                progressAnimator?.cancel()
            }
        }

        //进度框动画设置
        progressAnimator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100).apply {
            // One sweep from 0 to 100 takes 5000 ms and repeats until onDestroy cancels it, so the
            // bar shows activity rather than real progress.
            duration = 5000
            //进度动画无限重复
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { mDataBinding.progressBar.progress = it.animatedValue as Int }
            start()
        }

        adContainer = findViewById<View>(R.id.splashAdContainer) as FrameLayout

        // 启动流程：检查网络 -> 获取广告开关 -> 加载广告
        val networkCheck = NetworkCheck()
        networkCheck.connected = NetworkUtils.isConnected()

        if (!networkCheck.connected) {
            // 网络不可用
            DeviceUtils.showLoadingDialog(this, "网络请求中")
            timer = Timer()
            // NetworkPollTask gets the same NetworkCheck object and this activity, and the timer
            // runs it immediately and then every 200 ms while the loading dialog is up.
            timer?.schedule(NetworkPollTask(networkCheck, this), 0, 200)
        } else {
            // 网络可用，开始初始化流程
            next()
        }
    }

    override fun initDataObserver() {

    }

    /**
     * 请求广告开关
     */
    fun next() {
        // navigateToMain switches to the UI thread itself, so it can be called from this coroutine
        // and from the SDK callbacks.
        launch(Dispatchers.IO) {
            runCatching {
                getAdsApi().adSwitches(AppConfig.packageName, AppConfig.channel, AppConfig.versionName)
            }.onSuccess { res ->
                // Any code other than 200 is taken as ads switched off, so the start goes on to
                // the agreement or the main screen.
                AppConfig.adOpenEnabled = res.code == 200 && res.data.stauts
                if (AppConfig.adOpenEnabled) {
                    AdManager.getInstance().initAd(application, "splash,Arg")
                    // The SDK is set up only while sdkStarted is false; otherwise the splash ad
                    // loads at once.
                    if (!AppConfig.sdkStarted) {
                        // 确保单例已初始化
                        AdCallbackLoader.getInstance()
                        val callback = object : AdCallbackLoader.AdLoadCallback {

                            override fun onSuccess() {
                                loadSplashAd()
                            }

                            override fun onFailure(error: String) {
                                navigateToMain()
                            }

                        }
                        // 初始化穿山甲 SDK，启动完成后回调
                        if (AppConfig.adOpenEnabled && !AppConfig.sdkStarted) {
                            TTAdSdk.init(
                                application,
                                TTAdConfig.Builder().appId("YOUR_PANGLE_APP_ID").debug(false).useMediation(true)
                                    .supportMultiProcess(true).build()
                            )
                            // SdkStartListener is given callback, whose success loads the splash
                            // ad and whose failure opens the main screen.
                            TTAdSdk.start(SdkStartListener(callback))
                        }
                    } else {
                        loadSplashAd()
                    }
                } else {
                    // 检查协议状态，决定是否跳转主页
                    if (!(MMKVUtil.get("is_accept_agreement", false) as Boolean)) {
                        val dialog = agreementDialog
                        if (dialog != null) {
                            // Showing only when not already showing keeps a second copy from
                            // opening under the same tag.
                            if (!dialog.isShowing) dialog.show(
                                supportFragmentManager, "agreement"
                            )
                        } else {
                            agreementDialog = AgreementDialog(this@SplashActivity)
                            // Accepting stores the choice under is_accept_agreement, so later
                            // starts skip the dialog and go straight to ad setup and the main
                            // screen.
                            agreementDialog?.onAgreedCallback = {
                                MMKVUtil.save("is_accept_agreement", true)
                                agreementDialog?.dismiss()
                                AdManager.getInstance().initAd(application, "splash,Arg")
                                navigateToMain()
                            }
                            agreementDialog?.show(supportFragmentManager, "agreement")
                        }
                    } else {
                        AdManager.getInstance().initAd(application, "splash,Arg")
                        navigateToMain()
                    }
                }
            }.onFailure {
                // Any exception in the request starts the whole request again right away in a new
                // coroutine.
                next()
            }
        }
    }

    /**
     * 释放资源
     */
    override fun onDestroy() {
        // The loading dialog is held in DeviceUtils, so it is dismissed and the shared field
        // cleared, leaving no reference to a dialog of this screen.
        DeviceUtils.loadingDialog?.dismiss()
        DeviceUtils.loadingDialog = null
        mDataBinding.splashAdContainer.removeAllViews()
        agreementDialog?.dismiss()
        // Cancelling the timer stops further network polls once the screen is gone.
        timer?.cancel()
        progressAnimator?.cancel()
        super.onDestroy()
    }

    fun navigateToMain() {
        runOnUiThread {
            // finish comes after startActivity, so this screen leaves the back stack and Back from
            // the main screen does not return here.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

}
