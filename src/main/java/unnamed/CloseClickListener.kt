/*
 * Dismissing first means the follow-up runs with the dialog already closed.
 */
package unnamed

import android.app.Dialog
import android.view.View

/** The dialog's close button: closes it, then runs what follows. */
class CloseClickListener(private val runTask: () -> Unit, private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        runTask()
    }
}
