/*
 * Shows the membership page: the user's avatar, name and login-dependent expiry, a two-column grid
 * of plans, and a bottom sheet for picking Alipay or WeChat Pay. initDataObserver loads both plan
 * lists into vipListData, and its observer fills the grid from the list matching payType while
 * keeping selectedVip in step with the adapter's selected position. Choosing a method in the sheet
 * goes through updatePaymentMode, which sets payType and reposts vipListData so the grid swaps
 * lists. The pay button calls requestOrder, whose result lands in zfbPayData or wechatPayData, and
 * those observers start the matching payment SDK. The page closes on an Alipay result with status
 * 9000 or on the payment events received by the @Subscribe handlers.
 */
package com.jallenia.accelerator.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jallenia.accelerator.adapter.GridDividerItemDecoration
import com.jallenia.accelerator.adapter.VipAdapter
import com.jallenia.accelerator.bean.VipBean
import com.jallenia.accelerator.bean.VipListBean
import com.jallenia.accelerator.bean.VipPayWechatBean
import com.jallenia.accelerator.bean.VipPayZfbBean
import com.jallenia.accelerator.databinding.ActivityVipBinding
import com.jallenia.accelerator.databinding.DialogBottomSheetVipModeBinding
import com.jallenia.accelerator.dialog.MyBottomSheetDialog
import com.jallenia.accelerator.event.WeChatAuthEvent
import com.jallenia.accelerator.event.ZFBResultEvent
import com.jallenia.accelerator.net.getAdsApi
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.accelerator.ui.base.WebViewActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yyshouyoujsq.fr.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdapterClickHandler
import unnamed.AppConfig
import unnamed.Constants
import unnamed.AppContext
import unnamed.ResourceUtils
import unnamed.dp
import unnamed.throttleClick

class VipActivity : BaseActivity<ActivityVipBinding>() {

    /**
     * Created once in initView and reused if it already exists; its selectedPosition is the index
     * that both observers and updatePaymentMode read into the current plan list.
     */
    @JvmField
    var vipAdapter: VipAdapter? = null
    /**
     * The plan the pay button will order; it stays null until a plan list arrives, and while it is
     * null the pay button does nothing.
     */
    @JvmField
    var selectedVip: VipBean? = null

    // 状态栏高度
    val statusBarHeight by lazy {
        // Looked up by resource name in the system resources the first time it is read, then
        // cached by lazy.
        ResourceUtils.getDimensionPixelSize(Resources.getSystem(), "status_bar_height", "dimen", "android")
    }

    /**
     * Decides which of the two plan lists the grid shows and which order endpoint is called; any
     * value other than 1 is treated as WeChat Pay.
     */
    var payType = 1  // 1：支付宝，0：微信

    /**
     * Posted from background coroutines and shown as a toast on the main thread; the observer
     * ignores empty strings.
     */
    val toastMessage = MutableLiveData<String>()
    /**
     * Holds the Alipay and WeChat plan lists together; reposting the same value is how a
     * payment-method switch refreshes the grid.
     */
    val vipListData = MutableLiveData<VipListBean>()
    /**
     * Each order posted here starts WeChat Pay through the observer in initView.
     */
    val wechatPayData = MutableLiveData<VipPayWechatBean>()
    /**
     * Each order posted here starts Alipay through the observer in initView.
     */
    val zfbPayData = MutableLiveData<VipPayZfbBean>()

