/*
 * Builds the agreement sentence on a SpanBuilder from four appended pieces, where only the two
 * bracketed titles get LinkSpanStyle color and click handling.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * 协议文本样式的Lambda表达式
 * 用于拼接协议文本并设置其颜色和点击事件
 */
class AgreementSpanBuilder(val color: Int?, val clickAction: (String) -> Unit) : Lambda<Unit>(1), (SpanBuilder) -> Unit {
    /**
     * 设置协议文本的样式
     * @param span 文本构建器
     */
    override fun invoke(span: SpanBuilder) {
        // 添加普通文本"我已阅读并同意"
        PrivacyPolicy.appendSpan(span, "我已阅读并同意", ReceiverNoOpLambda)
        // Each title gets its own LinkSpanStyle, built from the same color and clickAction.
        PrivacyPolicy.appendSpan(span, "《用户协议》", LinkSpanStyle(this.color, this.clickAction))
        // 添加普通文本"和"
        PrivacyPolicy.appendSpan(span, "和", ReceiverNoOpLambda)
        PrivacyPolicy.appendSpan(span, "《隐私政策》", LinkSpanStyle(this.color, this.clickAction))
    }
}
