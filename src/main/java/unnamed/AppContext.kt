/*
 * Holds the application context; init must run before getContext, since reading the lateinit field
 * earlier throws.
 */
package unnamed

import android.app.Application
import android.content.Context

/** The application context, for code that has none of its own. */
class AppContext private constructor() {
    private lateinit var context: Context

    fun init(application: Application) {
        context = application
    }

    fun getContext(): Context = context

    companion object {
        @JvmField
        val instance = AppContext()

        val context: Context
            get() = instance.getContext()
    }
}
