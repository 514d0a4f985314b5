package com.jallenia.accelerator.ui.activity

import android.content.res.Resources
import com.jallenia.accelerator.databinding.ActivityFeedbackBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.yyshouyoujsq.fr.R
import unnamed.CommonHelper

/**
 * Feedback form screen with a status-bar spacer and a back button.
 */
class FeedbackActivity:BaseActivity<ActivityFeedbackBinding>() {

    private val statusBarHeight by lazy{
        // Height is read from the system status_bar_height resource, not from this app's own
        // resources.
        CommonHelper.getDimenById(Resources.getSystem(), "status_bar_height", "dimen", "android")
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        //设置页面距离顶部内容
        mDataBinding.searchTopView.run {
            val layoutParams = layoutParams
            // Resize the spacer only when it differs from the status bar height.
            if (layoutParams.height != statusBarHeight){
                layoutParams.height = statusBarHeight
                setLayoutParams(layoutParams)
            }
        }

        mDataBinding.backIcon.setOnClickListener {
            onBackPressed()
        }

        mDataBinding.submitButton.setOnClickListener {

        }
    }

    override fun initDataObserver() {
    }
}
