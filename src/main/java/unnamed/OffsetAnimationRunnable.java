/*
 * Animates a SmartRefreshLayout's spinner to a set offset and then starts refreshing, as a
 * Runnable for posting. run acts only while the layout's mViceState is Refreshing. In that case it
 * drops any running rebound animator, sets PullDownToRefresh and stores a new ValueAnimator in
 * reboundAnimator. Each frame moves the spinner through mKernel. When the animation ends, a
 * listener clears reboundAnimator, moves to ReleaseToRefresh and calls setStateRefreshing, or sets
 * None when there is no header.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class OffsetAnimationRunnable implements Runnable {
    public final SmartRefreshLayout layout;
    public final float distance;
    public final int duration;
    public final boolean silent;

    public OffsetAnimationRunnable(SmartRefreshLayout smartRefreshLayout, float f, int i) {
        this.layout = smartRefreshLayout;
        this.distance = f;
        this.duration = i;
        // silent is always false, so the end listener calls setStateRefreshing(true).
        this.silent = false;
    }

    @Override
    public final void run() {
        SmartRefreshLayout smartRefreshLayout = this.layout;
        float distance = this.distance;
        int duration = this.duration;
        // Any other mViceState leaves run doing nothing.
        if (smartRefreshLayout.mViceState == RefreshState.Refreshing) {
            if (smartRefreshLayout.reboundAnimator != null) {
                // Zeroing the duration first makes end listeners that skip zero-length animators,
                // such as the one added below, ignore this cancel, so it cannot clear the new
                // animator.
                smartRefreshLayout.reboundAnimator.setDuration(0);
                smartRefreshLayout.reboundAnimator.cancel();
                smartRefreshLayout.reboundAnimator = null;
            }
            // Centres the last touch x, for example 540 on a layout 1080 pixels wide.
            smartRefreshLayout.mLastTouchX = ((float) smartRefreshLayout.getMeasuredWidth()) / 2.0f;
            smartRefreshLayout.mKernel.setState(RefreshState.PullDownToRefresh);
            // With mHeaderHeight 200, distance 1.5 targets 300 pixels and distance 120 targets
            // 120; the int cast drops any fraction.
            int i = smartRefreshLayout.mHeaderHeight;
            // An mHeaderHeight of 0 falls back to mHeaderTriggerRate.
            float f = i == 0 ? smartRefreshLayout.mHeaderTriggerRate : (float) i;
            // Distances below 10 are treated as a ratio of f rather than pixels.
            smartRefreshLayout.reboundAnimator = ValueAnimator.ofInt(smartRefreshLayout.mSpinner, (int) (distance < 10.0f ? distance * f : distance));
            smartRefreshLayout.reboundAnimator.setDuration((long) duration);
            smartRefreshLayout.reboundAnimator.setInterpolator(new SmartUtil(SmartUtil.INTERPOLATOR_VISCOUS_FLUID));
            smartRefreshLayout.reboundAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    SmartRefreshLayout smartRefreshLayout = OffsetAnimationRunnable.this.layout;
                    // Updates stop once reboundAnimator is cleared or mRefreshHeader is null.
                    if (smartRefreshLayout.reboundAnimator != null && smartRefreshLayout.mRefreshHeader != null) {
                        int intValue = (Integer) valueAnimator.getAnimatedValue();
                        smartRefreshLayout.mKernel.moveSpinner(intValue, true);
                    }
                }
            });
            smartRefreshLayout.reboundAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    // A zero duration marks the cancelled case above, so that end is ignored; a
                    // null animator still proceeds.
                    if (animator == null || animator.getDuration() != 0) {
                        SmartRefreshLayout smartRefreshLayout = OffsetAnimationRunnable.this.layout;
                        smartRefreshLayout.reboundAnimator = null;
                        if (smartRefreshLayout.mRefreshHeader != null) {
                            // Sends ReleaseToRefresh only if mState is not already in that state.
                            if (smartRefreshLayout.mState != RefreshState.ReleaseToRefresh) {
                                smartRefreshLayout.mKernel.setState(RefreshState.ReleaseToRefresh);
                            }
                            smartRefreshLayout.setStateRefreshing(!silent);
                        } else {
                            // Without a header there is nothing to refresh, so the state returns
                            // to None.
                            smartRefreshLayout.mKernel.setState(RefreshState.None);
                        }
                    }
                }
            });
            smartRefreshLayout.reboundAnimator.start();
            return;
        }
    }
}
