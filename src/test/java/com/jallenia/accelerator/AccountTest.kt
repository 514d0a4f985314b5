/*
 * Robolectric tests that drive the account screens against a test backend. Each test starts signed
 * out with the agreement accepted, moves between screens by reading the next started intent, and
 * waits for toasts and redraws rather than expecting results at once. They cover the sign-in
 * checks in order, feedback following a number change, the run-game switch, the linked pages,
 * logout and account cancellation.
 */
package com.jallenia.accelerator

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.jallenia.accelerator.net.getAdsApi
import com.jallenia.accelerator.ui.activity.AboutActivity
import com.jallenia.accelerator.ui.activity.CancelAccountActivity
import com.jallenia.accelerator.ui.activity.EditUserInfoActivity
import com.jallenia.accelerator.ui.activity.EditUserMobileTowActivity
import com.jallenia.accelerator.ui.activity.LoginActivity
import com.jallenia.accelerator.ui.activity.LoginMobileActivity
import com.jallenia.accelerator.ui.activity.SetActivity
import com.jallenia.accelerator.ui.activity.SetPermissionActivity
import com.jallenia.accelerator.ui.activity.TutorialsActivity
import com.jallenia.accelerator.ui.fragment.MineFragment
import com.jallenia.accelerator.ui.main.MainActivity
import com.jallenia.ad.util.MMKVUtil
import com.yyshouyoujsq.fr.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfig

/** J9 to J12: the Mine tab, signing in, the profile and the settings. */
@RunWith(AppRunner::class)
class AccountTest {
    @Before
    fun signedOut() {
        // With the agreement accepted, screens do not stop on it.
        MMKVUtil.save("is_accept_agreement", true)
        backend.url()
        // Each test starts signed out, whatever an earlier test left.
        AppConfig.getInstance().logout()
    }

    /**
     * Fails unless the screen's next started intent targets type, then builds and sets up that
     * activity from the intent.
     */
    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * A toast may come after a network call, so this waits until the latest one shows the text.
     */
    private fun toast(what: String) = waitUntil("toast $what") { ShadowToast.getTextOfLatestToast() == what }

