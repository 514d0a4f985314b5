/*
 * The sheet is dismissed first, so the stop runs with the sheet already closed.
 */
package unnamed

import android.app.Dialog
import android.view.View

/** The stop sheet's confirm button: closes the sheet, then stops. */
class DialogStartSetClick(private val dialog: Dialog, private val onConfirm: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        onConfirm()
    }
}
