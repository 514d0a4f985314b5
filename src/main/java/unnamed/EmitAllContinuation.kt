package unnamed

import kotlin.coroutines.Continuation

/**
 * Continuation of [DeviceUtils.emitAllImpl].
 */
class EmitAllContinuation<T>(completion: Continuation<Any>?) : SuspendContinuationBase(completion) {

    /**
     * Holds the value delivered on the latest resumption.
     */
    var result: Any? = null

    var label: Int = 0

    var channel: ChannelSource? = null

    var flow: FlowSink? = null

    /**
     * Re-enters emitAllImpl with null arguments, passing this continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resumption
        label = label or (1 shl 31)
        return DeviceUtils.emitAllImpl(null, null, false, this@EmitAllContinuation)
    }

    var isChannelOwner: Boolean = false
}
