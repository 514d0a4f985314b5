package unnamed

import android.animation.ValueAnimator
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class ProgressAnimatorListener(private val progressBar: CircularProgressBar) : ValueAnimator.AnimatorUpdateListener {


    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Animated values that are not Float are ignored.
        val progress = animator.animatedValue as? Float ?: return

        if (progressBar.indeterminateMode) {
            CircularProgressBar.r2cra(progressBar, progress)
        } else {
            progressBar.progress = progress
        }
        if (progressBar.indeterminateMode) {
            // Maps 0..100 to degrees: 25 gives 90, then 360 after the 270 offset. The angle is
            // negated when the check returns false.
            var angle = progress * 360 / 100
            if (!CircularProgressBar.zTS0vQVAjM(progressBar.pvjkYkJ)) {
                angle *= -1
            }
            CircularProgressBar.HpNkCTSaP(progressBar, angle + 270f)
        }
    }
}
