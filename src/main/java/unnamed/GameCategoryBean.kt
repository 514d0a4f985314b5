package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A game type of the catalogue; games name it by typeId. */
@Entity(tableName = "game_category")
data class GameCategoryBean(
    @PrimaryKey val id: Int,
    val name: String
)
