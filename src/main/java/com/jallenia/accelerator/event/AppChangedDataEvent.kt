package com.jallenia.accelerator.event

/** Posted through EventBus when installed apps or the user change, so the game lists reload. */
class AppChangedDataEvent(val changed: Boolean)
