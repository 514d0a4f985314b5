/*
 * isLoading can change only through setLoading and setIdle, while adView and isShow are set freely
 * from outside; position defaults to -1.
 */
package com.jallenia.accelerator.bean

import android.view.View

/** An ad row: shown once it has been requested, loading while the request runs, adView once filled. */
class AdBean(val url: String, var isShow: Boolean, val position: Int = -1) {
    var adView: View? = null

    var isLoading = false
        private set

    fun setLoading() {
        isLoading = true
    }

    fun setIdle() {
        isLoading = false
    }
}
