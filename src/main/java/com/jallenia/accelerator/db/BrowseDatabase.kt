/*
 * Declares a Room database of three tables, and Room implements the DAOs from the abstract methods
 * below. TagsConverter lets GameBean's tag list live in one text column.
 */
package com.jallenia.accelerator.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import unnamed.GameCategoryBean
import unnamed.GameCategoryDao

/** The game catalogue and the search history; created from assets/database/game.db. */
@Database(
    entities = [GameBean::class, SearchLogBean::class, GameCategoryBean::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(TagsConverter::class)
abstract class BrowseDatabase : RoomDatabase() {
    abstract fun gameDao(): GameDao

    abstract fun searchLogDao(): SearchLogDao

    abstract fun gameCategoryDao(): GameCategoryDao
}
