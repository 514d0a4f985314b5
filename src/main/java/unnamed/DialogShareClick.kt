package unnamed

import android.app.Activity
import android.view.View
import com.jallenia.accelerator.dialog.MyBottomSheetDialog
import com.jallenia.accelerator.ui.activity.SpeedActivity
import com.qq.e.R
import kotlin.jvm.internal.Lambda

/**
 * 分享对话框点击事件处理类
 * 用于处理分享对话框中的分享按钮点击事件
 */
class DialogShareClick(
    // 对话框实例，用于关闭对话框
    val dialog: MyBottomSheetDialog,
    activity: SpeedActivity
) : Lambda<Unit>(1), (View) -> Unit {
    // Activity实例，用于获取资源
    val activity: Activity = activity

    /**
     * 点击事件处理方法
     * @param view 被点击的view
     */
    override fun invoke(view: View) {
        // 关闭分享对话框
        this.dialog.dismiss()
        // 创建分享内容对象
        val shareContent = ShareContent()
        // 设置分享内容标题
        shareContent.title = this.activity.getString(R.string.app_name)
        // 设置分享内容描述
        shareContent.description = "免费加速，快人一步"
        // 设置分享内容链接
        shareContent.url = "https://share.example/appDetail?appId=YOUR_APP_ID"
        // 创建分享实例
        val weChatShare = WeChatShare()
        // 执行分享操作
        weChatShare.share(true, shareContent)
    }
}
