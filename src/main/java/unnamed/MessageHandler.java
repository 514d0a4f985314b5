package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import com.jallenia.accelerator.service.MyVpnService;
import com.jallenia.startover_lib.redpacket.RedPacketActivity;
import com.google.android.exoplayer2.util.ListenerSet;
import com.yyshouyoujsq.fr.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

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
                int i2 = MyVpnService.$r8$clinit;
                Intrinsics.checkNotNullParameter(myVpnService, "this$0");
                Intrinsics.checkNotNullParameter(message, "msg");
                // Cancel any earlier ping job first, so each service runs at most one.
                ConnectionJob connectionJob = myVpnService.pingJob;
                if (connectionJob != null) {
                    connectionJob.cancel(null);
                }
                PingListener pingListener = new PingListener(myVpnService);
                TaskDispatcher dispatcher = TaskDispatchers.worker;
                myVpnService.pingJob = CoroutineBuilders.launch(CoroutineScopes.scopeOf(dispatcher), null, new PingDelayCoroutine(3, "203.0.113.10", pingListener, null), 3);
                // The back-data job is replaced in the same way, so repeated messages never stack
                // jobs.
                ConnectionJob connectionJob2 = myVpnService.backDataJob;
                if (connectionJob2 != null) {
                    connectionJob2.cancel(null);
                }
                BackData backData = BackData.INSTANCE;
                Intrinsics.checkNotNullParameter(backData, "backData");
                myVpnService.backDataJob = CoroutineBuilders.launch(CoroutineScopes.scopeOf(dispatcher), null, new BackDataTask(backData, null), 3);
                return false;
            case 1:
                RedPacketActivity redPacketActivity = (RedPacketActivity) obj;
                int i3 = RedPacketActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(redPacketActivity, "this$0");
                Intrinsics.checkNotNullParameter(message, "msg");
                // Message 110 drives a countdown that posts itself again every second.
                if (message.what == 110) {
                    Calendar calendar = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
                    Calendar instance = Calendar.getInstance();
                    Calendar instance2 = Calendar.getInstance();
                    instance2.clear();
                    // Start from midnight today, in the default time zone, then add the offsets
                    // below.
                    instance2.set(instance.get(1), instance.get(2), instance.get(5), 0, 0, 0);
                    int i4 = instance.get(11);
                    // Each offset is clamped at 0. For example, at 10:15:20.500 the offsets are 13
                    // h, 45 min, 40 s and 500 ms, so the label reads 13:45:40.
                    int max = Math.max(23 - i4, 0);
                    instance2.add(10, max);
                    int i5 = instance.get(12);
                    int max2 = Math.max(60 - i5, 0);
                    instance2.add(12, max2);
                    int i6 = instance.get(13);
                    int max3 = Math.max(60 - i6, 0);
                    instance2.add(13, max3);
                    int i7 = instance.get(14);
                    int max4 = Math.max(1000 - i7, 0);
                    instance2.add(14, max4);
                    String str = "当前倒计时：" + max + ':' + max2 + ':' + max3 + ':' + max4;
                    Intrinsics.checkNotNullParameter(str, "content");
                    // Priority 6 is Log.ERROR, so the countdown line is always logged.
                    Log.println(6, CoroutineHelper.tagOf(""), str);
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTime(new Date(redPacketActivity.receiveTime));
                    // The countdown runs only while receiveTime falls on today's year, month and
                    // day.
                    if (calendar2.get(1) == calendar.get(1) && calendar2.get(2) == calendar.get(2) && calendar2.get(5) == calendar.get(5)) {
                        TextView textView = (TextView) redPacketActivity.findViewById(R.id.tv_time_up_must_tv);
                        if (textView != null) {
                            Object[] args = new Object[1];
                            int i8 = Constants.$r8$clinit;
                            long time = instance2.getTime().getTime();
                            // HH:mm:ss formats the time since midnight held in instance2.
                            String formattedTime = new SimpleDateFormat("HH:mm:ss").format(Long.valueOf(time));
                            Intrinsics.checkNotNullExpressionValue(formattedTime, "SimpleDateFormat(\"HH:mm:ss\").format(time)");
                            args[0] = formattedTime;
                            String format = String.format("%s后现金失效", Arrays.copyOf(args, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                            textView.setText(format);
                        }
                        // Rescheduled only in this branch, so the loop stops once the day no
                        // longer matches.
                        redPacketActivity.handler.sendMessageDelayed(redPacketActivity.handler.obtainMessage(110), 1000);
                    } else {
                        TextView textView2 = (TextView) redPacketActivity.findViewById(R.id.tv_time_up_must_tv);
                        if (textView2 != null) {
                            textView2.setText("现金已失效");
                        }
                    }
                }
                return false;
            default:
                return ListenerSet.r2cra((ListenerSet) obj, message);
        }
    }
}
