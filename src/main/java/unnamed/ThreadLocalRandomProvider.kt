package unnamed

import java.util.Random

class ThreadLocalRandomProvider: PlatformRandom() {
    val implStorage = RandomStorage()
    /**
     * Each thread gets its own Random, created on first access, so threads never share an
     * instance.
     */
    override val impl: Random
        get() = implStorage.get()

    class RandomStorage: ThreadLocal<Random>() {
        public override fun initialValue(): Random = Random()
    }
}
