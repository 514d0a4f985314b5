package unnamed

/** Kotlin's Lazy. */
typealias LazyHolder<T> = Lazy<T>
