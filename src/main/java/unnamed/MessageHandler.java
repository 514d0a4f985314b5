/*
 * For kind 0, this Handler callback restarts two background coroutines of a VPN service on the IO
 * dispatcher: a ping job against the configured ping host and a back-data job. Each job is
 * cancelled before it is replaced, so only one of each runs per service.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.jallenia.accelerator.service.MyVpnService;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class MessageHandler implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (kind) {
            case 0:
                MyVpnService myVpnService = (MyVpnService) target;
                Intrinsics.checkNotNullParameter(myVpnService, "this$0");
                Intrinsics.checkNotNullParameter(message, "msg");
                Job pingJob = myVpnService.pingJob;
                if (pingJob != null) {
                    pingJob.cancel(null);
                }
                PingListener pingListener = new PingListener(myVpnService);
                // Both jobs use this IO dispatcher, but each gets its own new CoroutineScope, so
                // cancelling one job does not cancel the other.
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                myVpnService.pingJob = CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, new PingDelayCoroutine(3, SpeedConfig.INSTANCE.getPingHost(), pingListener, null), 3);
                Job backDataJob = myVpnService.backDataJob;
                if (backDataJob != null) {
                    backDataJob.cancel(null);
                }
                BackData backData = BackData.INSTANCE;
                Intrinsics.checkNotNullParameter(backData, "backData");
                myVpnService.backDataJob = CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(dispatcher), null, new BackDataTask(backData, null), 3);
                // Returning false lets the Handler go on to its own handleMessage, so this
                // callback does not consume the message.
                return false;
            default:
                return false;
        }
    }
}
