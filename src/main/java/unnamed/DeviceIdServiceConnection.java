/*
 * Links a DeviceIdClient to a bound device-ID service. On connect, the binder becomes an
 * IDeviceidInterface stored in the client's service field, and on disconnect that field is reset
 * to null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdServiceConnection implements ServiceConnection {
    public final DeviceIdClient holder;

    public DeviceIdServiceConnection(DeviceIdClient client) {
        this.holder = client;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DeviceIdClient client = this.holder;
        int i = IDeviceidInterface.Stub.JfHMB;
        IDeviceidInterface service = null;
        // A null binder leaves service null, so the client sees the same state as after a
        // disconnect.
        if (iBinder != null) {
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            // queryLocalInterface yields the object itself when the service lives in this process.
            // Otherwise a Proxy wraps the binder so calls go through IPC.
            service = (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof IDeviceidInterface)) ? new IDeviceidInterface.Stub.Proxy(iBinder) : (IDeviceidInterface) iInterfaceQueryLocalInterface;
        }
        client.service = service;
        this.holder.getClass();
        this.holder.getClass();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        DeviceIdClient client = this.holder;
        client.service = null;
        client.getClass();
    }
}
