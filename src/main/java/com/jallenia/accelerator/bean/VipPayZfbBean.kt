package com.jallenia.accelerator.bean

/** An Alipay order, as the order string that PayTask takes. */
class VipPayZfbBean(val orderStr: String?)
