package unnamed

import android.app.Application
import android.widget.Toast

/** Shows short toasts through the application context. */
object ToastUtil {
    private lateinit var app: Application

    fun init(application: Application) {
        app = application
    }

    fun show(message: String) {
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
    }
}
