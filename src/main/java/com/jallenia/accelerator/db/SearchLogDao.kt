/*
 * Stores searches, reads back the newest count rows by time, or empties the table. Inserting the
 * same body twice keeps two rows.
 */
package com.jallenia.accelerator.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SearchLogDao {
    @Insert
    fun insert(log: SearchLogBean)

    @Query("SELECT * FROM search_log ORDER BY time DESC LIMIT :count")
    fun getLatest(count: Int): List<SearchLogBean>

    @Query("DELETE FROM search_log")
    fun deleteAll()
}
