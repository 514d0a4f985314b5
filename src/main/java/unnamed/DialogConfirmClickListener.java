package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the handler: 0 is handled inline. The other kinds served the ad and tools modules' own
 * dialogs, which this app never opens, so they do nothing.
 */
public final class DialogConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 callback;
    public final Dialog dialog;

    public DialogConfirmClickListener(Function0 function0, Dialog dialog, int i) {
        this.kind = i;
        this.callback = function0;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Dialog dialog = this.dialog;
        Function0 function0 = this.callback;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function0, "$onConfirm");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The callback runs before dismiss, so it still sees the dialog showing.
                function0.invoke();
                dialog.dismiss();
                return;
        }
    }

    /**
     * This constructor takes the same values in a different argument order; kind is stored
     * unchanged.
     */
    public DialogConfirmClickListener(Dialog dialog, Function0 function0, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.callback = function0;
    }
}
