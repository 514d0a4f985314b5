package com.jallenia.accelerator.bean

/** The VIP plans for each payment type. */
class VipListBean(val alipay: List<VipBean>, val wechat: List<VipBean>)
