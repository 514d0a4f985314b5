package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.jallenia.accelerator.ui.activity.AboutActivity;
import com.jallenia.accelerator.ui.activity.VipActivity;
import com.jallenia.accelerator.ui.base.WebViewActivity;
import com.jallenia.accelerator.ui.fragment.FeaturedFragment;
import com.jallenia.ad.activity.AdWebViewActivity;
import com.jallenia.ad.activity.RewardVideoActivity;
import com.jallenia.ad.localfeed.LocalFeedManager;
import com.jallenia.startover_lib.redpacket.RedPacketActivity;
import com.jallenia.startover_lib.redpacket.dialog.LeaveDialog;

/**
 * One click listener shared by several screens. The selector picks the branch, and target must be
 * the type that branch casts to, or the click throws ClassCastException.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ViewClickDispatcher(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        Object target = this.target;
        // Any selector outside 0 to 7, negatives included, falls to the default branch and must
        // carry a LeaveDialog.
        switch (selector) {
            case 0:
                Context context = (AboutActivity) target;
                int initValue = AboutActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // The context here is an Activity, so the screen can be started without a new-task
                // flag. The page address goes in the "url" extra.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", "https://www.app-policy.example/policy.html?id=1797538887112683521");
                context.startActivity(intent);
                return;
            case 1:
                ComponentActivity componentActivity = (VipActivity) target;
                int i = VipActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                // Closes the screen the same way the system back key would.
                componentActivity.onBackPressed();
                return;
            case 2:
                FeaturedFragment featuredFragment = (FeaturedFragment) target;
                int i2 = FeaturedFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(featuredFragment, "this$0");
                return;
            case 3:
                // Target must be a CustomDialog. This branch uses it only as a Dialog to dismiss
                // it.
                Dialog dialog = (CustomDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 4:
                AdWebViewActivity.onViewClick((AdWebViewActivity) target, view);
                return;
            case 5:
                RewardVideoActivity.onViewClick((RewardVideoActivity) target, view);
                return;
            case 6:
                // This branch passes a TextView as the target, not an activity.
                LocalFeedManager.onViewClick((TextView) target, view);
                return;
            case 7:
                RedPacketActivity redPacketActivity = (RedPacketActivity) target;
                int i3 = RedPacketActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(redPacketActivity, "this$0");
                // Leaves through the activity's normal back handling, the same as the VipActivity
                // branch.
                redPacketActivity.onBackPressed();
                return;
            default:
                LeaveDialog leaveDialog = (LeaveDialog) target;
                int i4 = LeaveDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(leaveDialog, "this$0");
                return;
        }
    }
}
