package com.jallenia.accelerator.bean

/** An APK file as ApkInfoAdapter lists it: state "1" is not installed, "2" a duplicate, else installed. */
class FileBean(
    val apkName: String,
    val appIcoPath: String?,
    val fileSize: Long,
    val version: String,
    val state: String?,
    val isSelect: Boolean
)
