/*
 * An empty column gives an empty list rather than one empty tag, and the list ["a","b"] is stored
 * as "a,b".
 */
package com.jallenia.accelerator.db

import androidx.room.TypeConverter

/** A game's tags are stored as one comma-separated column. */
class TagsConverter {
    @TypeConverter
    fun toTags(value: String): ArrayList<String> =
        if (value.isEmpty()) ArrayList() else ArrayList(value.split(","))

    @TypeConverter
    fun fromTags(tags: ArrayList<String>): String = tags.joinToString(",")
}
