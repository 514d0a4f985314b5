package unnamed;

import android.app.Dialog;
import android.view.View;

import com.jallenia.ad.activity.RewardVideoActivity;
import com.jallenia.ad.localfeed.LocalFeedManager;
import com.jallenia.tools.util.CommonUtil;
import com.jallenia.tools.util.LibDialogHelper;

/**
 * kind picks the handler: 0 is handled inline, 1 to 3 go to specific classes, and any other value
 * goes to LibDialogHelper.
 */
public final class DialogConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final aOlXi callback;
    public final Dialog dialog;

    public DialogConfirmClickListener(aOlXi function0, Dialog dialog, int i) {
        this.kind = i;
        this.callback = function0;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Dialog dialog = this.dialog;
        aOlXi function0 = this.callback;
        switch (i) {
            case 0:
                Bk7KLteR.kwDoqe5(function0, "$onConfirm");
                Bk7KLteR.kwDoqe5(dialog, "$dialog");
                // The callback runs before dismiss, so it still sees the dialog showing.
                function0.invoke();
                dialog.dismiss();
                return;
            case 1:
                RewardVideoActivity.onDialogButtonClick(dialog, function0, view);
                return;
            case 2:
                LocalFeedManager.onDialogButtonClick(dialog, function0, view);
                return;
            case 3:
                CommonUtil.onDialogButtonClick(dialog, function0, view);
                return;
            default:
                LibDialogHelper.onDialogButtonClick(dialog, function0, view);
                return;
        }
    }

    /**
     * This constructor takes the same values in a different argument order; kind is stored
     * unchanged.
     */
    public DialogConfirmClickListener(Dialog dialog, aOlXi function0, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.callback = function0;
    }
}
