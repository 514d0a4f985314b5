package com.jallenia.accelerator

import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import unnamed.BrowseRepository
import java.util.concurrent.Executors

/**
 * Runs the manifest's androidx.startup initializers as its provider does at app start. The
 * startup library and BrowseRepository keep their state in statics, which outlive one Robolectric
 * test's application, so both are cleared first.
 */
fun startApp() {
    androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)
    BrowseRepository.instance.database = null
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.yyshouyoujsq.fr.androidx-startup")
}

/** Room refuses the main thread; the app reads its database on an IO thread too. */
fun <T> onIo(block: () -> T): T = Executors.newSingleThreadExecutor().let { executor ->
    try { executor.submit(block).get() } finally { executor.shutdown() }
}
