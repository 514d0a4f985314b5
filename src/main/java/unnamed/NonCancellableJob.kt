package unnamed

/**
 * An always-active list that serves as its own [list].
 */
class NonCancellableJob : LockFreeLinkedListHead(), Incomplete {
    override val isActive: Boolean
        get() = true

    override fun toString(): String = super.toString()

    /**
     * Acts as its own handler list, and isActive never reports false.
     */
    override val list: NonCancellableJob
        get() = this
}