    @Test
    fun mineOpensLoginWhereTheChecksAndTheIssuedCodeSignIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNav.selectedItemId = R.id.test_3
        waitUntil("mine") { main.supportFragmentManager.fragments.any { it is MineFragment } }
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // While signed out, Mine shows its login block.
        assertEquals(View.VISIBLE, mine.mDataBinding.llLogin.visibility)
        tap(mine.mDataBinding.ivUser)
        val choice = open(main, LoginActivity::class.java)
        // The agreement's titles are links to their pages.
        val agreement = choice.mDataBinding.tvLoginAgreement
        val text = agreement.text as Spanned
        // Clicks the one link span that covers the privacy title.
        text.getSpans(0, text.length, ClickableSpan::class.java).single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "《隐私政策》" }.onClick(agreement)
        // The link opens its page with the address in the url extra.
        assertEquals("https://docs.example/policy.html?id=YOUR_APP_ID", shadowOf(choice).nextStartedActivity.getStringExtra("url"))
        tap(choice.mDataBinding.buttonOtherLogin)
        val login = open(choice, LoginMobileActivity::class.java)
        val b = login.mDataBinding

        // The checks run in order: empty number, malformed number, unchecked agreement, then
        // missing code.
        tap(b.tvMobileCode); toast("请输入手机号!")
        b.editMobile.setText("12345"); tap(b.tvMobileCode); toast("请正确输入手机号!")
        tap(b.buttonLogin); toast("请同意用户协议!")
        val mobile = newMobile()
        b.editMobile.setText(mobile); b.cbAgreement.isChecked = true
        tap(b.buttonLogin); toast("请输入验证码!")

        tap(b.tvMobileCode); toast("发送验证码成功")
        val code = backend.codeFor(mobile)
        // Picks a code sure to differ from the issued one, so the wrong-code path is hit.
        b.editMobileCode.setText(if (code == "000000") "111111" else "000000")
        tap(b.buttonLogin); toast("验证码错误")
        assertFalse(AppConfig.getInstance().isLogin())

        b.editMobileCode.setText(code)
        tap(b.buttonLogin); toast("登录成功")
        assertTrue(AppConfig.getInstance().isLogin())
        assertEquals(mobile, AppConfig.getInstance().getMobile())
        // A successful sign-in closes the login screen.
        assertTrue(login.isFinishing)

        // the sign-in redraws Mine while it stays open
        waitUntil("mine redrawn") { mine.mDataBinding.llLogin.visibility == View.GONE }
        assertEquals(View.VISIBLE, mine.mDataBinding.llUserEdit.visibility)
    }

    /**
     * Reads the account's feedback titles straight from the API with the current token.
     */
    private fun feedbackTitles() = runBlocking { getAdsApi().feedbackList(AppConfig.getInstance().token!!).data!!.map { it.title } }

    private fun sendFeedback(content: String) = runBlocking { getAdsApi().addFeedback(AppConfig.getInstance().token!!, content, "qq 10000") }

    @Test
    fun theProfileChangesTheNumberAndTheFeedbackStaysWithTheAccount() {
        signIn()
        // Feedback sent under the old number.
        sendFeedback("换号前的反馈")
        val controller = Robolectric.buildActivity(EditUserInfoActivity::class.java).setup()
        tap(controller.get().mDataBinding.editMobileLayout)
        val change = open(controller.get(), EditUserMobileTowActivity::class.java)
        val next = newMobile()
        change.mDataBinding.mobileEdit.setText(next)
        tap(change.mDataBinding.codeText); toast("发送验证码成功")
        change.mDataBinding.codeEdit.setText(backend.codeFor(next))
        tap(change.mDataBinding.loginButton); toast("修改成功")
        assertTrue(change.isFinishing)
        // Pausing and resuming lets the profile screen redraw the changed number.
        controller.pause().resume()
        assertEquals(next, controller.get().mDataBinding.mobileText.text.toString())
        // The feedback stays with the account across the number change.
        assertEquals(listOf("换号前的反馈"), feedbackTitles())
    }

    @Test
    fun settingsKeepTheSwitchOpenTheirPagesLogOutAndCancel() {
        signIn()
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        // The switch starts on.
        assertTrue(set.mDataBinding.runGameSwitch.isChecked)
        set.mDataBinding.runGameSwitch.performClick()
        // A new screen shows the switch off, so the tap was saved.
        val again = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        assertFalse(again.mDataBinding.runGameSwitch.isChecked)

        tap(set.mDataBinding.butTutorials); open(set, TutorialsActivity::class.java)
        tap(set.mDataBinding.butAbout)
        val about = open(set, AboutActivity::class.java)
        about.mDataBinding.privateLayout.performClick()
        // The private row opens the web view screen.
        assertEquals(com.jallenia.accelerator.ui.base.WebViewActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
        tap(set.mDataBinding.butAuthority)
        val permission = open(set, SetPermissionActivity::class.java)
        tap(permission.mDataBinding.butOpenPermission)
        // The permission button opens the app's system details settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(permission).nextStartedActivity.action)

        tap(set.mDataBinding.butLogout)
        // Confirms the logout dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.but_dialog_start_set).performClick()
        toast("退出成功")
        assertFalse(AppConfig.getInstance().isLogin())
        // Once signed out, the logout and cancel buttons hide.
        assertEquals(View.GONE, set.mDataBinding.butLogout.visibility)
        assertEquals(View.GONE, set.mDataBinding.butSignout.visibility)

        val mobile = newMobile()
        signIn(mobile)
        sendFeedback("注销前的反馈")
        // The second settings screen, opened while signed in, offers the cancel.
        tap(again.mDataBinding.butSignout)
        val cancel = open(again, CancelAccountActivity::class.java)
        // Cancelling without accepting the notice is refused.
        tap(cancel.mDataBinding.btCancel); toast("请先阅读并同意注销须知")
        cancel.mDataBinding.cbAgreement.isChecked = true
        tap(cancel.mDataBinding.btCancel)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        toast("注销帐号成功")
        assertFalse(AppConfig.getInstance().isLogin())
        // The cancel screen reports RESULT_OK to the screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).resultCode)
        // whoever signs in with the cancelled number starts without its feedback
        signIn(mobile)
        assertTrue(feedbackTitles().isEmpty())
    }
}
