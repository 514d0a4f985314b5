/*
 * Forwards the checkbox's new state to the login screen, which tints the box to match.
 */
package unnamed

import android.widget.CompoundButton
import com.jallenia.accelerator.ui.activity.LoginMobileActivity

/** Ticking the agreement box recolours it. */
class AgreementCheckListener(private val activity: LoginMobileActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) = activity.tintAgreementCheckbox(isChecked)
}
