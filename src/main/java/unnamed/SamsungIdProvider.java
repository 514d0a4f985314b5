package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class SamsungIdProvider implements DeviceIdProvider {
    @Override
    public final String getOaid(Context ctx) {
        BinderWaiter waiter = new BinderWaiter();

        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(
                "com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService"
        );
        intent.setClassName(componentName.getPackageName(), componentName.getClassName());

        boolean bound = ctx.bindService(intent, waiter, Context.BIND_AUTO_CREATE);
        // A failed bind returns at once without unbinding.
        if (!bound) {
            return null;
        }

        try {
            IBinder binder = waiter.takeBinder();
            int transactionCode = IDeviceIdService.Stub.transactionCode;
            IDeviceIdService service;
            // On timeout the binder is null, so getOaid below throws and the catch returns null.
            if (binder == null) {
                service = null;
            } else {
                // Use the local implementation if the service lives in this process, else a remote proxy.
                IInterface localInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                service = localInterface != null && localInterface instanceof IDeviceIdService
                        ? (IDeviceIdService) localInterface
                        : new IDeviceIdService.Stub.Proxy(binder);
            }
            return service.getOaid();
        } catch (Exception e) {
            // Ignore
            return null;
        } finally {
            // Runs on every path after a successful bind, including timeout and exceptions.
            ctx.unbindService(waiter);
        }
    }

    /**
     * Hands the binder from the connection callback to the waiting thread. takeBinder works once
     * only; a second call throws IllegalStateException.
     */
    public static final class BinderWaiter implements ServiceConnection {
        public boolean bound = false;
        public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();

        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                binders.put(binder);
            } catch (InterruptedException ignored) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            // ignore
        }

        public final IBinder takeBinder() throws InterruptedException {
            if (bound) {
                throw new IllegalStateException();
            }
            bound = true;
            return binders.poll(5, TimeUnit.SECONDS);
        }
    }
}
