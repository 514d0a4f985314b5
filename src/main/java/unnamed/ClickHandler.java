/*
 * Dispatches a view click to one of five behaviors chosen by the kind given at construction,
 * casting the three context objects to the types that branch expects. Kind 0 maps a list row's
 * adapter position to its data index, kind 1 opens a config dialog unless the VPN state is paused,
 * and kinds 2 and 3 forward to dialog helpers. Any other kind forwards to an option handler.
 * Context objects that do not match the kind make the casts throw ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.accelerator.dialog.MyBottomSheetDialog;
import com.jallenia.ad.localfeed.LocalFeedManager;
import com.jallenia.tools.base.BaseLibActivity;
import com.jallenia.tools.dialog.RewardDialogUtils;
import com.jallenia.tools.fragment.LoanFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 3 have their own cases, and every other value
     * takes the default branch.
     */
    public final int kind;
    public final Object ctx1;
    public final Object ctx2;
    public final Object ctx3;

    public ClickHandler(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.ctx1 = obj;
        this.ctx2 = obj2;
        this.ctx3 = obj3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // The locals are named in reverse order: obj holds ctx3 and obj3 holds ctx1, so in each
        // case ctx1 is the first object cast.
        Object obj = this.ctx3;
        Object obj2 = this.ctx2;
        Object obj3 = this.ctx1;
        switch (i) {
            case 0:
                BaseViewHolder baseViewHolder = (BaseViewHolder) obj3;
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) obj2;
                ItemProvider itemProvider = (ItemProvider) obj;
                Intrinsics.checkNotNullParameter(baseViewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseBinderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemProvider, "$provider");
                int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
                // -1 is the RecyclerView no-position value, returned when the holder is not
                // currently bound, so the data lookup is skipped.
                if (bindingAdapterPosition != -1) {
                    // Header rows come before data rows, so subtracting their count gives the data
                    // index; adapter position 5 with 2 headers gives index 3.
                    int headerLayoutCount = bindingAdapterPosition - baseBinderAdapter.getHeaderLayoutCount();
                    if (ListUtils.getOrNull(baseBinderAdapter.getData(), headerLayoutCount) != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "v");
                    }
                }
                return;
            case 1:
                MyBottomSheetDialog myBottomSheetDialog = (MyBottomSheetDialog) obj3;
                BackCallback back = (BackCallback) obj2;
                Activity activity = (Activity) obj;
                Intrinsics.checkNotNullParameter(myBottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(back, "$back");
                Intrinsics.checkNotNullParameter(activity, "$context");
                LazyValue<VpnState> vpnStateHolder = VpnState.instance;
                // The dialog is shown only while the shared VPN state is not paused; otherwise the
                // click does nothing.
                if (!VpnState.Companion.getInstance().paused) {
                    ((ConfigManager) ConfigManager.instance.getValue()).showDialog((FragmentActivity) activity, new DialogAction(myBottomSheetDialog, back));
                }
                return;
            case 2:
                Dialog dialog = (Dialog) obj3;
                ActionCallback callback = (ActionCallback) obj2;
                LocalFeedManager.onDialogViewClick(dialog, (View) obj, callback, view);
                return;
            case 3:
                RewardDialogUtils.playDoubleRewardVideo((BaseLibActivity) obj3, (ActionCallback) obj2, (Dialog) obj, view);
                return;
            default:
                LoanFragment.onOptionClick((LoanFragment) obj3, (TextView) obj2, (TextView) obj, view);
                return;
        }
    }
}
