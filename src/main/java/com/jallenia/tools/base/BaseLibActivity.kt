/*
 * Base for tools-module screens, adding two ad entry points. adStartFeed loads feed ads sized to a
 * container, shows only the first and ignores failures. startRewardVideoAD runs AdTaskRunner's
 * task and calls onReward only on success.
 */
package com.jallenia.tools.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import unnamed.AdTaskRunner
import unnamed.PangleAdLoader

/**
 * A screen of the tools module: a bound screen that can show a feed ad in a container and play a
 * rewarded video. Both go through the ad SDK; onReward runs only once a video was watched.
 */
abstract class BaseLibActivity<DB : ViewDataBinding> : BaseActivity<DB>() {
    private val adLoader = PangleAdLoader()

    fun adStartFeed(container: ViewGroup) {
        // The container's current width and height are passed, so it should already be laid out;
        // before layout both are 0.
        adLoader.loadFeedAd(container.width, container.height, this, object : PangleAdLoader.Callback {
            override fun onSuccess(ads: List<com.bytedance.sdk.openadsdk.TTFeedAd>?) {
                ads?.firstOrNull()?.let { adLoader.showAd(it, container, this@BaseLibActivity) }
            }

            override fun onFailure() {}
        })
    }

    /** Plays a rewarded video through the ad runner; with none to play, says so and grants nothing. */
    fun startRewardVideoAD(isChangeOrientation: Boolean, onReward: () -> Unit) {
        AdTaskRunner.getInstance().runTask(this, object : AdTaskRunner.Callback {
            override fun onSuccess() = onReward()

            override fun onError(error: String) = showToast("暂无视频，请稍后再试")
        })
    }
}
