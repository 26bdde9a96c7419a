/*
 * Room-generated query for the saved videos, as LiveData that follows table changes.
 */
package videofav

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.prisanex.room.video.VideoRoomModel

@Dao
interface VideoFavDao {
    @Query("SELECT * FROM VideoRoomModel")
    fun getVideos(): LiveData<List<VideoRoomModel>>
}
