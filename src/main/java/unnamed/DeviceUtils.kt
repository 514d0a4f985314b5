package unnamed

import android.content.Context

/** The application context set at app start, for device lookups. */
object DeviceUtils {
    lateinit var appContext: Context
}
