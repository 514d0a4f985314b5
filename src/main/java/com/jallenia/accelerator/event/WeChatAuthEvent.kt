package com.jallenia.accelerator.event

/** A WeChat answer, by type: 1 sign-in, 2 share, 3 payment. */
class WeChatAuthEvent(val type: Int, val code: String?)
