package com.jallenia.ad

import android.app.Activity

/** The ad module's link to a screen that shows ads. */
class SQAdBridge(val activity: Activity)
