/*
 * Prepares each Robolectric test so the app starts as it would on a device, and gives tests a way
 * to run database work off the main thread. AppRunner resets the statics held by the startup
 * library and BrowseRepository, turns on content-provider installation, and then hands over to the
 * normal Robolectric setup. onIo runs a block on a throwaway thread and returns its result.
 */
package com.jallenia.accelerator

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.util.concurrent.Executors

/**
 * Robolectric, starting the app as the OS does: the manifest's content providers (androidx.startup's
 * InitializationProvider among them) are installed before Application.onCreate. The startup
 * library and BrowseRepository keep their state in statics, which outlive one test's
 * application, so both are cleared first.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Classes are loaded through the sandbox's class loader because the test's application
        // runs against the sandbox's own copies of these classes, whose statics are separate from
        // the test loader's.
        val loader = sandbox.robolectricClassLoader
        loader.loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        // Reaches the repository through the Kotlin companion's getInstance and nulls its
        // database, so a test sees only the database opened by its own startup.
        val companion = loader.loadClass("unnamed.BrowseRepository").getField("Companion").get(null)
        val repository = companion.javaClass.getMethod("getInstance").invoke(companion)
        repository.javaClass.getMethod("setDatabase", loader.loadClass("com.jallenia.accelerator.db.BrowseDatabase"))
            .invoke(repository, null)
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // Runs last so that the application it creates sees the cleared statics and the
        // content-provider setting.
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/** Room refuses the main thread; the app reads its database on an IO thread too. */
fun <T> onIo(block: () -> T): T = Executors.newSingleThreadExecutor().let { executor ->
    try { executor.submit(block).get() } finally { executor.shutdown() }
}
