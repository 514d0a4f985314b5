/*
 * Walks the app from the launcher activity to MainActivity as a user would. Each started activity
 * is built from its recorded intent and has its visible texts printed, and an agreement dialog is
 * accepted whenever one appears. The loop ends on MainActivity; a screen that starts nothing
 * within waitUntil's limit fails the test.
 */
package com.jallenia.accelerator

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.yyshouyoujsq.fr.R

/**
 * The README's start command: the backend replacement and the app under Robolectric, from the
 * manifest's launcher activity to the main screen, printing each screen reached with its texts.
 */
@RunWith(AppRunner::class)
class StartDriver {
    @Test
    fun start() {
        println("backend replacement at ${backend.url()}")
        val app = ApplicationProvider.getApplicationContext<App>()
        // The launch intent comes from the manifest's launcher activity; !! fails when there is
        // none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        show(screen)
        while (true) {
            val current = screen
            // A screen either starts another activity or shows the agreement dialog first.
            waitUntil("the next screen or dialog") { shadowOf(current).peekNextStartedActivity() != null || agreement(current) != null }
            agreement(current)?.let { dialog ->
                println("dialog: ${visibleTexts(dialog.requireView())}")
                println("tapping 同意并继续")
                dialog.requireView().findViewById<View>(R.id.buAgree).performClick()
                waitUntil("the next screen") { shadowOf(current).peekNextStartedActivity() != null }
            }
            // Taking the intent consumes it, so the next peek sees only later starts.
            val next = shadowOf(current).nextStartedActivity
            screen = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            show(screen)
            if (screen.javaClass.simpleName == "MainActivity") break
        }
        assertEquals("MainActivity", screen.javaClass.simpleName)
    }

    private fun agreement(activity: Activity) =
        (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("agreement") as? DialogFragment

    private fun show(activity: Activity) {
        // An always-true condition just idles the looper once, letting posted layout and data work
        // run before printing.
        waitUntil("${activity.javaClass.simpleName} drawn") { true }
        println("screen ${activity.javaClass.simpleName}: ${visibleTexts(activity)}")
    }
}
