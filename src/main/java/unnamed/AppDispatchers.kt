package unnamed

import android.os.Process
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for disk and network work, and this process's id. */
object AppDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO

    fun processId(): Int = Process.myPid()
}
