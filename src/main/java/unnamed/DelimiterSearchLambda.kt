/*
 * Finds the next delimiter at or after index and returns its position paired with length 1, or
 * null when none remains.
 */
package unnamed

class DelimiterSearchLambda(
    private val delimiters: CharArray,
    private val ignoreCase: Boolean,
) : Function2<CharSequence, Int, Pair<Int, Int>?> {

    override operator fun invoke(sequence: CharSequence, index: Int): Pair<Int, Int>? {
        val result = sequence.indexOfAny(delimiters, index, ignoreCase)
        return if (result < 0) null else result to 1
    }
}
