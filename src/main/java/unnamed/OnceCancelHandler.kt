package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class OnceCancelHandler(
    val handler: (Throwable?) -> Unit
) : JobCancellingNode() {
    /**
     * 0 means not yet invoked and 1 means invoked. It is volatile Int because
     * AtomicIntegerFieldUpdater requires that.
     */
    @Volatile
    private var _invoked: Int = 0

    override fun invoke(cause: Throwable?) {
        // Invoke the handler at most once
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1))
            // Only the call whose compareAndSet wins runs the handler; later invocations are
            // ignored.
            handler.invoke(cause)
    }

    companion object {
        @JvmField
        val INVOKED_UPDATER: AtomicIntegerFieldUpdater<OnceCancelHandler> = AtomicIntegerFieldUpdater.newUpdater<OnceCancelHandler>(
            OnceCancelHandler::class.java, "_invoked")
    }
}
