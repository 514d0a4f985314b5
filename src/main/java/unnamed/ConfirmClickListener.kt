/*
 * When a view is clicked, dismisses the bottom sheet dialog first and then runs the confirm
 * action.
 */
package unnamed

import android.view.View
import com.jallenia.accelerator.dialog.MyBottomSheetDialog

class ConfirmClickListener(
    private val dialog: MyBottomSheetDialog,
    private val onConfirm: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        onConfirm()
    }
}
