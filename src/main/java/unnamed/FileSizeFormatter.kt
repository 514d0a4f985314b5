package unnamed

import com.didichuxing.doraemonkit.util.ConvertUtils

/** File sizes as text in B, KB, MB or GB. */
object FileSizeFormatter {
    /** [size] bytes in the largest unit that keeps it at 1 or more, with [decimals] digits after the point. */
    fun format(decimals: Int, size: Long): String = ConvertUtils.byte2FitMemorySize(size, decimals)
}
