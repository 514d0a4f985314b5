package unnamed

/** EventBus's @Subscribe. */
typealias Subscribe = org.greenrobot.eventbus.Subscribe
