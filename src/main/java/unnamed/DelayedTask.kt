package unnamed

abstract class DelayedTask(
    @JvmField
    var timeNanos: Long, @JvmField var dispatcher: TaskContext
) : Runnable {
    /**
     * The no-argument form starts at time 0 with the non-blocking task context.
     */
    constructor() : this(0, TaskContexts.NonBlocking)
}
