/*
 * Tests of start-up. They cover App.onCreate restoring the saved user and reading the channel, and
 * SplashActivity's agreement, ad-switch and offline paths. They also cover MainActivity's tabs,
 * back-to-exit, and its privacy and tryout dialogs. The BackendServer's ad switch and the static
 * flags of AppConfig and ChannelHelper are process-wide, so reset clears them before each test.
 * Splash tests peek at the recorded next activity to see whether MainActivity was started.
 */
package com.jallenia.accelerator

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jallenia.accelerator.bean.UserBean
import com.jallenia.accelerator.dialog.AgreementDialog
import com.jallenia.accelerator.ui.activity.SplashActivity
import com.jallenia.accelerator.ui.main.MainActivity
import com.jallenia.ad.util.MMKVUtil
import com.yyshouyoujsq.fr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AdStartValues
import unnamed.AppConfig
import unnamed.ChannelHelper
import unnamed.DeviceUtils
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** J1, J2, J3: the app start, the splash screen and the main screen. */
@RunWith(AppRunner::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun reset() {
        // Ads stay off unless a test turns them on; otherwise these values keep whatever an
        // earlier test left.
        backend.setAdSwitch(false)
        AppConfig.adOpenEnabled = false
        AppConfig.sdkStarted = false
        AppConfig.getInstance().userBean = null
        ChannelHelper.channel = null
    }

    private fun launchSplash(): SplashActivity {
        // The launcher intent, as the system starts the app.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * Peeks without consuming, so the check can repeat inside waitUntil.
     */
    private fun startedMain(splash: SplashActivity) =
        shadowOf(splash).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    @Test
    fun startRestoresTheSavedUserAndSetsChannelAndPhoneType() {
        val user = UserBean().apply { nickname = "老玩家"; token = "t1"; mobile = "13800000000" }
        MMKVUtil.save("user_info_bean_json", Gson().toJson(user))
        // onCreate runs again so that start-up reads the user saved just above.
        app.onCreate()
        assertEquals("老玩家", AppConfig.getInstance().nickname())
        assertTrue(AppConfig.getInstance().isLogin())
        // no channel in the APK: the default channel; the manufacturer is none of the four named
        assertEquals("001", AdStartValues.channel)
        assertEquals(5, AdStartValues.phoneType)
    }

    @Test
    fun theChannelIsReadFromTheApkSigningBlock() {
        val apk = File(app.cacheDir, "signed.apk")
        apk.writeBytes(apkWithChannel("007"))
        // Pointing sourceDir at the written file makes start-up read the channel from it.
        app.applicationInfo.sourceDir = apk.path
        app.onCreate()
        assertEquals("007", AdStartValues.channel)
    }

    @Test
    fun firstStartAsksForTheAgreementAndAgreeingOpensTheMainScreen() {
        val splash = launchSplash()
        waitUntil("agreement dialog") { splash.supportFragmentManager.findFragmentByTag("agreement") != null }
        val dialog = splash.supportFragmentManager.findFragmentByTag("agreement") as AgreementDialog
        dialog.requireView().findViewById<View>(R.id.buAgree).performClick()
        waitUntil("main screen") { startedMain(splash) }
        // Agreeing is persisted, which is why the second start skips the dialog.
        assertTrue(MMKVUtil.get("is_accept_agreement", false) as Boolean)

        // a later start goes straight on
        val second = launchSplash()
        waitUntil("main screen on the second start") { startedMain(second) }
        assertEquals(null, second.supportFragmentManager.findFragmentByTag("agreement"))
    }

    @Test
    fun withTheAdSwitchOnTheSplashAdsNoFillLeadsToTheMainScreen() {
        // true turns ads on; the test expects the splash ad to give no fill and the start to go
        // on.
        backend.setAdSwitch(true)
        val splash = launchSplash()
        waitUntil("main screen") { startedMain(splash) }
        assertTrue(AppConfig.adOpenEnabled)
        assertTrue(AppConfig.sdkStarted)
    }

    @Test
    fun anAdSwitchErrorCountsAsAdsOffAndTheStartGoesOn() {
        // null makes the ad-switch request fail.
        backend.setAdSwitch(null)
        MMKVUtil.save("is_accept_agreement", true)
        val splash = launchSplash()
        waitUntil("main screen") { startedMain(splash) }
        assertFalse(AppConfig.adOpenEnabled)
    }

    @Test
    fun offlineShowsTheLoadingDialogAndGoesOnOnceOnline() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // With no active network, the splash shows the loading dialog at once, before any wait.
        connectivity.setActiveNetworkInfo(null)
        val splash = launchSplash()
        assertTrue(DeviceUtils.loadingDialog!!.isShowing)
        assertEquals("网络请求中", visibleTexts(DeviceUtils.loadingDialog!!.window!!.decorView).single())
        connectivity.setActiveNetworkInfo(network)
        waitUntil("agreement dialog once online") { splash.supportFragmentManager.findFragmentByTag("agreement") != null }
        // Once online, the dialog is dismissed and its reference cleared.
        assertEquals(null, DeviceUtils.loadingDialog)
    }

    @Test
    fun theBottomNavigationSwitchesPagesAndBackTwiceExits() {
        MMKVUtil.save("is_accept_agreement", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(0, main.binding.viewPager.currentItem)
        main.binding.bottomNav.selectedItemId = R.id.test_3
        // Menu ids map to pager pages: test_3 to 2, and test_2 to 1.
        assertEquals(2, main.binding.viewPager.currentItem)
        main.binding.bottomNav.selectedItemId = R.id.test_2
        assertEquals(1, main.binding.viewPager.currentItem)

        // the device has been up for a while, as any phone's clock says
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        main.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // No time passes between the two presses, so the second press exits.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun withAdsOnTheTaskChainAsksForPrivacyThenOffersTheFreeTryout() {
        AppConfig.adOpenEnabled = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The privacy dialog uses the same agreement tag as the splash's dialog.
        waitUntil("privacy dialog") { main.supportFragmentManager.findFragmentByTag("agreement") != null }
        val privacy = main.supportFragmentManager.findFragmentByTag("agreement") as AgreementDialog
        privacy.requireView().findViewById<View>(R.id.buAgree).performClick()
        waitUntil("free tryout dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_tryout) != null }
        val close = ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_close)
        // This flag is separate from is_accept_agreement and is set by agreeing here.
        assertTrue(MMKVUtil.get("isAgreePolicy", false) as Boolean)
        // the close button waits out the 3 s countdown
        waitUntil("countdown started") { close.visibility == View.INVISIBLE }
        waitUntil("close button after the countdown") { close.visibility == View.VISIBLE }
        close.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** A minimal APK: an APK Signing Block holding the channel under its id, an empty central directory, and its end record. */
    private fun apkWithChannel(channel: String): ByteArray {
        val value = channel.toByteArray()
        // Each ID-value pair holds an 8-byte length counting the 4-byte id and the value, then the
        // id, then the value; for "007" that is 15 bytes with a length of 7.
        val pairs = ByteBuffer.allocate(12 + value.size).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(4L + value.size).putInt(-2012129793).put(value).array()
        // The size field counts the pairs, the trailing size copy (8) and the 16-byte magic, but
        // not the leading size field itself; for "007", 15 + 24 = 39, in a 47-byte block.
        val blockSize = pairs.size + 24L
        val block = ByteBuffer.allocate((blockSize + 8).toInt()).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(blockSize).put(pairs).putLong(blockSize).put("APK Sig Block 42".toByteArray()).array()
        // The end of central directory record holds its signature, zero disk numbers and entry
        // counts, an empty central directory at offset block.size, and no comment. Readers find
        // the signing block from the 24 bytes of size and magic just before that offset.
        val end = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(0x06054b50).putShort(0).putShort(0).putShort(0).putShort(0).putInt(0).putInt(block.size).putShort(0).array()
        // The block sits at offset 0, so the central directory offset equals the block's size.
        return block + end
    }
}
