/*
 * Lets the user change the bound mobile number. It checks the typed number, requests an SMS code,
 * and then submits the number and code. Each request is launched on Dispatchers.IO with this
 * activity passed along. Results come back through codeResult and changeResult: an empty string
 * means success, and any other text is shown as a toast. UI updates run through mHandler messages,
 * where what=1 debounces the clear-icon visibility and what=2 drives a once-per-second countdown
 * on the code button. A successful change sets RESULT_OK and leaves the screen.
 */
package com.jallenia.accelerator.ui.activity

import android.content.res.Resources
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.jallenia.accelerator.databinding.ActivityEditUserMobileTowBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.yyshouyoujsq.fr.R
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ResourceUtils
import unnamed.throttleClick

class EditUserMobileTowActivity:BaseActivity<ActivityEditUserMobileTowBinding>() {

    /**
     * Computed once on first use by passing the system Resources and the android dimen name
     * status_bar_height to ResourceUtils; initView sizes the top spacer view to this height.
     */
    private val statusBarHeight by lazy{
        ResourceUtils.getDimensionPixelSize(Resources.getSystem(), "status_bar_height", "dimen", "android")
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_edit_user_mobile_tow
    }

    /**
     * Both LiveData fields are public and observed in initView; an empty value is read as success,
     * any other value is the message shown to the user.
     */
    val changeResult: MutableLiveData<String> = MutableLiveData()
    val codeResult: MutableLiveData<String> = MutableLiveData()

    //超时时间
    private val countdownTotal = 60*5
    /**
     * Overwritten with countdownTotal (300) each time a code is sent successfully; handleMessage
     * decrements before displaying, so the button first shows 299.
     */
    private var countdownSeconds: Int = 60


    override fun initView() {
        //设置页面距离顶部内容
        mDataBinding.searchTopView.run {
            val layoutParams = layoutParams
            // The params are reassigned only when the height differs, so setLayoutParams does not
            // request a layout when nothing changed.
            if (layoutParams.height != statusBarHeight){
                layoutParams.height = statusBarHeight
                setLayoutParams(layoutParams)
            }
        }
        mDataBinding.titleLayout.findViewById<View>(R.id.iv_back).throttleClick {
            onBackPressed()
        }
        mDataBinding.titleLayout.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "修改手机号"

        mDataBinding.closeIcon.throttleClick(){
            mDataBinding.mobileEdit.run {
                editableText.clear()
            }
        }

        mDataBinding.mobileEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //不需要实现这个方法
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val tSize : Int = s?.length ?: 0
                // Debounce: each text change cancels the pending what=1 message and posts a new
                // one 200 ms later carrying the current length in arg1, so the clear icon updates
                // only once typing pauses.
                mHandler.removeMessages(1)
                mHandler.sendMessageDelayed(
                    mHandler.obtainMessage(1,tSize,0),
                    200)
            }

            override fun afterTextChanged(s: Editable?) {
                //不需要实现这个方法
            }

        })



        mDataBinding.codeText.throttleClick(){
            //发送手机验证码

            run{
                val mobile = mDataBinding.mobileEdit.text.toString()
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号!")
                    return@run
                }
                // Requires exactly 11 digits, a leading 1 and a second digit from 3 to 9, e.g.
                // 13912345678 passes and 12912345678 is rejected; the submit button repeats the
                // same check.
                val pattern = Pattern.compile("^1[3-9]\\d{9}$")
                if (!pattern.matcher(mobile).matches()) {
                    showToast("请正确输入手机号!")
                    return@run
                }
                launch(Dispatchers.IO) {
                    sendMobileCode(mobile, this@EditUserMobileTowActivity)
                }
            }
        }
        mDataBinding.loginButton.throttleClick(){
            run{
                val mobile = mDataBinding.mobileEdit.text.toString()
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号!")
                    return@run
                }
                val pattern = Pattern.compile("^1[3-9]\\d{9}$")
                if (!pattern.matcher(mobile).matches()) {
                    showToast("请正确输入手机号!")
                    return@run
                }

                //验证码为空
                val code = mDataBinding.codeEdit.text.toString()
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码!")
                    return@run
                }
                launch(Dispatchers.IO) {
                    changeMobile(mobile, code, this@EditUserMobileTowActivity)
                }
            }

        }
        codeResult.observe(this){
            if (TextUtils.isEmpty(it)){
                // Restart the countdown: any queued tick is removed first so two tick chains never
                // run at once, then one tick is sent immediately.
                countdownSeconds = countdownTotal
                mHandler.removeMessages(2)
                mHandler.sendEmptyMessage(2)
                showToast("发送验证码成功")
            } else {
                showToast(it)
            }
        }

        changeResult.observe(this){
            if (TextUtils.isEmpty(it)){
                showToast("修改成功")
                // RESULT_OK tells a caller that started this screen for a result that the number
                // was changed.
                setResult(RESULT_OK)
                onBackPressed()
            } else {
                showToast(it)
            }
        }

    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> {
                //输入框有内容时显示清除按钮
                if (msg.arg1 > 0){
                    mDataBinding.closeIcon.visibility = View.VISIBLE
                } else {
                    mDataBinding.closeIcon.visibility = View.INVISIBLE
                }

            }
            2 -> {
                //验证码刷新
                countdownSeconds = countdownSeconds - 1
                if (countdownSeconds > 0) {
                    mDataBinding.codeText.isEnabled = false
                    mDataBinding.codeText.text = countdownSeconds.toString()
                    mHandler.removeMessages(2)
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(2), 1000)
                } else {
                    mDataBinding.codeText.isEnabled = true
                    mDataBinding.codeText.text = "获取验证码"
                }
            }
        }
    }

    override fun initDataObserver() {
    }

}