    override fun regEvent(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_vip

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 顶部padding处理
        mDataBinding.statusBarView.run {
            val layoutParams = this.layoutParams
            // Layout params are reassigned only when the height differs, because reassigning them
            // requests a new layout pass.
            if (layoutParams.height != statusBarHeight) {
                layoutParams.height = statusBarHeight
                this.layoutParams = layoutParams
            }
        }

        // 初始化标题
        mDataBinding.includeTitle.findViewById<View>(com.jallenia.ad.R.id.tv_title).let {
            (it as TextView).text = "会员中心"
        }
        // 返回按钮
        mDataBinding.includeTitle.findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // 1. 初始化用户信息
        Glide.with(this)
            .load(AppConfig.getInstance().avatarUrl())
            .apply(
                RequestOptions()
                    .override(44.dp, 44.dp)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .error(R.mipmap.icon_mine_user_null)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .circleCrop()
            .into(mDataBinding.ivAvatar)

        mDataBinding.tvTitle.text = AppConfig.getInstance().nickname()
        mDataBinding.tvName.text = AppConfig.getInstance().nickname()
        // Logged-in users see their expiry date, which falls back to 未知 when the user record is
        // missing or its expiry text is empty; others see the login button instead.
        if (AppConfig.getInstance().isLogin()) {
            // 隐藏登录按钮
            mDataBinding.tvLogin.visibility = View.GONE
            mDataBinding.llExpireTime.visibility = View.VISIBLE

            // 已登录
            // 设置到期时间
            mDataBinding.tvExpireTime.text = "到期时间：" +
                    (AppConfig.getInstance().userBean?.let {
                        if (!TextUtils.isEmpty(it.vipExpireTime)) it.vipExpireTime else "未知"
                    } ?: "未知")

            // 设置会员头像背景
            mDataBinding.ivVip.setImageResource(R.mipmap.icon_vip_top_2)

        } else {
            // 未登录
            // 显示登录按钮
            mDataBinding.tvLogin.visibility = View.VISIBLE
            // 隐藏到期时间
            mDataBinding.llExpireTime.visibility = View.GONE
            // 设置会员头像背景
            mDataBinding.ivVip.setImageResource(R.mipmap.icon_vip_top_1)
        }

        // 显示支付类型
        mDataBinding.tvPayType.visibility = View.VISIBLE

        // 2. 点击“开通”按钮：弹出底部弹窗，用于选择支付方式
        mDataBinding.butPayment.throttleClick {
            // No plan is selected until the plan list has arrived, so taps before then are
            // ignored.
            if (selectedVip == null) return@throttleClick
            // 使用ViewBinding来引用自定义的底部弹窗布局
            val bottomSheetDialog = MyBottomSheetDialog(this, false)
            val sheetBinding = DialogBottomSheetVipModeBinding.inflate(LayoutInflater.from(this))

            // 显示 bottomSheet 中的付款方式文本
            sheetBinding.tvType.visibility = View.VISIBLE
            // 动态更新 bottomSheet 中的微信和支付宝选中状态
            updatePaymentMode(payType == 1, sheetBinding)

            // Tapping the method label selects Alipay, the same as tapping its checkbox.
            sheetBinding.tvType.setOnClickListener {
                updatePaymentMode(true, sheetBinding)
            }
            // 4. 点击支付宝选项，并记录 payType = 1
            sheetBinding.cbAlipay.setOnClickListener {
                updatePaymentMode(true, sheetBinding)
            }
            // 3. 点击微信选项, 并记录 payType = 0
            sheetBinding.llWechat.setOnClickListener {
                updatePaymentMode(false, sheetBinding)
            }
            sheetBinding.ivWechat.setOnClickListener {
                updatePaymentMode(false, sheetBinding)
            }

            // 5. 点击同意协议
            sheetBinding.butVipAgreement.throttleClick {
                val jumpToPrivacyIntent = Intent(
                    this@VipActivity,
                    WebViewActivity::class.java
                ).apply {
                    putExtra(Constants.COMMON_WEB_VIEW_URL, AppConfig.appCommonConfig().privacyLink)
                    putExtra(Constants.WEB_TITLE, "隐私协议")
                }
                startActivity(jumpToPrivacyIntent)
            }

            // 6. 点击支付按钮
            sheetBinding.tvPay.setOnClickListener {
                // The sheet closes and the order is asked for. Payment is launched by the
                // wechatPayData and zfbPayData observers when they receive it.
                bottomSheetDialog.dismiss()
                // Uses payType and selectedVip as they are at this tap, including any switch made
                // in this sheet.
                requestOrder(selectedVip!!, payType)
            }
            bottomSheetDialog.setContentView(sheetBinding.root)
            // Clears the background of the dialog's bottom-sheet container so only the inflated
            // layout's own background shows.
            bottomSheetDialog.window?.let {
                it.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)
                    ?.setBackgroundColor(
                        Color.TRANSPARENT
                    )
            }
            bottomSheetDialog.show()
        }

        // 2. 初始化 RecyclerView
        if (vipAdapter == null) {
            vipAdapter = VipAdapter()
        }
        // Two columns, with 10dp gaps in both directions.
        mDataBinding.rvVip.layoutManager = GridLayoutManager(this, 2)
        mDataBinding.rvVip.addItemDecoration(GridDividerItemDecoration(10.dp, 10.dp))
        mDataBinding.rvVip.adapter = vipAdapter
        // 2. Item 点击监听
        vipAdapter?.setOnItemClickListener(AdapterClickHandler(this, 2))

        // 3. 观察提示信息
        toastMessage.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                showToast(it)
            }
        }
        // 3. 观察价格列表数据
        vipListData.observe(this) { VipListBean ->
            if (payType == 1) {
                // The list shown follows payType, so reposting the same data after a switch moves
                // the grid to the other method's plans.
                vipAdapter?.setList(VipListBean.alipay)
                // The adapter's selected position is kept if it still fits the new list; otherwise
                // the index throws and the catch moves the selection to the first plan. For
                // example, position 3 with a two-plan list falls back to position 0 and redraws
                // the grid.
                try {
                    selectedVip = VipListBean.alipay[vipAdapter!!.selectedPosition]
                    // 实时显示
                    mDataBinding.tvPrice.text = "${selectedVip!!.price}元"
                } catch (e: Exception) {
                    // An empty list leaves selectedVip and the shown price as they were.
                    if (VipListBean.alipay.isNotEmpty()) {
                        selectedVip = VipListBean.alipay[0]
                        mDataBinding.tvPrice.text = "${selectedVip!!.price}元"
                        vipAdapter?.selectedPosition = 0
                        vipAdapter?.notifyDataSetChanged()
                    }
                }
            } else {
                vipAdapter?.setList(VipListBean.wechat)
                try {
                    // Same fallback as the Alipay branch, applied to the WeChat list.
                    selectedVip = VipListBean.wechat[vipAdapter!!.selectedPosition]
                    // 实时显示
                    mDataBinding.tvPrice.text = "${selectedVip!!.price}元"
                } catch (e: Exception) {
                    if (VipListBean.wechat.isNotEmpty()) {
                        selectedVip = VipListBean.wechat[0]
                        mDataBinding.tvPrice.text = "${selectedVip!!.price}元"
                        vipAdapter?.selectedPosition = 0
                        vipAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        // 4. 调起微信支付
        wechatPayData.observe(this) {
            // Copies the server's order fields one to one into the WeChat SDK request.
            it.run {
                val request = PayReq()
                request.appId = appid
                request.nonceStr = noncestr
                request.packageValue = `package`
                request.partnerId = partnerid
                request.prepayId = prepayid
                request.sign = sign
                request.timeStamp = timestamp
                // The API object is created and registered again for each order before the request
                // is sent.
                val api = WXAPIFactory.createWXAPI(AppContext.context, "YOUR_WECHAT_APP_ID", true)
                api.registerApp("YOUR_WECHAT_APP_ID")
                // The request is sent only when the order carried an app id; the outcome arrives
                // later through onPaySuccessEvent.
                if (request.appId != null) {
                    api.sendReq(request)
                }
            }
        }

        zfbPayData.observe(this) {
            // 在主线程启动协程，调起支付宝支付
            launch(Dispatchers.Main) {
                // An order with a null or empty order string is dropped without any message.
                val payInfo = it.orderStr
                // 确保 orderString 不为空
                if (!payInfo.isNullOrEmpty()) {
                    // 调用支付操作
                    val payTask = PayTask(this@VipActivity)
                    // payV2 returns the result as a map once the Alipay flow finishes; the second
                    // argument asks the SDK to show its loading indicator.
                    val result = payTask.payV2(payInfo, true)

                    // 取出状态码
                    val resultStatus = result["resultStatus"]
                    // Only this status closes the page; any other status leaves it open without a
                    // message.
                    if (TextUtils.equals(resultStatus, "9000")) { // 支付成功
                        showToast("请稍后，将会在5-10s内更新会员信息")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 根据当前选择的支付方式更新底部弹窗中的选中状态和套餐信息
     * @param isAlipay true 表示选择支付宝支付, false 表示选择微信支付
     * @param sheetBinding 底部 Sheet 的布局
     */
    fun updatePaymentMode(isAlipay: Boolean, sheetBinding: DialogBottomSheetVipModeBinding) {
        val ivWechat = sheetBinding.ivWechat
        val cbAlipay = sheetBinding.cbAlipay

        // 根据 isAlipay 切换对应 CheckBox
        if (isAlipay) {
            // 支付宝选中
            cbAlipay.isChecked = true
            ivWechat.isChecked = false
            // 修改 buttonTintList
            setCheckBoxTint(cbAlipay, true)
            setCheckBoxTint(ivWechat, false)

            // payType is set before the repost so the vipListData observer picks the matching
            // list.
            payType = 1
            // This throws when the list has not loaded, the adapter is missing or the selected
            // position is past the end; the catch then falls back to the first plan if there is
            // one.
            try {
                selectedVip = vipListData.value!!.alipay[vipAdapter!!.selectedPosition]
            } catch (e: Exception) {
                if (vipListData.value != null && vipListData.value!!.alipay.isNotEmpty()) {
                    // 默认第一个选中
                    selectedVip = vipListData.value!!.alipay[0]
                    vipAdapter?.selectedPosition = 0
                    vipAdapter?.notifyDataSetChanged()
                }
            }
            // 重新分发数据以刷新列表
            vipListData.postValue(vipListData.value)

        } else {
            // 微信选中
            cbAlipay.isChecked = false
            ivWechat.isChecked = true
            // 修改 buttonTintList
            setCheckBoxTint(cbAlipay, false)
            setCheckBoxTint(ivWechat, true)

            // Mirror of the Alipay branch, using the WeChat list.
            payType = 0
            try {
                selectedVip = vipListData.value!!.wechat[vipAdapter!!.selectedPosition]
            } catch (e: Exception) {
                if (vipListData.value != null && vipListData.value!!.wechat.isNotEmpty()) {
                    // 默认第一个选中
                    selectedVip = vipListData.value!!.wechat[0]
                    vipAdapter?.selectedPosition = 0
                    vipAdapter?.notifyDataSetChanged()
                }
            }
            // 重新分发数据以刷新列表
            vipListData.postValue(vipListData.value)
        }

        // 显示当前选中的套餐
        if (selectedVip != null) {
            // The sheet shows the selectedVip computed above, before the observer reruns; if
            // neither list had a plan, the sheet keeps its earlier text.
            sheetBinding.tvVipName.text = selectedVip!!.title
            sheetBinding.tvVipPrice.text = selectedVip!!.price
            sheetBinding.tvPayPrice.text = selectedVip!!.price
        }
    }

    /**
     * 设置 CheckBox 的选中/未选中时的颜色（通过 buttonTintList）
     * @param checkBox 目标 CheckBox
     * @param isChecked 当前是否被选中
     */
    fun setCheckBoxTint(checkBox: AppCompatCheckBox, isChecked: Boolean) {
        // ColorStateList.valueOf gives one color for every state, so the tint does not follow the
        // checked state on its own and must be reset on each switch.
        if (isChecked) {
            // 选中状态：天蓝色
            val blue = Color.parseColor("#18FFFF")
            checkBox.buttonTintList = ColorStateList.valueOf(blue)
        } else {
            // 未选中状态：灰色
            val gray = Color.parseColor("#CCCCCC")
            checkBox.buttonTintList = ColorStateList.valueOf(gray)
        }
    }

    override fun initDataObserver() {
        // The request runs on the IO dispatcher and only posts results, leaving all UI work to the
        // LiveData observers on the main thread.
        launch(Dispatchers.IO) {
            // A thrown request becomes null here and ends in the generic network message, as does
            // any non-200 code or missing data; the server's msg is preferred when there is one.
            val response = runCatching { getAdsApi().vipList() }.getOrNull()
            if (response?.code == 200 && response.data != null) vipListData.postValue(response.data)
            else toastMessage.postValue(response?.msg ?: "网络异常，请稍后重试")
        }
    }

    /** Asks the backend for an order of the plan, for Alipay (payType 1) or WeChat Pay. */
    private fun requestOrder(plan: VipBean, payType: Int) = launch(Dispatchers.IO) {
        // A missing token is sent as an empty string, and the request is still made.
        val token = AppConfig.getInstance().token ?: ""
        val response = runCatching {
            if (payType == 1) getAdsApi().alipayOrder(token, plan.id) else getAdsApi().wechatOrder(token, plan.id)
        }.getOrNull()
        // The order is routed by the runtime type of data rather than by payType, so each observer
        // only receives its own order type; any other data, or a failed call, shows the server's
        // msg or the generic network message.
        when (val order = response?.data) {
            is VipPayZfbBean -> zfbPayData.postValue(order)
            is VipPayWechatBean -> wechatPayData.postValue(order)
            else -> toastMessage.postValue(response?.msg ?: "网络异常，请稍后重试")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: WeChatAuthEvent) {
        // Only events with type 3 close the page; all other events are ignored.
        if (event.type == 3) {
            showToast("请稍后，将会在5-10s内更新会员信息")
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZFBResultEvent) {
        // Any ZFBResultEvent closes the page, whatever it carries.
        showToast("请稍后，将会在5-10s内更新会员信息")
        finish()
    }
}
