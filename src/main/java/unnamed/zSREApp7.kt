package unnamed

/** The dispatcher for background reads, under another of its names. */
object zSREApp7 {
    val r2cra = AppDispatchers.io
}
