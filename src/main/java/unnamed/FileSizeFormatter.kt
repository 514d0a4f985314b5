package unnamed

/** File sizes as text in B, KB, MB or GB. */
object FileSizeFormatter {
    /** [size] bytes in the largest unit that keeps it at 1 or more, with [decimals] digits after the point. */
    fun format(decimals: Int, size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format("%.${decimals}f%s", value, units[unit])
    }
}
