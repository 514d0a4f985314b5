package unnamed

/** EventBusHelper under another name. */
object EventDispatcher {
    fun getDefault() = EventBusHelper.getDefault()
}
