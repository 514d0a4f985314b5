/*
 * A process-wide holder; showLoadingDialog keeps at most one loading dialog referenced, which
 * other code dismisses and clears.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.yyshouyoujsq.fr.R

/** The application context set at app start, and the one loading dialog that may be showing. */
object DeviceUtils {
    lateinit var appContext: Context

    @JvmField
    var loadingDialog: Dialog? = null

    fun showMessage(activity: Activity, message: String) = showLoadingDialog(activity, message)

    /** Shows a loading dialog with the message, in place of any earlier one. */
    fun showLoadingDialog(activity: Activity, message: String) {
        // The earlier dialog is dismissed first; otherwise it would stay on screen with no
        // reference left to close it.
        loadingDialog?.dismiss()
        loadingDialog = Dialog(activity).apply {
            setContentView(TextView(activity).apply {
                text = message
                setTextAppearance(R.style.LayoutTitle)
            })
            // Back presses cannot close it, so code must dismiss it, as ClearCacheRunnable does.
            setCancelable(false)
            show()
        }
    }
}
