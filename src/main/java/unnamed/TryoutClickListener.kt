/*
 * Ignores the tapped view and passes the captured dialog to showStopView.
 */
package unnamed

import android.app.Dialog
import android.view.View

/** The free-tryout button: shows the tryout's ad for the dialog. */
class TryoutClickListener(private val showStopView: (Dialog) -> Unit, private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(view: View) = showStopView(dialog)
}
