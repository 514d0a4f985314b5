/*
 * Queries the game table for pages of 50 rows, either all games or one typeId, by name substring,
 * or by package names. Each query is ordered by id so the rows of a page stay stable.
 */
package com.jallenia.accelerator.db

import androidx.room.Dao
import androidx.room.Query

/** The catalogue's games, a page of 50 at a time from an item offset. */
@Dao
interface GameDao {
    @Query("SELECT * FROM game ORDER BY id LIMIT 50 OFFSET :offset")
    fun getPage(offset: Int): List<GameBean>

    @Query("SELECT * FROM game WHERE typeId = :typeId ORDER BY id LIMIT 50 OFFSET :offset")
    fun getPageByType(offset: Int, typeId: Int): List<GameBean>

    /**
     * An empty keyword matches every game.
     */
    @Query("SELECT * FROM game WHERE name LIKE '%' || :keyword || '%' ORDER BY id")
    fun search(keyword: String): List<GameBean>

    @Query("SELECT * FROM game WHERE pkgName IN (:pkgNames) ORDER BY id")
    fun findByPackages(pkgNames: List<String>): List<GameBean>
}
