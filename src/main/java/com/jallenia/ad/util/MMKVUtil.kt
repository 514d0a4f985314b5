/*
 * Thin wrapper over MMKV's default instance that writes by the value's runtime type and reads by
 * the default's type.
 */
package com.jallenia.ad.util

import com.tencent.mmkv.MMKV

/** Key-value settings in MMKV's default store; a value's type follows the default it is read with. */
object MMKVUtil {

    fun save(key: String, value: Any) {
        val kv = MMKV.defaultMMKV()
        when (value) {
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }

    /**
     * The return type follows the default: save("k", 2.5) stores the text "2.5", and get("k", 0.0)
     * then returns that String, not a Double.
     */
    fun get(key: String, defaultValue: Any): Any {
        val kv = MMKV.defaultMMKV()
        return when (defaultValue) {
            is Boolean -> kv.decodeBool(key, defaultValue)
            is Int -> kv.decodeInt(key, defaultValue)
            is Long -> kv.decodeLong(key, defaultValue)
            is Float -> kv.decodeFloat(key, defaultValue)
            else -> kv.decodeString(key, defaultValue.toString()) ?: defaultValue
        }
    }
}
