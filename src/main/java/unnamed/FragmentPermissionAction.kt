package unnamed

import com.permissionx.guolindev.request.InvisibleFragment

class FragmentPermissionAction(private val fragment: InvisibleFragment):
    () -> Unit {
    override fun invoke() {
        // HpNkCTSaP runs only when sbJCthk returns true; otherwise invoking does nothing.
        if (fragment.sbJCthk()) {
            fragment.HpNkCTSaP(PermissionCallback(fragment))
        }
    }
}
