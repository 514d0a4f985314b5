package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Acts only when the layout is in the Refreshing state; in any other state run does nothing.
 */
public final class OffsetAnimationRunnable implements Runnable {
    public final SmartRefreshLayout layout;
    public final float distance;
    public final int duration;
    public final boolean silent;

    public OffsetAnimationRunnable(SmartRefreshLayout smartRefreshLayout, float f, int i) {
        this.layout = smartRefreshLayout;
        this.distance = f;
        this.duration = i;
        // silent is always false here, so the end listener passes true to setStateRefreshing.
        this.silent = false;
    }

    @Override
    public final void run() {
        SmartRefreshLayout smartRefreshLayout = this.layout;
        float distance = this.distance;
        int duration = this.duration;
        if (smartRefreshLayout.XqFmN57pr == MI28ot.Refreshing) {
            if (smartRefreshLayout.JUJ != null) {
                // Zero duration marks this cancel so the end listener below ignores the
                // onAnimationEnd it triggers.
                smartRefreshLayout.JUJ.setDuration(0);
                smartRefreshLayout.JUJ.cancel();
                smartRefreshLayout.JUJ = null;
            }
            smartRefreshLayout.Qw3w = ((float) smartRefreshLayout.getMeasuredWidth()) / 2.0f;
            smartRefreshLayout.DBIO27G.JfHMB(MI28ot.PullDownToRefresh);
            int i = smartRefreshLayout.mV;
            // An mV of 0 falls back to Ny.
            float f = i == 0 ? smartRefreshLayout.Ny : (float) i;
            // Distances below 10 are treated as a ratio of f rather than pixels.
            smartRefreshLayout.JUJ = ValueAnimator.ofInt(smartRefreshLayout.zTS0vQVAjM, (int) (distance < 10.0f ? distance * f : distance));
            smartRefreshLayout.JUJ.setDuration((long) duration);
            smartRefreshLayout.JUJ.setInterpolator(new OffsetInterpolator());
            smartRefreshLayout.JUJ.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    SmartRefreshLayout smartRefreshLayout = OffsetAnimationRunnable.this.layout;
                    // Updates stop once JUJ is cleared or iTPjF is null.
                    if (smartRefreshLayout.JUJ != null && smartRefreshLayout.iTPjF != null) {
                        int intValue = (Integer) valueAnimator.getAnimatedValue();
                        smartRefreshLayout.DBIO27G.r2cra(intValue, true);
                    }
                }
            });
            smartRefreshLayout.JUJ.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    // Skips ends caused by the zero-duration cancel above.
                    if (animator == null || animator.getDuration() != 0) {
                        SmartRefreshLayout smartRefreshLayout = OffsetAnimationRunnable.this.layout;
                        smartRefreshLayout.JUJ = null;
                        if (smartRefreshLayout.iTPjF != null) {
                            // Sends ReleaseToRefresh only if Qp3g is not already in that state.
                            if (smartRefreshLayout.Qp3g != MI28ot.ReleaseToRefresh) {
                                smartRefreshLayout.DBIO27G.JfHMB(MI28ot.ReleaseToRefresh);
                            }
                            smartRefreshLayout.setStateRefreshing(!silent);
                        } else {
                            smartRefreshLayout.DBIO27G.JfHMB(MI28ot.None);
                        }
                    }
                }
            });
            smartRefreshLayout.JUJ.start();
            return;
        }
    }
}
