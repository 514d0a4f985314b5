/*
 * On click the sheet closes first. Then a ShareContent is filled with the app name from resources,
 * a fixed description and a fixed link, and handed to a new WeChatShare.
 */
package unnamed

import android.view.View
import com.jallenia.accelerator.dialog.MyBottomSheetDialog
import com.jallenia.accelerator.ui.activity.SpeedActivity
import com.yyshouyoujsq.fr.R

/** The share sheet's WeChat button: closes the sheet and shares the app to a chat. */
class ShareWxClick(private val dialog: MyBottomSheetDialog, private val activity: SpeedActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        val content = ShareContent()
        content.title = activity.getString(R.string.app_name)
        content.description = "免费加速，快人一步"
        content.url = "https://share.example/appDetail?appId=YOUR_APP_ID"
        WeChatShare().share(false, content)
    }
}
