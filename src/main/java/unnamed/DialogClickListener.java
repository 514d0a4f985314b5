package unnamed;

import android.app.Dialog;
import android.view.View;

import com.jallenia.ad.localfeed.LocalFeedManager;
import com.jallenia.tools.dialog.RewardDialogUtils;
import com.jallenia.tools.util.CommonUtil;
import com.jallenia.tools.util.LibDialogHelper;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0 onConfirm;
    public final Dialog dialog;

    /**
     * This constructor always selects mode 1, the feed-dialog handler.
     */
    public DialogClickListener(Function0 onConfirm, Dialog dialog) {
        this.mode = 1;
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        Function0 onConfirm = this.onConfirm;
        // Mode 0 runs the callback before dismissing, so the callback sees the dialog still open.
        // Modes 1 to 3 delegate along with the clicked view.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                onConfirm.invoke();
                dialog.dismiss();
                return;
            case 1:
                LocalFeedManager.onFeedDialogClick(dialog, onConfirm, view);
                return;
            case 2:
                RewardDialogUtils.onRewardDialogClick(dialog, onConfirm, view);
                return;
            case 3:
                CommonUtil.onCommonDialogClick(dialog, onConfirm, view);
                return;
            default:
                LibDialogHelper.onLibDialogClick(dialog, onConfirm, view);
                return;
        }
    }

    /**
     * Any int is accepted; values outside 0 to 3 use the default branch.
     */
    public DialogClickListener(Function0 function0, Dialog dialog, int i) {
        this.mode = i;
        this.onConfirm = function0;
        this.dialog = dialog;
    }

}
