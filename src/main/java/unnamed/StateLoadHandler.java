/*
 * Handles messages for a StateLoadManager. A message with what equal to 2 starts a background
 * state load, guarded by slot 1 of the manager's isStateLoad list so the load is launched at most
 * once. The load runs as a LoadStateTask in a coroutine on the IO dispatcher and is given the
 * stored application context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class StateLoadHandler implements Handler.Callback {
    public final Context context;
    public final StateLoadManager owner;

    public StateLoadHandler(StateLoadManager manager, Application application) {
        this.owner = manager;
        this.context = application;
    }

    @Override
    public final boolean handleMessage(Message message) {
        StateLoadManager manager = this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(message, "msg");
        if (message.what == 2) {
            ArrayList<Integer> isStateLoad = manager.isStateLoad;
            Object state = isStateLoad.get(1);
            Intrinsics.checkNotNullExpressionValue(state, "isStateLoad[1]");
            // load the state only once
            if (((Number) state).intValue() == 0) {
                // The flag is set before the launch, so a second message that arrives before the
                // task finishes sees 1 and does nothing. The list must hold at least two entries,
                // or get(1) throws.
                isStateLoad.set(1, 1);
                CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new LoadStateTask(manager, context, null), 3);
            }
        }
        // Returning false lets the Handler also pass the message to its own handleMessage.
        return false;
    }
}
