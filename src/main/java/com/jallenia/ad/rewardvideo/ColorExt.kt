package com.jallenia.ad.rewardvideo

import android.graphics.Color

/** This "#RRGGBB" or "#AARRGGBB" text as a colour. */
fun String.toColor(): Int = Color.parseColor(this)
