/*
 * Runs at app startup through the startup library: it registers a receiver for package add, remove
 * and replace broadcasts and opens the browse database once per process.
 */
package com.jallenia.accelerator

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.room.Room
import androidx.startup.Initializer
import com.jallenia.accelerator.db.BrowseDatabase
import com.jallenia.accelerator.receiver.MyBroadReceiver
import com.tencent.mmkv.MMKV
import unnamed.BrowseRepository

class AppInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val receiver = MyBroadReceiver()
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            // Package broadcasts carry a package: data URI, so a filter without this scheme would
            // match none of them.
            addDataScheme("package")
        }
        context.registerReceiver(receiver, intentFilter)

        MMKV.initialize(context)
        // 初始化Room数据库
        BrowseRepository.instance.apply {
            // Builds the database only when the repository has none yet; the first build copies
            // the bundled asset database, and later runs reuse that instance.
            if (database == null) {
                database = Room.databaseBuilder(
                    context,
                    BrowseDatabase::class.java, this.dbName
                ).createFromAsset("database/game.db")
                    .build()
            }
        }
    }

    /**
     * An empty list means this initializer is not ordered after any other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return ArrayList()
    }
}
