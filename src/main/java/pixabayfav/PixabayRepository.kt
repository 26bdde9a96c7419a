/*
 * Passes both calls straight to PixabayFavDao; the delete is a suspend call and needs a coroutine.
 */
package pixabayfav

import androidx.lifecycle.LiveData
import com.prisanex.model.PixabayContent

class PixabayRepository(private val favDao: PixabayFavDao) {
    fun getWallpapers(): LiveData<List<PixabayContent>> = favDao.getWallpapers()

    suspend fun deleteWallpaper(largeURL: String) = favDao.deleteWallpaper(largeURL)
}
