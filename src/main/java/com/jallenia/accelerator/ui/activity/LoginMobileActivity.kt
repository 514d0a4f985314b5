/*
 * Runs phone-number and SMS-code login. initView wires the views: text changes are debounced
 * through handler message 1 to show or hide the clear icon. The code button validates the number
 * and launches SendSmsCodeBlock on the IO dispatcher, and the login button checks the agreement,
 * number and code before launching LoginBlock. Outcomes arrive through smsMessage and
 * loginMessage, where an empty string counts as success. A successful send starts a one-second
 * countdown driven by handler message 2.
 */
package com.jallenia.accelerator.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.jallenia.accelerator.databinding.ActivityMobileLoginBinding
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.accelerator.ui.base.WebViewActivity
import com.yyshouyoujsq.fr.R

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import unnamed.AgreementCheckListener
import unnamed.CoroutineLauncher
import unnamed.LoginBlock
import unnamed.ResourceUtils
import unnamed.SendSmsCodeBlock
import unnamed.TextLinkUtil
import unnamed.throttleClick

class LoginMobileActivity : BaseActivity<ActivityMobileLoginBinding>() {

    /**
     * Status bar height looked up by resource name from the system resources, resolved once on
     * first access.
     */
    private val statusBarHeight = lazy {
        ResourceUtils.getDimensionPixelSize(Resources.getSystem(), "status_bar_height", "dimen", "android")
    }

    /**
     * Empty value means login succeeded; any other value is shown as a toast by the observer in
     * initView.
     */
    val loginMessage = MutableLiveData<String>()

    /**
     * Empty value means the code was sent and starts the countdown; any other value is shown as a
     * toast.
     */
    val smsMessage = MutableLiveData<String>()

    override fun getLayoutId(): Int  = R.layout.activity_mobile_login

