package unnamed;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SpinnerUpdateListener implements ValueAnimator.AnimatorUpdateListener {


    public final SmartRefreshLayout layout;

    public SpinnerUpdateListener(SmartRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Each frame forwards the animated value with false. A non-Integer value fails the cast.
        this.layout.DBIO27G.r2cra((Integer) valueAnimator.getAnimatedValue(), false);
    }
}
