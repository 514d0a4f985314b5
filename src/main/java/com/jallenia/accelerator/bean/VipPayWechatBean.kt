package com.jallenia.accelerator.bean

/** A WeChat Pay order, with the fields that PayReq takes. */
class VipPayWechatBean(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    val `package`: String?,
    val noncestr: String?,
    val timestamp: String?,
    val sign: String?
)
