package unnamed

/** The dispatcher that background jobs run on: AppDispatchers' IO dispatcher. */
object DispatcherProvider {
    val dispatcher = AppDispatchers.io
}
