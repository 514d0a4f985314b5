package com.jallenia.tools.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The container a reward dialog shows its feed ad in. */
class RunHalfViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
