package com.jallenia.accelerator.event

/** The latest ping to the acceleration server, in ms. */
class PingDataEvent(val data: Long)
