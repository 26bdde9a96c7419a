package favorites

import androidx.lifecycle.LiveData
import com.landeza.room.FavModel

class FavRepository(private val dao: FavDao) {
    fun getAllFavs(): LiveData<List<FavModel>> = dao.getAllFavs()

    suspend fun insert(favModel: FavModel) = dao.insert(favModel)

    suspend fun delete(previewUrl: String) = dao.delete(previewUrl)
}
