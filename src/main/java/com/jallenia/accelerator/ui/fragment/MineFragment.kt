/*
 * Shows the user's profile screen: avatar with a login or edit entry, VIP status text, links to
 * settings and feedback, and a single feed ad for non-VIP users. initView sets the header height
 * and the fixed click handlers once. refreshUserState redraws everything that depends on
 * AppConfig.instance, and it runs on every onResume and on each UserUpdate event delivered on the
 * main thread. onResume also starts a background refresh of the user data without waiting for it.
 * The ad batch currently shown is kept in feedAds so it can be released when it is replaced or
 * when the fragment is destroyed.
 */
package com.jallenia.accelerator.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.accelerator.databinding.FragmentMineBinding
import com.jallenia.accelerator.event.UserUpdate
import com.jallenia.accelerator.ui.activity.EditUserInfoActivity
import com.jallenia.accelerator.ui.activity.FeedbackListActivity
import com.jallenia.accelerator.ui.activity.LoginActivity
import com.jallenia.accelerator.ui.activity.SetActivity
import com.jallenia.accelerator.ui.base.BaseFragment
import com.jallenia.ad.SQAdBridge
import com.yyshouyoujsq.fr.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.CoroutineLauncher
import unnamed.PangleAdLoader
import unnamed.dp
import unnamed.getDimensionPixelSizeByName
import unnamed.throttleClick

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Built on first access, which calls requireActivity and so needs the fragment to be attached
     * at that moment.
     */
    private val adBridge by lazy { SQAdBridge(requireActivity()) }
    private val adLoader = PangleAdLoader()
    /**
     * Holds the last ad batch handed to showAd. It starts empty, so releasing it before any load
     * passes an empty list.
     */
    private var feedAds: List<TTFeedAd> = mutableListOf()

    private val statusBarHeight = lazy {
        Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    @SuppressLint("SetTextI18n")
    override fun initView() {
        if (arguments != null) {
            requireArguments().getInt("TYPE_KEY", -1)
        }
        // Gives the header the status bar's height, and writes layoutParams back only when the
        // height differs, so the layout is not requested again needlessly.
        if (mDataBinding.headerLayout.layoutParams.height != statusBarHeight.value) {
            val layoutParams = mDataBinding.headerLayout.layoutParams
            layoutParams.height = statusBarHeight.value
            mDataBinding.headerLayout.layoutParams = layoutParams
        }
        requireView().findViewById<View>(R.id.but_item_set)?.throttleClick {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, SetActivity::class.java))
        }
        mDataBinding.butItemFeedback.throttleClick {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, FeedbackListActivity::class.java))
        }
        mDataBinding.butOpenVip.visibility = View.GONE
        mDataBinding.butOpenVip.throttleClick {
        }
        // The avatar click alone decides between login and profile editing: a null or empty token
        // counts as not logged in.
        mDataBinding.ivUser.throttleClick {
            if (TextUtils.isEmpty(AppConfig.instance.token)) {
                //跳转登录
                val activity = requireActivity()
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                //跳转编辑个人信息
                val activity = requireActivity()
                activity.startActivity(Intent(activity, EditUserInfoActivity::class.java))
            }
        }
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the batch still held. A load that completes after this finds isAdded false and
        // releases its own batch.
        adLoader.release(feedAds)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: UserUpdate) {
        refreshUserState()
    }
    override fun onResume() {
        super.onResume()
        // The screen is drawn from values already cached in AppConfig. The IO coroutine below is
        // not awaited, so its result shows on a later call of refreshUserState.
        refreshUserState()
        val config = AppConfig.instance
        CoroutineLauncher.launch(CoroutineScope(Dispatchers.IO)) {
            config.refreshUserData()
        }
    }
    private fun refreshUserState() {
        if (TextUtils.isEmpty(AppConfig.instance.token)) {
            //未登录
            mDataBinding.ivUser.setImageResource(R.mipmap.icon_mine_user_null)
            mDataBinding.llLogin.visibility = View.VISIBLE
            mDataBinding.tvLogin.text = "登录"
            mDataBinding.llUserEdit.visibility = View.GONE
            // Each branch clears the listener of the row it hides, so the row left over from the
            // other login state has no handler.
            mDataBinding.llUserEdit.setOnClickListener(null)
            // While logged out, tapping the whole info row forwards to the avatar, which then
            // opens the login screen through the handler set in initView.
            mDataBinding.llUserInfo.throttleClick {
                mDataBinding.ivUser.performClick()
            }
        } else {
            mDataBinding.llLogin.visibility = View.GONE
            mDataBinding.llUserEdit.visibility = View.VISIBLE
            mDataBinding.llUserInfo.setOnClickListener(null)
            mDataBinding.tvLogin.text = "登录"
            // The avatar is decoded at 60dp square and cached on disk in both source and resized
            // form. It falls back to the empty-user icon on error and is cropped to a circle with
            // a cross-fade.
            Glide.with(this)
                .load(AppConfig.instance.avatar)
                .apply(
                    RequestOptions()
                        .override(60.dp(), 60.dp())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.icon_mine_user_null)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .circleCrop()
                .into(mDataBinding.ivUser)
            mDataBinding.llUserEdit.throttleClick {
                val activity = requireActivity()
                activity.startActivity(Intent(activity, EditUserInfoActivity::class.java))
            }
        }
        if (AppConfig.instance.isVip) {
            mDataBinding.vipTag.visibility = View.VISIBLE
            // A non-empty expiry string is shown followed by 到期, while a null or empty one gives
            // 未知到期.
            mDataBinding.tvVipExpire.text = (AppConfig.instance.userBean?.vipExpireTime?.takeIf { it.isNotEmpty() } ?: "未知") + "到期"
            mDataBinding.tvVipAction.text = "查看特权"
        }
        else{
            mDataBinding.vipTag.visibility = View.GONE
            mDataBinding.tvVipExpire.text = "尚未开通"
            mDataBinding.tvVipAction.text = "了解特权"
        }
        if (!AppConfig.instance.isVip) {
            // The ad is requested only when the container is not yet visible, so repeated resumes
            // or UserUpdate events do not reload it. The VIP branch hides the container, so a
            // later non-VIP refresh requests a new ad.
            if (mDataBinding.adContainer.visibility != View.VISIBLE) {
                mDataBinding.adContainer.visibility = View.VISIBLE
                val screenWidthPx = requireActivity().applicationContext.resources.displayMetrics.widthPixels
                val adWidth = screenWidthPx
                // 400dp in pixels
                val adHeight = (requireContext().resources.displayMetrics.density * 400.0f + 0.5f).toInt()
                adLoader.loadFeedAd(width = adWidth,  height = adHeight, activity = requireActivity(), callback = object : PangleAdLoader.Callback {
                    override fun onSuccess(ads: List<TTFeedAd>?) {
                        ads?.let { ttFeedAds ->
                            if (ttFeedAds.size > 0) {
                                // Ads that come after the page has gone are released at once, and
                                // an earlier batch before it is replaced.
                                if (!isAdded) return adLoader.release(ttFeedAds)
                                adLoader.release(feedAds)
                                feedAds = ttFeedAds
                                // Only the first ad of the batch is shown; the rest stay in
                                // feedAds until they are released.
                                adLoader.showAd(ttFeedAds[0], mDataBinding.adContainer, requireActivity())
                            }
                        }
                    }

                    override fun onFailure() {
                    }
                })
            }
        } else {
            mDataBinding.adContainer.visibility = View.GONE
        }
    }
}
