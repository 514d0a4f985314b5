/*
 * Routes a click to one of ten static onViewClick handlers, chosen by index. Indexes 0 through 8
 * each pick a fixed class, and any other index goes to WebViewLibActivity. The stored target is
 * cast to the matching type, so index and target must be paired correctly at construction or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.jallenia.tools.activity.ClassActivity;
import com.jallenia.tools.activity.FestivalAndSolarTermActivity;
import com.jallenia.tools.activity.LoanCountLibActivity;
import com.jallenia.tools.activity.LoanRateLibActivity;
import com.jallenia.tools.activity.PasswordGenerationActivity;
import com.jallenia.tools.activity.PingLibActivity;
import com.jallenia.tools.activity.PingRoundnessLibActivity;
import com.jallenia.tools.activity.SpeedTestActivity;
import com.jallenia.tools.activity.VolumeConversionActivity;
import com.jallenia.tools.activity.WebViewLibActivity;

public final class ToolClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 8, including negatives, fall to the default branch.
     */
    public final int index;
    /**
     * Typed as KeyEvent.Callback, which both Activity and View implement, so this one field can
     * hold either kind of target.
     */
    public final KeyEvent.Callback target;

    public ToolClickListener(KeyEvent.Callback callback, int index) {
        this.index = index;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ClassActivity.onViewClick((ClassActivity) this.target, view);
                return;
            case 1:
                FestivalAndSolarTermActivity.onViewClick((FestivalAndSolarTermActivity) this.target, view);
                return;
            case 2:
                LoanCountLibActivity.onViewClick((LoanCountLibActivity) this.target, view);
                return;
            case 3:
                LoanRateLibActivity.onViewClick((LoanRateLibActivity) this.target, view);
                return;
            case 4:
                // Index 4 casts the target to View rather than to an activity, so for this index
                // the target must be a View.
                PasswordGenerationActivity.onViewClick((View) this.target, view);
                return;
            case 5:
                PingLibActivity.onViewClick((PingLibActivity) this.target, view);
                return;
            case 6:
                PingRoundnessLibActivity.onViewClick((PingRoundnessLibActivity) this.target, view);
                return;
            case 7:
                SpeedTestActivity.onViewClick((SpeedTestActivity) this.target, view);
                return;
            case 8:
                VolumeConversionActivity.onViewClick((VolumeConversionActivity) this.target, view);
                return;
            default:
                WebViewLibActivity.onViewClick((WebViewLibActivity) this.target, view);
                return;
        }
    }
}
