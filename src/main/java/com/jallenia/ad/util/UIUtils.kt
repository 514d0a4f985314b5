/*
 * View helper; removeFromParent ignores a null view or a parent that isn't a ViewGroup.
 */
package com.jallenia.ad.util

import android.view.View
import android.view.ViewGroup

object UIUtils {
    /** Takes the view out of its parent, so it can be shown in another. */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
