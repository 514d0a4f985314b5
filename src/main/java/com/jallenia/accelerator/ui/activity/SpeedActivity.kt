/*
 * Runs the acceleration screen for one game passed in through the intent. initView reads the
 * GameBean and fills in the header. If VpnState does not report the game's package as active, it
 * plays a start animation and queues message 3, which starts the VPN and asks for VPN consent
 * first when needed. After that, handleMessage drives a one-second refresh loop: message 1 updates
 * the network line and mode text and keeps message 0 running, and message 0 updates the
 * elapsed-time counter. Ping and loss values arrive as EventBus events, bottom sheets handle
 * sharing and stopping, and a feed ad is loaded and then released in onDestroy.
 */
package com.jallenia.accelerator.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.VpnService
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.accelerator.databinding.ActivitySpeedBinding
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedShareBinding
import com.jallenia.accelerator.databinding.DialogBottomSheetStopSpeedBinding
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.dialog.MyBottomSheetDialog
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.event.LostDataEvent
import com.jallenia.accelerator.event.PingDataEvent
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.util.MMKVUtil
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.yyshouyoujsq.fr.R

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.CloseShareClick
import unnamed.DialogShareClick
import unnamed.DialogStartSetClick
import unnamed.FeedAdManager
import unnamed.PermissionChecker
import unnamed.PermissionResultCallback
import unnamed.ShareWxClick
import unnamed.SpeedAnimationListener
import unnamed.SpeedConfig
import unnamed.SpeedDialogHelper
import unnamed.ValueHolder
import unnamed.VpnState
import unnamed.dp
import unnamed.getNetworkType
import unnamed.isWifiConnected
import unnamed.millis2String
import unnamed.requestPermissionsWithTip
import unnamed.throttleClick
import unnamed.showToastCenter

/**
 * 加速界面
 */
class SpeedActivity : BaseActivity<ActivitySpeedBinding>() {

    /**
     * Set only in initView from the intent extra. Every later read uses !!, so those paths rely on
     * initView having returned early when the extra was missing.
     */
    @JvmField
    var game: GameBean? = null
    /**
     * Holds the loaded feed ads so onDestroy can hand them to feedAdManager.destroy. It stays null
     * if loading fails or returns nothing.
     */
    private var adList: MutableList<TTFeedAd>? = null

    /**
     * SQAdBridge is built on first use, which is the first time the mode dialog opens.
     */
    private val adBridgeLazy = lazy { SQAdBridge(this) }
    private val statusBarHeightLazy = lazy {
        // The system status_bar_height dimension is looked up once and cached. If the identifier
        // resolves to 0, getDimensionPixelSize throws Resources.NotFoundException.
        val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        Resources.getSystem().getDimensionPixelSize(resourceId)
    }
    /**
     * Observed in initDataObserver. Posted strings appear as toasts, and empty ones are skipped.
     */
    private val toastLiveData = MutableLiveData<String>()

    /** 智能模式 文字 */
    private var smartModeText = "智能模式"

    /** 基础模式 文字 */
    private var basicModeText = "基础模式"

    /** 更新 文字（是否 智能模式） */
    fun updateModeText(isSmartMode: Boolean) {
        // true maps to smartModeText and false to basicModeText. initView passes VpnState's
        // isPaused flag, so a paused state shows the smart-mode label.
        mDataBinding.butSpeedMode.text = if (isSmartMode) smartModeText else basicModeText
    }

