package unnamed

/** EventBus's @Subscribe, under another name. */
typealias EventSubscriber = Subscribe
