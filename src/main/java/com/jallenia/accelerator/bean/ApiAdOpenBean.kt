package com.jallenia.accelerator.bean

/** The backend's ad switch: on when stauts is true. */
class ApiAdOpenBean(val stauts: Boolean)
