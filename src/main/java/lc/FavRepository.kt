/*
 * Hands each call straight to WallpaperFavDao: the list as LiveData that follows table changes,
 * and insert and delete as suspend calls.
 */
package lc

import androidx.lifecycle.LiveData
import com.prisanex.model.WallpaperModel

class FavRepository(private val favDao: WallpaperFavDao) {
    fun getAllWallpapers(): LiveData<List<WallpaperModel>> = favDao.getAllWallpapers()

    suspend fun insertWallpaper(wallpaperModel: WallpaperModel) = favDao.insertWallpaper(wallpaperModel)

    suspend fun deleteWallpaper(imageUrl: String) = favDao.deleteWallpaper(imageUrl)
}