    override fun initView() {
        //设置topbar的高度
        val topLayoutParams = mDataBinding.llSearchTop.layoutParams
        // Only reassigns the layout params when the height differs, avoiding a needless relayout.
        if (topLayoutParams.height != statusBarHeight.value) {
            topLayoutParams.height = statusBarHeight.value
            mDataBinding.llSearchTop.layoutParams = topLayoutParams
        }

        //绑定back 直接结束页面就行了
        mDataBinding.ivBack.throttleClick {
            onBackPressed()
        }
        //绑定清楚按钮点击事件
        mDataBinding.ivMobileClose.throttleClick {
            bindingOf(activity = this).editMobile.editableText.clear()
        }
        //绑定文本框关联到按钮
        mDataBinding.editMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text counts as length 0.
                val length = s?.length?:DEFAULT_VALUE
                // Removing the pending message first debounces the updates. Typing "138" quickly
                // queues three messages, but only the last one, with arg1 = 3, survives the 200 ms
                // delay and is handled.
                mHandler.removeMessages(1)
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1, length, 0), 200L)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        val textLinkUtil = TextLinkUtil
        textLinkUtil.bindAgreementLinks(mDataBinding.tvLoginAgreement){
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", it)
            startActivity(intent)
        }
        // Sets the starting tint to match the checkbox state; later changes go to
        // AgreementCheckListener.
        tintAgreementCheckbox(mDataBinding.cbAgreement.isChecked)
        mDataBinding.cbAgreement.setOnCheckedChangeListener(AgreementCheckListener(this))
        mDataBinding.tvMobileCode.throttleClick {
            val mobile = bindingOf(activity = this).editMobile.text.toString()
            if (TextUtils.isEmpty(mobile)) {
                showToast("请输入手机号!")
                return@throttleClick
            }
            // Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more.
            // "13812345678" passes, while "12812345678" fails on the second digit.
            val mobileReg = "^1[3-9]\\d{9}$"
            val mobilePattern = Pattern.compile(mobileReg)
            val matcher = mobilePattern.matcher(mobile)
            if (!matcher.matches()) {
                showToast("请正确输入手机号!")
                return@throttleClick
            }
            CoroutineLauncher.launch(activity = this, scope = Dispatchers.IO, block = SendSmsCodeBlock(mobile, this, null))
        }
        mDataBinding.buttonLogin.throttleClick {
            val agree = bindingOf(activity = this).cbAgreement.isChecked
            if (!agree){
                showToast("请同意用户协议!")
                return@throttleClick
            }
            val mobile = mDataBinding.editMobile.text.toString()
            if (TextUtils.isEmpty(mobile)) {
                showToast("请输入手机号!")
                return@throttleClick
            }
            val mobileReg = "^1[3-9]\\d{9}$"
            val mobilePattern = Pattern.compile(mobileReg)
            val matcher = mobilePattern.matcher(mobile)
            if (!matcher.matches()) {
                showToast("请正确输入手机号!")
                return@throttleClick
            }

            val smsCode = mDataBinding.editMobileCode.text.toString()
            if (TextUtils.isEmpty(smsCode)) {
                showToast("请输入验证码!")
                return@throttleClick
            }

            CoroutineLauncher.launch(activity = this, scope = Dispatchers.IO, block = LoginBlock(mobile, smsCode, this, null))
        }
        smsMessage.observe(this){
            if (TextUtils.isEmpty(it)){
                // The first tick runs at once and decrements first, so the button shows 299, then
                // counts down once per second.
                countdown = resetCountdown
                mHandler.removeMessages(2)
                mHandler.sendEmptyMessage(2)
                showToast("发送验证码成功")
            }else{
                showToast(it)
            }
        }
        loginMessage.observe(this){
            if (TextUtils.isEmpty(it)){
                showToast("登录成功")
                //设置result ok
                setResult(Activity.RESULT_OK)
                //发送激活事件
                EventBus.getDefault().post(AppChangedDataEvent(true))
                // Closes the screen through the back button's handler, which calls onBackPressed
                // after RESULT_OK has been set.
                bindingOf(activity = this).ivBack.performClick()
            }else{
                showToast(it)
            }
        }
    }

    override fun initDataObserver() {

    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> {
                // arg1 holds the text length from onTextChanged; INVISIBLE keeps the icon's layout
                // space.
                if (msg.arg1 > DEFAULT_VALUE) {
                    mDataBinding.ivMobileClose.visibility = View.VISIBLE
                } else {
                    mDataBinding.ivMobileClose.visibility = View.INVISIBLE
                }
            }
            2 -> {
                // Decrementing before the check means that when countdown goes from 1 to 0 the
                // button is re-enabled and relabelled, and no further tick is scheduled.
                countdown--
                if (countdown > 0) {
                    mDataBinding.tvMobileCode.isEnabled = false
                    mDataBinding.tvMobileCode.text = countdown.toString()
                    // Clearing pending ticks before scheduling keeps a single countdown chain
                    // running.
                    mHandler.removeMessages(2)
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(2), 1000L)
                } else {

                    mDataBinding.tvMobileCode.isEnabled = true
                    mDataBinding.tvMobileCode.text = "获取验证码"
                }
            }
        }
    }


    /**
     * Tints the checkbox bright cyan when agreed and grey otherwise.
     */
    fun tintAgreementCheckbox(agree: Boolean) {
        if (agree) {
            val colorStateList: ColorStateList = ColorStateList.valueOf(Color.parseColor("#18FFFF"))
            mDataBinding.cbAgreement.buttonTintList = colorStateList
        } else {
            val colorStateList: ColorStateList = ColorStateList.valueOf(Color.parseColor("#CCCCCC"))
            mDataBinding.cbAgreement.buttonTintList = colorStateList
        }
    }

    /**
     * Counter shown on the code button; every successful send overwrites it with resetCountdown.
     */
    private var countdown = 60
    private val resetCountdown = 300

    companion object{
        fun bindingOf(activity: LoginMobileActivity): ActivityMobileLoginBinding {
            return activity.mDataBinding
        }
        /**
         * Used both as the length for null text and as the threshold above which the clear icon
         * shows.
         */
        const val DEFAULT_VALUE = 0
    }
}
