/*
 * Confirms the user's current mobile number before it is changed. The "get code" button checks the
 * number stored in AppConfig and then launches SendCodeAction on the IO dispatcher. The result
 * arrives through codeResult: an empty string means success, which starts a countdown driven by
 * handler messages with what = 2. Any other value is shown as a toast. Confirming with a non-empty
 * code field opens EditUserMobileTowActivity and closes this screen.
 */
package com.jallenia.accelerator.ui.activity

import android.annotation.SuppressLint
import android.content.res.Resources
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.jallenia.accelerator.databinding.ActivityEditUserMobileBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.yyshouyoujsq.fr.R
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import unnamed.AppConfig
import unnamed.CoroutineLauncher
import unnamed.ResourceUtils
import unnamed.SendCodeAction
import unnamed.throttleClick

/**
 * 编辑用户手机号
 */
class EditUserMobileActivity : BaseActivity<ActivityEditUserMobileBinding>() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    private val statusBarHeight by lazy {
        ResourceUtils.getDimensionPixelSize(Resources.getSystem(), "status_bar_height", "dimen", "android")
    }

    private val mCountdownMaximum = 60 // 倒计时初始秒数
    /**
     * With mCountdownMaximum = 60 this gives 300, so after a successful send the button stays
     * disabled for about five minutes.
     */
    private val mCountdownResetSignal = 5 * mCountdownMaximum // 发送验证码成功后的倒计时秒数
    private var mCountdownSeconds = mCountdownMaximum // 剩余秒数

    /**
     * Observed in initView. An empty value is handled as a successful send, and any other value is
     * shown as the error text.
     */
    val codeResult = MutableLiveData<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_user_mobile
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val layoutParams = mDataBinding.searchTopView.layoutParams
        if(layoutParams.height != statusBarHeight){
            layoutParams.height = statusBarHeight
            mDataBinding.searchTopView.layoutParams = layoutParams
        }

        mDataBinding.titleLayout.findViewById<View>(R.id.iv_back).throttleClick {
            onBackPressed()
        }
        mDataBinding.titleLayout.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "修改手机号"

        val userMobile =  "手机号：${AppConfig.getInstance().getMobile()}"
        mDataBinding.mobileText.text = userMobile

        mDataBinding.tvMobileCode.throttleClick {
            // The number checked is the stored one, not anything typed on this screen.
            val currentMobile = AppConfig.getInstance().getMobile()
            if (TextUtils.isEmpty(currentMobile)) {
                showToast("请输入手机号!")
                return@throttleClick
            }
            // Accepts exactly 11 digits with a leading 1 and a second digit from 3 to 9. For
            // example, "13912345678" passes, while "12912345678" and a 10-digit number fail.
            val compile = Pattern.compile("^1[3-9]\\d{9}$")
            val matcher = compile.matcher(currentMobile)
            if (!matcher.matches()) {
                showToast("请正确输入手机号!")
                return@throttleClick
            }
            //获取验证码
            CoroutineLauncher.launch(this, Dispatchers.IO,
                SendCodeAction(currentMobile, this, null),
                2)
        }

        mDataBinding.btLogin.throttleClick {
            if (TextUtils.isEmpty(mDataBinding.codeInput.text.toString())) {
                showToast("请输入验证码!")
                return@throttleClick
            }
            // the current number is confirmed: the new one is entered next
            startActivity(Intent(this, EditUserMobileTowActivity::class.java))
            // Finishing here means Back from the next screen skips this verification step.
            finish()

        }

        codeResult.observe(this){
            if (TextUtils.isEmpty(it)){
                mCountdownSeconds = mCountdownResetSignal
                // Any pending tick is cleared before restarting, so two tick chains never run at
                // once and decrement twice per second.
                mHandler.removeMessages(2)
                mHandler.sendEmptyMessage(2)
                showToast("发送验证码成功")
            }else{
                showToast(it)
            }
        }

    }

    override fun handleMessage(msg: Message) {
        // 2：验证码倒计时
        when(msg.what){
            2 -> {
                // The decrement runs before the check, so after a reset to 300 the first label
                // shown is 299.
                mCountdownSeconds--
                if (mCountdownSeconds > 0) {
                    mDataBinding.tvMobileCode.isEnabled = false
                    mDataBinding.tvMobileCode.text = mCountdownSeconds.toString()
                    // Removing before rescheduling keeps at most one pending tick.
                    mHandler.removeMessages(2)
                    mHandler.sendMessageDelayed(
                        mHandler.obtainMessage(2),
                        1000
                    )
                } else {
                    // When the count reaches 0, the button is re-enabled and its original label is
                    // restored.
                    mDataBinding.tvMobileCode.isEnabled = true
                    mDataBinding.tvMobileCode.text = "获取验证码"
                }
            }
        }
    }

    override fun initDataObserver() {}

}
