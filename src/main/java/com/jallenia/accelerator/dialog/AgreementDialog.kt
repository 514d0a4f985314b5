/*
 * Shows a non-cancelable agreement dialog that the user must accept or refuse before continuing.
 * setViewData inflates one of two bottom layouts from ViewStubs. For channel "003" with a stored
 * "isBlack" of "1", the agree button works only after the check box is ticked. Otherwise, tapping
 * agree animates the check box, and acceptance runs when that check finishes. Both paths accept by
 * saving "isAgreePolicy" as true, invoking onAgreedCallback once, clearing it and dismissing,
 * while disagree finishes the host activity; a MainScope coroutine meanwhile polls storage for a
 * business id and is cancelled in onDestroy.
 */
package com.jallenia.accelerator.dialog

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.jallenia.accelerator.ui.base.WebViewActivity
import com.jallenia.accelerator.view.weight.SmoothCheckBox
import com.jallenia.ad.util.MMKVUtil
import com.didichuxing.doraemonkit.util.ToastUtils
import com.yyshouyoujsq.fr.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfig
import unnamed.logMessage
import unnamed.throttleClick

class AgreementDialog: BaseDialog {
    var isAgreed = false
    /**
     * Cleared right after it is invoked, so a second acceptance before the dismissal completes
     * does not call it again.
     */
    var onAgreedCallback: (() -> Unit)? = null
    /**
     * Runs on the main dispatcher; the polling loop in setViewData lives here and stops when
     * onDestroy cancels it.
     */
    private val scope = MainScope()
    /**
     * Set only by the one-argument constructor; while it is null, setViewData returns at once and
     * binds nothing.
     */
    private var activity: AppCompatActivity? = null

    /**
     * Leaves activity null, so no text, links or buttons are bound when the view is set up.
     */
    constructor()

    constructor(mActivity: AppCompatActivity) : super(R.layout.dialog_please_read_xieyi) {
        this.activity = mActivity
    }

