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

    public DialogConfirmClickListener(Function0 callback, Dialog dialog, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$onConfirm");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The callback runs before dismiss, so it still sees the dialog showing.
                callback.invoke();
                dialog.dismiss();
                return;
        }
    }

    /**
     * This constructor takes the same values in a different argument order; kind is stored
     * unchanged.
     */
    public DialogConfirmClickListener(Dialog dialog, Function0 callback, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
    }
}
