/*
 * Sets up app-wide state when the process starts, then acts as the host that the ad and policy
 * code queries. onCreate restores a saved user from MMKV JSON and starts a background job for it,
 * then sets up the helper singletons. It records the version, the channel and a phone type taken
 * from the manufacturer into AdStartValues, then passes these to Tools.init, so those values must
 * be set before that last call. The channel comes from the APK signing block, then from the zip
 * comment, and falls back to "001". Every host callback delegates to the one AdConfigProvider held
 * in appHelper.
 */
package com.jallenia.accelerator

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.jallenia.accelerator.bean.UserBean
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.tools.Tools
import com.didichuxing.doraemonkit.util.Utils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.AdAppHost
import unnamed.AdStartValues
import unnamed.AdConfigProvider
import unnamed.ApkSignatureReader
import unnamed.ApkSignatureVerifier
import unnamed.AppCallbacks
import unnamed.AppConfig
import unnamed.AppContext
import unnamed.AppLifecycleCallbacks
import unnamed.ChannelHelper
import unnamed.CoroutineLauncher
import unnamed.DeviceUtils
import unnamed.PhoneTypes
import unnamed.PolicyManager
import unnamed.SavedUserJob
import unnamed.ToastUtil
import unnamed.ZipCommentReader

class App : Application(), ViewModelStoreOwner, AdAppHost, AppCallbacks {
    /**
     * Single provider behind every host getter and policy callback below, so channel, version, ad
     * config and agreement state all come from it.
     */
    val appHelper = AdConfigProvider()

    /**
     * Assigned in onCreate; reading viewModelStore before that throws
     * UninitializedPropertyAccessException. Application-scoped ViewModels share this one store for
     * the life of the process.
     */
    lateinit var mAppViewModelStore: ViewModelStore

    var launchCount = 0

    var enabled = true

    var adsEnabled = false

    /**
     * True only if a process named exactly after the package has foreground importance. A null
     * process list gives false, and secondary processes whose names carry a ":" suffix never
     * match.
     */
    fun isMainProcessForeground(): Boolean {
        val activityManager =
            applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val mainProcessPackageName = applicationContext.packageName

        return activityManager.runningAppProcesses?.any {
            it.processName == mainProcessPackageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } ?: false
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Changes the shared configuration in place on every lookup, but calls updateConfiguration
     * only when the scale differs from 1.0, so repeated calls cost just a comparison.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        //字体大小不跟随系统字体大小变化
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
        val userInfo = AppConfig.getInstance()
        // A non-empty saved JSON is parsed into the user bean and handed to a job on the IO
        // dispatcher; an empty string means no saved user, and no job is launched.
        val userInfoJson = MMKVUtil.get("user_info_bean_json", "") as String
        if (!TextUtils.isEmpty(userInfoJson)) {
            userInfo.userBean = Gson().fromJson(userInfoJson, UserBean::class.java)
            CoroutineLauncher.launch(
                CoroutineScope(Dispatchers.IO),
                null,
                SavedUserJob(userInfo, null),
                3
            )
        }

        CoroutineLauncher.app = this
        ToastUtil.init(this)
        MMKV.initialize(this)
        DeviceUtils.appContext = this
        // creates the lazily held instance
        PolicyManager.instance
        AppContext.instance.init(this)
        Utils.init(this)
        MMKV.initialize(this)
        ToastUtil.init(this)

        // Stays "" if the package lookup throws, so AdStartValues.version is never null here.
        var versionName = ""
        try {
            versionName = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
        }
        AdStartValues.version = versionName

        // Must run before Tools.init below, which is passed AdStartValues.channel.
        initApkChannel()

        try {
            val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: Exception) {
        }

        // phone type by manufacturer: 4, 2, 3, 1 for the brands below, 5 for others
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        // The default 3 survives only when the third check matches, because that branch is negated
        // and assigns nothing. An empty manufacturer string gives 5, and a name matching none of
        // the four checks also gives 5.
        var phoneType = 3
        if (!TextUtils.isEmpty(manufacturer)) {
            if (manufacturer.contains("HUAWEI".lowercase(Locale.getDefault()))) {
                phoneType = 4
            } else if (manufacturer.contains("VIVO".lowercase(Locale.getDefault()))) {
                phoneType = 2
            } else if (!manufacturer.contains("XIAOMI".lowercase(Locale.getDefault()))) {
                phoneType = if (manufacturer.contains("OPPO".lowercase(Locale.getDefault()))) 1 else 5
            }
        } else {
            phoneType = 5
        }
        AdStartValues.phoneType = phoneType
        val phoneTypeInfo = PhoneTypes.nameOf(AdStartValues.phoneType) + "  " + PhoneTypes.descriptionOf(AdStartValues.phoneType)

        Tools.setAdInit()
        // The device id, version and channel resolved above go in with two constant strings, so
        // the version and channel steps must come first.
        Tools.init(this, AppConfig.getInstance().deviceId,
            AdStartValues.version, AdStartValues.channel, "36", "10000".plus("6"))
    }

