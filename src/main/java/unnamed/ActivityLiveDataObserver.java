package unnamed;

import androidx.lifecycle.Observer;

import com.jallenia.accelerator.ui.activity.CancelAccountActivity;
import com.jallenia.accelerator.ui.activity.EditUserMobileTowActivity;
import com.jallenia.accelerator.ui.activity.LoginActivity;
import com.jallenia.accelerator.ui.activity.LoginMobileActivity;
import com.jallenia.accelerator.ui.activity.SpeedActivity;
import com.jallenia.accelerator.ui.activity.VipActivity;
import com.jallenia.accelerator.ui.fragment.FeaturedFragment;
import com.jallenia.accelerator.ui.fragment.HomeRankFragment;
import com.jallenia.accelerator.ui.fragment.HomeTypeFragment;

/**
 * One observer class serves several screens, and index chooses which screen class is read before
 * the callback runs.
 */
public final class ActivityLiveDataObserver implements Observer {
    public final int index;
    public final Function1 callback;

    public ActivityLiveDataObserver(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Indexes 0 to 7 follow the order of the cases below, and any other index goes to
        // HomeTypeFragment.
        switch (this.index) {
            case 0:
                // The classInit value is never used. Every branch passes obj to callback
                // unchanged, so the branches differ only in which class they read.
                int i = CancelAccountActivity.classInit;
                Intrinsics.kwDoqe5(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 1:
                int i2 = EditUserMobileTowActivity.classInit;
                Intrinsics.kwDoqe5(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 2:
                int i3 = LoginActivity.classInit;
                Intrinsics.kwDoqe5(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 3:
                int i4 = LoginMobileActivity.classInit;
                Intrinsics.kwDoqe5(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 4:
                int i5 = SpeedActivity.classInit;
                Intrinsics.kwDoqe5(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 5:
                int i6 = VipActivity.classInit;
                Intrinsics.kwDoqe5(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 6:
                int i7 = FeaturedFragment.classInit;
                Intrinsics.kwDoqe5(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 7:
                int i8 = HomeRankFragment.classInit;
                Intrinsics.kwDoqe5(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            default:
                int i9 = HomeTypeFragment.classInit;
                Intrinsics.kwDoqe5(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
        }
    }
}
