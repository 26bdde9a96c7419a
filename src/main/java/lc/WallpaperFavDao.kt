/*
 * Room generates the code: the list comes as LiveData, re-queried when the WallpaperModel table
 * changes, and the writes are suspend functions.
 */
package lc

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prisanex.model.WallpaperModel

/** The saved favourite wallpapers, keyed by image source. */
@Dao
interface WallpaperFavDao {
    @Query("SELECT * FROM WallpaperModel")
    fun getAllWallpapers(): LiveData<List<WallpaperModel>>

    /**
     * Saving a wallpaper whose primary key is already stored overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWallpaper(wallpaperModel: WallpaperModel)

    @Query("DELETE FROM WallpaperModel WHERE imageSource = :imageUrl")
    suspend fun deleteWallpaper(imageUrl: String)
}
