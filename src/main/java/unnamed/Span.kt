/*
 * Builds styled text for TextViews. Each span call runs its block on a fresh inner builder,
 * appends its content and then the inner text, and styles that whole range with the inner
 * builder's colour, click and custom span. The top-level span function and
 * PrivacyPolicy.appendSpan both go through it, and LinkClickableSpan reports the text it covers.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/** Builds styled text: each span has its text, then its inner spans, in its colour and with its click. */
class SpanBuilder {
    var textColor: Int? = null
    var onClick: (() -> Unit)? = null
    var clickableSpan: ClickableSpan? = null
    /** LinkSpanStyle's name for [textColor]. */
    var color: Int? by this::textColor
    private val text = SpannableStringBuilder()

    /**
     * For span("A") { span("B"); textColor = c }, the text gets A and then B, and colour c covers
     * both A and B.
     */
    fun span(content: String = "", block: SpanBuilder.() -> Unit = {}) {
        val inner = SpanBuilder().apply(block)
        val start = text.length
        text.append(content).append(inner.text)
        val color = inner.textColor
        color?.let { text.setSpan(ForegroundColorSpan(it), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        inner.onClick?.let { click ->
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click()

                // Click spans take the same colour and lose the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    color?.let { ds.color = it }
                    ds.isUnderlineText = false
                }
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        inner.clickableSpan?.let { text.setSpan(it, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    fun build(): CharSequence = text
}

fun span(block: SpanBuilder.() -> Unit): CharSequence = SpanBuilder().apply(block).build()

object PrivacyPolicy {
    /** Appends [text] to [builder], styled by [style]. */
    fun appendSpan(builder: SpanBuilder, text: String, style: (SpanBuilder) -> Unit) = builder.span(text, style)
}

/** A link that hands the text it covers to [clickAction]. */
class LinkClickableSpan(private val clickAction: (String) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The widget must be a TextView holding Spanned text, or the casts throw.
        val text = (widget as TextView).text as Spanned
        clickAction(text.substring(text.getSpanStart(this), text.getSpanEnd(this)))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
