/*
 * Holds the permission helpers. PermissionChecker asks the system synchronously. PermissionRequest
 * is a two-step builder: request stores the list and callback starts the PermissionX request.
 * RequestPermissionCallBack splits SpeedUtils' integer result into granted and denied calls.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/** Whether every one of the permissions is granted. */
object PermissionChecker {
    /**
     * An empty list counts as all granted.
     */
    fun hasAll(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

object PermissionHelper {
    fun toList(permissions: Array<String>): List<String> = permissions.toList()
}

/** A runtime permission request through PermissionX; the callback hears what was granted or denied. */
class PermissionRequest(private val activity: Activity) {
    interface Callback {
        fun onGranted(list: List<String>, isAll: Boolean)

        fun onDenied(list: List<String>, isForever: Boolean)
    }

    private var permissions: List<String> = emptyList()

    /**
     * Must come before callback, or the request asks for an empty list.
     */
    fun request(permissions: List<String>): PermissionRequest {
        this.permissions = permissions
        return this
    }

    fun callback(callback: Callback) {
        // The activity must be a FragmentActivity; any other kind makes this cast throw.
        PermissionX.init(activity as FragmentActivity).permissions(permissions).request { allGranted, granted, denied ->
            if (granted.isNotEmpty()) callback.onGranted(granted, allGranted)
            if (denied.isNotEmpty()) {
                // Forever is true only when no denied permission would show a rationale; for
                // example, denied A and B with a rationale for A gives false.
                val forever = denied.none { activity.shouldShowRequestPermissionRationale(it) }
                callback.onDenied(denied, forever)
            }
        }
    }
}

/** A permission result as SpeedUtils.requestPermissions reports it: 1 granted, anything else not. */
interface RequestPermissionCallBack : (Int) -> Unit {
    fun granted(requestCode: Int)

    fun denied(requestCode: Int)

    /**
     * The result is passed on as the code, so 1 calls granted(1) and 0 calls denied(0).
     */
    override fun invoke(result: Int) = if (result == 1) granted(result) else denied(result)
}

fun requestPermissionsWithTip(activity: Activity, permissions: Array<String>, callback: (Int) -> Unit) =
    SpeedUtils.requestPermissions(activity, permissions, callback)
