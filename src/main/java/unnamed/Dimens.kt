/*
 * Unit helpers: dp to pixels by the system display density, and dimension lookup by resource name.
 */
package unnamed

import android.content.res.Resources

/** This many dp in pixels, on the system's display. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * This rounds half up like the property: 10 dp at density 2.75 is 27.5, plus 0.5, giving 28.
 */
fun Int.dp(): Int = dp

/** The pixel size of the named dimension, 0 when there is none (the status bar height, for one). */
fun Resources.getDimensionPixelSizeByName(name: String, type: String, packageName: String): Int {
    // getIdentifier gives 0 for an unknown name, which is why the result falls back to 0.
    val id = getIdentifier(name, type, packageName)
    return if (id > 0) getDimensionPixelSize(id) else 0
}

object ResourceUtils {
    fun getDimensionPixelSize(res: Resources, name: String, type: String, pkg: String) = res.getDimensionPixelSizeByName(name, type, pkg)
}

fun dpToPx(value: Int): Int = value.dp
