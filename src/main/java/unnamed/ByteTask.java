/*
 * Abstract unit of work that carries a byte array and two byte markers.
 */
package unnamed;

public abstract class ByteTask {

    public byte[] data;

    public byte flag;

    public byte tag;

    public abstract void run() throws Exception;
}
