package unnamed

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.event.VpnEvent
import com.jallenia.accelerator.service.MyVpnService
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 * VPN运行状态管理单例类
 * 用于管理VPN服务的运行状态、启动时间、当前游戏等信息
 */
class VpnState {

    /**
     * 停止VPN服务
     * @param silent 为true时不发送VPN事件
     */
    fun stopVpn(silent: Boolean) {
        // 设置运行状态为false
        this.running = false
        // 重置启动时间
        this.startTime = -1L
        // 清除当前游戏
        this.game = null
        // 非静默时发送VPN事件
        if (!silent) {
            // 发送VPN事件到事件总线
            EventBus.getDefault().post(VpnEvent(true))
        }
    }

    /**
     * 启动VPN服务
     * @param activity 当前Activity上下文
     * @param gameBean 要加速的游戏对象
     */
    fun startVpn(activity: AppCompatActivity, gameBean: GameBean) {
        // 启动VPN前台服务
        ContextCompat.startForegroundService(activity, Intent(activity, MyVpnService::class.java))
        // 设置运行状态为true
        this.running = true
        // 记录启动时间为当前时间戳
        this.startTime = System.currentTimeMillis()
        // 设置当前游戏为传入的游戏对象
        this.game = gameBean
        // The package name is read from this start's gameBean before launching, so the task is
        // unaffected if game is later cleared by stopVpn.
        val pkgName = gameBean.pkgName
        // 在IO调度器的作用域中异步处理该包名
        val context = CoroutineScope(Dispatchers.IO)
        CoroutineLauncher.launch(context, null, PackageMonitorTask(pkgName, null), 3)
    }

    /**
     * 检查指定包名是否处于激活状态
     * @param packageName 要检查的包名
     * @return true: 该包正在运行VPN; false: 该包未运行VPN
     */
    fun isPackageActive(packageName: String): Boolean {
        // 如果VPN未运行或当前游戏为null，直接返回false
        if (!this.running || this.game == null) return false
        // 获取当前游戏的包名
        val currentPackageName = this.game?.pkgName
        // 比较传入的包名是否与当前游戏包名一致
        return currentPackageName == packageName
    }

    /**
     * All callers share one VpnState through getInstance, so running, game and startTime are
     * process-wide, not per Activity.
     */
    companion object {
        @JvmField
        val sInstance: Lazy<VpnState> = CoroutineHelper.lazy(1, InstanceInitializer)

        /**
         * 获取VpnState的单例实例
         * @return VpnState实例
         */
        @JvmField
        val lazyInstance = this

        val instance: VpnState
            @JvmName("instance") get() = getInstance()

        @JvmStatic
        fun getInstance(): VpnState {
            // The instance comes from InstanceInitializer through sInstance rather than being
            // built here, so every call returns the same object.
            return sInstance.value
        }

        /**
         * 单例实例初始化器
         */
        object InstanceInitializer : Lambda<VpnState>(0), () -> VpnState {
            /**
             * 创建VpnState单例实例
             * @return 新创建的VpnState实例
             */
            override fun invoke(): VpnState {
                return VpnState()
            }
        }
    }

    /**
     * 当前正在加速的游戏对象
     */
    var game: GameBean? = null
    /**
     * VPN是否正在运行的状态标识
     */
    var running: Boolean = false
    /**
     * Neither startVpn nor stopVpn touches paused, so it keeps its value across a stop and a
     * restart.
     */
    var paused: Boolean = false
    /**
     * VPN启动时间戳（毫秒）
     */
    var startTime: Long = -1L

    @set:JvmName("setIsPaused")
    var isPaused: Boolean by this::paused

    val isRunning: Boolean
        get() = running

    /** Smart mode: the game's traffic goes the direct way (Wi-Fi and mobile data together). */
    var isDirectModel: Boolean = false

    /** The server the VPN sends through, and the one smart mode uses. */
    var mLastServer: String? = null
    var mDirectModelServer: String? = null
}
