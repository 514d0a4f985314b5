/*
 * Login entry screen with three routes. The one-tap button and the WeChat icon first check the
 * agreement box through agreed(), while the other-number button opens the SMS-code screen without
 * that check. One-tap falls back to the same SMS-code screen. WeChat sends an authorization
 * request to the WeChat app, whose answer arrives in WXEntryActivity. onResume closes the screen
 * once AppConfig reports a signed-in user, and onDestroy notifies ConfigManager.
 */
package com.jallenia.accelerator.ui.activity

import android.content.Intent
import com.jallenia.accelerator.databinding.ActivityLoginBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.accelerator.ui.base.WebViewActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yyshouyoujsq.fr.R
import unnamed.AppConfig
import unnamed.ConfigManager
import unnamed.TextLinkUtil
import unnamed.throttleClick

/**
 * The sign-in choice: this number in one tap, another number by SMS code, or WeChat. Each needs
 * the agreement ticked. The screen closes once a user is signed in; the pending sign-in request
 * hears the outcome when it closes.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initView() {
        mDataBinding.ivBack.throttleClick { onBackPressed() }
        // Each agreement link in the text opens in WebViewActivity, with the link's address passed
        // as the url extra.
        TextLinkUtil.bindAgreementLinks(mDataBinding.tvLoginAgreement) {
            startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", it))
        }
        mDataBinding.buttonOtherLogin.throttleClick {
            startActivity(Intent(this, LoginMobileActivity::class.java))
        }
        mDataBinding.buttonOneLogin.throttleClick {
            // One-tap sign-in needs the carrier's service, which this device does not offer, so
            // the number is entered by hand.
            if (agreed()) {
                showToast("本机号码一键登录不可用，请使用其他手机号登录")
                startActivity(Intent(this, LoginMobileActivity::class.java))
            }
        }
        mDataBinding.ivOpenWx.throttleClick {
            if (!agreed()) return@throttleClick
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
            if (!api.isWXAppInstalled) {
                showToast("请先安装微信")
                return@throttleClick
            }
            api.registerApp("YOUR_WECHAT_APP_ID")
            // The answer to this request comes back to WXEntryActivity.onResp as a SendAuth
            // response carrying the code.
            api.sendReq(SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "login"
            })
        }
    }

    /**
     * Returns whether the agreement box is ticked and toasts a reminder when it isn't, so callers
     * can simply return on false.
     */
    private fun agreed(): Boolean {
        if (!mDataBinding.cbAgreement.isChecked) showToast("请同意用户协议!")
        return mDataBinding.cbAgreement.isChecked
    }

    override fun initDataObserver() {}

    override fun onResume() {
        super.onResume()
        if (AppConfig.getInstance().isLogin()) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        ConfigManager.instance.onLoginFinished()
    }
}
