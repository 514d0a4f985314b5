/*
 * Declares a Binder-based remote interface with no methods of its own, plus a stub base class and
 * a proxy that wraps a remote IBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RemoteService extends IInterface {
    public abstract class RemoteServiceStub extends Binder implements RemoteService {
        public static final int DEFAULT_TRANSACTION = 0;

        public static final class RemoteServiceProxy implements RemoteService {
            public final IBinder remote;

            public RemoteServiceProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                // Returns the wrapped remote binder rather than the proxy itself.
                return this.remote;
            }
        }
    }
}