    /**
     * Reuses a channel that ChannelHelper already holds; otherwise it tries the signing block,
     * then the zip comment, and stores whatever it finds. A null result leaves the cache empty, so
     * a later call searches again. A null or empty channel publishes "001"; for example, an APK
     * with neither source gets "001".
     */
    private fun initApkChannel() {
        if (ChannelHelper.channel == null) {
            var channel = readChannelFromSigningBlock(File(getApkSourceDir()))
            if (channel == null) {
                val apkFile = File(getApkSourceDir())
                try {
                    // A failed comment read is logged and leaves channel null instead of stopping
                    // startup.
                    channel = ZipCommentReader.readChannel(apkFile)
                } catch (e: Exception) {
                    println("APK : " + apkFile.absolutePath + " not have channel info from Zip Comment")
                }
            }
            ChannelHelper.channel = channel
        }
        val channel = ChannelHelper.channel
        AdStartValues.channel = if (channel == null || channel.length == 0) "001" else channel
    }

    /**
     * Any throwable raised while reading applicationInfo is printed and turned into null.
     */
    private fun getApkSourceDir(): String? {
        return try {
            applicationInfo?.sourceDir
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns the signing-block entry under the channel id, decoded as UTF-8. It returns null when
     * the file is missing or not a regular file, when the block is absent or unreadable, or when
     * the entry is missing or empty.
     */
    private fun readChannelFromSigningBlock(apkFile: File): String? {
        println("try to read channel info from apk : " + apkFile.absolutePath)
        if (!apkFile.exists() || !apkFile.isFile) {
            return null
        }
        var idValueMap: Map<Int, ByteBuffer>? = null
        try {
            idValueMap = ApkSignatureReader.getIdValueMap(ApkSignatureReader.getSigningBlock(apkFile))
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ApkSignatureVerifier.SignatureNotFoundException) {
            println("APK : " + apkFile.absolutePath + " not have apk signature block")
        }
        println("getByteBufferValueById , destApk " + apkFile.absolutePath + " IdValueMap = " + idValueMap)
        // id of the channel entry in the signing block
        val buffer = idValueMap?.get(-2012129793)
        println("getByteValueById , id = -2012129793 , value = " + buffer)
        // Copies only the bytes between position and limit, shifted by arrayOffset, so a buffer
        // that is a slice of a larger array yields just its own value; for example, offset 8,
        // position 0 and limit 5 copy indices 8 to 12.
        val bytes = if (buffer != null) {
            Arrays.copyOfRange(
                buffer.array(),
                buffer.arrayOffset() + buffer.position(),
                buffer.arrayOffset() + buffer.limit()
            )
        } else {
            null
        }
        return if (bytes != null && bytes.size > 0) String(bytes, Charsets.UTF_8) else null
    }


    /**
     * At TRIM_MEMORY_UI_HIDDEN both calls run: the memory cache is cleared completely, and Glide
     * still trims by level afterwards.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory() //界面不可见时清理内存
        }
        //内存管理 后台内存过多 Glide会主动clear
        Glide.get(this).trimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory() //内存不足时清理内存
    }

    /**
     * Host getters forward to appHelper; note that getDeviceChannel returns the provider's app
     * key.
     */
    override fun getChannel(): String? {
        return appHelper.getChannel()
    }

    override fun getVersion(): String? {
        return appHelper.getVersion()
    }

    override fun getDeviceChannel(): String? {
        return appHelper.getAppKey()
    }

    override fun getAdConfig(context: Context): AdConfig {
        return appHelper.getAdConfig(context)
    }


    /**
     * Startup records agreement and shutdown records disagreement; restart does nothing, and
     * privacy agreement runs the provider's app-create step.
     */
    override fun onStartup() {
        appHelper.onAgreed()
    }

    override fun onRestart() {
    }

    override fun onShutdown() {
        appHelper.onDisagreed()
    }

    override fun isAgreed(): Boolean {
        return appHelper.isAgreePolicy()
    }

    override fun onPrivacyAgreed() {
        appHelper.onAppCreate()
    }
}
