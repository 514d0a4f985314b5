/*
 * Receiver for WeChat SDK callbacks: onCreate and onNewIntent hand the intent to the API, which
 * calls onReq or onResp. A successful response is mapped to a type and posted with its auth code
 * as a WeChatAuthEvent, then the screen closes. A non-OK response runs ActionRunnable(this, 6)
 * instead.
 */
package com.jallenia.accelerator.wxapi

import android.content.Intent
import android.os.Bundle
import com.jallenia.accelerator.databinding.ActivityWxBinding
import com.jallenia.accelerator.event.WeChatAuthEvent
import com.jallenia.accelerator.ui.base.BaseActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yyshouyoujsq.fr.R
import org.greenrobot.eventbus.EventBus
import unnamed.ActionRunnable

/**
 * WeChat's answers come here: a sign-in code (type 1), a share (type 2) or a payment (type 3) is
 * posted as WeChatAuthEvent and the screen closes; a cancelled or failed one says so.
 */
class WXEntryActivity : BaseActivity<ActivityWxBinding>(), IWXAPIEventHandler {
    private val api by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true) }

    override fun getLayoutId(): Int = R.layout.activity_wx

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate has already bound the layout. If the SDK can't handle the intent, no
        // callback will come, so the screen closes.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current for this reused instance before the new callback is
        // handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun initView() {}

    override fun initDataObserver() {}

    override fun onReq(req: BaseReq) = finish()

    override fun onResp(resp: BaseResp) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            ActionRunnable(this, 6).run()
            return
        }
        val type = when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> 1
            ConstantsAPI.COMMAND_PAY_BY_WX -> 3
            else -> 2
        }
        // Only a SendAuth response carries a code; share and pay responses post null.
        EventBus.getDefault().post(WeChatAuthEvent(type, (resp as? SendAuth.Resp)?.code))
        finish()
    }
}
