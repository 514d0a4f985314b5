/*
 * Callers get back the very string they pass in.
 */
package unnamed

/** The app key is kept as it is handed over; no decoding is done here. */
object KeyDecoder {
    fun decode(key: String): String = key
}
