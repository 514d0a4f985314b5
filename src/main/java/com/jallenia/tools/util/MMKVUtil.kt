package com.jallenia.tools.util

/** The tools module's settings: the ad module's MMKVUtil under this module's name. */
object MMKVUtil {
    fun save(key: String, value: Any) = com.jallenia.ad.util.MMKVUtil.save(key, value)

    fun get(key: String, defaultValue: Any): Any = com.jallenia.ad.util.MMKVUtil.get(key, defaultValue)
}
