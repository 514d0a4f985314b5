package unnamed

import java.util.concurrent.Executor

/**
 * An [Executor] whose members always throw a [NullPointerException].
 */
class DirectExecutor : Executor {
    /**
     * Submitted runnables are never run; execute throws before touching them.
     */
    override fun execute(runnable: Runnable) {
        throw NullPointerException()
    }

    override fun toString(): String {
        throw NullPointerException()
    }
}
