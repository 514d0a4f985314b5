package unnamed

/** Where a screen's request runs by default: the IO dispatcher. */
object LaunchContext {
    val DEFAULT = AppDispatchers.io
}
