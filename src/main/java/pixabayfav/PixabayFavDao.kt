/*
 * Room-generated access to saved Pixabay wallpapers: the list as LiveData that follows table
 * changes, and a suspend delete by large image URL.
 */
package pixabayfav

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.prisanex.model.PixabayContent

@Dao
interface PixabayFavDao {
    @Query("SELECT * FROM PixabayContent")
    fun getWallpapers(): LiveData<List<PixabayContent>>

    @Query("DELETE FROM PixabayContent WHERE largeURL = :largeURL")
    suspend fun deleteWallpaper(largeURL: String)
}
