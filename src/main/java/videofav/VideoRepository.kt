/*
 * Passes VideoFavDao's saved-video LiveData straight through.
 */
package videofav

import androidx.lifecycle.LiveData
import com.prisanex.room.video.VideoRoomModel

class VideoRepository(private val favDao: VideoFavDao) {
    fun getVideos(): LiveData<List<VideoRoomModel>> = favDao.getVideos()
}
