package com.jallenia.accelerator.ui.activity

/** The speed screen's mode choice: SpeedModeToggleHandler. */
typealias SpeedModeCallback = SpeedModeToggleHandler
