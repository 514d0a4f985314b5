package com.jallenia.accelerator.event

/** An Alipay payment's result status. */
class ZFBResultEvent(val resultStatus: String)
