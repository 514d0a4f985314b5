/*
 * Checks that a package-added broadcast makes the app post exactly one AppChangedDataEvent on
 * EventBus. The test registers itself as a subscriber only inside the test and unregisters in
 * tearDown. It idles the main looper so the receiver runs and the event is delivered before the
 * count is checked.
 */
package com.jallenia.accelerator

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jallenia.accelerator.event.AppChangedDataEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J15: the receiver that AppInitializer registers turns a package change into a list refresh. */
@RunWith(AppRunner::class)
class PackageChangeTest {
    private val events = ArrayList<AppChangedDataEvent>()

    @Subscribe
    fun onEvent(event: AppChangedDataEvent) {
        events.add(event)
    }

    @After
    fun tearDown() {
        // EventBus.getDefault is shared across tests, so unregistering keeps it from holding this
        // test instance.
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun packageAddedPostsAppChangedDataEvent() {
        EventBus.getDefault().register(this)
        ApplicationProvider.getApplicationContext<android.content.Context>()
            .sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.game.catalogue001")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, events.size)
    }
}
