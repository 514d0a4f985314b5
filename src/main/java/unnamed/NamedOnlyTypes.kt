package unnamed

// Types that loose classes name but never look into, so each holds nothing.

/** What Observable keeps for each observer. */
interface RegisteredObserver<T>

/** What ItemSource.setCallback takes. */
interface ItemCallback

/** What SelectionListener.onSelect is handed. */
class SelectEvent

/** What InstanceHolder.instance holds. */
class DeviceIdHolder

/** The target that a PooledMessage carries. */
class MessageTarget
