/*
 * Finds the ZIP end-of-central-directory record by scanning the file's tail backwards; readChannel
 * then reads the comment that follows the record's fixed 22 bytes.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Reads a ZIP file's end-of-central-directory record and, from it, the channel kept as the comment. */
object ZipCommentReader {
    private const val EOCD_SIGNATURE = 0x06054b50
    private const val EOCD_SIZE = 22

    /** The end-of-central-directory record, comment included, searched for from the end of the file. */
    @Throws(IOException::class)
    fun readEndOfCentralDirectory(file: RandomAccessFile): ByteBuffer {
        val length = file.length()
        // Reads the record plus the largest possible comment, 22 + 65535 bytes; a 1000-byte file
        // is read whole.
        val tail = minOf(length, (EOCD_SIZE + 0xFFFF).toLong()).toInt()
        val bytes = ByteArray(tail)
        file.seek(length - tail)
        file.readFully(bytes)
        val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        for (start in tail - EOCD_SIZE downTo 0) {
            // A signature counts only if its comment length ends exactly at the file's end, so
            // signature bytes inside a comment are skipped.
            if (buffer.getInt(start) == EOCD_SIGNATURE &&
                start + EOCD_SIZE + (buffer.getShort(start + 20).toInt() and 0xFFFF) == tail
            ) {
                buffer.position(start)
                return buffer.slice().order(ByteOrder.LITTLE_ENDIAN)
            }
        }
        // Also reached for files under 22 bytes, where the loop never runs.
        throw IOException("not a ZIP file: no end of central directory")
    }

    /** The comment as UTF-8 text, or null when there is none. */
    @Throws(IOException::class)
    fun readChannel(apk: File): String? = RandomAccessFile(apk, "r").use { file ->
        val eocd = readEndOfCentralDirectory(file)
        val comment = ByteArray(eocd.getShort(20).toInt() and 0xFFFF)
        eocd.position(EOCD_SIZE)
        eocd.get(comment)
        // A comment that is blank after trimming gives null.
        String(comment, Charsets.UTF_8).trim().ifEmpty { null }
    }
}
