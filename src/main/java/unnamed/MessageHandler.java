package unnamed;

import android.os.Handler;
import android.os.Message;

import com.jallenia.accelerator.service.MyVpnService;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public final class MessageHandler implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning false from every branch lets the Handler's own handleMessage run as well.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MyVpnService myVpnService = (MyVpnService) obj;
                Intrinsics.checkNotNullParameter(myVpnService, "this$0");
                Intrinsics.checkNotNullParameter(message, "msg");
                // Cancel any earlier ping job first, so each service runs at most one.
                Job connectionJob = myVpnService.pingJob;
                if (connectionJob != null) {
                    connectionJob.cancel(null);
                }
                PingListener pingListener = new PingListener(myVpnService);
                CoroutineDispatcher dispatcher = TaskDispatchers.worker;
                myVpnService.pingJob = CoroutineBuilders.launch(CoroutineScopes.scopeOf(dispatcher), null, new PingDelayCoroutine(3, SpeedConfig.INSTANCE.getPingHost(), pingListener, null), 3);
                // The back-data job is replaced in the same way, so repeated messages never stack
                // jobs.
                Job connectionJob2 = myVpnService.backDataJob;
                if (connectionJob2 != null) {
                    connectionJob2.cancel(null);
                }
                BackData backData = BackData.INSTANCE;
                Intrinsics.checkNotNullParameter(backData, "backData");
                myVpnService.backDataJob = CoroutineBuilders.launch(CoroutineScopes.scopeOf(dispatcher), null, new BackDataTask(backData, null), 3);
                return false;
            default:
                return false;
        }
    }
}
