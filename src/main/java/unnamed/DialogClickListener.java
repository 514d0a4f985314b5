package unnamed;

import android.app.Dialog;
import android.view.View;

import com.jallenia.tools.dialog.RewardDialogUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0 onConfirm;
    public final Dialog dialog;

    /**
     * This constructor always selects mode 1, the ad module's feed-dialog handler, which this app
     * never opens, so the click does nothing.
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
        // Mode 2 delegates along with the clicked view. Modes 1, 3 and others served the ad and tools
        // modules' own dialogs, which this app never opens.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                onConfirm.invoke();
                dialog.dismiss();
                return;
            case 2:
                RewardDialogUtils.onRewardDialogClick(dialog, onConfirm, view);
                return;
        }
    }

    /**
     * Any int is accepted; values other than 0 and 2 do nothing.
     */
    public DialogClickListener(Function0 onConfirm, Dialog dialog, int mode) {
        this.mode = mode;
        this.onConfirm = onConfirm;
        this.dialog = dialog;
    }

}
