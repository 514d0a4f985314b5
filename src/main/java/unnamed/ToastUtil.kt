/*
 * init must run before show, because the lateinit field throws until it is set. show posts to the
 * main looper, so it works when called from any thread.
 */
package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows short toasts through the application context, from any thread. */
object ToastUtil {
    private lateinit var app: Application

    fun init(application: Application) {
        app = application
    }

    fun show(message: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(app, message, Toast.LENGTH_SHORT).show() }
    }
}
