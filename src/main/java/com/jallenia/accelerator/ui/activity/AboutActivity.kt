/*
 * Fills the about screen in initView: the version line from AdStartValues, a toolbar that goes
 * back, and three rows with click actions. The licence row opens WebViewActivity with the page
 * address in the extra url, and the contact row only shows a toast.
 */
package com.jallenia.accelerator.ui.activity

import android.app.Activity
import android.content.Intent
import com.jallenia.accelerator.databinding.ActivityAboutBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.accelerator.ui.base.WebViewActivity
import com.yyshouyoujsq.fr.R
import unnamed.AdStartValues
import unnamed.ViewClickDispatcher
import unnamed.throttleClick

/** About the app: its version, and the links to the service, privacy and licence pages. */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initView() {
        mDataBinding.versionText.text = "版本 ${AdStartValues.version}"
        mDataBinding.toolbar.throttleClick { onBackPressed() }
        // Uses a plain click listener, while the other rows go through throttleClick.
        mDataBinding.privateLayout.setOnClickListener(ViewClickDispatcher(this, 0))
        mDataBinding.licenseLayout.throttleClick { openPage("https://docs.example/server.html?id=YOUR_APP_ID") }
        mDataBinding.kefuLayout.throttleClick { showToast("客服邮箱：service@example.com") }
    }

    private fun openPage(url: String) = startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", url))

    /**
     * Nothing is observed on this screen.
     */
    override fun initDataObserver() {}

    companion object {
        fun start(activity: Activity) = activity.startActivity(Intent(activity, AboutActivity::class.java))
    }
}
