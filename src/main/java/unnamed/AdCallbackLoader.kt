/*
 * Holds a lazily created single instance and declares a success and failure callback for ad
 * loading.
 */
package unnamed

class AdCallbackLoader {

    interface AdLoadCallback{
        fun onSuccess()

        fun onFailure(error: String)
    }

    companion object {
        private val lazyInstance = lazy { AdCallbackLoader() }
        fun getInstance(): AdCallbackLoader = lazyInstance.value

    }
}
