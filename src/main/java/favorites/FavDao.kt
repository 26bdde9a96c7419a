package favorites

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.landeza.room.FavModel

/** The saved GIFs, in the order they were added. */
@Dao
interface FavDao {
    @Query("SELECT * FROM gif_fav_table ORDER BY _id")
    fun getAllFavs(): LiveData<List<FavModel>>

    @Insert
    suspend fun insert(favModel: FavModel)

    /** Removes every favourite with this preview URL. */
    @Query("DELETE FROM gif_fav_table WHERE previewUrl = :previewUrl")
    suspend fun delete(previewUrl: String)
}
