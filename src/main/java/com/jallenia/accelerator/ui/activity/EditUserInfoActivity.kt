/*
 * Shows the signed-in user's profile for editing. On creation it sizes a top spacer view to the
 * system status-bar height, wires the back button and title, loads the avatar as a 60dp circle,
 * and shows the nickname, all read from AppConfig. The mobile number is read again in every
 * onResume. Tapping the mobile row opens EditUserMobileTowActivity, and a number changed there
 * shows up when the user comes back.
 */
package com.jallenia.accelerator.ui.activity

import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jallenia.accelerator.databinding.ActivityEditUserInfoBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.yyshouyoujsq.fr.R
import unnamed.AppConfig
import unnamed.ResourceUtils
import unnamed.dp
import unnamed.throttleClick

/**
 * 编辑个人资料
 */
class EditUserInfoActivity : BaseActivity<ActivityEditUserInfoBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Looked up by resource name from the system resources, so it works without an app dimension;
     * lazy means the lookup runs once, on first use in initView.
     */
    private val statusBarHeight by lazy {
        ResourceUtils.getDimensionPixelSize(Resources.getSystem(), "status_bar_height", "dimen", "android")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_user_info
    }

    override fun initView() {
        val layoutParams = mDataBinding.searchTopView.layoutParams
        // The spacer's params are assigned back only when the height differs, because setting
        // layoutParams requests a new layout pass.
        if(layoutParams.height != statusBarHeight){
            layoutParams.height = statusBarHeight
            mDataBinding.searchTopView.layoutParams = layoutParams
        }

        mDataBinding.titleLayout.findViewById<View>(R.id.iv_back).throttleClick {
            onBackPressed()
        }

        mDataBinding.titleLayout.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "编辑个人资料"

        val wxUser = AppConfig.getInstance()
        // The avatar is decoded at 60dp by 60dp and cached on disk. On a load failure it falls
        // back to the empty-user icon.
        Glide.with(this).load(wxUser.avatarUrl())
            .apply(
                RequestOptions()
                    .override(60.dp, 60.dp)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .error(R.mipmap.icon_mine_user_null)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .circleCrop()
            .into(mDataBinding.avatarView)

        // Unlike the mobile number, the nickname is set only once here and is not refreshed on
        // resume.
        mDataBinding.nicknameText.text = wxUser.nickname()

        mDataBinding.editMobileLayout.throttleClick {
            startActivity(Intent(this@EditUserInfoActivity, EditUserMobileTowActivity::class.java))

        }
    }

    override fun initDataObserver() {}

    override fun onResume() {
        super.onResume()

        // Read here rather than in initView so the text is current after returning from the
        // mobile-edit screen.
        mDataBinding.mobileText.text = AppConfig.getInstance().getMobile()
    }

}
