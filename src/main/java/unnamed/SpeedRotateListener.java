/*
 * Drives the speed screen's progress display from a value animator. Each frame writes the animated
 * fraction as a whole percentage into the progress text. The final frame instead hides the
 * progress layout and schedules message 2 on the activity's handler one second later. The three
 * rotation references are checked for null on every frame but are not otherwise read here.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.jallenia.accelerator.databinding.ActivitySpeedBinding;
import com.jallenia.accelerator.ui.activity.SpeedActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SpeedRotateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Ref.ObjectRef rotate1;
    public final Ref.ObjectRef rotate2;
    public final Ref.ObjectRef rotate3;
    public final SpeedActivity activity;

    public SpeedRotateListener(SpeedActivity speedActivity, Ref.ObjectRef rotate1, Ref.ObjectRef rotate2, Ref.ObjectRef rotate3) {

        this.activity = speedActivity;
        this.rotate1 = rotate1;
        this.rotate2 = rotate2;
        this.rotate3 = rotate3;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SpeedActivity speedActivity = this.activity;
        Intrinsics.checkNotNullParameter(speedActivity, "this$0");
        Ref.ObjectRef rotate1 = this.rotate1;
        Intrinsics.checkNotNullParameter(rotate1, "$rotate1");
        Ref.ObjectRef rotate2 = this.rotate2;
        Intrinsics.checkNotNullParameter(rotate2, "$rotate2");
        Ref.ObjectRef rotate3 = this.rotate3;
        Intrinsics.checkNotNullParameter(rotate3, "$rotate3");
        float animatedFraction = valueAnimator.getAnimatedFraction();
        if (animatedFraction == 1.0f) {
            // Removing any pending message 2 first leaves only one queued, even if a frame with
            // fraction 1.0 arrives more than once.
            speedActivity.getMHandler().removeMessages(2);
            speedActivity.getMHandler().sendMessageDelayed(speedActivity.getMHandler().obtainMessage(2), 1000);
            ((ActivitySpeedBinding) speedActivity.getBinding()).speedProgressLayout.setVisibility(View.GONE);
            return;
        }
        ActivitySpeedBinding activitySpeedBinding = (ActivitySpeedBinding) speedActivity.getBinding();
        // The int cast truncates, so a fraction of 0.456 shows "45 %"; 100 is never written here
        // because 1.0 takes the branch above.
        activitySpeedBinding.tvProgress.setText(CommonHelpers.concatIntAndString("", (int) (animatedFraction * 100.0f), " %"));
    }
}
