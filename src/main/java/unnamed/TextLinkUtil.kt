/*
 * AgreementSpanBuilder reports each clicked title. The title is looked up in links, where a
 * missing key makes getValue throw, and the page address goes to onLinkClick.
 */
package unnamed

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.widget.TextView

/** Sets the agreement text, with "《用户协议》" and "《隐私政策》" as links to their pages. */
object TextLinkUtil {
    private val links = mapOf(
        "《用户协议》" to "https://docs.example/server.html?id=YOUR_APP_ID",
        "《隐私政策》" to "https://docs.example/policy.html?id=YOUR_APP_ID"
    )

    fun bindAgreementLinks(textView: TextView, onLinkClick: (String) -> Unit) {
        val agreement = AgreementSpanBuilder(Color.parseColor("#FF2F6BFF")) { onLinkClick(links.getValue(it)) }
        textView.text = SpanBuilder().apply(agreement).build()
        // Link spans react to taps only with this movement method.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
