package com.jallenia.accelerator.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved search: its keyword is the body; a null id is given by the database on insert. */
@Entity(tableName = "search_log")
data class SearchLogBean(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val time: Long,
    val body: String,
    val type: Int,
    val extra: String?
)
