/*
 * Checks that EmptyActivity finishes itself after 500 ms by advancing the main looper's clock in
 * two steps.
 */
package com.jallenia.accelerator

import android.os.Looper
import com.jallenia.accelerator.ui.activity.EmptyActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J18: the empty screen shows its layout, then closes itself after 500 ms. */
@RunWith(AppRunner::class)
class EmptyScreenTest {
    @Test
    fun itClosesAfterHalfASecond() {
        val empty = Robolectric.buildActivity(EmptyActivity::class.java).setup().get()
        // 400 ms is short of the delay, and the next 200 ms brings the total to 600 ms, past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertFalse(empty.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(empty.isFinishing)
    }
}
