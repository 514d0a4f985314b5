/*
 * Drives the feedback and VIP screens end to end as a signed-in user. The feedback test sends a
 * form from the list screen, reopens the list to find the entry, and follows its row to a web
 * page. The VIP test compares the shown plans with the API's own vipList answer, switches payment
 * method in the pay sheet, and starts a payment that makes an order without granting VIP. Both
 * tests use waitUntil because loading and list drawing finish asynchronously.
 */
package com.jallenia.accelerator

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.accelerator.bean.FeedbackBean
import com.jallenia.accelerator.bean.VipBean
import com.jallenia.accelerator.net.getAdsApi
import com.jallenia.accelerator.ui.activity.FeedbackActivity
import com.jallenia.accelerator.ui.activity.FeedbackListActivity
import com.jallenia.accelerator.ui.activity.VipActivity
import com.jallenia.accelerator.ui.base.WebViewActivity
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

/** J13, J14: feedback sent and listed, and the VIP plans with their unpaid payment. */
@RunWith(AppRunner::class)
class FeedbackVipTest {
    @Before
    fun signedIn() = signIn()

    /**
     * Reads titles from the adapter's data rather than the drawn rows, so rows that are not yet
     * laid out still count.
     */
    private fun titles(list: RecyclerView) = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as FeedbackBean).title }

    @Test
    fun aSentFeedbackIsListedWhenTheListOpensAgainAndItsRowOpensItsPage() {
        val list = Robolectric.buildActivity(FeedbackListActivity::class.java).setup().get()
        waitUntil("empty list loaded") { list.feedbackList.value != null }
        // Starting from an empty list means the single title seen later can only be the feedback
        // sent here.
        assertTrue(titles(list.mDataBinding.recyclerView).isEmpty())
        tap(list.mDataBinding.butFeedback)
        // Opens the form from the intent the button started, as the system would.
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // A first submit with no content must only show a toast.
        form.mDataBinding.submitButton.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        form.mDataBinding.etContent.setText("加速后延迟仍然很高")
        form.mDataBinding.etContact.setText("qq 10000")
        form.mDataBinding.submitButton.performClick()
        // The form finishing is the sign that the feedback was sent.
        waitUntil("sent") { form.isFinishing }

        // Uses a new list screen, since the list loads when the screen opens.
        val again = Robolectric.buildActivity(FeedbackListActivity::class.java).setup().get()
        val rows = again.mDataBinding.recyclerView
        waitUntil("feedback listed") { titles(rows) == listOf("加速后延迟仍然很高") }
        waitUntil("row drawn") { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = shadowOf(again).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The page's url extra must be the url of the first listed feedback.
        assertEquals((again.feedbackList.value!![0]).url, page.getStringExtra("url"))
    }

    @Test
    fun thePlansAreListedSelectedAndPaidForWithoutBecomingVip() {
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        // Fetches the plans directly from the same API to compare them with what the screen shows.
        val plans = runBlocking { getAdsApi().vipList().data!! }
        val list = vip.mDataBinding.rvVip
        val shown = { (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as VipBean).id } }
        waitUntil("plans") { shown().isNotEmpty() }
        assertEquals(plans.alipay.map { it.id }, shown())
        // On load, the first plan is selected and its price is shown followed by 元.
        assertEquals("${plans.alipay[0].price}元", vip.mDataBinding.tvPrice.text.toString())

        waitUntil("plan rows") { list.findViewHolderForAdapterPosition(1) != null }
        // Tapping the second row moves the selection, and the shown price, to that plan.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("${plans.alipay[1].price}元", vip.mDataBinding.tvPrice.text.toString())

        // the pay sheet: WeChat Pay swaps in its plans
        tap(vip.mDataBinding.butPayment)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.ll_wx).performClick()
        waitUntil("wechat plans") { shown() == plans.wechat.map { it.id } }
        sheet.findViewById<View>(R.id.ll_alipay).performClick()
        waitUntil("alipay plans") { shown() == plans.alipay.map { it.id } }

        // paying through the billing stand-in answers unpaid: an order is made, the page stays
        val orders = backend.orderIds().size
        // The order count was read just before, so exactly one new order proves this tap made it.
        sheet.findViewById<View>(R.id.but_start_payment).performClick()
        waitUntil("order made") { backend.orderIds().size == orders + 1 }
        waitUntil("payment answered") { vip.zfbPayData.value != null }
        // the order is for the plan tapped, not the first
        assertEquals("vip_id=${plans.alipay[1].id}", vip.zfbPayData.value!!.orderStr!!.substringAfterLast('&'))
        assertFalse(vip.isFinishing)
        // Refreshes the user data first, so isVip reflects the account after the unpaid order.
        runBlocking { AppConfig.getInstance().refreshUserData() }
        assertFalse(AppConfig.getInstance().isVip)
    }
}
