/*
 * Serves as both the activity-result callback for a SpeedActivity and the DemoHelper ID callback.
 * A true result starts the VPN for the activity's current game and posts message 1 to its handler.
 * A false result shows a toast and triggers the action button. A received OAID is saved through
 * MMKVUtil.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.jallenia.accelerator.databinding.ActivitySpeedBinding;
import com.jallenia.accelerator.db.GameBean;
import com.jallenia.accelerator.pangle.DemoHelper;
import com.jallenia.accelerator.ui.activity.SpeedActivity;
import com.jallenia.ad.util.MMKVUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedCallbackAdapter implements ActivityResultCallback, DemoHelper.Callback {
    /**
     * onActivityResult casts this to SpeedActivity, so that path needs one; onIdsValid never reads
     * it.
     */
    public final Object target;

    public SpeedCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SpeedActivity speedActivity = (SpeedActivity) this.target;
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(speedActivity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.booleanValue()) {
            VpnState instance = VpnState.Companion.getInstance();
            GameBean gameBean = speedActivity.game;
            // game must already be set when a true result arrives, otherwise checkNotNull throws
            // and startVpn is not reached.
            Intrinsics.checkNotNull(gameBean);
            instance.startVpn(speedActivity, gameBean);
            // Message 1 is posted only on the success path, and only after startVpn has been
            // called.
            speedActivity.getMHandler().sendEmptyMessage(1);
            return;
        }
        // On failure, a fixed message is toasted and then performClick runs the action button's
        // click listener as if it had been tapped.
        speedActivity.showToast("\u5f00\u542f\u5931\u8d25");
        ((ActivitySpeedBinding) speedActivity.getBinding()).actionButton.performClick();
    }

    /** The device's OAID, kept for the ad config. */
    @Override
    public final void onIdsValid(String oaid) {
        MMKVUtil.INSTANCE.save("appOaid", oaid);
    }
}
