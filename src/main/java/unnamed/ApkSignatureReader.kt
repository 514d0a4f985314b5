/*
 * Finds the block from the end-of-central-directory record, checks its footer, reads the block
 * whole, then splits it into value slices keyed by id.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Reads the APK Signing Block, which stands just before the central directory, and its id-value pairs. */
object ApkSignatureReader {
    private const val MAGIC = "APK Sig Block 42"

    @Throws(IOException::class, ApkSignatureVerifier.SignatureNotFoundException::class)
    fun getSigningBlock(apk: File): ByteBuffer = RandomAccessFile(apk, "r").use { file ->
        val centralDirectoryOffset = ZipCommentReader.readEndOfCentralDirectory(file).getInt(16).toLong() and 0xFFFFFFFFL
        // The central directory's start, read as unsigned from offset 16 of the end record, must
        // leave 32 bytes for the block's 8-byte leading size and 24-byte footer.
        if (centralDirectoryOffset < 32) {
            throw ApkSignatureVerifier.SignatureNotFoundException("APK too small for an APK Signing Block")
        }
        // The footer is the block's last 24 bytes: an 8-byte size, then the 16-byte magic.
        val footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
        file.seek(centralDirectoryOffset - 24)
        file.readFully(footer.array())
        if (String(footer.array(), 8, 16, Charsets.US_ASCII) != MAGIC) {
            throw ApkSignatureVerifier.SignatureNotFoundException("No APK Signing Block before the central directory")
        }
        // The size counts the block minus its leading 8 bytes, so it is at least the footer, and
        // the block must not start before offset 0.
        val blockSize = footer.getLong(0)
        if (blockSize < 24 || blockSize > centralDirectoryOffset - 8) {
            throw ApkSignatureVerifier.SignatureNotFoundException("APK Signing Block size out of range: $blockSize")
        }
        // For example, a size of 4088 with the central directory at 10000 reads 4096 bytes
        // starting at 5904.
        val block = ByteBuffer.allocate((blockSize + 8).toInt()).order(ByteOrder.LITTLE_ENDIAN)
        file.seek(centralDirectoryOffset - blockSize - 8)
        file.readFully(block.array())
        block
    }

    /** The pairs between the block's leading size and its footer: each a length, an id and a value. */
    @Throws(ApkSignatureVerifier.SignatureNotFoundException::class)
    fun getIdValueMap(block: ByteBuffer): Map<Int, ByteBuffer> {
        val pairs = LinkedHashMap<Int, ByteBuffer>()
        var position = 8
        val end = block.capacity() - 24
        while (position < end) {
            val length = block.getLong(position)
            // The length covers the 4-byte id plus the value, so it is at least 4, and it must fit
            // before the footer after its own 8 bytes.
            if (length < 4 || length > end - position - 8) {
                throw ApkSignatureVerifier.SignatureNotFoundException("Bad pair length $length at $position")
            }
            val value = block.duplicate()
            // For example, a pair at 8 with length 10 has its id at 16 and a 6-byte value from 20
            // to 26, and the next pair starts at 26.
            value.position(position + 12).limit(position + 8 + length.toInt())
            // A repeated id keeps the later value.
            pairs[block.getInt(position + 8)] = value.slice()
            position += 8 + length.toInt()
        }
        return pairs
    }
}
