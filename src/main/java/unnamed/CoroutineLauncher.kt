/*
 * Every launch form ends in the scope's own launch, so each job is cancelled with that scope. The
 * activity form casts the activity to CoroutineScope, which throws for an activity that is not
 * one.
 */
package unnamed

import android.app.Activity
import android.app.Application
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts coroutines for the app; app is the Application, set at start. */
object CoroutineLauncher {
    /**
     * Reading this lateinit property before it is set throws.
     */
    lateinit var app: Application

    /**
     * The launch form with its defaults spelled out: a null context adds none, and the mask (3)
     * marks the context and start mode as defaults.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    /**
     * A shorthand with no extra context and the default mask.
     */
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = launch(scope, null, block, 3)

    /** Runs block on the context, within the screen's scope, so it ends with the screen. */
    fun launch(activity: Activity, scope: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launch(activity as CoroutineScope, scope, block, 3)

    /**
     * The same as the four-argument launch, under another name.
     */
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        launch(scope, context, block, mask)
}
