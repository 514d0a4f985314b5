package com.jallenia.accelerator.event

/** The latest packet loss, as text such as "2%". */
class LostDataEvent(val data: String)
