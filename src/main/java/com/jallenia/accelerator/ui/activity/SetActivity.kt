/*
 * Settings screen that links each option row to a click handler registered through
 * CoroutineHelper.throttleClick and mirrors the "IS_RUN_GAME" value stored in MMKV in a switch.
 * The logout and account-cancellation buttons are shown only while AppConfig holds a token. Logout
 * outcomes arrive as strings in logoutMessage, which this activity observes. The cancellation
 * screen is started for a result, and a RESULT_OK return re-runs the button visibility check.
 */
package com.jallenia.accelerator.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jallenia.accelerator.databinding.ActivitySetBinding
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.ad.util.MMKVUtil
import com.yyshouyoujsq.fr.R
import org.greenrobot.eventbus.EventBus
import unnamed.AppConfig
import unnamed.ClearCacheRunnable
import unnamed.CoroutineHelper
import unnamed.DeviceUtils
import unnamed.RunGameCheckListener
import unnamed.SpeedDialogHelper
import unnamed.ResourceUtils
import unnamed.VpnState

class SetActivity : BaseActivity<ActivitySetBinding>() {

    /**
     * Status-bar height in pixels, read from the system "status_bar_height" dimension of the
     * android package and computed once, on first access, through CoroutineHelper.lazyValue.
     */
    val statusBarHeight: Int by CoroutineHelper.lazyValue { ResourceUtils.getDimensionPixelSize(Resources.getSystem(), "status_bar_height", "dimen", "android") }

    companion object

    /**
     * An empty or null value is handled as a completed logout, and any other text is shown to the
     * user as a message.
     */
    val logoutMessage = MutableLiveData<String>()
    val toastMessage = MutableLiveData<String>()
    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }

    override fun initDataObserver() {
        // On success, the session is cleared in AppConfig and then either a running VPN is stopped
        // or, when none runs, AppChangedDataEvent(true) is posted on EventBus. After that
        // RESULT_OK is set and the screen is left.
        logoutMessage.observe(this) {
            if (TextUtils.isEmpty(it)) {
                AppConfig.instance.logout()

                if (VpnState.instance.isRunning) {
                    VpnState.instance.stopVpn(false)
                } else {
                    EventBus.getDefault().post(AppChangedDataEvent(true))
                }
                showToast("注销帐号成功")
                setResult(Activity.RESULT_OK)
                // Simulating a click on ivBack reuses its handler, which calls onBackPressed.
                mDataBinding.ivBack.performClick()
            } else {
                showToast(it)
            }
        }

        toastMessage.observe(this) {
            // Empty or null values produce no toast.
            if (!TextUtils.isEmpty(it)) {
                showToast(it)
            }
        }
    }

    override fun initView() {
        val layoutParams = mDataBinding.statusBarView.layoutParams
        // Layout params are reassigned only when the height differs, because assigning them
        // requests a new layout pass.
        if (layoutParams.height != statusBarHeight) {
            layoutParams.height = statusBarHeight
            mDataBinding.statusBarView.layoutParams = layoutParams
        }
        CoroutineHelper.throttleClick(mDataBinding.ivBack) { onBackPressed() }
        // The switch defaults to on when no value is stored, and the cast assumes any stored value
        // is a Boolean.
        mDataBinding.runGameSwitch.isChecked = MMKVUtil.get("IS_RUN_GAME", true) as Boolean
        mDataBinding.runGameSwitch.setOnCheckedChangeListener(RunGameCheckListener())

        //教程
        CoroutineHelper.throttleClick(mDataBinding.butTutorials) {
            startActivity(Intent(this, TutorialsActivity::class.java))
        }

        //权限
        CoroutineHelper.throttleClick(mDataBinding.butAuthority) {
            startActivity(Intent(this, SetPermissionActivity::class.java))
        }

        //清除缓存
        CoroutineHelper.throttleClick(mDataBinding.butCache) {
            DeviceUtils.showMessage(this, "正在清除缓存")
            // The runnable is posted on the clicked view, so it runs on the main thread 2000 ms
            // after the message appears.
            it.postDelayed(ClearCacheRunnable(this), 2000)
        }

        //关于
        CoroutineHelper.throttleClick(mDataBinding.butAbout) {
            AboutActivity.start(this)
        }

        //注销
        CoroutineHelper.throttleClick(mDataBinding.butLogout) {
            SpeedDialogHelper.showStopSpeedDialog(
                this,
                LogoutCallback(this, it)
            )
        }

        //注销帐号
        CoroutineHelper.throttleClick(mDataBinding.butSignout) {
            val intent = Intent(this, CancelAccountActivity::class.java)
            // Request code 22069 is matched again in onActivityResult.
            startActivityForResult(intent, 22069)
        }

        updateLogoutVisibility()
    }

    /**
     * TextUtils.isEmpty treats a null token the same as an empty one. GONE hides both buttons
     * without leaving their space in the layout.
     */
    fun updateLogoutVisibility() {
        if (TextUtils.isEmpty(AppConfig.instance.token)) {
            mDataBinding.butLogout.visibility = View.GONE
            mDataBinding.butSignout.visibility = View.GONE
        } else {
            mDataBinding.butLogout.visibility = View.VISIBLE
            mDataBinding.butSignout.visibility = View.VISIBLE
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the cancellation screen re-checks the token, and other
        // results leave the buttons unchanged.
        if (requestCode == 22069 && resultCode == RESULT_OK) {
            updateLogoutVisibility()
        }
    }
}
