package com.jallenia.tools.extension

import android.widget.TextView

/** Shows the drawable to the left of the text. */
fun TextView.setDrawableLeft(resId: Int) = setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
