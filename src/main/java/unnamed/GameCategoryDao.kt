package unnamed

import androidx.room.Dao
import androidx.room.Query

/**
 * 游戏分类数据访问对象
 * 负责游戏分类信息的数据库操作
 */
@Dao
interface GameCategoryDao {
    /**
     * 获取所有游戏分类信息
     * @return 包含所有游戏分类的列表
     */
    @Query("SELECT * FROM game_category")
    fun getAll(): List<GameCategoryBean>
}
