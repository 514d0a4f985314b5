/*
 * Runs one of several deferred UI actions chosen by an int type, casting the stored target to the
 * activity that type expects. Types 3 and 4 both log the user out: they dismiss and clear the
 * shared loading dialog, call logout, then either stop a running VPN or post a data-changed event,
 * and finally show a toast and update their own screen. Type 5 moves from the splash screen to the
 * main activity, and type 6 shows a toast and closes the WeChat entry activity. Any other type
 * does nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;

import com.jallenia.accelerator.event.AppChangedDataEvent;
import com.jallenia.accelerator.ui.activity.EditUserInfoActivity;
import com.jallenia.accelerator.ui.activity.SetActivity;
import com.jallenia.accelerator.ui.activity.SplashActivity;
import com.jallenia.accelerator.ui.main.MainActivity;
import com.jallenia.accelerator.wxapi.WXEntryActivity;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; the target must be an instance of the class that branch casts to,
     * or run throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 3:
                EditUserInfoActivity editUserInfoActivity = (EditUserInfoActivity) this.target;
                Intrinsics.checkNotNullParameter(editUserInfoActivity, "this$0");
                Dialog dialog = DeviceUtils.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Clearing the shared field after dismissing means later code finds no dialog and
                // won't dismiss or reuse this one again.
                DeviceUtils.loadingDialog = null;
                AppConfig.lazyInstance.getInstance().logout();
                // Only one of the two paths runs here: a running VPN is stopped, and the
                // data-changed event is posted only when no VPN was running.
                if (VpnState.lazyInstance.getInstance().getRunning()) {
                    VpnState.lazyInstance.getInstance().stopVpn(false);
                } else {
                    EventBus.getDefault().post(new AppChangedDataEvent(true));
                }
                editUserInfoActivity.showToast("退出成功");
                // Unlike type 4, which stays on its screen and refreshes the logout control, this
                // type leaves the edit screen.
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
                AppConfig.lazyInstance.getInstance().logout();
                if (VpnState.lazyInstance.getInstance().getRunning()) {
                    VpnState.lazyInstance.getInstance().stopVpn(false);
                } else {
                    EventBus.getDefault().post(new AppChangedDataEvent(true));
                }
                setActivity.showToast("退出成功");
                setActivity.updateLogoutVisibility();
                return;
            case 5:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int startIndex = SplashActivity.startIndex;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                // Finishing the splash activity after starting the main one removes it from the
                // back stack, so Back from the main screen does not return to it.
                splashActivity.finish();
                return;
            case 6:
                WXEntryActivity wXEntryActivity = (WXEntryActivity) this.target;
                Intrinsics.checkNotNullParameter(wXEntryActivity, "this$0");
                wXEntryActivity.showToast("操作取消");
                wXEntryActivity.finish();
                return;
            default:
                return;
        }
    }
}
