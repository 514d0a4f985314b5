package unnamed

import kotlin.jvm.internal.Lambda

/**
 * 链接文本样式的Lambda表达式
 * 用于设置协议文本的颜色和点击事件
 */
class LinkSpanStyle(val color: Int?, val clickAction: (String) -> Unit) : Lambda<Unit>(1), (SpanBuilder) -> Unit {
    /**
     * 应用链接文本样式
     * @param span 文本构建器
     */
    override fun invoke(span: SpanBuilder) {
        // 设置文本颜色
        span.color = this.color
        // 创建可点击的文本跨度
        span.clickableSpan = LinkClickableSpan(this.clickAction)
    }
}
