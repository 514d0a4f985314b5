package com.jallenia.accelerator.event

/** Posted to bring the main screen back to its first page; index is the page the sender was on. */
class HomeIndexEvent(val index: Int)
