/*
 * A lazily built single instance; the private constructor keeps it the only one.
 */
package unnamed

/** Holder of the privacy-policy state, created once at app start. */
class PolicyManager private constructor() {
    companion object {
        val instance: PolicyManager by lazy { PolicyManager() }
    }
}
