/*
 * Fills a ByteTask with the UTF-8 bytes of a string, a flag of 1 and a tag holding the byte
 * length.
 */
package unnamed;

public final class Utf8ByteBody extends ByteTask {
    public final String text;

    public Utf8ByteBody(String text) {
        this.text = text;
    }

    @Override
    public final void run() throws Exception {
        this.flag = 1;
        byte[] bytes = this.text.getBytes("UTF-8");
        this.data = bytes;
        // The cast keeps only the low 8 bits, so 300 bytes give a tag of 44.
        this.tag = (byte) bytes.length;
    }
}
