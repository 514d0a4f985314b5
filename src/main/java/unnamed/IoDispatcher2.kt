package unnamed

/** AppDispatchers' IO dispatcher, under another name. */
object IoDispatcher2 {
    val dispatcher = AppDispatchers.io
}
