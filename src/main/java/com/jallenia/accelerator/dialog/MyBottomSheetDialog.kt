/*
 * Sets the outside-tap rule once, right after BottomSheetDialog's constructor. Calling
 * setCanceledOnTouchOutside again can change it later.
 */
package com.jallenia.accelerator.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet that a tap outside closes only when cancelOnTouchOutside is set. */
class MyBottomSheetDialog(context: Context, cancelOnTouchOutside: Boolean) : BottomSheetDialog(context) {
    init {
        setCanceledOnTouchOutside(cancelOnTouchOutside)
    }
}
