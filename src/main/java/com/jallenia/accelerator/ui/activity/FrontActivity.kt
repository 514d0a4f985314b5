/*
 * Runs the splash screen. On the first initView it sets the launch and splash flags and stores
 * APP_INITED as true. It then either finishes at once or, when splash ads are enabled, loads a
 * splash ad into the container and finishes when the ad reports success or failure. A looping
 * progress-bar animation runs meanwhile and is cancelled in onDestroy.
 */
package com.jallenia.accelerator.ui.activity

import android.animation.ObjectAnimator

import com.jallenia.accelerator.databinding.ActivitySplashBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.util.MMKVUtil
import com.yyshouyoujsq.fr.R

import unnamed.AdConfig
import unnamed.AppConfig
import unnamed.SplashAdLoader

class FrontActivity : BaseActivity<ActivitySplashBinding>() {
    init {
        // lazy holder for the ad bridge; its value is never requested
        lazy { SQAdBridge(this@FrontActivity) }
    }
    private var progressAnimator: ObjectAnimator? = null
    override fun getLayoutId(): Int  = R.layout.activity_splash

    override fun initDataObserver() {

    }

    /**
     * Guards the launch and ad logic so that repeated initView calls run it only once; the
     * animator setup below runs on every call.
     */
    private var initialized = false

    override fun initView() {
        if (!initialized) {
            initialized = true
            AdConfig.appLaunched = true
            AdConfig.splashShown = true
            MMKVUtil.save(AdConfig.APP_INITED, true)
            val config = AppConfig.getInstance()
            val skipSplashAd = config.skipSplashAd()
            if (skipSplashAd){
                finish()
            }else{
                val splashAdEnabled = AdConfig.splashAdEnabled
                if (splashAdEnabled){
                    // Both callbacks finish the activity, so the screen closes whether the ad
                    // loads or fails; nothing in this code closes it if neither callback fires.
                    SplashAdLoader.lazyInstance.value.loadSplashAd(mDataBinding.splashAdContainer, this, object : SplashAdLoader.SplashAdCallback{
                        override fun onSuccess() {
                            finish()
                        }

                        override fun onFailure(error: String) {
                            finish()
                        }
                    })
                }else{
                    finish()
                }
            }
        }
        // Stops any animator from an earlier call before the field is replaced, so two animators
        // never drive the same progress bar.
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.cancel()
        }

        val progressAnimator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100)
        this.progressAnimator = progressAnimator
        // One sweep from 0 to 100 takes 10 s, then restarts from 0 and repeats until onDestroy
        // cancels it.
        progressAnimator.duration = 10000
        progressAnimator.repeatCount = ObjectAnimator.INFINITE

        progressAnimator.start()

    }

    /**
     * Left empty without calling super, so the back key does not close the splash screen.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so the infinite animator stops updating a view of a
        // destroyed activity.
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.cancel()
        }
        super.onDestroy()
    }
}
