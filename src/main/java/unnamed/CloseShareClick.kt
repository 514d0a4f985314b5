/*
 * A click handler that only dismisses its dialog, with no follow-up action.
 */
package unnamed

import android.app.Dialog
import android.view.View

/** A sheet's cancel button: closes the sheet. */
class CloseShareClick(private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(view: View) = dialog.dismiss()
}
