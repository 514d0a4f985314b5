/*
 * Gathers stateless helpers for the accelerator screens: a duration string, a network-generation
 * string, the launch path for a game's acceleration, permission requests mapped to integer result
 * codes, tag views for a LinearLayout, a Wi-Fi switch check and a switch to direct mode. Launching
 * reads the login state from AppConfig and the running flag from the VpnState singleton, then
 * either shows the speed-count dialog or opens SpeedActivity. Direct mode only writes flags on
 * that same singleton, so its effect depends on the code that reads them.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Size
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.ui.activity.SpeedActivity
import com.jallenia.ad.SQAdBridge
import com.yyshouyoujsq.fr.R
import org.greenrobot.eventbus.EventBus

object SpeedUtils {
    /**
     * 格式化时间间隔（毫秒）为"HH:MM:SS"格式
     * @param duration 时间间隔（毫秒）
     * @return 格式化后的时间字符串，格式为"HH:MM:SS"
     */
    @JvmStatic
    fun formatDuration(duration: Long): String {
        // Anything under one second gives all zeros, and since every negative value is below 1000,
        // negative input lands here too.
        if (duration < 1000) return "00:00:00"
        // Example for 3,725,000 ms: 3725 whole seconds, so seconds is 5, minutes is 62 % 60 = 2
        // and hours is 1, giving 01:02:05.
        val seconds = (duration / 1000) % 60;  // 提取秒数（0-59）
        val minutes = (duration / 1000 / 60) % 60; // 提取分钟数（0-59）
        // Hours do not wrap at 24, so 100 hours prints as 100:00:00 with three digits.
        val hours = duration / 1000 / 60 / 60;  // 提取小时数（不设上限）
        val stringBuilder = StringBuilder()
        // 添加小时部分（补零）
        stringBuilder.append(if (hours < 10) "0$hours:" else "$hours:")
        // 添加分钟部分（补零）
        stringBuilder.append(if (minutes < 10) "0$minutes:" else "$minutes:")
        // 添加秒数部分（始终补零，确保两位数格式）
        stringBuilder.append(if (seconds < 10) "0$seconds" else seconds)
        return stringBuilder.toString()
    }

    /**
     * 获取当前网络类型
     * @param context 上下文对象
     * @return 网络类型字符串：3G/4G/5G
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getNetworkType(context: Context): String {
        // Any exception, such as a SecurityException when the phone-state permission is missing,
        // makes the method fall back to 4G.
        return try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // 根据网络类型返回对应代数
            return when (manager.dataNetworkType) {
                TelephonyManager.NETWORK_TYPE_LTE -> "4G"

                // Only NR is reported as 5G.
                TelephonyManager.NETWORK_TYPE_NR -> "5G"
                // The listed UMTS, EVDO and HSPA types map to 3G; every other value, including 2G
                // and unknown types, reaches the else branch and reports 4G.
                TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_EVDO_B,
                TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_HSPA -> "3G"
                else -> "4G"
            }
        } catch (e: Exception) {
            "4G"
        }
    }

    /**
     * 根据类型处理点击动作
     * @param activity AppCompatActivity实例
     * @param adBridge 广告桥接对象
     * @param type 处理类型
     * @param data 游戏数据
     */
    @JvmStatic
    fun handleAdAction(activity: AppCompatActivity, adBridge: SQAdBridge, type: Int, data: GameBean) {
        // 根据类型处理点击动作
        when (type) {
            // Type 1 logs in through ConfigManager.ensureLogin and posts AppChangedDataEvent on
            // both outcomes before going on.
            1 -> {
                // 检查登录状态
                if (!AppConfig.getInstance().isLogin()) {
                    // The game is still opened whether login succeeds or fails; only success also
                    // checks whether the VPN is already running.
                    ConfigManager.instance.ensureLogin(activity, object : ConfigManager.Callback {
                        /**
                         * 登录成功回调
                         */
                        override fun onSuccess() {
                            // 发送应用数据变化事件
                            EventBus.getDefault().post(AppChangedDataEvent(true))
                            // 检查VPN是否正在运行
                            if (VpnState.getInstance().running) {
                                // When VpnState says the VPN is running, the speed-count dialog is
                                // shown instead of opening SpeedActivity.
                                SpeedDialogHelper.showSpeedCountDialog(activity, data)
                            } else {
                                // 启动加速页面
                                SpeedActivity.start(activity, data)
                            }
                        }

                        /**
                         * 登录失败回调
                         * @param error 错误信息
                         */
                        override fun onError(error: String) {
                            // A failed login still posts the change event and opens SpeedActivity,
                            // without checking the VPN state.
                            EventBus.getDefault().post(AppChangedDataEvent(true))
                            // 启动加速页面
                            SpeedActivity.start(activity, data)
                        }
                    })
                } else if (VpnState.getInstance().running) {
                    // 已登录且VPN正在运行
                    SpeedDialogHelper.showSpeedCountDialog(activity, data)
                } else {
                    // 已登录但VPN未运行，启动加速页面
                    SpeedActivity.start(activity, data)
                }

            }
            // Type 2 follows the same branches as type 1, but logs in through LoginManager.check
            // and posts no AppChangedDataEvent.
            2 -> {
                // 检查登录状态
                if (!AppConfig.getInstance().isLogin()) {
                    LoginManager.getInstance()
                        .check(activity, object : LoginManager.Callback {
                            /**
                             * 登录成功回调
                             */
                            override fun onSuccess() {
                                // 检查VPN是否正在运行
                                if (VpnState.getInstance().running) {
                                    SpeedDialogHelper.showSpeedCountDialog(activity, data)
                                } else {
                                    // 启动加速页面
                                    SpeedActivity.start(activity, data)
                                }
                            }

                            /**
                             * 登录失败回调
                             * @param error 错误信息
                             */
                            override fun onError(error: String) {
                                // A login failure goes straight to SpeedActivity.
                                SpeedActivity.start(activity, data)
                            }
                        })
                } else if (VpnState.getInstance().running) {
                    // 已登录且VPN正在运行
                    SpeedDialogHelper.showSpeedCountDialog(activity, data)
                } else {
                    // 已登录但VPN未运行，启动加速页面
                    SpeedActivity.start(activity, data)
                }

            }
            // Type 3 skips both the login and the VPN checks; any other type value does nothing.
            3 -> {
                // 启动加速页面
                SpeedActivity.start(activity, data)
            }
        }
    }

    /**
     * 请求权限
     * @param activity Activity实例
     * @param permissions 权限数组
     * @param callback 权限请求回调函数，参数1表示已全部授予，4表示部分授予，2表示被拒绝或出错，3表示被永久拒绝
     */
    @JvmStatic
    fun requestPermissions(activity: Activity, @Size(min = 1) permissions: Array<String>, callback: (Int) -> Unit) {
        // An empty array counts as fully granted and reports code 1, even though @Size asks for at
        // least one entry.
        if (permissions.isEmpty()) {
            callback(1)
            return
        }
        // Exceptions thrown while checking or setting up the request report code 2 and print their
        // stack trace.
        try {
            // 检查是否已经拥有所有权限
            if (PermissionChecker.hasAll(activity, PermissionHelper.toList(permissions))) {
                // When every permission is already held, no request is made and 1 is reported at
                // once.
                callback(1)
                return
            }
            // 创建权限请求
            val permissionRequest = PermissionRequest(activity)
            // 添加要请求的权限
            permissionRequest.request(PermissionHelper.toList(permissions))
            // 设置权限请求回调
            permissionRequest.callback(object : PermissionRequest.Callback {
                /**
                 * 权限授予回调
                 * @param list 已授予的权限列表
                 * @param isAll 是否全部授权
                 */
                override fun onGranted(list: List<String>, isAll: Boolean) {
                    // A partial grant reports 4, so callers can tell it apart from a full grant,
                    // which reports 1.
                    if (isAll) {
                        callback(1)
                    } else {
                        callback(4)
                    }
                }

                /**
                 * 权限拒绝回调
                 * @param list 被拒绝的权限列表
                 * @param isForever 是否永久拒绝
                 */
                override fun onDenied(list: List<String>, isForever: Boolean) {
                    // A denial reports 3 when it is permanent and 2 otherwise, the same 2 that
                    // errors report.
                    callback(if (isForever) 3 else 2)
                }
            })
        } catch (e: Exception) {
            callback(2)
            e.printStackTrace()
        }
    }

    /**
     * 填充标签到LinearLayout容器
     */
    @JvmStatic
    fun fillTags(
        context: Context,
        listTag: ArrayList<String>,
        layout: LinearLayout) {
        // 清空现有标签
        layout.removeAllViews()
        // 为每个标签创建TextView并添加到布局中
        for (s in listTag) {
            // Each tag string gets a new TextView, and because views are appended, listTag order
            // is the display order.
            val textView = TextView(context)
            // Wrap-content params with a right margin space the tags apart; the sizes go through
            // CoroutineHelper.dpToPx.
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // 设置右边距
            layoutParams.rightMargin = CoroutineHelper.dpToPx(4)
            textView.layoutParams = layoutParams
            // 设置内边距
            textView.setPadding(CoroutineHelper.dpToPx(5), CoroutineHelper.dpToPx(2), CoroutineHelper.dpToPx(5), CoroutineHelper.dpToPx(2))
            // 设置文字大小
            textView.textSize = 10.0f
            // 设置背景
            textView.setBackgroundResource(R.drawable.shape_fragment_home_type_body_3)
            // 设置文字颜色
            textView.setTextColor(Color.parseColor("#6B7199"))
            textView.text = s
            // 添加到布局中
            layout.addView(textView)
        }
    }

    // 仅判断WiFi是否已开启
    @JvmStatic
    fun isWifiConnected(context: Context): Boolean {
        // The application context is used so the WifiManager lookup does not keep an Activity
        // context.
        val service = context.applicationContext.getSystemService(Context.WIFI_SERVICE)
        // If the service is missing or is not a WifiManager, the result is false.
        if (service is WifiManager) {
            return service.isWifiEnabled
        }
        return false
    }

    /** Smart mode without the VPN model: the game's traffic goes the direct way. */
    @JvmStatic
    fun startSpeedWithNative(context: Context) {
        // Both flags are set on the shared VpnState; nothing here starts or stops the service, so
        // running and game keep their values.
        VpnState.getInstance().isDirectModel = true
        VpnState.getInstance().isPaused = true
        "切换成功".showToastCenter()
    }
}
