package unnamed;

import android.app.Dialog;
import android.content.Intent;

import androidx.core.widget.ContentLoadingProgressBar;

import com.jallenia.accelerator.event.AppChangedDataEvent;
import com.jallenia.accelerator.ui.activity.EditUserInfoActivity;
import com.jallenia.accelerator.ui.activity.SetActivity;
import com.jallenia.accelerator.ui.activity.SplashActivity;
import com.jallenia.accelerator.ui.main.MainActivity;
import com.jallenia.accelerator.wxapi.WXEntryActivity;
import com.jallenia.startover_lib.redpacket.dialog.NewUserRedPacketDialog;
import com.jallenia.startover_lib.redpacket.dialog.QQClearDialog;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;

import java.util.ArrayList;

/**
 * Dispatches on type. The target's class must match its case, or the cast throws
 * ClassCastException.
 */
public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ContentLoadingProgressBar.sbJCthk((ContentLoadingProgressBar) this.target);
                return;
            case 1:
                // Delivers a finished task's result: a value goes to success listeners, otherwise
                // the error goes to failure listeners. Nothing happens while no result is set.
                ResultTask task = (ResultTask) this.target;
                TaskResult result = task.result;
                if (result != null) {
                    Object value = result.value;
                    if (value != null) {
                        synchronized (task) {
                            // Listeners are copied under the task's lock, so the loop walks a
                            // snapshot. Callbacks still run while that lock is held.
                            ArrayList arrayList = new ArrayList(task.successListeners);
                            int size = arrayList.size();
                            int i = 0;
                            while (i < size) {
                                ((ResultListener) arrayList.get(i)).onResult(value);
                                i++;
                            }
                        }
                    } else {
                        Throwable th = result.error;
                        synchronized (task) {
                            ArrayList arrayList2 = new ArrayList(task.failureListeners);
                            // With no failure listener, the error is only logged and never thrown.
                            if (arrayList2.isEmpty()) {
                                LogHelper.warn("Lottie encountered an error but no failure listener was added:", th);
                            } else {
                                int size2 = arrayList2.size();
                                for (int i2 = 0; i2 < size2; i2++) {
                                    ((ResultListener) arrayList2.get(i2)).onResult(th);
                                }
                            }
                        }
                    }
                }
                return;
            case 2:
                // This case only null-checks the target.
                Intrinsics.checkNotNullParameter((AnimationController) this.target, "this$0");
                return;
            case 3:
                EditUserInfoActivity editUserInfoActivity = (EditUserInfoActivity) this.target;
                Intrinsics.checkNotNullParameter(editUserInfoActivity, "this$0");
                // The shared loading dialog is dismissed and cleared before the user info is
                // cleared.
                Dialog dialog = DeviceUtils.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                DeviceUtils.loadingDialog = null;
                AppConfig.lazyInstance.getInstance().clearUserInfo();
                // Only one branch runs: stop the VPN if it is running, otherwise post the
                // changed-data event.
                if (VpnState.lazyInstance.getInstance().running) {
                    VpnState.lazyInstance.getInstance().stopVpn(false);
                } else {
                    EventBusHelper.getDefault().post(new AppChangedDataEvent(true));
                }
                editUserInfoActivity.showToast("退出成功");
                // Unlike case 4, this screen leaves via back after logout.
                editUserInfoActivity.onBackPressed();
                return;
            case 4:
                SetActivity setActivity = (SetActivity) this.target;
                Intrinsics.checkNotNullParameter(setActivity, "this$0");
                Dialog dialog2 = DeviceUtils.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                DeviceUtils.loadingDialog = null;
                AppConfig.lazyInstance.getInstance().clearUserInfo();
                if (VpnState.lazyInstance.getInstance().running) {
                    VpnState.lazyInstance.getInstance().stopVpn(false);
                } else {
                    EventBusHelper.getDefault().post(new AppChangedDataEvent(true));
                }
                setActivity.showToast("退出成功");
                // Unlike case 3, this screen stays open and refreshes the logout control.
                setActivity.updateLogoutVisibility();
                return;
            case 5:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int startIndex = SplashActivity.startIndex;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // Starts the main screen, then finishes the splash so back does not return to it.
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                splashActivity.finish();
                return;
            case 6:
                WXEntryActivity wXEntryActivity = (WXEntryActivity) this.target;
                int requestCode = WXEntryActivity.requestCode;
                Intrinsics.checkNotNullParameter(wXEntryActivity, "this$0");
                wXEntryActivity.showToast("操作取消");
                wXEntryActivity.finish();
                return;
            case 7:
                QQClearDialog newUserRedPacketDialog = (NewUserRedPacketDialog) this.target;
                int showCount = NewUserRedPacketDialog.showCount;
                Intrinsics.checkNotNullParameter(newUserRedPacketDialog, "this$0");
                newUserRedPacketDialog.dismiss();
                return;
            case 8:
                DownloadHelper.r2cra((DownloadHelper) this.target);
                return;
            case 9:
                DashMediaSource.sbJCthk((DashMediaSource) this.target);
                return;
            // Any type outside 0 to 9 lands here, so the target must be an
            // HlsSampleStreamWrapper.Callback.
            default:
                ((HlsSampleStreamWrapper.Callback) this.target).onPrepared();
                return;
        }
    }
}
