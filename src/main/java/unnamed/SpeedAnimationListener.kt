/*
 * Listens to the speed screen's intro animator. The three holders are shared with the code that
 * created it, and the listener reaches the overlay through the activity's data binding each time.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import com.jallenia.accelerator.ui.activity.SpeedActivity
import kotlin.jvm.internal.Ref

/**
 * The intro animation: the overlay's size and opacity are noted at its start; when it ends, the
 * overlay fades out and hides, its opacity restored for the next time, and the progress starts
 * counting up; SpeedRotateListener hides it at the end and then has the game opened.
 */
class SpeedAnimationListener(
    private val activity: SpeedActivity,
    private val height: ValueHolder<Any>,
    private val width: ValueHolder<Any>,
    private val opacity: ValueHolder<Any>
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        val overlay = activity.mDataBinding.layoutSpeedAnim
        height.value = overlay.height
        width.value = overlay.width
        opacity.value = overlay.alpha
    }

    override fun onAnimationEnd(animation: Animator) {
        val overlay = activity.mDataBinding.layoutSpeedAnim
        // Fades out over 300 ms before hiding.
        overlay.animate().alpha(0f).setDuration(300).withEndAction {
            overlay.visibility = View.GONE
            // The opacity noted at the start is put back after the fade, or 1 when none was noted.
            overlay.alpha = opacity.value as? Float ?: 1f
        }
        ValueAnimator.ofFloat(0f, 1f).setDuration(3000).apply {
            // A 3000 ms count from 0 to 1 drives SpeedRotateListener, which gets three new empty
            // refs.
            addUpdateListener(SpeedRotateListener(activity, Ref.ObjectRef<Any>(), Ref.ObjectRef<Any>(), Ref.ObjectRef<Any>()))
            start()
        }
    }
}
