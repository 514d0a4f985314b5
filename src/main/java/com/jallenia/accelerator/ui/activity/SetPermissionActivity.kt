/*
 * Permission screen that sizes a status-bar spacer to the system status-bar height. It also offers
 * a button that opens this app's page in the system application-details settings. No data
 * observers are registered, and all behavior is set up in initView.
 */
package com.jallenia.accelerator.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.jallenia.accelerator.databinding.ActivityPermissionSetBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.yyshouyoujsq.fr.R
import unnamed.CoroutineHelper
import unnamed.ResourceUtils

class SetPermissionActivity : BaseActivity<ActivityPermissionSetBinding>() {
    /**
     * Read once, on first access, from the android package's "status_bar_height" dimension.
     */
    val statusBarHeight: Int by CoroutineHelper.lazyValue {
        ResourceUtils.getDimensionPixelSize(
            Resources.getSystem(),
            "status_bar_height",
            "dimen",
            "android"
        )
    }

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.activity_permission_set
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        val layoutParams = mDataBinding.statusBar.layoutParams
        // The params are reassigned only on a mismatch, which avoids a redundant layout request.
        if (layoutParams.height != statusBarHeight) {
            layoutParams.height = statusBarHeight
            mDataBinding.statusBar.layoutParams = layoutParams
        }
        CoroutineHelper.throttleClick(mDataBinding.ivBack) { onBackPressed() }

        CoroutineHelper.throttleClick(mDataBinding.butOpenPermission) {
            val context: Context = this
            try {
                val intent = Intent()
                // Both branches use the same settings action and a "package:" URI holding this
                // app's package name. API 26 and later build the URI with Uri.fromParts, while
                // earlier versions also add CATEGORY_DEFAULT and parse the string form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action =
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", context.packageName, null)
                } else {
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + context.packageName)
                }
                // NEW_TASK starts the settings screen in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
