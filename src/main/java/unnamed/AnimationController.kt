package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 动画控制器
 *
 * 按布局管理器类型（线性布局或瀑布流布局）延迟投递动画任务
 *
 * @param adapter BaseQuickAdapter实例
 */
class AnimationController(
    val adapter: BaseQuickAdapter<*, *>
) {

    /**
     * 为 true 时 [startAnimation] 直接返回
     */
    val isFirstOnly = true

    /**
     * Item 进入动画模式
     */
    var animationMode = 1

    /**
     * 动画插值器
     */
    val interpolator = AnimationDefaults.defaultInterpolator

    // ========== 公开API ==========

    /**
     * 启动动画
     *
     * 在 RecyclerView 和布局管理器都存在时延迟 50ms 投递动画任务。
     * [isFirstOnly] 为 true 时不生效。
     */
    fun startAnimation() {
        if (isFirstOnly) return

        // Nothing is posted unless a RecyclerView and its layout manager are both present.
        val recyclerView = adapter.recyclerViewOrNull ?: return
        val layoutManager = recyclerView.layoutManager ?: return

        // GridLayoutManager extends LinearLayoutManager and takes the first branch; other managers
        // get no animation.
        when (layoutManager) {
            is LinearLayoutManager -> {
                // Each call posts a new runnable, and calls made within 50 ms are not merged.
                recyclerView.postDelayed(
                    LinearAnimationRunnable(0, this, layoutManager),
                    50L
                )
            }
            is StaggeredGridLayoutManager -> {
                recyclerView.postDelayed(
                    StaggeredAnimationRunnable(0, layoutManager, this),
                    50L
                )
            }
        }
    }
}
