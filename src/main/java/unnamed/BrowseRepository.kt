/*
 * A single, lazily built holder; database stays null until set, and readers such as AppNameMap
 * treat null as no catalogue.
 */
package unnamed

import com.jallenia.accelerator.db.BrowseDatabase

/** Holds the catalogue database that AppInitializer opens once. */
class BrowseRepository private constructor() {
    val dbName = "game.db"

    var database: BrowseDatabase? = null

    companion object {
        val instance: BrowseRepository by lazy { BrowseRepository() }
    }
}
