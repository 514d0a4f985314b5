package com.jallenia.accelerator.bean

/** An app as AppIconAdapter lists it. */
class AppIconModel(val appName: String)
