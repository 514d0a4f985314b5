/*
 * Collects feedback text and an optional contact and sends them with the stored token. The call is
 * getAdsApi().addFeedback wrapped in requestMessage, run on Dispatchers.IO. Its result is posted
 * to sendResult, whose observer treats an empty string as success, toasting and finishing. Any
 * other string is shown as an error and keeps the form open for another attempt.
 */
package com.jallenia.accelerator.ui.activity

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.jallenia.accelerator.databinding.ActivityFeedbackBinding
import com.jallenia.accelerator.net.getAdsApi
import com.jallenia.accelerator.ui.base.BaseActivity
import com.yyshouyoujsq.fr.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.ResourceUtils
import unnamed.requestMessage

class FeedbackActivity:BaseActivity<ActivityFeedbackBinding>() {
    private val sendResult = MutableLiveData<String>()


    private val statusBarHeight by lazy{
        ResourceUtils.getDimensionPixelSize(Resources.getSystem(), "status_bar_height", "dimen", "android")
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        //设置页面距离顶部内容
        mDataBinding.searchTopView.run {
            val layoutParams = layoutParams
            if (layoutParams.height != statusBarHeight){
                layoutParams.height = statusBarHeight
                setLayoutParams(layoutParams)
            }
        }

        mDataBinding.backIcon.setOnClickListener {
            onBackPressed()
        }

        mDataBinding.submitButton.setOnClickListener {
            // Trimmed, so whitespace-only input counts as empty and no request is sent.
            val content = mDataBinding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                showToast("请输入反馈内容")
                return@setOnClickListener
            }
            // Contact is optional: an empty value is still sent.
            val contact = mDataBinding.etContact.text.toString().trim()
            // A missing token is sent as an empty string rather than blocking the submit.
            val token = AppConfig.getInstance().token ?: ""
            // postValue is used because this runs off the main thread; the observer still receives
            // the value on the main thread.
            launch(Dispatchers.IO) { sendResult.postValue(requestMessage { getAdsApi().addFeedback(token, content, contact) }) }
        }
        sendResult.observe(this) {
            if (it.isNotEmpty()) {
                showToast(it)
                return@observe
            }
            showToast("提交成功")
            finish()
        }
    }

    override fun initDataObserver() {
    }
}
