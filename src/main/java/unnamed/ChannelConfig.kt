package unnamed

/** The app's channel, as the start worked it out. */
object ChannelConfig {
    val channel: String
        get() = AdStartValues.channel
}
