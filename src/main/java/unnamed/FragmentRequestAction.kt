package unnamed

import com.permissionx.guolindev.request.InvisibleFragment

/**
 * Calls r2cra when invoked, and holds a strong reference to the fragment.
 */
class FragmentRequestAction(private val fragment: InvisibleFragment) : () -> Unit {
    override fun invoke() {
        fragment.r2cra()
    }
}