    /**
     * Cancels the scope before the base teardown so the polling coroutine cannot touch views after
     * the dialog is destroyed.
     */
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Returns early without an activity. setCancelable(false) blocks back presses and outside
     * taps, so the dialog closes only through the agree or disagree controls.
     */
    override fun setViewData(view: View) {
        val mActivity = activity ?: return
        setCancelable(false)
        val tvUsers = view.findViewById<TextView>(R.id.tv_users)
        val licenseAd = view.findViewById<FrameLayout>(R.id.license_ad)
        val tvTips: TextView = view.findViewById(R.id.tvTips)
        // Formats the title string with the app name as its argument; tvTips2 below is filled the
        // same way.
        tvTips.text = String.format(getString(R.string.agreement_dialog_title2), getString(R.string.app_name))
        val tvTips2: TextView = view.findViewById(R.id.tvTips2)
        tvTips2.text = String.format(getString(R.string.agreement_dialog_context9), getString(R.string.app_name))
        // Wait until a business id is stored, then append a colon to the users label
        scope.launch(Dispatchers.IO) {
            // The label gets the colon at most once, because waiting turns false right after the
            // append.
            var waiting = true
            var business: String
            while (waiting) {
                business = MMKVUtil.get("businessId", "") as? String ?: ""
                if (!TextUtils.isEmpty(business)) {
                    // View updates must run on the main thread, so only the append switches back
                    // from the IO dispatcher.
                    withContext(Dispatchers.Main){  tvUsers.text = StringBuffer(tvUsers.text).append("：") }
                    waiting = false
                } else {
                    // Polling continues only while the dialog is showing. If the id is stored
                    // after about three seconds, three empty reads and delays come first and the
                    // fourth read appends.
                    waiting = isShowing
                    delay(1000)
                }
            }
        }
        val viewStubOne = view.findViewById<ViewStub>(R.id.v_bottom_one)
        val viewStubTwo = view.findViewById<ViewStub>(R.id.v_bottom_two)
        // The stored "isBlack" value is read as a String here, and only "1" selects the second
        // layout.
        if (AppConfig.channel == "003") {
            logMessage("AdInitTag", "isBlackAd():" + (MMKVUtil.get("isBlack", "") as String))
            if (MMKVUtil.get("isBlack", "") as String == "1") {
                // Only the second stub is inflated on this path, because the return at the end of
                // this block skips the default layout.
                val viewTwo = viewStubTwo.inflate()
                val tvContent2 = viewTwo.findViewById<TextView>(R.id.but_agreement)
                val butAgree = viewTwo.findViewById<View>(R.id.buAgree)
                val tvDisagree = viewTwo.findViewById<TextView>(R.id.tvDisagree)
                val butAgreeIco = viewTwo.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
                val contentTxt = SpannableStringBuilder(mActivity.getString(R.string.agreement_dialog_context4))
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("url", "https://docs.example/server.html?id=YOUR_APP_ID")
                        context?.startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The link text uses the primary color with no underline; the policy span
                        // below is styled the same way.
                        ds.color = ContextCompat.getColor(activity!!, R.color.c_primary)
                        ds.isUnderlineText = false
                    }
                }
                val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent =  Intent(context, WebViewActivity::class.java)
                        intent.putExtra("url", "https://docs.example/policy.html?id=YOUR_APP_ID")
                        context?.startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(activity!!, R.color.c_primary)
                    }
                }
                // The spans cover characters 5–10 and 12–17, since the end index is exclusive, and
                // character 11 stays plain. The resource string must be at least 18 characters
                // long for these offsets.
                contentTxt.setSpan(clickableSpan, 5, 11, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Without LinkMovementMethod, touches on the TextView would not reach the
                // ClickableSpan onClick handlers.
                tvContent2.movementMethod = LinkMovementMethod.getInstance()
                contentTxt.setSpan(clickableSpan2, 12, 18, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvContent2.text = contentTxt
                butAgreeIco.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
                    override fun onCheckFinished() {
                        
                    }
                    // In this layout the box only restyles the agree button: red with white text
                    // when checked, grey background with grey text otherwise. The casts require
                    // buAgree to be a TextView here.
                    override fun onCheckedChanged(isChecked: Boolean) {
                        if (isChecked) {
                            (butAgree as TextView).background = AppCompatResources.getDrawable(this@AgreementDialog.requireContext(), R.drawable.shape_license_red)
                            (butAgree as TextView).setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            (butAgree as TextView).background = AppCompatResources.getDrawable(this@AgreementDialog.requireContext(), R.drawable.shape_agreement_bg)
                            (butAgree as TextView).setTextColor(Color.parseColor("#999999"))
                        }
                    }
                })
                butAgree.throttleClick {
                    // Accepts only if the box is already ticked; otherwise a long toast is shown
                    // and the dialog stays open.
                    if (butAgreeIco.isChecked) {
                        MMKVUtil.save("isAgreePolicy", true)
                        onAgreedCallback?.invoke()
                        onAgreedCallback = null
                        dismiss()
                    } else {
                        ToastUtils.showLong(getText(R.string.agreement_dialog_context21))
                    }
                }
                // Refusing finishes the host activity instead of just dismissing the dialog.
                tvDisagree.setOnClickListener {
                    activity?.finish()
                }
                // Stops here so the default layout in the first stub is not inflated as well.
                return
            }
        }
        // Default layout, used for every other channel or stored flag value.
        val viewOne = viewStubOne.inflate()
        val tvContent = viewOne.findViewById<TextView>(R.id.but_agreement)
        val tvDisagree = viewOne.findViewById<TextView>(R.id.tvDisagree)
        val butAgree = viewOne.findViewById<View>(R.id.buAgree)
        val butAgreeIco = viewOne.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
        val contentTxt = SpannableStringBuilder(mActivity.getString(R.string.agreement_dialog_context4))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", "https://docs.example/server.html?id=YOUR_APP_ID")
                context?.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(activity!!, R.color.c_primary)
                ds.isUnderlineText = false
            }
        }
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", "https://docs.example/policy.html?id=YOUR_APP_ID")
                context?.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(activity!!, R.color.c_primary)
            }
        }
        // Same offsets as the other layout: links over characters 5–10 and 12–17 of the same
        // string.
        contentTxt.setSpan(clickableSpan, 5, 11, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        contentTxt.setSpan(clickableSpan2, 12, 18, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.text = contentTxt
        butAgreeIco.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
            // In this layout acceptance is driven by the check box finishing its animation rather
            // than by the button click itself.
            override fun onCheckFinished() {
                MMKVUtil.save("isAgreePolicy", true)
                onAgreedCallback?.invoke()
                onAgreedCallback = null
                dismiss()
            }
            // Left empty here, so the manual notification after a toggle has no visible effect in
            // this layout.
            override fun onCheckedChanged(isChecked: Boolean) {
                
            }
        })
        // Each tap flips the state: an unchecked box starts the checked animation, and a checked
        // one starts the unchecked animation.
        butAgree.throttleClick {
            // Toggle the check box with animation and notify its listener
            val checked = !butAgreeIco.isChecked
            butAgreeIco.tickDrawing = false
            // The state and drawing fields are set directly before the matching animation is
            // started.
            butAgreeIco.checked = checked
            butAgreeIco.drawnDistance = 0.0f
            if (checked) {
                butAgreeIco.startCheckedAnimation()
            } else {
                butAgreeIco.startUncheckedAnimation()
            }
            butAgreeIco.checkedChangeListener?.onCheckedChanged(butAgreeIco.checked)
        }
        // Same as the other layout: refusing closes the host activity.
        tvDisagree.setOnClickListener {
            activity?.finish()
        }
    }
}
