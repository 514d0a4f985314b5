/*
 * Called with the new mode flag, it updates the activity's mode button text and then shows a
 * confirmation toast.
 */
package com.jallenia.accelerator.ui.activity

class SpeedModeToggleHandler(
    val speedActivity: SpeedActivity
) : Function1<Boolean, Unit> {

    override fun invoke(isSmartMode: Boolean) {
        // 更新模式按钮文字
        speedActivity.updateModeText(isSmartMode)
        speedActivity.showToast("切换成功")
    }
}
