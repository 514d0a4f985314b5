/*
 * Adapts a Kotlin Function1 to an AndroidX LiveData Observer. Each value from onChanged goes
 * straight to the stored callback. The int index is fixed at construction and picks a switch
 * branch, but it never changes the outcome: all nine branches, default included, run the same
 * not-null check and the same call.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
 * One observer class serves several screens; index names the screen, and the callback runs the
 * same way for each.
 */
public final class ActivityLiveDataObserver implements Observer {
    /**
     * Selects the onChanged branch. Values 0 to 7 have their own case, and any other value,
     * negative ones included, falls to default.
     */
    public final int index;
    /**
     * Not checked at construction, so a null callback only fails once the first value is observed.
     */
    public final Function1 callback;

    public ActivityLiveDataObserver(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                // Every branch passes obj to callback unchanged.
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                // The callback's return value is discarded. obj itself may be null, since only
                // callback is checked.
                this.callback.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            // Reached for any index other than 0 through 7, and it behaves exactly like the
            // numbered cases.
            default:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
        }
    }
}
