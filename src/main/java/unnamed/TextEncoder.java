/*
 * Base for byte-to-text encoders. encode reads the input in chunks of up to 57 bytes and hands
 * each chunk to encodeLine in groups of three bytes, where the last group may hold one or two.
 * Each full 57-byte chunk is followed by a line break written through pStream. Subclasses write
 * into the shared output stream, and the result is read back as ISO-8859-1 text.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public abstract class TextEncoder {
    public PrintStream pStream;

    public abstract void encodeLine(ByteArrayOutputStream byteArrayOutputStream, byte[] data, int offset, int length) throws IOException;

    public final String encode(byte[] data) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        try {
            // For example, 120 input bytes give two full 57-byte lines, each followed by a line
            // break, then a 6-byte chunk encoded as two groups of three.
            byte[] line = new byte[57];
            this.pStream = new PrintStream(byteArrayOutputStream);
            while (true) {
                int i = 0;
                while (true) {
                    if (i >= 57) {
                        i = 57;
                        break;
                    }
                    int read = byteArrayInputStream.read();
                    if (read == -1) {
                        break;
                    }
                    line[i] = (byte) read;
                    i++;
                }
                // An empty chunk means the input ended exactly on a chunk boundary. Empty input
                // returns an empty string, and 114 bytes end right after the second line break.
                if (i == 0) {
                    return byteArrayOutputStream.toString("8859_1");
                }
                int offset = 0;
                while (offset < i) {
                    if (offset + 3 <= i) {
                        encodeLine(byteArrayOutputStream, line, offset, 3);
                    } else {
                        encodeLine(byteArrayOutputStream, line, offset, i - offset);
                    }
                    offset += 3;
                }
                if (i < 57) {
                    return byteArrayOutputStream.toString("8859_1");
                }
                // pStream wraps the same output stream, so its platform line separator lands
                // between encoded lines.
                this.pStream.println();
            }
        } catch (Exception unused) {
            // Any failure, including an IOException thrown by encodeLine, is turned into an Error.
            throw new Error("CharacterEncoder.encode internal error");
        }
    }
}
