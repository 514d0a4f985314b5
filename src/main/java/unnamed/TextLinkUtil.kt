package unnamed

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Makes "《用户协议》" and "《隐私政策》" in a text links to their pages. */
object TextLinkUtil {
    private val links = mapOf(
        "《用户协议》" to "https://docs.example/server.html?id=YOUR_APP_ID",
        "《隐私政策》" to "https://docs.example/policy.html?id=YOUR_APP_ID"
    )

    fun bindAgreementLinks(textView: TextView, onLinkClick: (String) -> Unit) {
        val text = SpannableString(textView.text)
        for ((label, url) in links) {
            val start = text.indexOf(label)
            if (start < 0) continue
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onLinkClick(url)

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FF2F6BFF")
                    ds.isUnderlineText = false
                }
            }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
