/*
 * Exercises the tools module's RewardDialogUtils from a minimal BaseLibActivity subclass. It
 * checks the texts and button callbacks of the reward and double-reward dialogs, the close buttons
 * of the two rule dialogs, and the slot states of the lunch-time dialog. Each show call returns
 * its dialog, so the test reads views by id and clicks them directly. Local counters record which
 * callback each button fires.
 */
package com.jallenia.accelerator

import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.jallenia.accelerator.databinding.ActivityEmptyBinding
import com.jallenia.tools.base.BaseLibActivity
import com.jallenia.tools.dialog.RewardDialogUtils
import com.jallenia.tools.model.LunchBeans
import com.yyshouyoujsq.fr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** A screen of the tools module, as a library user writes one. */
class RewardHost : BaseLibActivity<ActivityEmptyBinding>() {
    /**
     * Uses the empty screen's layout, to match the ActivityEmptyBinding type argument.
     */
    override fun getLayoutId() = R.layout.activity_empty

    override fun initView() {}

    override fun initDataObserver() {}
}

/** J17: the tools module's reward dialogs, their texts and their buttons' callbacks. */
@RunWith(AppRunner::class)
class RewardDialogTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets its own host.
     */
    private val host = Robolectric.buildActivity(RewardHost::class.java).setup().get()

    /**
     * Reads a TextView's text by id from the dialog; a missing id fails the test.
     */
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theRewardDialogsShowTheGoldAndClaimOrWithdraw() {
        var rewarded = 0
        var withdrawn = 0
        // The arguments are the gold gained, the balance, its value in yuan, the withdraw callback
        // and the claim callback.
        val short = RewardDialogUtils.showRewardDialog(host, "100", "1200", "0.12", { withdrawn++ }, { rewarded++ })
        assertEquals("恭喜获得100金币", short.text(R.id.tv_get_gold_must))
        assertEquals("金币余额1200≈0.12 元", short.text(R.id.tv_my_gold_must))
        // A balance of 1200 is below 3000, so the dialog shows 3000 − 1200 = 1800 still needed.
        assertEquals("还差1800提现", short.text(R.id.tv_current_gold_must))
        // Claiming calls the claim callback once and dismisses the dialog.
        short.findViewById<View>(R.id.fl_button).performClick()
        assertEquals(1, rewarded)
        assertFalse(short.isShowing)

        // A balance of 3200 reaches 3000, so the status line becomes a withdraw link.
        val enough = RewardDialogUtils.showRewardDialog(host, "50", "3200", "0.32", { withdrawn++ }, { rewarded++ })
        val status = enough.findViewById<TextView>(R.id.tv_current_gold_must)
        assertEquals("金币数已够3000，立即提现 >", status.text.toString())
        (status.text as Spanned).getSpans(0, status.text.length, ClickableSpan::class.java).single().onClick(status)
        assertEquals(1, withdrawn)
        assertTrue(enough.isShowing)

        // the double reward asks for a video first; the ad SDK has none, so nothing is granted
        val double = RewardDialogUtils.showDoubleRewardDialog(host, "100", "1200", "0.12", { withdrawn++ }, { rewarded++ })
        double.findViewById<View>(R.id.fl_button).performClick()
        assertEquals("暂无视频，请稍后再试", ShadowToast.getTextOfLatestToast())
        // The count stays at the 1 left by the first dialog.
        assertEquals(1, rewarded)
        assertTrue(double.isShowing)

        // a balance that is not a whole number counts as 0, in both dialogs
        assertEquals("还差3000提现", RewardDialogUtils.showRewardDialog(host, "1", "1200.5", "0", {}, {}).text(R.id.tv_current_gold_must))
        // A balance of 1200.5 gives 3000 still needed, the same as a balance of 0.
        assertEquals("还差3000提现", RewardDialogUtils.showDoubleRewardDialog(host, "1", "1200.5", "0", {}, {}).text(R.id.tv_current_gold_must))
    }

    @Test
    fun theRuleDialogsCloseFromTheirButtons() {
        // Both rule dialogs close through the same button id.
        for (dialog in listOf(RewardDialogUtils.showLunchRuleDialog(host), RewardDialogUtils.showSleepRuleDialog(host))) {
            assertTrue(dialog.isShowing)
            dialog.findViewById<View>(R.id.tv_button_must).performClick()
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun theLunchTimeDialogShowsEachSlotsState() {
        val beans = LunchBeans().apply {
            // Each slot's middle value is the gold shown, and its last value picks the status
            // text: 1, 2, 3 and 0 give the four texts asserted below, in that order.
            add(LunchBeans.Slot(1, 10, 1))
            add(LunchBeans.Slot(2, 20, 2))
            add(LunchBeans.Slot(3, 30, 3))
            add(LunchBeans.Slot(4, 40, 0))
        }
        val claimed = ArrayList<String>()
        val dialog = RewardDialogUtils.showLunchTimeDialog(host, beans) { claimed.add(it) }
        assertEquals(listOf("10", "20", "30", "40"), listOf(R.id.tv_gold_must, R.id.tv_gold_must_b, R.id.tv_gold_must_c, R.id.tv_gold_must_d).map { dialog.text(it) })
        assertEquals(listOf("已领取", "领取", "待领取", "补签领补贴"),
            listOf(R.id.tv_status_a_must, R.id.tv_status_b_must, R.id.tv_status_c_must, R.id.tv_status_d_must).map { dialog.text(it) })
        // claiming needs a video, which the ad SDK doesn't have
        dialog.findViewById<View>(R.id.tv_status_b_must).performClick()
        assertTrue(claimed.isEmpty())
        // The cancel view closes the dialog.
        dialog.findViewById<View>(R.id.must_dm_cancle_any).performClick()
        assertFalse(dialog.isShowing)
    }
}