    @SuppressLint("SetTextI18n")
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // Elapsed-time tick. It reschedules itself every second until VpnState's startTime is
            // -1, at which point the loop stops without a final update.
            0 -> {
                //计算开始加速时长
                val startTime = VpnState.getInstance().startTime
                if (startTime != -1L) {
                    val durationInMillis = Calendar.getInstance().time.time - startTime
                    val idTvSpeedCount = findViewById<TextView>(R.id.tv_speed_count)
                    idTvSpeedCount?.text = durationInMillis.millis2String()

                    // Any pending tick is removed before a new one is queued, so repeated triggers
                    // never stack up into several parallel one-second loops.
                    mHandler.removeMessages(0)
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(0), 1000)
                }
            }

            1 -> {
                // Starts the elapsed-time loop only if it is not already queued, so every pass of
                // message 1 can call this safely.
                if (!mHandler.hasMessages(0)) mHandler.sendEmptyMessage(0)
                val currentTime = System.currentTimeMillis()
                val duration = (currentTime - VpnState.getInstance().startTime).millis2String()

                var mobileDataEnabled = false
                try {
                    mobileDataEnabled = NetworkUtils.getMobileDataEnabled()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val wifiConnected = isWifiConnected(this)
                val networkType = getNetworkType(this)
                // Mobile data plus Wi-Fi gives "WiFi/" followed by the getNetworkType result, and
                // Wi-Fi alone gives "WiFi". With neither, the text is the unknown-network string;
                // with mobile data only, it is the bare network type.
                val networkString = if (mobileDataEnabled && wifiConnected) {
                    "WiFi/$networkType"
                } else if (wifiConnected) {
                    "WiFi"
                } else if (!mobileDataEnabled) {
                    "未知网络类型"
                } else {
                    networkType
                }

                mDataBinding.tvNetworkInfo.text = "$networkString | $duration"

                // Nothing changes while isPaused is false. When both networks are up, only the
                // label switches to smart mode and isPaused stays true. When only one network is
                // up, the label switches to basic mode, isPaused is cleared and an
                // AppChangedDataEvent(true) is posted, so this branch fires once per paused
                // period.
                if (mobileDataEnabled && wifiConnected && VpnState.getInstance().isPaused) {
                    //同时可用 智能模式
                    mDataBinding.butSpeedMode.text = smartModeText
                } else if (VpnState.getInstance().isPaused) {
                    //单独可用 基础模式
                    mDataBinding.butSpeedMode.text = basicModeText
                    VpnState.getInstance().isPaused = false

                    EventBus.getDefault().post(AppChangedDataEvent(true))
                }

                // Message 1 reschedules itself every second with no stop condition in this class.
                mHandler.removeMessages(1)
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1), 1000)
            }

            // Launches the game. When Android says a rationale should be shown for
            // READ_PHONE_STATE, a missing grant triggers the tip dialog and a new request instead
            // of a launch. Otherwise, the IS_RUN_GAME setting, which defaults to true, decides
            // whether to launch.
            2 -> {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                    //权限被拒绝 主动弹出权限说明 弹框
                    val denyPermissions = mutableListOf(Manifest.permission.READ_PHONE_STATE)

                    if (!PermissionChecker.hasAll(this, denyPermissions)) {
                        val dialogToShow = SpeedDialogHelper.showPermissionTipDialog(this)
                        requestPermissionsWithTip(this, arrayOf(Manifest.permission.READ_PHONE_STATE), PermissionResultCallback(dialogToShow, this))
                    } else {
                        //获取是否开启运行游戏开关
                        val isRunGame = MMKVUtil.get("IS_RUN_GAME", true) as Boolean
                        if (isRunGame) {
                            // 跳转
                            val packageName = game!!.pkgName

                            // If the package is not installed or has no launch entry, the
                            // exception from starting it is caught and shown as a centered toast.
                            try {
                                val intent = packageManager.getLaunchIntentForPackage(packageName)
                                startActivity(intent)
                            } catch (e: Exception) {
                                "打开游戏失败".showToastCenter()
                            }
                        }
                    }
                } else {
                    //无需说明权限 直接打开游戏

                    //获取是否开启运行游戏开关
                    val isRunGame = MMKVUtil.get("IS_RUN_GAME", true) as Boolean
                    if (isRunGame) {
                        // 跳转
                        val packageName = game!!.pkgName

                        try {
                            val intent = packageManager.getLaunchIntentForPackage(packageName)
                            startActivity(intent)
                        } catch (e: Exception) {
                            "打开游戏失败".showToastCenter()
                        }
                    }
                }
            }

            3 -> {
                // VpnService.prepare returns null once the user has already consented. In that
                // case the VPN starts at once; otherwise the consent screen goes through
                // vpnPermissionLauncher. Both paths then begin the message 1 loop.
                if (SpeedConfig.useVpnService) {
                    //开启Vpn之前 检查Vpn权限
                    val intent = VpnService.prepare(this)
                    if (intent != null) {
                        vpnPermissionLauncher.launch("")
                    } else {
                        VpnState.getInstance().startVpn(this, game!!)
                        // 开启定时器
                        mHandler.sendEmptyMessage(1)
                    }
                } else {
                    VpnState.getInstance().startVpn(this, game!!)
                    // 开启定时器
                    mHandler.sendEmptyMessage(1)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_speed

    override fun initDataObserver() {
        // Observing with this activity as owner ties the subscription to its lifecycle.
        toastLiveData.observe(this) {
            if (!TextUtils.isEmpty(it)) showToast(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Reads the key that Starter.start writes. If the extra is missing, the screen closes
        // before any view setup or VPN work.
        game = intent.getParcelableExtra("GAME_DATA_KEY")
        if (game == null) {
            showToast("数据传递失败！")
            onBackPressed()
            return
        }

        mDataBinding.apply {
            viewStatusBar.apply {
                val layoutParams = layoutParams
                // The layout params are reassigned only when the height differs, which avoids a
                // needless layout pass.
                if (layoutParams.height != statusBarHeightLazy.value) {
                    layoutParams.height = statusBarHeightLazy.value
                    this@apply.layoutParams = layoutParams
                }
            }

            butBack.throttleClick {
                onBackPressed()
            }
            butShare.throttleClick {
                val bottomSheetDialog = MyBottomSheetDialog(this@SpeedActivity, false)
                val dialogView =
                    DataBindingUtil.inflate<DialogBottomSheetSpeedShareBinding>(LayoutInflater.from(this@SpeedActivity), R.layout.dialog_bottom_sheet_speed_share, null, false).apply {

                    closeShareButton.throttleClick(CloseShareClick(bottomSheetDialog))

                    shareCircleButton.throttleClick(DialogShareClick(bottomSheetDialog, this@SpeedActivity))
                    shareWxButton.throttleClick(ShareWxClick(bottomSheetDialog, this@SpeedActivity))
                }

                bottomSheetDialog.setContentView(dialogView.root)

                // The sheet's design_bottom_sheet container gets a transparent background, so only
                // the inflated layout's own drawing shows behind the content.
                bottomSheetDialog.window?.run {
                    //寻找到BottomSheet
                    val bottomSheetBehaviorContainer = findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)
                    //背景透明
                    bottomSheetBehaviorContainer?.setBackgroundColor(Color.TRANSPARENT)
                }
                bottomSheetDialog.show()
            }

            // The icon is center-cropped, rounded with a 10dp radius and decoded at 70dp square.
            // Both source and result are disk-cached, and it fades in.
            Glide.with(this@SpeedActivity).load(game!!.icon)
                .apply(
                    RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(10.dp()))
                    .override(70.dp(), 70.dp())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivSpeedGame)

            tvGameName.text = game!!.name

            // A whole number from 50 to 90 inclusive, picked once per initView call and not
            // derived from any measurement.
            tvSpeedUp.text = (50..90).random().toString()

            /** 更新模式文字 */
            updateModeText(VpnState.getInstance().isPaused)

            // SpeedModeToggleHandler receives this activity so the dialog's choice can come back
            // to it, for example through updateModeText.
            butSpeedMode.throttleClick {
                //模式切换
                SpeedDialogHelper.showSpeedModeDialog(this@SpeedActivity, adBridgeLazy.value, SpeedModeToggleHandler(this@SpeedActivity))
            }

            butSpeedTutorials.throttleClick {
                //跳转教程
                startActivity(Intent(this@SpeedActivity, TutorialsActivity::class.java))
            }

            butStopSpeed.throttleClick {
                stopAccelerate()
            }

            butOpenGame.throttleClick {
                //打开游戏
                val packageName = game!!.pkgName
                try {
                    val intent = packageManager.getLaunchIntentForPackage(packageName)
                    startActivity(intent)
                } catch (e: Exception) {
                    "打开游戏失败".showToastCenter()
                }
            }

            // Tapping the icon reuses the open-game button's handler through performClick.
            ivSpeedGame.throttleClick {
                //点击游戏图标  打开游戏
                mDataBinding.butOpenGame.performClick()
            }

            // When the package is not active, any running VPN is stopped with stopVpn(false), the
            // start animation plays and message 3 is queued one second later. When it is already
            // active, only the refresh loop resumes.
            if (!VpnState.getInstance().isPackageActive(game!!.pkgName)) {

                if (VpnState.getInstance().running) {
                    VpnState.getInstance().stopVpn(false)
                }

                val myHeight = ValueHolder<Any>()
                val myWidth = ValueHolder<Any>()
                val myOpacity = ValueHolder<Any>()

                layoutSpeedAnim.visibility = View.VISIBLE

                val params = tvAnimGameName.layoutParams
                if (params is FrameLayout.LayoutParams) {
                    // Places the animated game name 15dp below the status bar. This is applied
                    // only when the parent uses FrameLayout params.
                    params.topMargin = statusBarHeightLazy.value + 15.dp()
                    tvAnimGameName.layoutParams = params
                }

                tvAnimGameName.text = game!!.name

                lottieSpeed.run {
                    setAnimation("json/speed_play.json")
                    // In Lottie, repeatCount counts extra plays, so a value of 1 runs the
                    // animation twice.
                    repeatCount = 1
                    playAnimation()

                    addAnimatorListener(SpeedAnimationListener(this@SpeedActivity, myHeight, myWidth, myOpacity))
                }

                // Clears any queued start first, so re-entering this path never starts the VPN
                // twice.
                mHandler.removeMessages(3)
                mHandler.sendMessageDelayed(mHandler.obtainMessage(3), 1000)
            } else {
                // 开启定时器
                mHandler.sendEmptyMessage(1)
            }
        }

        // Runs on both branches, whatever the VPN state.
        loadExpressAd()
    }

    private fun loadExpressAd() {
        val widthPixels = applicationContext.resources.displayMetrics.widthPixels
        // Converts 200dp to pixels with rounding. For example, density 2.75 gives 550 + 0.5 =
        // 550.5, which truncates to 550.
        val heightPixels = (200 * resources.displayMetrics.density + 0.5f).toInt()

        //加载信息流广告
        feedAdManager.loadFeedAd(widthPixels, heightPixels, this, object : FeedAdManager.FeedAdListener {
            override fun onFailed() {}

            override fun onSuccess(ttFeedAdList: MutableList<TTFeedAd>?) {
                //加载成功
                if (!ttFeedAdList.isNullOrEmpty()) {

                    // The whole list is kept for cleanup, but only the first ad is rendered into
                    // adContainer.
                    adList = ttFeedAdList

                    val feedAd = ttFeedAdList[0]

                    feedAdManager.showFeedAd(feedAd, mDataBinding.adContainer, this@SpeedActivity)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Receives null when no ad list was ever loaded.
        feedAdManager.destroy(adList)
    }

    override fun regEvent(): Boolean {
        // Turns on BaseActivity's event hook. The @Subscribe methods below only run while the
        // activity is registered with EventBus.
        return true
    }

    /** 设置延迟 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: PingDataEvent) {
        mDataBinding.apply {
            // Values below 1 are shown as 1, so a ping of 0 displays "1".
            tvPing.text = event.data.coerceAtLeast(1).toString()
        }
    }

    /** 设置丢包率 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: LostDataEvent) {
        mDataBinding.apply {
            if (!TextUtils.isEmpty(event.data)) {
                // Leading and trailing spaces and every "%" are removed, so " 12% " shows as "12".
                // Empty data leaves the previous value on screen.
                tvLost.text = event.data.trim().replace("%", "")
            }
        }
    }

    companion object Starter {
        fun start(activity: Activity, game: GameBean) {
            val intent = Intent(activity, SpeedActivity::class.java)
            // Writes the same key that initView reads back with getParcelableExtra.
            intent.putExtra("GAME_DATA_KEY", game)
            activity.startActivity(intent)
        }
    }

    /**
     * 停止加速 确认弹框
     */
    private fun stopAccelerate() {
        // This callback is passed to DialogStartSetClick, the confirm button's handler in the stop
        // sheet.
        val stopCallback = StopSpeedCallback(this)

        val bottomSheetDialog = MyBottomSheetDialog(this, true)
        val dialogView =
            DataBindingUtil.inflate<DialogBottomSheetStopSpeedBinding>(LayoutInflater.from(this), R.layout.dialog_bottom_sheet_stop_speed, null, false).apply {

            butDialogClose.throttleClick(CloseShareClick(bottomSheetDialog))

            butDialogStartSet.throttleClick(DialogStartSetClick(bottomSheetDialog, stopCallback))
        }

        bottomSheetDialog.setContentView(dialogView.root)

        bottomSheetDialog.window?.run {
            //寻找到BottomSheet
            val bottomSheetBehaviorContainer = findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)

            //背景透明
            bottomSheetBehaviorContainer?.setBackgroundColor(Color.TRANSPARENT)
        }

        // The sheet is not shown once the activity is finishing, since attaching a dialog window
        // to a finishing activity can fail.
        if (!isFinishing) {
            bottomSheetDialog.show()
        }

    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * as the result API requires.
     */
    private val vpnPermissionLauncher = registerForActivityResult(object :
        ActivityResultContract<String, Boolean>() {
        // The input string is ignored, and the contract asks VpnService.prepare again for the
        // consent intent.
        override fun createIntent(context: Context, input: String): Intent =
            VpnService.prepare(this@SpeedActivity)

        override fun parseResult(resultCode: Int, intent: Intent?) =
            resultCode == Activity.RESULT_OK
    }) {
        // The VPN and the refresh loop start only when the consent screen returns RESULT_OK.
        // Cancelling leaves the VPN off.
        if (it) {
            VpnState.getInstance().startVpn(this@SpeedActivity, game!!)
            // 开启定时器
            mHandler.sendEmptyMessage(1)
        }
    }

    /**
     * Its loadFeedAd, showFeedAd and destroy calls are spread across loadExpressAd and onDestroy.
     */
    private val feedAdManager = FeedAdManager()

}
