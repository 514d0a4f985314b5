package unnamed

/** The feed-ad loader, which also releases the ads a list held. */
typealias ListCleaner = PangleAdLoader
