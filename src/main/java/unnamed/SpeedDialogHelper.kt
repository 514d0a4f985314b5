/*
 * Builds and shows the bottom-sheet dialogs of the speed-up flow, plus a small permission tip. The
 * mode dialog reads network state and VpnState to pick which button actions and highlight to use.
 * When a mode is picked, it writes pause and server fields on VpnState and reports the choice
 * through a callback. One of its branches chains into the settings dialog. The other sheets share
 * one pattern: inflate a binding, wire close and confirm buttons that dismiss first, make the
 * sheet container transparent, and show only while the activity is not finishing.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedCountBinding
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedModeBinding
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedSetBinding
import com.jallenia.accelerator.databinding.DialogBottomSheetStopSpeedBinding
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.dialog.MyBottomSheetDialog
import com.jallenia.accelerator.ui.activity.SpeedActivity
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.util.MMKVUtil
import com.didichuxing.doraemonkit.util.ArrayUtils
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.yyshouyoujsq.fr.R

object SpeedDialogHelper {

    /**
     * Shows the mode choice. onModeSelected gets true for the direct-model path and false for the
     * normal one. It is never called when the user's tap starts native speed-up or opens the
     * settings sheet instead.
     */
    @JvmStatic
    fun showSpeedModeDialog(
        context: FragmentActivity,
        mSQAdBridge: SQAdBridge,
        onModeSelected: (Boolean) -> Unit
    ) {
        val bottomSheet = MyBottomSheetDialog(context, false)
        val binding = DialogBottomSheetSpeedModeBinding.inflate(LayoutInflater.from(context))
        // Any exception from the mobile-data query counts as not connected, which sends control to
        // the else branch below.
        val isConnected = try {
            NetworkUtils.getMobileDataEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val typeIcon2 = binding.ivSarmeType2
        val startNormalButton = binding.butRunning
        val startWisdomButton = binding.butStartWisdom
        val typeIcon1 = binding.ivSarmeType1
        // The direct-model actions need both mobile data enabled and Wi-Fi connected. For example,
        // mobile data on with Wi-Fi off falls to the else branch.
        if (isConnected && SpeedUtils.isWifiConnected(context)) {
            typeIcon2.visibility = View.GONE
            typeIcon1.visibility = View.VISIBLE
            startWisdomButton.setOnClickListener {
                bottomSheet.dismiss()
                // The persisted flag defaults to false when absent, so on a fresh install this
                // button starts native speed-up and onModeSelected is not called.
                if (!(MMKVUtil.get("IS_OPEN_VPN_MODEL", false) as Boolean)) {
                    SpeedUtils.startSpeedWithNative(context)
                }else{
                    // These VpnState writes happen before onModeSelected runs, so the callback
                    // sees the direct-model server as the last server and isPaused as true.
                    VpnState.getInstance().mLastServer = VpnState.getInstance().mDirectModelServer
                    VpnState.getInstance().isPaused = true
                    onModeSelected.invoke(true)
                }
            }
            startNormalButton.setOnClickListener {
                bottomSheet.dismiss()
                // In both branches, the normal path clears isPaused before reporting false.
                VpnState.getInstance().isPaused = false
                onModeSelected.invoke(false)
            }
        } else {
            // Forcing isDirectModel to false here means the styling below always highlights the
            // normal option on this branch.
            VpnState.getInstance().isDirectModel = false
            typeIcon2.visibility = View.VISIBLE
            typeIcon1.visibility = View.GONE
            startWisdomButton.setOnClickListener {
                bottomSheet.dismiss()
                showSpeedSetDialog(context)
            }

            startNormalButton.setOnClickListener {
                bottomSheet.dismiss()
                VpnState.getInstance().isPaused = false
                onModeSelected.invoke(false)
            }
        }

        val isDirectModel = VpnState.getInstance().isDirectModel
        val modeTips1 =  binding.tvModeTips1
        val modeTitle1 =  binding.tvModeTitle1

        val modeTitle2 = binding.tvModeTitle2
        val modeTips2 = binding.tvModeTips2
        val typeIcon3 = binding.ivSarmeType3

        // Text colors, icons and button backgrounds swap between the two options, so the
        // highlighted option follows the isDirectModel value read just above.
        if (isDirectModel) {
            typeIcon1 .setImageResource(R.mipmap.ic_set_cb_true)
            modeTips1.setTextColor(Color.parseColor("#82C0FF"))
            modeTitle1.setTextColor(Color.parseColor("#0A84FF"))
            startWisdomButton.setBackgroundResource(R.drawable.shape_speed_item_1)

            modeTitle2.setTextColor(Color.parseColor("#333333"))
            modeTips2.setTextColor(Color.parseColor("#999999"))
            typeIcon3.setImageResource(R.mipmap.ic_unselect)
            startNormalButton.setBackgroundResource(R.drawable.shape_speed_item_2)

        } else {
            typeIcon3.setImageResource(R.mipmap.ic_set_cb_true)
            modeTips2.setTextColor(Color.parseColor("#82C0FF"))
            modeTitle2.setTextColor(Color.parseColor("#0A84FF"))
            startWisdomButton.setBackgroundResource(R.drawable.shape_speed_item_2)

            modeTitle1.setTextColor(Color.parseColor("#333333"))
            modeTips1.setTextColor(Color.parseColor("#999999"))
            typeIcon1 .setImageResource(R.mipmap.ic_unselect)
            startNormalButton.setBackgroundResource(R.drawable.shape_speed_item_1)

        }
        bottomSheet.setContentView(binding.root)
        // The sheet's container view is made transparent; a missing window or container is skipped
        // silently.
        bottomSheet.window?.let { window ->
            window.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)?.let {
                it.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        // 使用 ActivityCompat 检查是否需要显示权限说明
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                context,
                Manifest.permission.READ_PHONE_STATE
            )
        ) {
            // 需要显示权限说明时，检查权限，未授予则显示说明并请求
            if (!PermissionChecker.hasAll(
                    context,
                    ArrayUtils.asList(Manifest.permission.READ_PHONE_STATE)
                )
            ) {
                // The tip dialog is shown before the request and is closed by whichever callback
                // runs.
                val dialog = showPermissionTipDialog(context)
                SpeedUtils.requestPermissions(context,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    object : RequestPermissionCallBack{
                        override fun granted(requestCode: Int) {
                            // On this path only a grant shows the mode sheet; a denial closes the
                            // tip and leaves the sheet unshown.
                            bottomSheet.show()
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }

                        override fun denied(requestCode: Int) {
                            // The tip goes with a denial too.
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }

                    })
            } else {
                // 已有权限，显示对话框
                bottomSheet.show()
            }
        } else {
            // When no rationale is due, the sheet is shown without checking whether the permission
            // is held.
            bottomSheet.show()
        }
    }

    /**
     * Returns a dialog that is already showing, so the caller can dismiss it once the permission
     * result arrives.
     */
    @JvmStatic
    fun showPermissionTipDialog(context: Context) : Dialog{
        val dialog = Dialog(context)
        // 获取布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_tips, null)


        view.findViewById<TextView>(R.id.tv_permission_name).text = "网络获取权限"
        view.findViewById<TextView>(com.jallenia.ad.R.id.tv_permission_description).text = "用于获取网络信息，提供更加稳定的加速服务"
        //使背景透明
        dialog.window?.setBackgroundDrawable(ColorDrawable( ContextCompat.getColor(context, android.R.color.transparent)))
        // A zero dim amount leaves the screen behind the tip undarkened.
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(view)
        dialog.show()


        // 获取Window对象并设置布局参数
        val params = dialog.window?.attributes
        // Attributes are changed after show and then written back as a whole. The width is the
        // screen width less 60 pixels; for example, 1080 gives 1020.
        params?.gravity = Gravity.TOP
        params?.width = ScreenUtils.getScreenWidth() - 60
        params?.windowAnimations = R.style.MyDialogAnimationCenter
        dialog.window?.attributes = params
        return dialog
    }

    /**
     * Tells the user about speeding up the given game, with its name substituted into a string
     * template, and offers to open the speed screen for it.
     */
    @JvmStatic
    fun showSpeedCountDialog(context: Activity, appNameSpeed: GameBean) {
        val bottomSheet = MyBottomSheetDialog(context, true)
        val binding =
            DialogBottomSheetSpeedCountBinding.inflate(LayoutInflater.from(context))
        val template = context.getString(R.string.string_speed_count)
        var body = template.format(appNameSpeed.name)
        binding.tvSpeedCountBody.text = body
        binding.butDialogClose.throttleClick {
            bottomSheet.dismiss()
        }
        binding.butDialogStartSet.throttleClick {
            bottomSheet.dismiss()
            // The sheet is dismissed first, then SpeedActivity is started with the same GameBean
            // that filled the message.
            SpeedActivity.Starter.start(context, appNameSpeed)
        }
        bottomSheet.setContentView(binding.root)
        bottomSheet.window?.let { window ->
            window.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)?.let {
                it.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        // The sheet is not shown at all if the activity is already finishing, which avoids
        // attaching a dialog to a closing window.
        if (!context.isFinishing) {
            bottomSheet.show()
        }
    }


    /**
     * Offers to open the system settings screen and lets the user toggle a persisted "don't show"
     * flag.
     */
    @JvmStatic
    fun showSpeedSetDialog(context: Activity) {
        val bottomSheet = MyBottomSheetDialog(context, true)
        val binding =
            DialogBottomSheetSpeedSetBinding.inflate(LayoutInflater.from(context))
        binding.butDialogClose.throttleClick {
            bottomSheet.dismiss()
        }
        binding.butDialogStartSet.throttleClick {
            bottomSheet.dismiss()
            // A failure to start the settings activity is only printed; the sheet has already been
            // dismissed by then.
            try {
                context.startActivity(Intent(Settings.ACTION_SETTINGS))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.butNotShow.throttleClick {
            // Each tap flips the stored flag and sets the icon to match. A stored false, or an
            // absent flag, becomes true with the checked icon. Before the first tap, the icon
            // comes from the layout rather than from the stored value.
            val isChecked = MMKVUtil.get("IS_SHOW_SET_DIALOG", false) as Boolean
            if (isChecked) {
                MMKVUtil.save("IS_SHOW_SET_DIALOG", false)
                binding.ivNotShow.setImageResource(R.mipmap.ic_unselect)
            } else {
                MMKVUtil.save("IS_SHOW_SET_DIALOG", true)
                binding.ivNotShow.setImageResource(R.mipmap.ic_set_cb_true)
            }
        }
        bottomSheet.setContentView(binding.root)
        bottomSheet.window?.let { window ->
            window.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)?.let {
                it.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        if (!context.isFinishing) {
            bottomSheet.show()
        }
    }

    /**
     * Asks the user to confirm logging out, which would interrupt an active speed-up. The fixed
     * title and button text set below replace the layout's own.
     */
    @JvmStatic
    fun showStopSpeedDialog(
        context: BaseActivity<*>,
        onConfirm: () -> Unit
    ) {
        val bottomSheet = MyBottomSheetDialog(context, true)
        val binding =
            DialogBottomSheetStopSpeedBinding.inflate(LayoutInflater.from(context))
        binding.tvDialogTitle.text = "退出登录将会中断正在加速的游戏，是否确认退出"
        binding.butDialogStartSet.text = "退出登录"

        binding.butDialogClose.throttleClick {
            bottomSheet.dismiss()
        }
        binding.butDialogStartSet.throttleClick {
            // onConfirm runs only after the sheet is dismissed. The close button never calls it.
            bottomSheet.dismiss()
            onConfirm.invoke()
        }
        bottomSheet.setContentView(binding.root)
        bottomSheet.window?.let { window ->
            window.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)?.let {
                it.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        if (!context.isFinishing) {
            bottomSheet.show()
        }
    }

}
