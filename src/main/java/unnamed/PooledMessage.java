package unnamed;

import java.util.ArrayList;

/**
 * A message carrying an object and its {@code MessageTarget} target, taken from a shared pool when one is available.
 */
public final class PooledMessage {
    public static final ArrayList pool = new ArrayList();
    public PooledMessage next;
    public Object obj;
    public MessageTarget target;

    public PooledMessage(Object o, MessageTarget handler) {
        obj = o;
        target = handler;
    }

    /**
     * Reuses the most recently pooled instance and clears its link; allocates a new one only when
     * the pool is empty.
     */
    public static PooledMessage obtain(Object o, MessageTarget handler) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                PooledMessage messageTemp = (PooledMessage) pool.remove(size - 1);
                messageTemp.obj = o;
                messageTemp.target = handler;
                messageTemp.next = null;
                return messageTemp;
            }
        }
        // Allocation happens outside the lock.
        return new PooledMessage(o, handler);
    }
}
