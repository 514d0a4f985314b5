/*
 * Helpers for the Robolectric tests: a BackendServer started on first use, a wait loop that
 * advances the main looper until a condition holds, readers of visible texts and RecyclerView
 * rows, a spaced tap, and sign-in through the network API. Posted work runs only when a test idles
 * the looper, so tests act on a screen and then call waitUntil.
 */
package com.jallenia.accelerator

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import backend.BackendServer
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.accelerator.net.getAdsApi
import kotlinx.coroutines.runBlocking
import unnamed.AdapterItem
import unnamed.AppConfig
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The backend replacement, started once for the test run on a free port. */
val backend: BackendServer by lazy { BackendServer.startOnFreePort() }

/**
 * Runs the main looper, letting 50 ms pass at a time, until the condition holds; network calls
 * and timers finish on other threads meanwhile.
 */
fun waitUntil(what: String, condition: () -> Boolean) {
    // The limit is real time, while each round advances the looper clock by 50 ms; a condition
    // still false after about 10 s fails the test.
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The looper is idled before the first check, so even a condition that is already true
        // lets 50 ms of posted work run.
        if (condition()) return
        assertTrue("timed out waiting: $what", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
}

/** The texts a user sees in a view tree, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    // A hidden parent hides its whole subtree, so recursion stops there; INVISIBLE and GONE are
    // both skipped.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun visibleTexts(activity: Activity) = visibleTexts(activity.window.decorView)

/** A tap a moment after the last one, as a user taps; the app ignores taps within 500 ms of the last on a button. */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    view.performClick()
}

/** A number no one has signed in with yet. */
fun newMobile() = "139" + (10_000_000..99_999_999).random()

/** What a list of AdapterItem rows shows, row by row: games, ads, coming-soon entries. */
fun rowData(list: RecyclerView): List<Any> {
    @Suppress("UNCHECKED_CAST")
    return (list.adapter as? BaseQuickAdapter<AdapterItem, *>)?.data?.map { it.data }.orEmpty()
}

/** Signs in through the backend replacement as the login screen does, and keeps the user. */
fun signIn(mobile: String = newMobile()) = runBlocking {
    // Reading the URL starts the lazy server before the first request.
    backend.url()
    // A code is requested first, and login then uses the code the backend holds for this number.
    getAdsApi().sendSmsCode(mobile)
    AppConfig.getInstance().saveUser(getAdsApi().login(mobile, backend.codeFor(mobile)).data)
}
