/*
 * Account cancellation screen. The cancel button only works with the notice box ticked, and it
 * opens a confirming dialog whose confirm button sends the delete request on an IO coroutine. The
 * request's message lands in cancelMessage. Its observer toasts the backend's error, or, on the
 * empty success value, clears the local sign-in, stops a running VPN, tells other screens to
 * refresh and closes with RESULT_OK.
 */
package com.jallenia.accelerator.ui.activity

import android.app.Activity
import android.app.Dialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.jallenia.accelerator.databinding.ActivityCancelAccountBinding
import com.jallenia.accelerator.databinding.DialogCancelAccountBinding
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.net.getAdsApi
import com.jallenia.accelerator.ui.base.BaseActivity
import com.yyshouyoujsq.fr.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.AppConfig
import unnamed.VpnState
import unnamed.requestMessage
import unnamed.throttleClick

/** Account cancel: with the notice ticked, the backend deletes the account and the user is signed out. */
class CancelAccountActivity : BaseActivity<ActivityCancelAccountBinding>() {
    /**
     * Holds requestMessage's result: empty means the account was deleted, and any other text is
     * the error to show.
     */
    private val cancelMessage = MutableLiveData<String>()

    override fun getLayoutId(): Int = R.layout.activity_cancel_account

    override fun initView() {
        mDataBinding.ivBack.throttleClick { onBackPressed() }
        mDataBinding.btCancelNot.throttleClick { onBackPressed() }
        mDataBinding.btCancel.throttleClick {
            if (!mDataBinding.cbAgreement.isChecked) {
                showToast("请先阅读并同意注销须知")
                return@throttleClick
            }
            confirm()
        }
    }

    /** Asks once more; confirming has the backend delete the account. */
    private fun confirm() {
        val dialog = Dialog(this)
        val binding: DialogCancelAccountBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_cancel_account, null, false)
        binding.cancelButton.throttleClick { dialog.dismiss() }
        binding.confirmButton.throttleClick {
            dialog.dismiss()
            val token = AppConfig.getInstance().token ?: ""
            // postValue is needed because this runs on an IO thread. The coroutine belongs to the
            // screen's scope, so it is cancelled if the screen is destroyed first.
            launch(Dispatchers.IO) { cancelMessage.postValue(requestMessage { getAdsApi().cancelAccount(token) }) }
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    override fun initDataObserver() {
        cancelMessage.observe(this) {
            if (it.isNotEmpty()) {
                showToast(it)
                return@observe
            }
            // Signing out before posting the event means that screens refreshing on
            // AppChangedDataEvent already see no signed-in user.
            AppConfig.getInstance().logout()
            if (VpnState.getInstance().running) VpnState.getInstance().stopVpn(false)
            EventBus.getDefault().post(AppChangedDataEvent(true))
            showToast("注销帐号成功")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
